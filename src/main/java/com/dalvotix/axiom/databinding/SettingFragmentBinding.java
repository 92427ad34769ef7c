/*
 * Binds the setting_fragment layout to a SettingViewModel. The English, Arabic and logout buttons
 * get click listeners that call the matching methods on the view model. The two language buttons'
 * selectable state follows vm.isEnglish and its inverse. Two spinners are bound in both directions
 * to vm.country and vm.notification. setVm watches the view model in slot 0, and executeBindings
 * watches the three observable fields in slots 1 to 3, using masks that combine the view-model bit
 * 0x1, each field's own bit and the full-refresh bit 0x10. A spinner selection is written back
 * into its field through an InverseBindingListener, and that write notifies the slot, marks the
 * field dirty and triggers another bind.
 */
package com.dalvotix.axiom.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvotix.axiom.more.setting.SettingViewModel;

public class SettingFragmentBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.Button logout;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.Button englishButton;
    @NonNull
    private final android.widget.Button arabicButton;
    @NonNull
    public final android.widget.Spinner spnrCountry;
    @NonNull
    public final android.widget.Spinner spnrNotificationStatus;
    // variables
    @Nullable
    private com.dalvotix.axiom.more.setting.SettingViewModel vm;
    // listeners
    private OnClickListenerImpl englishClickListener;
    /**
     * Together with englishClickListener and logoutClickListener, this is created lazily in
     * executeBindings and reused afterwards; setValue only swaps the view model it calls.
     */
    private OnClickListenerImpl2 arabicClickListener;
    private OnClickListenerImpl1 logoutClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SettingFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four observable slots: the view model (0), notification (1), country (2) and isEnglish
        // (3), as dispatched in onFieldChange.
        super(bindingComponent, root, 4);
        // Six views are mapped, indices 0 to 5, each cast in the lines below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.logout = (android.widget.Button) bindings[5];
        this.logout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.englishButton = (android.widget.Button) bindings[1];
        this.englishButton.setTag(null);
        this.arabicButton = (android.widget.Button) bindings[2];
        this.arabicButton.setTag(null);
        this.spnrCountry = (android.widget.Spinner) bindings[3];
        this.spnrCountry.setTag(null);
        this.spnrNotificationStatus = (android.widget.Spinner) bindings[4];
        this.spnrNotificationStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; it falls in every mask used in executeBindings, so
                // the first pass sets listeners, selection state and both spinners.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 100 is handled; any other id returns false.
        if (100 == variableId) {
            setVm((com.dalvotix.axiom.more.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dalvotix.axiom.more.setting.SettingViewModel vm) {
        // Moves slot 0's listener to the new view model before storing it, so only the current
        // view model's notifications dirty this binding.
        updateRegistration(0, vm);
        this.vm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Nullable
    public com.dalvotix.axiom.more.setting.SettingViewModel getVm() {
        return vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each slot's notification to the handler for the object registered there; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.dalvotix.axiom.more.setting.SettingViewModel) object, fieldId);
            case 1 :
                return onChangeVmNotification((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCountry((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsEnglish((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.dalvotix.axiom.more.setting.SettingViewModel Vm, int fieldId) {
        // Only a fieldId of 0 counts as a change; the field-level handlers below follow the same
        // rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNotification(android.databinding.ObservableField<java.lang.String> VmNotification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCountry(android.databinding.ObservableField<java.lang.String> VmCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEnglish(android.databinding.ObservableBoolean VmIsEnglish, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // These defaults (null strings, false booleans, null listeners) are what reach the views
        // when the view model or a field is absent.
        String vmCountryVmGet = null;
        String vmNotificationVmGet = null;
        SettingFragmentBinding.OnClickListenerImpl vmClickEnglishAndroidViewViewOnClickListener = null;
        boolean vmIsEnglishGet = false;
        boolean vmIsEnglishGetBoolean = false;
        SettingFragmentBinding.OnClickListenerImpl1 vmLogoutAndroidViewViewOnClickListener = null;
        SettingFragmentBinding.OnClickListenerImpl2 vmClickArabicAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> vmCountry = null;
        android.databinding.ObservableField<java.lang.String> vmNotification = null;
        android.databinding.ObservableBoolean vmIsEnglish = null;
        // Flags are taken and cleared under the lock, so a change during the pass sets new bits
        // for a later rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvotix.axiom.more.setting.SettingViewModel vm = this.vm;


        // 0x1f is any bit at all. Reading the three fields only when vm is non-null leaves them
        // null otherwise, which later deregisters their slots.
        if ((dirtyFlags & 0x1fL) != 0) {
                if (vm != null) {
                    vmCountry = vm.country;
                    vmNotification = vm.notification;
                    vmIsEnglish = vm.isEnglish;
                }


                // 0x11 is the view-model or full-refresh bit. Listeners depend only on which vm is
                // set, not on field contents, so a field change alone does not rebuild them.
                if ((dirtyFlags & 0x11L) != 0) {

                    if (vm != null) {
                        // read vm::english
                        if (englishClickListener == null) {
                            englishClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns the same listener object for a non-null vm. With a null
                        // vm this block is skipped and all three listeners stay null, which clears
                        // the buttons' click handlers.
                        vmClickEnglishAndroidViewViewOnClickListener = englishClickListener.setValue(vm);
                        // read vm::logout
                        if (logoutClickListener == null) {
                            logoutClickListener = new OnClickListenerImpl1();
                        }
                        vmLogoutAndroidViewViewOnClickListener = logoutClickListener.setValue(vm);
                        // read vm::arabic
                        if (arabicClickListener == null) {
                            arabicClickListener = new OnClickListenerImpl2();
                        }
                        vmClickArabicAndroidViewViewOnClickListener = arabicClickListener.setValue(vm);
                    }
                }
                // 0x13 is the view model, notification or full refresh. Example: only a
                // notification change gives flags 0x2, and 0x2 & 0x13 is non-zero, while 0x2 &
                // 0x15 is zero, so the country spinner is not rebound.
                if ((dirtyFlags & 0x13L) != 0) {
                        // Registering a null field releases slot 1's previous listener.
                        updateRegistration(1, vmNotification);

                        if (vmNotification != null) {
                            // read vm.notification.get()
                            vmNotificationVmGet = vmNotification.get();
                        }
                }
                // 0x15 is the view model, country or full refresh, with slot 2 tracking the
                // country field.
                if ((dirtyFlags & 0x15L) != 0) {
                        updateRegistration(2, vmCountry);

                        if (vmCountry != null) {
                            // read vm.country.get()
                            vmCountryVmGet = vmCountry.get();
                        }
                }
                // 0x19 is the view model, isEnglish or full refresh. If the field is null,
                // vmIsEnglishGet stays false, so the English button gets false and the Arabic
                // button true.
                if ((dirtyFlags & 0x19L) != 0) {
                        updateRegistration(3, vmIsEnglish);

                        if (vmIsEnglish != null) {
                            // read vm.isEnglish.get()
                            vmIsEnglishGet = vmIsEnglish.get();
                        }


                        // read !vm.isEnglish.get()
                        vmIsEnglishGetBoolean = !vmIsEnglishGet;
                }
        }
        // Applied only when the view model changed or on full refresh, matching the 0x11 block
        // above.
        if ((dirtyFlags & 0x11L) != 0) {

            this.logout.setOnClickListener(vmLogoutAndroidViewViewOnClickListener);
            this.englishButton.setOnClickListener(vmClickEnglishAndroidViewViewOnClickListener);
            this.arabicButton.setOnClickListener(vmClickArabicAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The two buttons always receive opposite values, since one is the negation of the
            // other.
            com.dalvotix.axiom.utils.BindingHelpers.selectable(this.englishButton, vmIsEnglishGet);
            com.dalvotix.axiom.utils.BindingHelpers.selectable(this.arabicButton, vmIsEnglishGetBoolean);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Passes the inverse listener so the spinner helper can report selection changes back
            // into vm.country.
            com.dalvotix.axiom.utils.SpinnerBindingUtil.bindSpinnerData(this.spnrCountry, vmCountryVmGet, spnrCountrysValueAttrChanged);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Same pairing for the notification spinner, with its own inverse listener writing
            // into vm.notification.
            com.dalvotix.axiom.utils.SpinnerBindingUtil.bindSpinnerData(this.spnrNotificationStatus, vmNotificationVmGet, spnrNotificationStatussValueAttrChanged);
        }
    }
    @NonNull
    public static SettingFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (SettingFragmentBinding)android.databinding.DataBindingUtil.<com.dalvotix.axiom.databinding.SettingFragmentBinding>inflate(inflater, com.dalvotix.axiom.R.layout.setting_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SettingFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(com.dalvotix.axiom.R.layout.setting_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static SettingFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag makes bind throw a RuntimeException.
        if (!"layout/setting_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingFragmentBinding(bindingComponent, view);
    }
    /**
     * Reads the spinner's chosen value and writes it into vm.country. If there is no view model or
     * no country field, the value is dropped. The write notifies slot 2, which sets bit 0x4 and
     * rebinds the spinner with the stored value.
     */
    private android.databinding.InverseBindingListener spnrCountrysValueAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.country
            //         is vm.country.set((java.lang.String) callbackArg)
            java.lang.String callbackArg = com.dalvotix.axiom.utils.SpinnerBindingUtil.captureSelectedValue(spnrCountry);
            // The view model is read when the callback runs, not when the binding last ran, so a
            // view model replaced since then receives the value.
            com.dalvotix.axiom.more.setting.SettingViewModel vm = SettingFragmentBinding.this.vm;
            // vm != null
            final boolean viewModelJavaLangObjectNull = vm != null;
            // vm.country != null
            final boolean vmCountryJavaLangObjectNull = viewModelJavaLangObjectNull && vm.country != null;
            // vm.country
            final android.databinding.ObservableField<java.lang.String> vmCountry = viewModelJavaLangObjectNull ? vm.country : null;
            if (vmCountryJavaLangObjectNull) {


                vmCountry.set(((java.lang.String) (callbackArg)));
            }
        }
    };
    /**
     * Mirror of the country listener for the notification spinner; it writes into vm.notification,
     * whose change then sets bit 0x2.
     */
    private android.databinding.InverseBindingListener spnrNotificationStatussValueAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.notification
            //         is vm.notification.set((java.lang.String) callbackArg)
            java.lang.String callbackArg = com.dalvotix.axiom.utils.SpinnerBindingUtil.captureSelectedValue(spnrNotificationStatus);
            com.dalvotix.axiom.more.setting.SettingViewModel vm = SettingFragmentBinding.this.vm;
            // vm != null
            final boolean viewModelJavaLangObjectNull = vm != null;
            // vm.notification != null
            final boolean vmNotificationJavaLangObjectNull = viewModelJavaLangObjectNull && vm.notification != null;
            // vm.notification
            final android.databinding.ObservableField<java.lang.String> vmNotification = viewModelJavaLangObjectNull ? vm.notification : null;
            if (vmNotificationJavaLangObjectNull) {


                vmNotification.set(((java.lang.String) (callbackArg)));
            }
        }
    };
    /**
     * Forwards a click to vm.arabic. setValue returns null for a null view model, so its result
     * can go straight to setOnClickListener.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dalvotix.axiom.more.setting.SettingViewModel value;
        public OnClickListenerImpl2 setValue(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.arabic(arg0); 
        }
    }
    /**
     * Forwards a click to vm.logout, with the same setValue rule of returning null for a null view
     * model.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dalvotix.axiom.more.setting.SettingViewModel value;
        public OnClickListenerImpl1 setValue(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.logout(arg0); 
        }
    }
    /**
     * Forwards a click to vm.english; one instance is kept per binding and updated through
     * setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dalvotix.axiom.more.setting.SettingViewModel value;
        public OnClickListenerImpl setValue(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.english(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.notification
        flag 2 (0x4L): vm.country
        flag 3 (0x8L): vm.isEnglish
        flag 4 (0x10L): null
    flag mapping end*/
}
