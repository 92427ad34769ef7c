/*
 * Binds the checkout payment layout's views to a CheckoutViewModel and two click listeners, and
 * keeps them in step in both directions. Setters and observable-field callbacks only record what
 * changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the object lock, reads the affected view-model fields, and pushes values and
 * listeners into the views. Two inverse listeners carry data the other way, copying the edit text
 * and the checkbox state back into the view model's observable fields, which then mark their own
 * bits dirty. Static inflate and bind methods build an instance from the layout.
 */
package com.dalvotix.axiom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.RadioGroupBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.mycart.checkout.CheckoutViewModel;
import com.dalvotix.axiom.utils.BindingHelpers;

public class CheckoutPaymentLayoutBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so null goes straight to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the three radio button ids to binding slots 10 to 12. These come after the ten
        // tagged views in slots 0 to 9 and are exposed as the public rb fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rb_cash_on_delivery, 10);
        sViewsWithIds.put(R.id.rb_credit_debit, 11);
        sViewsWithIds.put(R.id.rb_credit_debit_on_delivery, 12);
    }

    @NonNull
    public final RadioButton rbCashOnDelivery;
    @NonNull
    public final RadioButton rbCreditDebit;
    @NonNull
    public final RadioButton rbCreditDebitOnDelivery;
    /**
     * The current view model may be null, which leaves every vm-derived value at its default: null
     * text, an unchecked box, visible installment text and no button click listeners.
     */
    private CheckoutViewModel mVm;
    /**
     * These listener instances are cached, reused across rebinds and pointed at the current vm by
     * setValue.
     */
    private OnClickListenerImpl mVmCheckoutContinueAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmProceedWithPaymentAndroidViewViewOnClickListener;
    private android.view.View.OnClickListener mReadMoreClick;
    private android.view.View.OnClickListener mTermsClick;
    /**
     * Inverse path for the mobile number edit text. Once installed by executeBindings, it copies
     * the typed text into vm.mobileNumber. If the value changed, that set fires
     * onChangeVmMobileNumber, which marks bit 0x2 and schedules a rebind of the same text.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // vm.mobileNumber != null
            boolean VmMobileNumberJavaLangObjectNull = false;
            // vm
            CheckoutViewModel Vm = mVm;
            // vm.mobileNumber
            ObservableField<String> VmMobileNumber1 = null;
            // vm != null
            boolean VmJavaLangObjectNull = false;
            // callbackArg_0
            String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView1);

            // If vm or its mobileNumber field is null, the typed text is dropped rather than
            // stored.
            VmJavaLangObjectNull = (Vm) != (null);
            if (VmJavaLangObjectNull) {


                VmMobileNumber1 = Vm.mobileNumber;

                VmMobileNumberJavaLangObjectNull = (VmMobileNumber1) != (null);
                if (VmMobileNumberJavaLangObjectNull) {




                    VmMobileNumber1.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Same pattern as the text listener, for the terms checkbox: its checked state is written into
     * vm.termsAndCondition, which marks bit 0x20 when the value changes.
     */
    private InverseBindingListener mboundView7androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // vm.termsAndCondition != null
            boolean VmTermsAndConditionJavaLangObjectNull = false;
            // vm
            CheckoutViewModel Vm = mVm;
            // vm.termsAndCondition
            ObservableField<Boolean> VmTermsAndCondition1 = null;
            // vm != null
            boolean VmJavaLangObjectNull = false;
            // callbackArg_0
            boolean callbackArg0 = mboundView7.isChecked();

            VmJavaLangObjectNull = (Vm) != (null);
            if (VmJavaLangObjectNull) {


                VmTermsAndCondition1 = Vm.termsAndCondition;

                VmTermsAndConditionJavaLangObjectNull = (VmTermsAndCondition1) != (null);
                if (VmTermsAndConditionJavaLangObjectNull) {




                    VmTermsAndCondition1.set(((boolean) (callbackArg0)));
                }
            }
        }
    };
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final Button mboundView2;
    @NonNull
    private final RadioGroup mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final CheckBox mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final Button mboundView9;
    /**
     * One bit per source of change: 0x1 is vm, 0x2 to 0x40 are the six observed vm fields, 0x80 is
     * termsClick, 0x100 is readMoreClick and 0x200 is a full rebind. Starting at -1 sets every bit
     * until the constructor's invalidateAll replaces it with 0x200.
     */
    private long mDirtyFlags = -1;

    public CheckoutPaymentLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 reserves local observer slots 0 to 6, the ids used by updateRegistration and
        // switched on in onFieldChange.
        super(bindingComponent, root, 7);
        // Finds the 13 bound views. Slots 0 to 9 are views tagged in the layout, and slots 10 to
        // 12 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Each tagged view's tag is cleared once it has been mapped. The radio buttons below are
        // found by id and are not touched here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RadioGroup) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (CheckBox) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (Button) bindings[9];
        this.mboundView9.setTag(null);
        this.rbCashOnDelivery = (RadioButton) bindings[10];
        this.rbCreditDebit = (RadioButton) bindings[11];
        this.rbCreditDebitOnDelivery = (RadioButton) bindings[12];
        // Marks the root as belonging to this binding. invalidateAll then schedules the first full
        // bind, which is also the pass that installs the inverse listeners.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning 0x200 alone is enough, because every mask tested in executeBindings
                // includes 0x200. One pass therefore rebinds every view and also runs the setup
                // that depends on 0x200 alone.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any change is recorded and not yet consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 100, 91 and 75 are the same ones that setVm, setTermsClick and setReadMoreClick
        // pass to notifyPropertyChanged. An unknown id returns false, and a value of the wrong
        // type throws ClassCastException.
        if (100 == variableId) {
            setVm((CheckoutViewModel) variable);
        }
        else if (91 == variableId) {
            setTermsClick((android.view.View.OnClickListener) variable);
        }
        else if (75 == variableId) {
            setReadMoreClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable CheckoutViewModel Vm) {
        // Moves the slot-0 observer from the old view model to the new one, or removes it for
        // null, so the vm's own change notifications reach onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every vm-related mask, so a new vm re-reads all six fields and
            // rebuilds the click listeners on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Nullable
    public CheckoutViewModel getVm() {
        return mVm;
    }

    public void setTermsClick(@Nullable View.OnClickListener TermsClick) {
        this.mTermsClick = TermsClick;
        synchronized(this) {
            // Bit 0x80 only refreshes the privacy text on mboundView8 (mask 0x280).
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getTermsClick() {
        return mTermsClick;
    }

    public void setReadMoreClick(@Nullable View.OnClickListener ReadMoreClick) {
        this.mReadMoreClick = ReadMoreClick;
        synchronized(this) {
            // Bit 0x100 only refreshes the installment text on mboundView6 (mask 0x300). The
            // visibility of that view is driven separately by vm.isCOD.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getReadMoreClick() {
        return mReadMoreClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local slot under which each observable was registered in setVm and
        // executeBindings. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((CheckoutViewModel) object, fieldId);
            case 1 :
                return onChangeVmMobileNumber((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmPaymentButtonText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVmAmoutPayable((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeVmPayByAppendText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeVmTermsAndCondition((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeVmIsCOD((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(CheckoutViewModel Vm, int fieldId) {
        // Only field id 0 marks the whole view model dirty. A notification for any other property
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMobileNumber(ObservableField<String> VmMobileNumber, int fieldId) {
        // Each field handler below follows this form and sets its own bit: 0x2 here, then 0x4,
        // 0x8, 0x10, 0x20 and 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPaymentButtonText(ObservableField<String> VmPaymentButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAmoutPayable(ObservableField<String> VmAmoutPayable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPayByAppendText(ObservableField<String> VmPayByAppendText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTermsAndCondition(ObservableField<Boolean> VmTermsAndCondition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsCOD(ObservableField<Boolean> VmIsCOD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. A change that arrives while the views are
            // being updated sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable values
        CheckoutViewModel vm = mVm;
        android.view.View.OnClickListener termsClick = mTermsClick;
        android.view.View.OnClickListener readMoreClick = mReadMoreClick;
        // field values
        String vmAmoutPayableGet = null;
        String vmPayByAppendTextGet = null;
        String vmMobileNumberGet = null;
        android.view.View.OnClickListener vmCheckoutContinueAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmProceedWithPaymentAndroidViewViewOnClickListener = null;
        int vmIsCODInt8Int0 = 0;
        String vmPaymentButtonTextGet = null;
        boolean vmTermsAndConditionGet = false;

        // 0x27f gathers the bits that require reading the vm (0x1 to 0x40, plus 0x200). A change
        // only to termsClick or readMoreClick (0x80, 0x100) skips all of these reads.
        if ((dirtyFlags & 0x27fL) != 0) {
            // Example: the user edits the number, so the flags are 0x2. Since 0x2 & 0x203 is
            // nonzero, only this block and the matching setText below run. A new vm (0x1) or a
            // full rebind (0x200) also lands here.
            if ((dirtyFlags & 0x203L) != 0) {
                ObservableField<String> vmMobileNumber = null;
                if (vm != null) {
                    // read vm.mobileNumber
                    vmMobileNumber = vm.mobileNumber;
                }
                // Slot 1 is re-registered on each pass so the observer follows whichever field
                // object the current vm holds. A null here drops the observer.
                updateRegistration(1, vmMobileNumber);
                if (vmMobileNumber != null) {
                    // read vm.mobileNumber.get()
                    vmMobileNumberGet = vmMobileNumber.get();
                }
            }
            // With a null vm this block is skipped and both listener locals stay null, so the two
            // buttons have their click listeners cleared below.
            if ((dirtyFlags & 0x201L) != 0 && vm != null) {
                // vm::checkoutContinue
                vmCheckoutContinueAndroidViewViewOnClickListener = (((mVmCheckoutContinueAndroidViewViewOnClickListener == null) ? (mVmCheckoutContinueAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmCheckoutContinueAndroidViewViewOnClickListener).setValue(vm));
                // vm::proceedWithPayment
                vmProceedWithPaymentAndroidViewViewOnClickListener = (((mVmProceedWithPaymentAndroidViewViewOnClickListener == null) ? (mVmProceedWithPaymentAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmProceedWithPaymentAndroidViewViewOnClickListener).setValue(vm));
            }
            if ((dirtyFlags & 0x205L) != 0) {
                ObservableField<String> vmPaymentButtonText = null;
                if (vm != null) {
                    // read vm.paymentButtonText
                    vmPaymentButtonText = vm.paymentButtonText;
                }
                updateRegistration(2, vmPaymentButtonText);
                if (vmPaymentButtonText != null) {
                    // read vm.paymentButtonText.get()
                    vmPaymentButtonTextGet = vmPaymentButtonText.get();
                }
            }
            if ((dirtyFlags & 0x209L) != 0) {
                ObservableField<String> vmAmoutPayable = null;
                if (vm != null) {
                    // read vm.amoutPayable
                    vmAmoutPayable = vm.amoutPayable;
                }
                updateRegistration(3, vmAmoutPayable);
                if (vmAmoutPayable != null) {
                    // read vm.amoutPayable.get()
                    vmAmoutPayableGet = vmAmoutPayable.get();
                }
            }
            if ((dirtyFlags & 0x211L) != 0) {
                ObservableField<String> vmPayByAppendText = null;
                if (vm != null) {
                    // read vm.payByAppendText
                    vmPayByAppendText = vm.payByAppendText;
                }
                updateRegistration(4, vmPayByAppendText);
                if (vmPayByAppendText != null) {
                    // read vm.payByAppendText.get()
                    vmPayByAppendTextGet = vmPayByAppendText.get();
                }
            }
            if ((dirtyFlags & 0x221L) != 0) {
                ObservableField<Boolean> vmTermsAndCondition = null;
                if (vm != null) {
                    // read vm.termsAndCondition
                    vmTermsAndCondition = vm.termsAndCondition;
                }
                updateRegistration(5, vmTermsAndCondition);
                // read vm.termsAndCondition.get()
                vmTermsAndConditionGet = ViewDataBinding.safeUnbox(vmTermsAndCondition != null ? vmTermsAndCondition.get() : null);
            }
            if ((dirtyFlags & 0x241L) != 0) {
                ObservableField<Boolean> vmIsCOD = null;
                if (vm != null) {
                    // read vm.isCOD
                    vmIsCOD = vm.isCOD;
                }
                updateRegistration(6, vmIsCOD);
                // read vm.isCOD.get()
                boolean vmIsCODInt0 = ViewDataBinding.safeUnbox(vmIsCOD != null ? vmIsCOD.get() : null);
                if((dirtyFlags & 0x241L) != 0) {
                    if(vmIsCODInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                        // vm.isCOD.get() ? 8 : 0
                        vmIsCODInt8Int0 = vmIsCODInt0 ? 8 : 0;
            }
        }
        if ((dirtyFlags & 0x203L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, vmMobileNumberGet);
        }
        // The inverse listeners are attached only on passes with bit 0x200, such as the one
        // triggered by the constructor's invalidateAll, and not on ordinary field changes.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView7, (CompoundButton.OnCheckedChangeListener)null, mboundView7androidCheckedAttrChanged);
        }
        // The views in this block depend only on which vm is set, so they are refreshed on bit 0x1
        // or a full rebind and not on field changes.
        if ((dirtyFlags & 0x201L) != 0) {
            this.mboundView2.setOnClickListener(vmCheckoutContinueAndroidViewViewOnClickListener);
            RadioGroupBindingAdapter.setListeners(this.mboundView3, vm, (InverseBindingListener) null);
            this.mboundView9.setOnClickListener(vmProceedWithPaymentAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, vmPayByAppendTextGet);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            // The amount text goes through the app's BindingHelpers.setText with fixed arguments
            // and no click listener.
            BindingHelpers.setText(this.mboundView5, vmAmoutPayableGet, 17, 0, (android.view.View.OnClickListener)null);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            this.mboundView6.setVisibility(vmIsCODInt8Int0);
        }
        // mboundView6 text is a fixed string resource combined with readMoreClick, so it is
        // refreshed only when readMoreClick changes or on a full rebind.
        if ((dirtyFlags & 0x300L) != 0) {
            BindingHelpers.setText(this.mboundView6, this.mboundView6.getResources().getString(R.string.co_get_zero_installment), 64, 0, readMoreClick);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView7, vmTermsAndConditionGet);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // The privacy text on mboundView8 is built from termsClick alone, so a null listener
            // is passed through as is.
            BindingHelpers.setPrivacySpannableText(this.mboundView8, termsClick);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            // The payment button's label follows vm.paymentButtonText and becomes null when the vm
            // or the field is missing.
            TextViewBindingAdapter.setText(this.mboundView9, vmPaymentButtonTextGet);
        }
    }
    @NonNull
    public static CheckoutPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CheckoutPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout and returns its binding, attaching to root
        // only when attachToRoot is true.
        return (CheckoutPaymentLayoutBinding)DataBindingUtil.<CheckoutPaymentLayoutBinding>inflate(inflater, com.dalvotix.axiom.R.layout.checkout_payment_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CheckoutPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CheckoutPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then lets bind check the root tag before constructing the
        // binding.
        return bind(inflater.inflate(com.dalvotix.axiom.R.layout.checkout_payment_layout, null, false), bindingComponent);
    }
    @NonNull
    public static CheckoutPaymentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CheckoutPaymentLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag identifies the layout this class binds. Any other view, including one with
        // no tag, is rejected with a RuntimeException.
        if (!"layout/checkout_payment_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CheckoutPaymentLayoutBinding(bindingComponent, view);
    }
    /**
     * Adapts a click to vm.checkoutContinue. setValue returns null for a null vm, so the caller
     * can pass the result straight to setOnClickListener and clear the listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CheckoutViewModel value;
        public OnClickListenerImpl setValue(CheckoutViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on setValue having stored a non-null vm, and executeBindings installs this
            // listener only in that case.
            this.value.checkoutContinue(arg0); 
        }
    }
    /**
     * The same adapter for vm.proceedWithPayment, used by the payment button mboundView9.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private CheckoutViewModel value;
        public OnClickListenerImpl1 setValue(CheckoutViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.proceedWithPayment(arg0); 
        }
    }
}
