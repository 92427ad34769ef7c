/*
 * Binds activity_splash to a SplashViewModel in both directions. setVm registers the model itself
 * in slot 0, and each pass registers vm.country and vm.language in slots 1 and 2. A change in any
 * of these sets its bit, and executeBindings rereads just the parts those bits reach. Each pass
 * pushes a field's value into its spinner together with a listener that reads the spinner back and
 * sets the field when the user picks a row. It also installs three click listeners that forward to
 * the model's countrySpinner, languageSpinner and submit, each created on first need and then
 * reused across passes.
 */
package com.dalvotix.axiom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalvotix.axiom.BR;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.user.SplashViewModel;
import com.dalvotix.axiom.utils.SpinnerBindingUtil;

/**
 * Binds activity_splash to a SplashViewModel. Both spinners are two-way: the picked row goes back
 * into vm.country / vm.language, whose callbacks store the choice. The spinners' adapters are set
 * by Splash itself, not through bind:items.
 */
public class ActivitySplashBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The progress bar has no expression. It is found by id at index 6 and keeps its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final Button mboundView5;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Spinner spnrCountry;
    @NonNull
    public final Spinner spnrLanguage;
    // variables
    @Nullable
    private SplashViewModel mVm;
    // listeners
    private OnClickListenerImpl mVmCountrySpinnerAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmLanguageSpinnerAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmSubmitAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener spnrCountrysValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.country.get()
            //         is vm.country.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = SpinnerBindingUtil.captureSelectedValue(spnrCountry);
            SplashViewModel vm = mVm;
            ObservableField<String> vmCountry = null;
            if (vm != null) {
                vmCountry = vm.country;
                if (vmCountry != null) {
                    // Setting the field fires its observer in slot 1, which marks 0x2 and
                    // schedules a rebind of the country spinner with the value just written.
                    vmCountry.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back for the language spinner, into vm.language, and it is dropped in the same
     * null cases.
     */
    private InverseBindingListener spnrLanguagesValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.language.get()
            //         is vm.language.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = SpinnerBindingUtil.captureSelectedValue(spnrLanguage);
            SplashViewModel vm = mVm;
            ObservableField<String> vmLanguage = null;
            if (vm != null) {
                vmLanguage = vm.language;
                if (vmLanguage != null) {
                    vmLanguage.set(callbackArg_0);
                }
            }
        }
    };

    public ActivitySplashBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 observable slots: 0 vm, 1 vm.country, 2 vm.language.
        super(bindingComponent, root, 3);
        // Seven slots. Indices 0-5 hold the views that have expressions, with the spinners at 2
        // and 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        this.progressBar = (ProgressBar) bindings[6];
        this.spnrCountry = (Spinner) bindings[2];
        this.spnrCountry.setTag(null);
        this.spnrLanguage = (Spinner) bindings[4];
        this.spnrLanguage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask in executeBindings (0xb, 0xd and 0x9). The first
                // pass therefore reads both fields and installs all listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.vm is the only variable here. Any other id returns false.
        if (BR.vm == variableId) {
            setVm((SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable SplashViewModel Vm) {
        // Registering first means the old model stops notifying this binding as soon as a new one,
        // or null, is set. The old model's fields stay registered until the next pass moves slots
        // 1 and 2.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public SplashViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((SplashViewModel) object, fieldId);
            case 1 :
                return onChangeVmCountry((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmLanguage((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(SplashViewModel Vm, int fieldId) {
        // Only whole-object notifications mark the model dirty. A notification for a single
        // property id returns false and changes no flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCountry(ObservableField<String> VmCountry, int fieldId) {
        // ObservableField.set reports a whole-object change, which is the one case this accepts.
        // The language handler below follows the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLanguage(ObservableField<String> VmLanguage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes made during the pass are kept for the
            // next one.
            mDirtyFlags = 0;
        }
        SplashViewModel vm = mVm;
        ObservableField<String> vmCountry = null;
        String vmCountryGet = null;
        ObservableField<String> vmLanguage = null;
        String vmLanguageGet = null;
        OnClickListenerImpl vmCountrySpinnerAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmLanguageSpinnerAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 vmSubmitAndroidViewViewOnClickListener = null;

        // Example: a new model sets 0x1, which matches 0xb, 0xd and 0x9, so both spinners and all
        // three click listeners are redone. A language change alone sets 0x4, which matches only
        // 0xd, so just the language spinner is rebound.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                    if (vm != null) {
                        // read vm.country
                        vmCountry = vm.country;
                    }
                    // Moves slot 1 to the current field. With a null vm or field this only
                    // unregisters, and the spinner is then bound with a null value.
                    updateRegistration(1, vmCountry);


                    if (vmCountry != null) {
                        // read vm.country.get()
                        vmCountryGet = vmCountry.get();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.language
                        vmLanguage = vm.language;
                    }
                    updateRegistration(2, vmLanguage);


                    if (vmLanguage != null) {
                        // read vm.language.get()
                        vmLanguageGet = vmLanguage.get();
                    }
            }
            if ((dirtyFlags & 0x9L) != 0) {

                    if (vm != null) {
                        // vm::countrySpinner
                        vmCountrySpinnerAndroidViewViewOnClickListener = (((mVmCountrySpinnerAndroidViewViewOnClickListener == null) ? (mVmCountrySpinnerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmCountrySpinnerAndroidViewViewOnClickListener).setValue(vm));
                        // vm::languageSpinner
                        vmLanguageSpinnerAndroidViewViewOnClickListener = (((mVmLanguageSpinnerAndroidViewViewOnClickListener == null) ? (mVmLanguageSpinnerAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmLanguageSpinnerAndroidViewViewOnClickListener).setValue(vm));
                        // vm::submit
                        vmSubmitAndroidViewViewOnClickListener = (((mVmSubmitAndroidViewViewOnClickListener == null) ? (mVmSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmSubmitAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null vm the locals stay null, so these calls remove the click listeners
            // instead of leaving forwarders aimed at the old model.
            this.mboundView1.setOnClickListener(vmCountrySpinnerAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(vmLanguageSpinnerAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(vmSubmitAndroidViewViewOnClickListener);
        }
        // The value and its write-back listener go in together. A null value keeps the spinner's
        // own selection, whose first onItemSelected then fills the field.
        if ((dirtyFlags & 0xbL) != 0) {
            SpinnerBindingUtil.bindSpinnerData(this.spnrCountry, vmCountryGet, spnrCountrysValueAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            SpinnerBindingUtil.bindSpinnerData(this.spnrLanguage, vmLanguageGet, spnrLanguagesValueAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private SplashViewModel value;
        public OnClickListenerImpl setValue(SplashViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller install no listener at all in that
            // case.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.countrySpinner(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to languageSpinner.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private SplashViewModel value;
        public OnClickListenerImpl1 setValue(SplashViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.languageSpinner(arg0);
        }
    }
    /**
     * Same pattern, forwarding the button click to submit.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private SplashViewModel value;
        public OnClickListenerImpl2 setValue(SplashViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.submit(arg0);
        }
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySplashBinding) DataBindingUtil.<ActivitySplashBinding>inflate(inflater, R.layout.activity_splash, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_splash, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_splash carries this tag. A view from another layout,
        // or with no tag, throws.
        if (!"layout/activity_splash_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySplashBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.country
        flag 2 (0x4L): vm.language
        flag 3 (0x8L): null
    flag mapping end*/
}
