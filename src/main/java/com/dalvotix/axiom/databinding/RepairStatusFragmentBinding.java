/*
 * Binds the repair_status_fragment layout to a RepairStatusViewModel. The view model's three text
 * fields feed three EditTexts in both directions, its two ObservableBooleans choose which input
 * group and whether the progress bar are shown, and its onSearch handler goes on the button. setVm
 * and the observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose bits are set. The included
 * search-type layout gets the same view model and is invalidated, checked for pending work, given
 * the lifecycle owner and executed together with this binding.
 */
package com.dalvotix.axiom.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.more.customer_service.repair_status.RepairStatusViewModel;

public class RepairStatusFragmentBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in total; the include table says the view at index 1 contains an
        // rs_search_type layout whose binding is stored at index 9.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"rs_search_type"},
            new int[] {9},
            new int[] {R.layout.rs_search_type});
        // With no id table, every view reference below comes from the tag mapping done in the
        // constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.EditText etImeiNumber;
    @NonNull
    public final android.widget.EditText etOrderNumber;
    @NonNull
    public final android.widget.EditText etPhoneNumber;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @Nullable
    public final RsSearchTypeBinding rsType;
    // variables
    @Nullable
    private RepairStatusViewModel mVm;
    // listeners
    private OnClickListenerImpl mVmOnSearchAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etImeiNumberandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the user edits etImeiNumber and copies the current text into vm.imeiNumber;
        // the text is dropped if mVm or that field is null at that moment. Because mVm is read at
        // call time, this one listener keeps working after setVm swaps view models. Setting the
        // field notifies slot 0, which sets bit 0x1 and schedules setText back onto the same view.
        @Override
        public void onChange() {
            // Inverse of vm.imeiNumber.get()
            //         is vm.imeiNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etImeiNumber);
            // localize variables for thread safety
            // vm.imeiNumber != null
            boolean vmImeiNumberJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.imeiNumber
            android.databinding.ObservableField<java.lang.String> vmImeiNumber = null;
            // vm
            RepairStatusViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmImeiNumber = vm.imeiNumber;

                vmImeiNumberJavaLangObjectNull = (vmImeiNumber) != (null);
                if (vmImeiNumberJavaLangObjectNull) {




                    vmImeiNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener etOrderNumberandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same path as the listener above, from etOrderNumber into vm.jobOrderNumber, which feeds
        // back through slot 2 and bit 0x4.
        @Override
        public void onChange() {
            // Inverse of vm.jobOrderNumber.get()
            //         is vm.jobOrderNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etOrderNumber);
            // localize variables for thread safety
            // vm
            RepairStatusViewModel vm = mVm;
            // vm.jobOrderNumber
            android.databinding.ObservableField<java.lang.String> vmJobOrderNumber = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.jobOrderNumber != null
            boolean vmJobOrderNumberJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmJobOrderNumber = vm.jobOrderNumber;

                vmJobOrderNumberJavaLangObjectNull = (vmJobOrderNumber) != (null);
                if (vmJobOrderNumberJavaLangObjectNull) {




                    vmJobOrderNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener etPhoneNumberandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same path again, from etPhoneNumber into vm.phoneNumber, which feeds back through slot 6
        // and bit 0x40.
        @Override
        public void onChange() {
            // Inverse of vm.phoneNumber.get()
            //         is vm.phoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNumber);
            // localize variables for thread safety
            // vm
            RepairStatusViewModel vm = mVm;
            // vm.phoneNumber
            android.databinding.ObservableField<java.lang.String> vmPhoneNumber = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.phoneNumber != null
            boolean vmPhoneNumberJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPhoneNumber = vm.phoneNumber;

                vmPhoneNumberJavaLangObjectNull = (vmPhoneNumber) != (null);
                if (vmPhoneNumberJavaLangObjectNull) {




                    vmPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public RepairStatusFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves seven observer slots, 0 to 6, one for each case in onFieldChange.
        super(bindingComponent, root, 7);
        // Maps ten views by their tags: indices 0 to 8 are plain views and index 9 is the included
        // binding, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.etImeiNumber = (android.widget.EditText) bindings[6];
        // Clears the tag that mapBindings used to find this view, now that the reference is held
        // in a field.
        this.etImeiNumber.setTag(null);
        this.etOrderNumber = (android.widget.EditText) bindings[3];
        this.etOrderNumber.setTag(null);
        this.etPhoneNumber = (android.widget.EditText) bindings[4];
        this.etPhoneNumber.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[8];
        this.progressBar.setTag(null);
        this.rsType = (RsSearchTypeBinding) bindings[9];
        // Links rsType to this binding so that its updates are driven from here, with
        // executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.rsType);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Schedules the first pass, so every view is set from the view model and the text watchers
        // are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bit 0x80 alone stands for a full refresh. Every mask
                // tested in executeBindings includes 0x80, so the next pass rewrites all views and
                // reattaches the text watchers.
                mDirtyFlags = 0x80L;
        }
        // Invalidates the included binding too, so a full refresh also covers the radio buttons.
        rsType.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this binding has
        // no dirty bits.
        if (rsType.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the variable id 100 is accepted, and it goes to setVm; any other id returns false
        // and changes nothing. An object that isn't a RepairStatusViewModel throws
        // ClassCastException in the cast.
        if (100 == variableId) {
            setVm((RepairStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable RepairStatusViewModel Vm) {
        // Puts the view model itself in slot 1, so its own id-0 notifications set bit 0x2 and
        // force every field to be reread. Passing null clears the slot.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is part of every read block, so the next pass rereads all five observables
            // from the new model. With null, the texts are set to null, the progress bar and
            // mboundView5 become GONE, mboundView2 becomes VISIBLE and the button listener is
            // removed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Nullable
    public RepairStatusViewModel getVm() {
        return mVm;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes under the same lifecycle.
        rsType.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets bit 1 << slot: 0 imeiNumber (0x1), 1 view model (0x2), 2
        // jobOrderNumber (0x4), 3 isImeiSelected (0x8), 4 isLoading (0x10), 5 rsType (0x20), 6
        // phoneNumber (0x40). Slots registered with null objects send nothing, and unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmImeiNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((RepairStatusViewModel) object, fieldId);
            case 2 :
                return onChangeVmJobOrderNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsImeiSelected((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmIsLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeRsType((RsSearchTypeBinding) object, fieldId);
            case 6 :
                return onChangeVmPhoneNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImeiNumber(android.databinding.ObservableField<java.lang.String> VmImeiNumber, int fieldId) {
        // Only field id 0 marks the bit and returns true; any other id leaves the flags unchanged
        // and returns false. Each handler below follows the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(RepairStatusViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmJobOrderNumber(android.databinding.ObservableField<java.lang.String> VmJobOrderNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsImeiSelected(android.databinding.ObservableBoolean VmIsImeiSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoading(android.databinding.ObservableBoolean VmIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRsType(RsSearchTypeBinding RsType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhoneNumber(android.databinding.ObservableField<java.lang.String> VmPhoneNumber, int fieldId) {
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
            // Copies and clears the flags under the lock. A change that arrives while the views
            // are being updated then sets a fresh bit for the next pass instead of being erased
            // here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        RepairStatusViewModel vm = mVm;
        // vm.imeiNumber.get()
        java.lang.String vmImeiNumberGet = null;
        // vm::onSearch
        OnClickListenerImpl vmOnSearchAndroidViewViewOnClickListener = null;
        // vm.jobOrderNumber.get()
        java.lang.String vmJobOrderNumberGet = null;
        // vm.phoneNumber.get()
        java.lang.String vmPhoneNumberGet = null;
        // vm.isLoading.get() ? View.VISIBLE : View.GONE
        int vmIsLoadingGetViewVISIBLEViewGONE = 0;
        // vm.isImeiSelected.get() ? View.VISIBLE : View.GONE
        int vmIsImeiSelectedGetViewVISIBLEViewGONE = 0;
        // vm.isImeiSelected.get() ? View.GONE : View.VISIBLE
        int vmIsImeiSelectedGetViewGONEViewVISIBLE = 0;

        // 0xdf covers every bit except 0x20. A change reported only by rsType skips all reads
        // here, and its work is done by executeBindingsOn at the end.
        if ((dirtyFlags & 0xdfL) != 0) {

            // Each block tests its own bit plus 0x2 (view model replaced) and 0x80 (full refresh).
            // For example, after only phoneNumber changes the flags are 0x40, so only the 0xc2
            // block runs and no other field is reread.
            if ((dirtyFlags & 0x83L) != 0) {
                // vm.imeiNumber
                android.databinding.ObservableField<java.lang.String> vmImeiNumber = null;

                if (vm != null) {
                    // read vm.imeiNumber
                    vmImeiNumber = vm.imeiNumber;
                }
                // Points slot 0 at the current field object, moving the observer off a field of
                // any earlier view model; a null field just clears the slot.
                updateRegistration(0, vmImeiNumber);

                if (vmImeiNumber != null) {
                    // read vm.imeiNumber.get()
                    vmImeiNumberGet = vmImeiNumber.get();
                }
            }
            if ((dirtyFlags & 0x86L) != 0) {
                // vm.jobOrderNumber
                android.databinding.ObservableField<java.lang.String> vmJobOrderNumber = null;

                if (vm != null) {
                    // read vm.jobOrderNumber
                    vmJobOrderNumber = vm.jobOrderNumber;
                }
                updateRegistration(2, vmJobOrderNumber);

                if (vmJobOrderNumber != null) {
                    // read vm.jobOrderNumber.get()
                    vmJobOrderNumberGet = vmJobOrderNumber.get();
                }
            }
            if ((dirtyFlags & 0x82L) != 0) {
                if (vm != null) {
                    // read vm::onSearch
                    vmOnSearchAndroidViewViewOnClickListener = (((mVmOnSearchAndroidViewViewOnClickListener == null) ? (mVmOnSearchAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnSearchAndroidViewViewOnClickListener).setValue(vm));
                }
            }
            // isImeiSelected drives two opposite visibilities. True gives mboundView2 GONE and
            // mboundView5 VISIBLE; false, or a null vm or field, gives the reverse.
            if ((dirtyFlags & 0x8aL) != 0) {
                // vm.isImeiSelected
                android.databinding.ObservableBoolean vmIsImeiSelected = null;
                // vm.isImeiSelected.get()
                boolean vmIsImeiSelectedGet = false;

                if (vm != null) {
                    // read vm.isImeiSelected
                    vmIsImeiSelected = vm.isImeiSelected;
                }
                updateRegistration(3, vmIsImeiSelected);

                if (vmIsImeiSelected != null) {
                    // read vm.isImeiSelected.get()
                    vmIsImeiSelectedGet = vmIsImeiSelected.get();
                }
                if((dirtyFlags & 0x8aL) != 0) {
                    if(vmIsImeiSelectedGet) {
                            // These higher bits only record in the local copy which branch was
                            // taken; they never reach mDirtyFlags.
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                // read vm.isImeiSelected.get() ? View.GONE : View.VISIBLE
                vmIsImeiSelectedGetViewGONEViewVISIBLE = ((vmIsImeiSelectedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read vm.isImeiSelected.get() ? View.VISIBLE : View.GONE
                vmIsImeiSelectedGetViewVISIBLEViewGONE = ((vmIsImeiSelectedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isLoading true shows progressBar, while false or a missing value gives GONE, which
            // also removes the bar from layout.
            if ((dirtyFlags & 0x92L) != 0) {
                // vm.isLoading
                android.databinding.ObservableBoolean vmIsLoading = null;
                // vm.isLoading.get()
                boolean vmIsLoadingGet = false;

                if (vm != null) {
                    // read vm.isLoading
                    vmIsLoading = vm.isLoading;
                }
                updateRegistration(4, vmIsLoading);

                if (vmIsLoading != null) {
                    // read vm.isLoading.get()
                    vmIsLoadingGet = vmIsLoading.get();
                }
                if((dirtyFlags & 0x92L) != 0) {
                    if(vmIsLoadingGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read vm.isLoading.get() ? View.VISIBLE : View.GONE
                vmIsLoadingGetViewVISIBLEViewGONE = ((vmIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc2 is phoneNumber (0x40) plus view-model change and full refresh.
            if ((dirtyFlags & 0xc2L) != 0) {
                // vm.phoneNumber
                android.databinding.ObservableField<java.lang.String> vmPhoneNumber = null;

                if (vm != null) {
                    // read vm.phoneNumber
                    vmPhoneNumber = vm.phoneNumber;
                }
                updateRegistration(6, vmPhoneNumber);

                if (vmPhoneNumber != null) {
                    // read vm.phoneNumber.get()
                    vmPhoneNumberGet = vmPhoneNumber.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x83L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etImeiNumber, vmImeiNumberGet);
        }
        // Text watchers are attached only on a full refresh (0x80), not when the view model
        // changes. They read mVm when they fire, so watchers attached once keep serving later view
        // models.
        if ((dirtyFlags & 0x80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etImeiNumber, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etImeiNumberandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOrderNumber, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOrderNumberandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etOrderNumber, vmJobOrderNumberGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, vmPhoneNumberGet);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            this.mboundView2.setVisibility(vmIsImeiSelectedGetViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(vmIsImeiSelectedGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // Replaces the search button's listener whenever the view model changes; a null
            // listener leaves the button without a click handler.
            this.mboundView7.setOnClickListener(vmOnSearchAndroidViewViewOnClickListener);
            // Gives the included layout the same view model. This marks rsType dirty, and the
            // executeBindingsOn call below applies that change in this same pass.
            this.rsType.setVm(vm);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            this.progressBar.setVisibility(vmIsLoadingGetViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending work last, after rsType.setVm, so the radio buttons
        // match the view model when this pass ends.
        executeBindingsOn(rsType);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model whose onSearch receives the clicked view; reassigned by each setValue
         * call.
         */
        private RepairStatusViewModel value;
        public OnClickListenerImpl setValue(RepairStatusViewModel value) {
            this.value = value;
            // Returns this for a non-null model and null otherwise, so a missing model yields no
            // listener rather than one with a null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The listener is only installed after setValue returned this, so value is non-null
            // while it is attached.
            this.value.onSearch(arg0); 
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x80
     * before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static RepairStatusFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RepairStatusFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RepairStatusFragmentBinding>inflate(inflater, R.layout.repair_status_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RepairStatusFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RepairStatusFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds the root, so no parent layout params are applied
        // to it.
        return bind(inflater.inflate(R.layout.repair_status_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static RepairStatusFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RepairStatusFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag isn't the root marker of repair_status_fragment, such as a view
        // from another layout, by throwing a RuntimeException that names the tag found.
        if (!"layout/repair_status_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RepairStatusFragmentBinding(bindingComponent, view);
    }
}
