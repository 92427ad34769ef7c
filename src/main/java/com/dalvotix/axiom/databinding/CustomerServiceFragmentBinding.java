/*
 * Wires the six tiles of customer_service_fragment to six handler methods of one
 * CustomerServiceViewModel. setVm registers the model in observable slot 0 and marks it dirty.
 * executeBindings then hands the model to one cached listener per tile and sets those listeners on
 * the tiles. A null model leaves every tile without a click listener. The model triggers a rebind
 * only through a whole-object change (BR._all), because the listeners depend on the model
 * reference and on nothing inside it.
 */
package com.dalvotix.axiom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.dalvotix.axiom.BR;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.more.customer_service.CustomerServiceViewModel;

/**
 * Binds customer_service_fragment to a CustomerServiceViewModel. Each of the six tiles gets a
 * click listener to its handler. Dirty bits: 0x1 vm, 0x2 full rebind.
 */
public class CustomerServiceFragmentBinding extends ViewDataBinding {

    /**
     * Both stay null: there are no included layouts and no id-only views, so mapBindings returns
     * only the seven tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * bindings[1] through [6] are the tiles for repair status, warranty check, phone pickup,
     * service center, chat with us and FAQs, in that order.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    // variables
    @Nullable
    private CustomerServiceViewModel mVm;
    // listeners
    private OnClickListenerImpl mVmOnClickRepairStatusAndroidViewViewOnClickListener;
    /**
     * Each tile has its own listener object, created on the first pass that has a model and kept
     * afterwards; later passes only swap the model inside it.
     */
    private OnClickListenerImpl1 mVmOnClickWarrantyCheckAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmOnClickPhonePickupAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmOnClickServiceCenterAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mVmOnClickChatWithUsAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mVmOnClickFaqsAndroidViewViewOnClickListener;

    /**
     * Passes 1 observable slot to the base class, which setVm uses for the model; the scroll root
     * and the six tiles have their layout tags cleared.
     */
    public CustomerServiceFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x2, which the 0x3 mask in executeBindings includes, so the next pass rewrites all
     * six listeners even when no model is set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Only BR.vm is accepted and any other id returns false; a value that is not a
     * CustomerServiceViewModel throws at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((CustomerServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration runs first so the binding moves its listener from the old model to the
     * new one in slot 0 before the field changes and a rebind is requested.
     */
    public void setVm(@Nullable CustomerServiceViewModel Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public CustomerServiceViewModel getVm() {
        return mVm;
    }

    /**
     * Slot 0 is the model registered in setVm; returning true tells the base class to request a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((CustomerServiceViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, which a model raises through notifyChange, marks the model dirty; a change to
     * one named property returns false and leaves the listeners alone.
     */
    private boolean onChangeVm(CustomerServiceViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: setVm(vm) sets 0x1. Because 0x1 & 0x3 is nonzero, each cached listener receives vm
     * and the six tiles get those listeners. After setVm(null), the locals stay null and each
     * tile's click listener is cleared.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomerServiceViewModel vm = mVm;
        OnClickListenerImpl vmOnClickRepairStatusAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmOnClickWarrantyCheckAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 vmOnClickPhonePickupAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 vmOnClickServiceCenterAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 vmOnClickChatWithUsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 vmOnClickFaqsAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the cached listener objects are not touched and keep the
                // previous model, but none of them is attached to a tile.
                if (vm != null) {
                    // vm::onClickRepairStatus
                    vmOnClickRepairStatusAndroidViewViewOnClickListener = (((mVmOnClickRepairStatusAndroidViewViewOnClickListener == null) ? (mVmOnClickRepairStatusAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickRepairStatusAndroidViewViewOnClickListener).setValue(vm));
                    // vm::onClickWarrantyCheck
                    vmOnClickWarrantyCheckAndroidViewViewOnClickListener = (((mVmOnClickWarrantyCheckAndroidViewViewOnClickListener == null) ? (mVmOnClickWarrantyCheckAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnClickWarrantyCheckAndroidViewViewOnClickListener).setValue(vm));
                    // vm::onClickPhonePickup
                    vmOnClickPhonePickupAndroidViewViewOnClickListener = (((mVmOnClickPhonePickupAndroidViewViewOnClickListener == null) ? (mVmOnClickPhonePickupAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmOnClickPhonePickupAndroidViewViewOnClickListener).setValue(vm));
                    // vm::onClickServiceCenter
                    vmOnClickServiceCenterAndroidViewViewOnClickListener = (((mVmOnClickServiceCenterAndroidViewViewOnClickListener == null) ? (mVmOnClickServiceCenterAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmOnClickServiceCenterAndroidViewViewOnClickListener).setValue(vm));
                    // vm::onClickChatWithUs
                    vmOnClickChatWithUsAndroidViewViewOnClickListener = (((mVmOnClickChatWithUsAndroidViewViewOnClickListener == null) ? (mVmOnClickChatWithUsAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mVmOnClickChatWithUsAndroidViewViewOnClickListener).setValue(vm));
                    // vm::onClickFaqs
                    vmOnClickFaqsAndroidViewViewOnClickListener = (((mVmOnClickFaqsAndroidViewViewOnClickListener == null) ? (mVmOnClickFaqsAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mVmOnClickFaqsAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(vmOnClickRepairStatusAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(vmOnClickWarrantyCheckAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(vmOnClickPhonePickupAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(vmOnClickServiceCenterAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(vmOnClickChatWithUsAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(vmOnClickFaqsAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private CustomerServiceViewModel value;
        /**
         * Returns null for a null model, so the tile loses its listener instead of getting one
         * with nothing to call; otherwise it returns this, so the result can go straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(CustomerServiceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Calls the model stored by the last setValue and passes the clicked tile.
            this.value.onClickRepairStatus(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private CustomerServiceViewModel value;
        /**
         * Same contract as OnClickListenerImpl.setValue; clicks go to onClickWarrantyCheck.
         */
        public OnClickListenerImpl1 setValue(CustomerServiceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickWarrantyCheck(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private CustomerServiceViewModel value;
        /**
         * Same contract; clicks go to onClickPhonePickup.
         */
        public OnClickListenerImpl2 setValue(CustomerServiceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickPhonePickup(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private CustomerServiceViewModel value;
        /**
         * Same contract; clicks go to onClickServiceCenter.
         */
        public OnClickListenerImpl3 setValue(CustomerServiceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickServiceCenter(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private CustomerServiceViewModel value;
        /**
         * Same contract; clicks go to onClickChatWithUs.
         */
        public OnClickListenerImpl4 setValue(CustomerServiceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickChatWithUs(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements View.OnClickListener{
        private CustomerServiceViewModel value;
        /**
         * Same contract; clicks go to onClickFaqs.
         */
        public OnClickListenerImpl5 setValue(CustomerServiceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickFaqs(arg0);
        }
    }

    /**
     * Delegates with the default DataBindingComponent.
     */
    @NonNull
    public static CustomerServiceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomerServiceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CustomerServiceFragmentBinding) DataBindingUtil.<CustomerServiceFragmentBinding>inflate(inflater, R.layout.customer_service_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CustomerServiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and binds the new root directly, so nothing is attached.
     */
    @NonNull
    public static CustomerServiceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.customer_service_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static CustomerServiceFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException when the root tag is not this layout's marker; otherwise builds a
     * new binding on the view.
     */
    @NonNull
    public static CustomerServiceFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/customer_service_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomerServiceFragmentBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
