/*
 * Connects the registration layout to a RegisterViewModel in both directions. The constructor
 * finds the layout's views once. After that, setVm, invalidateAll and the observable-field
 * callbacks set bits in mDirtyFlags and ask for a rebind, and executeBindings reads and clears
 * those bits, pushing only the matching field values and click listeners into the views. In the
 * other direction, each of the six EditTexts gets a text watcher on the first full pass, and its
 * InverseBindingListener copies typed text back into the matching ObservableField of the current
 * view model. Two small listener classes hold the view model and forward clicks to its register
 * and login methods.
 */
package com.dalvotix.axiom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.utils.BindingHelpers;
import com.dalvotix.buildabazar.user.RegisterViewModel;

/**
 * Holds the views of one inflated registration layout plus the current view model. mDirtyFlags is
 * the state shared by the setters, the change callbacks and executeBindings; outside the
 * constructor, every read and write of it happens under this object's lock.
 */
public class UserRegistrationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // There are no included layouts, so mapBindings has none to resolve.
        sIncludes = null;
        // These views have an id but no binding expression. Each number is the view's slot in the
        // array mapBindings returns, placed after the tagged views at 0 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 11);
        sViewsWithIds.put(R.id.ll_signup_fields, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
    }
    
    @NonNull
    public final LinearLayout llLogin;
    @NonNull
    public final LinearLayout llSignupFields;
    @NonNull
    public final ImageView logo;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    /**
     * Each ...AttrChanged listener is created in the constructor and handed to its EditText's text
     * watcher on the full pass, so user edits flow back into the view model.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final EditText mboundView2;
    private InverseBindingListener mboundView2androidTextAttrChanged;
    @NonNull
    private final EditText mboundView3;
    private InverseBindingListener mboundView3androidTextAttrChanged;
    @NonNull
    private final EditText mboundView4;
    private InverseBindingListener mboundView4androidTextAttrChanged;
    @NonNull
    private final EditText mboundView5;
    private InverseBindingListener mboundView5androidTextAttrChanged;
    @NonNull
    private final Button mboundView7;
    /**
     * These listener objects are kept across passes and re-pointed at the newest view model, so a
     * rebind reuses them instead of allocating new ones.
     */
    private OnClickListenerImpl mVmRegisterAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmLoginAndroidViewViewOnClickListener;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final EditText nationality;
    private InverseBindingListener nationalityandroidTextAttrChanged;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * executeBindings and the inverse listeners read this at the moment they run, so a later setVm
     * redirects both display and edits to the new model.
     */
    @Nullable
    private RegisterViewModel mVm;
    // Bits 0-5: the view model's observable fields, bit 6: the view model itself, bit 7: full rebind.
    private long mDirtyFlags;
    
    public UserRegistrationBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 6 is the number of observable slots, matching the indexes 0 to 5 that
        // executeBindings passes to updateRegistration and that onFieldChange dispatches on.
        super(bindingComponent, root, 6);
        this.mboundView1androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // The view model is fetched here at call time rather than captured, so the
                // listener follows setVm.
                final String callbackArg = TextViewBindingAdapter.getTextString(UserRegistrationBinding.this.mboundView1);
                final RegisterViewModel vm = UserRegistrationBinding.this.mVm;
                // Writes only when both the view model and its fName field exist; otherwise the
                // edit stays in the view and the model is left unchanged.
                boolean canSet = false;
                check: {
                    if (vm != null) {
                        if (vm.fName != null) {
                            canSet = true;
                            break check;
                        }
                    }
                    canSet = false;
                }
                if (canSet) {
                    vm.fName.set(callbackArg);
                }
            }
        };
        // The remaining five listeners repeat that pattern for one EditText and field each:
        // mboundView2 to lName, mboundView3 to email, mboundView4 to password, mboundView5 to
        // cPassword, and nationality to nationality.
        this.mboundView2androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String callbackArg = TextViewBindingAdapter.getTextString(UserRegistrationBinding.this.mboundView2);
                final RegisterViewModel vm = UserRegistrationBinding.this.mVm;
                boolean canSet = false;
                check: {
                    if (vm != null) {
                        if (vm.lName != null) {
                            canSet = true;
                            break check;
                        }
                    }
                    canSet = false;
                }
                if (canSet) {
                    vm.lName.set(callbackArg);
                }
            }
        };
        this.mboundView3androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String callbackArg = TextViewBindingAdapter.getTextString(UserRegistrationBinding.this.mboundView3);
                final RegisterViewModel vm = UserRegistrationBinding.this.mVm;
                boolean canSet = false;
                check: {
                    if (vm != null) {
                        if (vm.email != null) {
                            canSet = true;
                            break check;
                        }
                    }
                    canSet = false;
                }
                if (canSet) {
                    vm.email.set(callbackArg);
                }
            }
        };
        this.mboundView4androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String callbackArg = TextViewBindingAdapter.getTextString(UserRegistrationBinding.this.mboundView4);
                final RegisterViewModel vm = UserRegistrationBinding.this.mVm;
                boolean canSet = false;
                check: {
                    if (vm != null) {
                        if (vm.password != null) {
                            canSet = true;
                            break check;
                        }
                    }
                    canSet = false;
                }
                if (canSet) {
                    vm.password.set(callbackArg);
                }
            }
        };
        this.mboundView5androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String callbackArg = TextViewBindingAdapter.getTextString(UserRegistrationBinding.this.mboundView5);
                final RegisterViewModel vm = UserRegistrationBinding.this.mVm;
                boolean canSet = false;
                check: {
                    if (vm != null) {
                        if (vm.cPassword != null) {
                            canSet = true;
                            break check;
                        }
                    }
                    canSet = false;
                }
                if (canSet) {
                    vm.cPassword.set(callbackArg);
                }
            }
        };
        this.nationalityandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String callbackArg = TextViewBindingAdapter.getTextString(UserRegistrationBinding.this.nationality);
                final RegisterViewModel vm = UserRegistrationBinding.this.mVm;
                boolean canSet = false;
                check: {
                    if (vm != null) {
                        if (vm.nationality != null) {
                            canSet = true;
                            break check;
                        }
                    }
                    canSet = false;
                }
                if (canSet) {
                    vm.nationality.set(callbackArg);
                }
            }
        };
        // invalidateAll at the end of the constructor overwrites this, leaving only the
        // full-rebind bit.
        this.mDirtyFlags = -1L;
        // Walks the view tree once and returns 14 views: the tagged ones at indexes 0 to 10 and
        // the id-only ones at 11 to 13 from sViewsWithIds.
        final Object[] mapBindings = mapBindings(bindingComponent, root, 14, UserRegistrationBinding.sIncludes, UserRegistrationBinding.sViewsWithIds);
        this.llLogin = (LinearLayout)mapBindings[8];
        // Tags on bound views are cleared once the views are found, since the tags only served to
        // locate them.
        this.llLogin.setTag((Object)null);
        this.llSignupFields = (LinearLayout)mapBindings[12];
        this.logo = (ImageView)mapBindings[11];
        (this.mboundView0 = (RelativeLayout)mapBindings[0]).setTag((Object)null);
        (this.mboundView1 = (EditText)mapBindings[1]).setTag((Object)null);
        (this.mboundView10 = (TextView)mapBindings[10]).setTag((Object)null);
        (this.mboundView2 = (EditText)mapBindings[2]).setTag((Object)null);
        (this.mboundView3 = (EditText)mapBindings[3]).setTag((Object)null);
        (this.mboundView4 = (EditText)mapBindings[4]).setTag((Object)null);
        (this.mboundView5 = (EditText)mapBindings[5]).setTag((Object)null);
        (this.mboundView7 = (Button)mapBindings[7]).setTag((Object)null);
        (this.mboundView9 = (TextView)mapBindings[9]).setTag((Object)null);
        (this.nationality = (EditText)mapBindings[6]).setTag((Object)null);
        this.progressBar = (ProgressBar)mapBindings[13];
        // Stores this binding on the root so it can be found again from the view.
        this.setRootTag(root);
        // Schedules the first pass with only bit 0x80 set. That pass fills every view and attaches
        // the text watchers.
        this.invalidateAll();
    }
    
    @NonNull
    public static UserRegistrationBinding bind(@NonNull final View view) {
        // Uses the app-wide default component, which may be null if none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static UserRegistrationBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Accepts only a root whose tag names this layout, so a root from another layout fails
        // here rather than at a field cast. A null tag also fails, because equals on the literal
        // returns false.
        if (!"layout/user_registration_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserRegistrationBinding(dataBindingComponent, view);
    }
    
    @NonNull
    public static UserRegistrationBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static UserRegistrationBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return bind(layoutInflater.inflate(R.layout.user_registration, (ViewGroup)null, false), dataBindingComponent);
    }
    
    @NonNull
    public static UserRegistrationBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static UserRegistrationBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // DataBindingUtil attaches the root to viewGroup when b is true and returns the binding
        // for the inflated root.
        return (UserRegistrationBinding)DataBindingUtil.inflate(layoutInflater, R.layout.user_registration, viewGroup, b, dataBindingComponent);
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // Snapshots and clears the bits under the lock. A change reported while this pass runs
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Copied once, so the whole pass works against one model even if setVm runs meanwhile.
        final RegisterViewModel mVm = this.mVm;
        String emailText = null;
        String nationalityText = null;
        String fNameText = null;
        String lNameText = null;
        OnClickListenerImpl registerListener = null;
        OnClickListenerImpl1 loginListener = null;
        String cPasswordText = null;
        String passwordText = null;
        // 0xFF covers every bit. Each block below tests its field's own bit together with 0x40
        // (new view model) and 0x80 (full rebind).
        if ((mDirtyFlags & 0xFFL) != 0L) {
            // Example: lName.set sets 0x01 through onChangeVmLName. Since 0x01 & 0xC1 is non-zero,
            // this block runs, and further down only mboundView2 is refreshed, because 0x01 misses
            // every other mask.
            if ((mDirtyFlags & 0xC1L) != 0L) {
                ObservableField<String> lName = null;
                if (mVm != null) {
                    lName = mVm.lName;
                }
                // Re-subscribes slot 0 to the current lName, which drops the old model's field
                // after a model change. Passing null leaves the slot unwatched, and the text below
                // stays null.
                this.updateRegistration(0, lName);
                if (lName != null) {
                    lNameText = lName.get();
                }
            }
            if ((mDirtyFlags & 0xC2L) != 0L) {
                ObservableField<String> nationality = null;
                if (mVm != null) {
                    nationality = mVm.nationality;
                }
                this.updateRegistration(1, nationality);
                if (nationality != null) {
                    nationalityText = nationality.get();
                }
            }
            if ((mDirtyFlags & 0xC4L) != 0L) {
                ObservableField<String> fName = null;
                if (mVm != null) {
                    fName = mVm.fName;
                }
                this.updateRegistration(2, fName);
                if (fName != null) {
                    fNameText = fName.get();
                }
            }
            // Listeners are rebuilt only when the model or everything changed. With a null model
            // both stay null, so the views below lose their click listeners.
            if ((mDirtyFlags & 0xC0L) != 0L && mVm != null) {
                OnClickListenerImpl registerImpl;
                if (this.mVmRegisterAndroidViewViewOnClickListener == null) {
                    registerImpl = new OnClickListenerImpl();
                    this.mVmRegisterAndroidViewViewOnClickListener = registerImpl;
                }
                else {
                    registerImpl = this.mVmRegisterAndroidViewViewOnClickListener;
                }
                // setValue re-points the kept object at mVm and returns it, so one listener
                // instance survives model swaps.
                registerListener = registerImpl.setValue(mVm);
                OnClickListenerImpl1 loginImpl;
                if (this.mVmLoginAndroidViewViewOnClickListener == null) {
                    loginImpl = new OnClickListenerImpl1();
                    this.mVmLoginAndroidViewViewOnClickListener = loginImpl;
                }
                else {
                    loginImpl = this.mVmLoginAndroidViewViewOnClickListener;
                }
                loginListener = loginImpl.setValue(mVm);
            }
            if ((mDirtyFlags & 0xC8L) != 0L) {
                ObservableField<String> cPassword = null;
                if (mVm != null) {
                    cPassword = mVm.cPassword;
                }
                this.updateRegistration(3, cPassword);
                if (cPassword != null) {
                    cPasswordText = cPassword.get();
                }
            }
            if ((mDirtyFlags & 0xD0L) != 0L) {
                ObservableField<String> password = null;
                if (mVm != null) {
                    password = mVm.password;
                }
                this.updateRegistration(4, password);
                if (password != null) {
                    passwordText = password.get();
                }
            }
            if ((mDirtyFlags & 0xE0L) != 0L) {
                ObservableField<String> email = null;
                if (mVm != null) {
                    email = mVm.email;
                }
                this.updateRegistration(5, email);
                if (email != null) {
                    emailText = email.get();
                }
            }
        }
        // Both clickable views are reset together: llLogin forwards to login and mboundView7 to
        // register.
        if ((mDirtyFlags & 0xC0L) != 0x0L) {
            this.llLogin.setOnClickListener((View.OnClickListener)loginListener);
            this.mboundView7.setOnClickListener((View.OnClickListener)registerListener);
        }
        if ((mDirtyFlags & 0xC4L) != 0x0L) {
            // Bit 2 (fName) feeds mboundView1. Field bits do not follow view order, so check each
            // mask before editing.
            TextViewBindingAdapter.setText(this.mboundView1, fNameText);
        }
        // Runs only on a full rebind. It attaches the six text watchers, underlines mboundView10
        // and sets mboundView9 to a string resource followed by two spaces; none of this depends
        // on the view model.
        if ((mDirtyFlags & 0x80L) != 0x0L) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.mboundView1androidTextAttrChanged);
            BindingHelpers.underline(this.mboundView10, true);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setText(this.mboundView9, this.mboundView9.getResources().getString(R.string.r_already) + "  ");
            TextViewBindingAdapter.setTextWatcher(this.nationality, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.nationalityandroidTextAttrChanged);
        }
        // Pairings: bit 0 (lName) feeds mboundView2, bit 5 (email) mboundView3, bit 4 (password)
        // mboundView4, bit 3 (cPassword) mboundView5 and bit 1 the nationality box. A missing
        // model or field gives null text.
        if ((mDirtyFlags & 0xC1L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView2, lNameText);
        }
        if ((mDirtyFlags & 0xE0L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView3, emailText);
        }
        if ((mDirtyFlags & 0xD0L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView4, passwordText);
        }
        if ((mDirtyFlags & 0xC8L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView5, cPasswordText);
        }
        if ((mDirtyFlags & 0xC2L) != 0x0L) {
            TextViewBindingAdapter.setText(this.nationality, nationalityText);
        }
    }
    
    @Nullable
    public RegisterViewModel getVm() {
        return this.mVm;
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including right after construction.
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing into them, which drops pending field bits.
            // Nothing is lost, because 0x80 matches every mask in executeBindings.
            this.mDirtyFlags = 128L;
        }
        this.requestRebind();
    }
    
    /**
     * n is the slot given to updateRegistration and o is the field held there. Returning true
     * makes the base class schedule a rebind; returning false ignores the event.
     */
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeVmLName((ObservableField<String>)o, n2);
            }
            case 1: {
                return this.onChangeVmNationality((ObservableField<String>)o, n2);
            }
            case 2: {
                return this.onChangeVmFName((ObservableField<String>)o, n2);
            }
            case 3: {
                return this.onChangeVmCPassword((ObservableField<String>)o, n2);
            }
            case 4: {
                return this.onChangeVmPassword((ObservableField<String>)o, n2);
            }
            case 5: {
                return this.onChangeVmEmail((ObservableField<String>)o, n2);
            }
        }
    }
    
    /**
     * Each onChangeVm handler sets its own bit, from lName 0x01 through email 0x20, when fieldId
     * is 0, the id ObservableField.set reports for a value change. Any other id is ignored.
     */
    private boolean onChangeVmLName(final ObservableField<String> field, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeVmNationality(final ObservableField<String> field, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeVmFName(final ObservableField<String> field, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeVmCPassword(final ObservableField<String> field, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeVmPassword(final ObservableField<String> field, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeVmEmail(final ObservableField<String> field, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Id 100 is the id setVm announces through notifyPropertyChanged. Any other id returns false
     * and leaves the binding untouched.
     */
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        switch (n) {
            default: {
                return false;
            }
            case 100: {
                this.setVm((RegisterViewModel)o);
                return true;
            }
        }
    }
    
    /**
     * Sets the model bit even when vm is the same object as before. Every call therefore leads to
     * a pass that rewires the listeners and re-reads all six fields.
     */
    public void setVm(@Nullable final RegisterViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        // Observers of this binding learn that the vm variable changed before the rebind is
        // requested.
        this.notifyPropertyChanged(100);
        super.requestRebind();
    }
    
    /**
     * Forwards clicks on mboundView7 to the held view model's register method.
     */
    public static class OnClickListenerImpl implements View.OnClickListener
    {
        private RegisterViewModel value;
        
        /**
         * Returns null for a null model, so the view gets no listener rather than one with nothing
         * to call.
         */
        public OnClickListenerImpl setValue(final RegisterViewModel value) {
            this.value = value;
            OnClickListenerImpl onClickListenerImpl = null;
            if (value != null) {
                onClickListenerImpl = this;
            }
            return onClickListenerImpl;
        }
        
        @Override
        public void onClick(final View view) {
            this.value.register(view);
        }
    }
    
    /**
     * Works like OnClickListenerImpl, but is attached to llLogin and calls login.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener
    {
        private RegisterViewModel value;
        
        public OnClickListenerImpl1 setValue(final RegisterViewModel value) {
            this.value = value;
            OnClickListenerImpl1 onClickListenerImpl1 = null;
            if (value != null) {
                onClickListenerImpl1 = this;
            }
            return onClickListenerImpl1;
        }
        
        @Override
        public void onClick(final View view) {
            this.value.login(view);
        }
    }
}
