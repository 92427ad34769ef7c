/*
 * Binds the rs_search_type layout's two radio buttons to a RepairStatusViewModel in both
 * directions. radio0 follows vm.isSelected and radio1 follows vm.isSelected1, and the user's taps
 * write the checked state back. setVm and the observable callbacks only set bits in mDirtyFlags.
 * executeBindings takes and clears those bits, rereads only the affected booleans and updates the
 * matching button. Check-change listeners are attached only on a full invalidation.
 */
package com.dalvotix.axiom.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.more.customer_service.repair_status.RepairStatusViewModel;

public class RsSearchTypeBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id table, so the three views come only from the tag mapping in the
        // constructor.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.AppCompatRadioButton radio0;
    @NonNull
    public final android.support.v7.widget.AppCompatRadioButton radio1;
    // variables
    @Nullable
    private RepairStatusViewModel mVm;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener radio0androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when radio0's checked state changes, through the listener attached in
        // executeBindings. It writes the state into vm.isSelected, or drops it when mVm or that
        // field is null at that moment. Setting the observable fires slot 2, sets bit 0x4 and
        // schedules setChecked back onto radio0.
        @Override
        public void onChange() {
            // Inverse of vm.isSelected.get()
            //         is vm.isSelected.set((boolean) callbackArg_0)
            boolean callbackArg_0 = radio0.isChecked();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            RepairStatusViewModel vm = mVm;
            // vm.isSelected != null
            boolean vmIsSelectedJavaLangObjectNull = false;
            // vm.isSelected
            android.databinding.ObservableBoolean vmIsSelected = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmIsSelected = vm.isSelected;

                vmIsSelectedJavaLangObjectNull = (vmIsSelected) != (null);
                if (vmIsSelectedJavaLangObjectNull) {




                    vmIsSelected.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener radio1androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Same path for radio1 into vm.isSelected1, which feeds back through slot 1 and bit 0x2.
        @Override
        public void onChange() {
            // Inverse of vm.isSelected1.get()
            //         is vm.isSelected1.set((boolean) callbackArg_0)
            boolean callbackArg_0 = radio1.isChecked();
            // localize variables for thread safety
            // vm
            RepairStatusViewModel vm = mVm;
            // vm.isSelected1
            android.databinding.ObservableBoolean vmIsSelected1 = null;
            // vm.isSelected1 != null
            boolean vmIsSelected1JavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmIsSelected1 = vm.isSelected1;

                vmIsSelected1JavaLangObjectNull = (vmIsSelected1) != (null);
                if (vmIsSelected1JavaLangObjectNull) {




                    vmIsSelected1.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public RsSearchTypeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves three observer slots, one for each case in onFieldChange.
        super(bindingComponent, root, 3);
        // Maps three views by tag: index 0 is the root LinearLayout, 1 is radio0 and 2 is radio1.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radio0 = (android.support.v7.widget.AppCompatRadioButton) bindings[1];
        this.radio0.setTag(null);
        this.radio1 = (android.support.v7.widget.AppCompatRadioButton) bindings[2];
        this.radio1.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which sets both buttons and attaches the check listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 alone forces a full pass, since the masks 0xb and 0xd and the
                // listener check all contain bit 0x8.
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
        // Accepts the same id 100 as RepairStatusFragmentBinding, which hands its view model here
        // through setVm; any other id returns false.
        if (100 == variableId) {
            setVm((RepairStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable RepairStatusViewModel Vm) {
        // Puts the view model in slot 0, so its id-0 notifications set bit 0x1 and both booleans
        // are reread. With null, both buttons are set unchecked on the next pass.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Nullable
    public RepairStatusViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets bit 1 << slot: 0 view model (0x1), 1 isSelected1 (0x2), 2 isSelected
        // (0x4). Only field id 0 marks a bit and returns true.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((RepairStatusViewModel) object, fieldId);
            case 1 :
                return onChangeVmIsSelected1((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmIsSelected((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(RepairStatusViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSelected1(android.databinding.ObservableBoolean VmIsSelected1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSelected(android.databinding.ObservableBoolean VmIsSelected, int fieldId) {
        if (fieldId == 0) {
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
            // Copies and clears the flags under the lock, so a toggle that arrives during this
            // pass sets a new bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.isSelected
        android.databinding.ObservableBoolean vmIsSelected = null;
        // vm.isSelected1
        android.databinding.ObservableBoolean vmIsSelected1 = null;
        // vm.isSelected.get()
        boolean vmIsSelectedGet = false;
        // vm
        RepairStatusViewModel vm = mVm;
        // vm.isSelected1.get()
        boolean vmIsSelected1Get = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb is full refresh, view model or isSelected1. For example, flags of 0x4 after only
            // isSelected changed skip this block and leave radio1 untouched.
            if ((dirtyFlags & 0xbL) != 0) {

                if (vm != null) {
                    // read vm.isSelected1
                    vmIsSelected1 = vm.isSelected1;
                }
                // Points slot 1 at the current isSelected1, moving the observer off a previous
                // view model's field; a null field clears the slot.
                updateRegistration(1, vmIsSelected1);

                if (vmIsSelected1 != null) {
                    // read vm.isSelected1.get()
                    vmIsSelected1Get = vmIsSelected1.get();
                }
            }
            // 0xd is full refresh, view model or isSelected, which drives radio0.
            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.isSelected
                    vmIsSelected = vm.isSelected;
                }
                // Points slot 2 at the current isSelected; a null field clears the slot, and
                // radio0 is then set unchecked.
                updateRegistration(2, vmIsSelected);

                if (vmIsSelected != null) {
                    // read vm.isSelected.get()
                    vmIsSelectedGet = vmIsSelected.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radio0, vmIsSelectedGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full refresh. They read mVm when they fire, so a
            // later setVm needs no reattachment.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radio0, (android.widget.CompoundButton.OnCheckedChangeListener)null, radio0androidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radio1, (android.widget.CompoundButton.OnCheckedChangeListener)null, radio1androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radio1, vmIsSelected1Get);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x8 before
     * any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static RsSearchTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RsSearchTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RsSearchTypeBinding>inflate(inflater, R.layout.rs_search_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RsSearchTypeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RsSearchTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds the root, so no parent layout params are applied
        // to it.
        return bind(inflater.inflate(R.layout.rs_search_type, null, false), bindingComponent);
    }
    @NonNull
    public static RsSearchTypeBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RsSearchTypeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag isn't the root marker of rs_search_type by throwing a
        // RuntimeException that names the tag found.
        if (!"layout/rs_search_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RsSearchTypeBinding(bindingComponent, view);
    }
}
