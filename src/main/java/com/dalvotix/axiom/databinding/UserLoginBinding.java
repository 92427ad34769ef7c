/*
 * Connects the login screen to a LoginViewModel in both directions. The vm's email and password
 * ObservableFields fill the two EditTexts, text typed into them is written back to those fields,
 * and six views get click listeners that call vm methods. The vm and both fields are watched
 * through observable slots, so a change to any of them sets its dirty bit and schedules a pass.
 * executeBindings re-reads only the parts whose mask matches, re-registers the field watches, and
 * reuses cached listener objects by pointing them at the current vm.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvotix.axiom.BR;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.user.LoginViewModel;

/**
 * Binds user_login to a LoginViewModel: email and password both ways, and six click targets
 * (login, forgot password, Facebook, Google, Twitter, register). Dirty bits: 0x1 vm, 0x2 email,
 * 0x4 password, 0x8 full rebind.
 */
public class UserLoginBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The fields block and the progress bar are swapped by LoginActivity, not by an
        // expression, so they are found by id.
        sViewsWithIds = new SparseIntArray();
        // Slots 9 and 10 come after the nine tagged views in slots 0 to 8, which is why
        // mapBindings is asked for 11 slots.
        sViewsWithIds.put(R.id.ll_login_fields, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
    }
    // views
    @NonNull
    public final LinearLayout llLoginFields;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final Button mboundView4;
    @NonNull
    private final Button mboundView5;
    @NonNull
    private final Button mboundView6;
    @NonNull
    private final Button mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    public final ProgressBar progressBar;
    // variables
    @Nullable
    private LoginViewModel mVm;
    // listeners
    private OnClickListenerImpl mVmForgotPasswordAndroidViewViewOnClickListener;
    /**
     * These listener objects are created on first use in executeBindings and kept; a later vm swap
     * only repoints them through setValue rather than allocating new ones.
     */
    private OnClickListenerImpl1 mVmLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmLoginWithFacebookAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmLoginWithGplusAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mVmLoginWithTwitterAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mVmRegisterAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.email.get()
            //         is vm.email.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // mVm is read at the moment of typing, so text entered while there is no vm, or no
            // email field, is not stored anywhere.
            LoginViewModel vm = mVm;
            ObservableField<String> vmEmail = null;
            if (vm != null) {
                vmEmail = vm.email;
                if (vmEmail != null) {
                    // This set reaches onChangeVmEmail through slot 1, which marks 0x2 and
                    // schedules a pass that writes the field's value back into this EditText.
                    vmEmail.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password.get()
            //         is vm.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // Same steps as the email watcher, but for vm.password through slot 2.
            LoginViewModel vm = mVm;
            ObservableField<String> vmPassword = null;
            if (vm != null) {
                vmPassword = vm.password;
                if (vmPassword != null) {
                    vmPassword.set(callbackArg_0);
                }
            }
        }
    };

    public UserLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 observable slots: 0 vm, 1 vm.email, 2 vm.password.
        super(bindingComponent, root, 3);
        // Asks for 11 slots: views 0 to 8 found by binding tag, 9 and 10 found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // llLoginFields and progressBar come from the id map and are public for outside code;
        // unlike the tagged views, their tags are not cleared here.
        this.llLoginFields = (LinearLayout) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.progressBar = (ProgressBar) bindings[10];
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, so the first pass installs both text
        // watchers and every click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in every mask that executeBindings tests (0xb, 0xd, 0x9 and the
                // watcher-only 0x8), so this bit alone rebuilds the whole screen.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter, field change or invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is known here; any other id returns false, and a non-null object of another
        // type throws ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable LoginViewModel Vm) {
        // Watches the new vm in slot 0 and drops the watch on the previous one; a null vm only
        // unregisters. The email and password slots are re-registered later in executeBindings,
        // because bit 0x1 is inside both the 0xb and 0xd masks.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public LoginViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the constructor's: 0 vm, 1 vm.email, 2 vm.password.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((LoginViewModel) object, fieldId);
            case 1 :
                return onChangeVmEmail((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(LoginViewModel Vm, int fieldId) {
        // Only whole-object notifications (BR._all) mark 0x1; a change to a single vm property
        // returns false and so schedules no pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(ObservableField<String> VmEmail, int fieldId) {
        // Marks 0x2, so the next pass re-reads only the email field and its EditText; the password
        // handler below does the same with 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(ObservableField<String> VmPassword, int fieldId) {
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
            // Snapshot and clear under the lock, so a field change during this pass sets fresh
            // bits and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel vm = mVm;
        ObservableField<String> vmEmail = null;
        String vmEmailGet = null;
        ObservableField<String> vmPassword = null;
        String vmPasswordGet = null;
        OnClickListenerImpl vmForgotPasswordAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmLoginAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 vmLoginWithFacebookAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 vmLoginWithGplusAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 vmLoginWithTwitterAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 vmRegisterAndroidViewViewOnClickListener = null;

        // 0xf means some bit is set at all; the inner masks decide which reads actually happen.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is the vm, email or full-rebind bit. Example: typing a password sets only 0x4,
            // and 0x4 & 0xb is 0, so email is neither re-read nor re-registered and its EditText
            // is left as it is.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (vm != null) {
                        // read vm.email
                        vmEmail = vm.email;
                    }
                    // Runs even when vmEmail is null, so clearing the vm, or swapping in one with
                    // no email field, removes the watch on the old field.
                    updateRegistration(1, vmEmail);


                    if (vmEmail != null) {
                        // read vm.email.get()
                        vmEmailGet = vmEmail.get();
                    }
            }
            // 0xd is the vm, password or full-rebind bit, mirroring the email block above.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.password
                        vmPassword = vm.password;
                    }
                    updateRegistration(2, vmPassword);


                    if (vmPassword != null) {
                        // read vm.password.get()
                        vmPasswordGet = vmPassword.get();
                    }
            }
            // 0x9 means the listeners depend only on the vm itself, so an email or password change
            // leaves them alone. With a null vm these locals stay null and every view gets a null
            // listener.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (vm != null) {
                        // vm::forgotPassword
                        vmForgotPasswordAndroidViewViewOnClickListener = (((mVmForgotPasswordAndroidViewViewOnClickListener == null) ? (mVmForgotPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmForgotPasswordAndroidViewViewOnClickListener).setValue(vm));
                        // vm::login
                        vmLoginAndroidViewViewOnClickListener = (((mVmLoginAndroidViewViewOnClickListener == null) ? (mVmLoginAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmLoginAndroidViewViewOnClickListener).setValue(vm));
                        // vm::loginWithFacebook
                        vmLoginWithFacebookAndroidViewViewOnClickListener = (((mVmLoginWithFacebookAndroidViewViewOnClickListener == null) ? (mVmLoginWithFacebookAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmLoginWithFacebookAndroidViewViewOnClickListener).setValue(vm));
                        // vm::loginWithGplus
                        vmLoginWithGplusAndroidViewViewOnClickListener = (((mVmLoginWithGplusAndroidViewViewOnClickListener == null) ? (mVmLoginWithGplusAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmLoginWithGplusAndroidViewViewOnClickListener).setValue(vm));
                        // vm::loginWithTwitter
                        vmLoginWithTwitterAndroidViewViewOnClickListener = (((mVmLoginWithTwitterAndroidViewViewOnClickListener == null) ? (mVmLoginWithTwitterAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mVmLoginWithTwitterAndroidViewViewOnClickListener).setValue(vm));
                        // vm::register
                        vmRegisterAndroidViewViewOnClickListener = (((mVmRegisterAndroidViewViewOnClickListener == null) ? (mVmRegisterAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mVmRegisterAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            // With a null vm or a null email field, vmEmailGet stays null and null is passed as
            // the text.
            TextViewBindingAdapter.setText(this.mboundView1, vmEmailGet);
        }
        // Watchers are installed once, on a full rebind. They read mVm when the text changes.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, vmPasswordGet);
        }
        // Views 3 to 8 receive the forgot-password, login, Facebook, Google, Twitter and register
        // listeners, in that order.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView3.setOnClickListener(vmForgotPasswordAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(vmLoginAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(vmLoginWithFacebookAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(vmLoginWithGplusAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(vmLoginWithTwitterAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(vmRegisterAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private LoginViewModel value;
        /**
         * Returns null for a null vm, so a listener with no vm is never handed to a view.
         * executeBindings also calls this only when vm is non-null, which keeps value non-null
         * when onClick runs and the clicked view is passed on to the vm method.
         */
        public OnClickListenerImpl setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.forgotPassword(arg0);
        }
    }
    /**
     * This class and the four after it have the same shape as the one above and differ only in the
     * vm method that onClick calls.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private LoginViewModel value;
        public OnClickListenerImpl1 setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.login(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private LoginViewModel value;
        public OnClickListenerImpl2 setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.loginWithFacebook(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private LoginViewModel value;
        public OnClickListenerImpl3 setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.loginWithGplus(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private LoginViewModel value;
        public OnClickListenerImpl4 setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.loginWithTwitter(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements View.OnClickListener{
        private LoginViewModel value;
        public OnClickListenerImpl5 setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.register(arg0);
        }
    }

    /**
     * The overloads without a component use DataBindingUtil's default one; the two-argument pair
     * inflates with no parent, unattached, and then goes through bind.
     */
    @NonNull
    public static UserLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (UserLoginBinding) DataBindingUtil.<UserLoginBinding>inflate(inflater, R.layout.user_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UserLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.user_login, null, false), bindingComponent);
    }

    @NonNull
    public static UserLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string; otherwise a RuntimeException is thrown
        // before the constructor runs.
        if (!"layout/user_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserLoginBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.email
        flag 2 (0x4L): vm.password
        flag 3 (0x8L): null
    flag mapping end*/
}
