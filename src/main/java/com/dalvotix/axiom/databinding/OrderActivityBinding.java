/*
 * Connects the order_activity layout to an OrderDetailViewModel. It captures fifteen views once,
 * watches ten observable fields of the model, and pushes their values into nine text views and,
 * for the item list, into a LinearLayout. A field change or a new model ORs a bit into mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the same lock and
 * refreshes only the views whose bits were set. Callers obtain an instance through the static
 * inflate or bind methods, and the constructor marks every view for the first pass.
 */
package com.dalvotix.axiom.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvotix.axiom.R;

public class OrderActivityBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts are passed to mapBindings, so every view lives directly in this layout.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot in the bindings array. The four views listed (slots
     * 11–14) carry ids but no bound expression, so the constructor never clears their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots continue after 0–10, which hold the root and the views written by executeBindings.
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.imgLogo, 12);
        sViewsWithIds.put(R.id.txtStatus, 13);
        sViewsWithIds.put(R.id.more_arrow, 14);
    }
    @NonNull
    public final android.widget.ImageView imgLogo;
    /**
     * The digit in each mboundView name is its slot index, so mboundView10 is bindings[10]. These
     * views are reachable only through this class, while the public fields are also exposed to
     * callers.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    public final android.widget.ImageView moreArrow;
    @NonNull
    public final android.widget.TextView purchaseDate;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView txtStatus;
    @NonNull
    public final android.widget.TextView txtTitle;
    /**
     * Current model, which may be null. When it is null, executeBindings unregisters all ten
     * fields and writes null into every bound view.
     */
    @Nullable
    private com.dalvotix.axiom.more.my_account.my_orders.OrderDetailViewModel mVm;

    public OrderActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is how many observable fields may be registered, matching local ids 0–9 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 10);
        // 15 is the size of the slot array; every index from 0 to 14 is cast into a field below.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.imgLogo = (android.widget.ImageView) bindings[12];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on bound views are cleared once captured. setRootTag then puts this binding on the
        // root so the view can be linked back to it.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.moreArrow = (android.widget.ImageView) bindings[14];
        this.purchaseDate = (android.widget.TextView) bindings[3];
        this.purchaseDate.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[11];
        this.txtStatus = (android.widget.TextView) bindings[13];
        this.txtTitle = (android.widget.TextView) bindings[1];
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with bit 11 alone. Every update mask
        // in executeBindings contains that bit, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: bit 11 already forces every field to be re-read, so
                // other pending bits add nothing.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits left by a field change that has not been bound
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the vm id leaves the binding untouched and returns false. A vm id
        // paired with an object of another type fails at the cast.
        boolean variableSet = true;
        // 100 is the id of the "vm" variable
        if (100 == variableId) {
            setVm((com.dalvotix.axiom.more.my_account.my_orders.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dalvotix.axiom.more.my_account.my_orders.OrderDetailViewModel Vm) {
        // Bit 10 (0x400) is part of every mask in executeBindings. A new model therefore makes all
        // ten fields be re-read and re-registered, which moves the listeners from the old model's
        // fields to the new ones.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Lets callbacks registered on this binding see that its vm property changed.
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Nullable
    public com.dalvotix.axiom.more.my_account.my_orders.OrderDetailViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration in executeBindings. Each
        // handler ORs bit (1 << id): for example, id 3 (status) sets 0x8. Ids outside 0–9 return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmVatTotal((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmPaymentMethod((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmTitle((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVmStatus((android.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeVmBillingAddress((android.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeVmOrderItems((android.databinding.ObservableField<java.util.ArrayList<com.dalvotix.buildabazar.dam_consumer.model.MyCartItem>>) object, fieldId);
            case 6 :
                return onChangeVmTotal((android.databinding.ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeVmOrderTotal((android.databinding.ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeVmShippingAddress((android.databinding.ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeVmShippingTotal((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmVatTotal(android.databinding.ObservableField<String> VmVatTotal, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPaymentMethod(android.databinding.ObservableField<String> VmPaymentMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(android.databinding.ObservableField<String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStatus(android.databinding.ObservableField<String> VmStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBillingAddress(android.databinding.ObservableField<String> VmBillingAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 is set only when the observable itself reports a change. Adding to or removing from
     * the held ArrayList in place does not notify it.
     */
    private boolean onChangeVmOrderItems(android.databinding.ObservableField<java.util.ArrayList<com.dalvotix.buildabazar.dam_consumer.model.MyCartItem>> VmOrderItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotal(android.databinding.ObservableField<String> VmTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOrderTotal(android.databinding.ObservableField<String> VmOrderTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShippingAddress(android.databinding.ObservableField<String> VmShippingAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShippingTotal(android.databinding.ObservableField<String> VmShippingTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<com.dalvotix.buildabazar.dam_consumer.model.MyCartItem> vmOrderItemsGet = null;
        java.lang.String vmVatTotalGet = null;
        java.lang.String vmShippingAddressGet = null;
        java.lang.String vmOrderTotalGet = null;
        java.lang.String vmTitleGet = null;
        java.lang.String vmShippingTotalGet = null;
        java.lang.String vmBillingAddressGet = null;
        android.databinding.ObservableField<java.lang.String> vmVatTotal = null;
        java.lang.String vmStatusGet = null;
        android.databinding.ObservableField<java.util.ArrayList<com.dalvotix.buildabazar.dam_consumer.model.MyCartItem>> vmOrderItems = null;
        java.lang.String vmPaymentMethodGet = null;
        java.lang.String vmTotalGet = null;
        android.databinding.ObservableField<java.lang.String> vmPaymentMethod = null;
        // mVm is read once, so every block in this pass works on the same model even if setVm runs
        // meanwhile.
        com.dalvotix.axiom.more.my_account.my_orders.OrderDetailViewModel vm = mVm;
        android.databinding.ObservableField<java.lang.String> vmShippingAddress = null;
        android.databinding.ObservableField<java.lang.String> vmOrderTotal = null;
        android.databinding.ObservableField<java.lang.String> vmTitle = null;
        android.databinding.ObservableField<java.lang.String> vmShippingTotal = null;
        android.databinding.ObservableField<java.lang.String> vmBillingAddress = null;
        android.databinding.ObservableField<java.lang.String> vmStatus = null;
        android.databinding.ObservableField<java.lang.String> vmTotal = null;

        // 0xfff covers bits 0–11. When none is set, no field is read and no later mask matches
        // either.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask is the field's own bit plus 0x400 (model replaced) and 0x800
            // (invalidateAll). For example, 0xc01 = 0x800 | 0x400 | 0x1 for vatTotal.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (vm != null) {
                        // read vm.vatTotal
                        vmVatTotal = vm.vatTotal;
                    }
                    // Registers vatTotal under local id 0, or drops the registration when there is
                    // no model, so later set calls come back as onFieldChange case 0.
                    updateRegistration(0, vmVatTotal);


                    if (vmVatTotal != null) {
                        // read vm.vatTotal.get()
                        vmVatTotalGet = vmVatTotal.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (vm != null) {
                        // read vm.paymentMethod
                        vmPaymentMethod = vm.paymentMethod;
                    }
                    updateRegistration(1, vmPaymentMethod);


                    if (vmPaymentMethod != null) {
                        // read vm.paymentMethod.get()
                        vmPaymentMethodGet = vmPaymentMethod.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.title;
                    }
                    updateRegistration(2, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (vm != null) {
                        // read vm.status
                        vmStatus = vm.status;
                    }
                    updateRegistration(3, vmStatus);


                    if (vmStatus != null) {
                        // read vm.status.get()
                        vmStatusGet = vmStatus.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (vm != null) {
                        // read vm.billingAddress
                        vmBillingAddress = vm.billingAddress;
                    }
                    updateRegistration(4, vmBillingAddress);


                    if (vmBillingAddress != null) {
                        // read vm.billingAddress.get()
                        vmBillingAddressGet = vmBillingAddress.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (vm != null) {
                        // read vm.orderItems
                        vmOrderItems = vm.orderItems;
                    }
                    updateRegistration(5, vmOrderItems);


                    if (vmOrderItems != null) {
                        // read vm.orderItems.get()
                        vmOrderItemsGet = vmOrderItems.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (vm != null) {
                        // read vm.total
                        vmTotal = vm.total;
                    }
                    updateRegistration(6, vmTotal);


                    if (vmTotal != null) {
                        // read vm.total.get()
                        vmTotalGet = vmTotal.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (vm != null) {
                        // read vm.orderTotal
                        vmOrderTotal = vm.orderTotal;
                    }
                    updateRegistration(7, vmOrderTotal);


                    if (vmOrderTotal != null) {
                        // read vm.orderTotal.get()
                        vmOrderTotalGet = vmOrderTotal.get();
                    }
            }
            // 0xd00 is 0x800 | 0x400 | 0x100, bit 8 for shippingAddress; 0xe00 below uses bit 9
            // instead.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (vm != null) {
                        // read vm.shippingAddress
                        vmShippingAddress = vm.shippingAddress;
                    }
                    updateRegistration(8, vmShippingAddress);


                    if (vmShippingAddress != null) {
                        // read vm.shippingAddress.get()
                        vmShippingAddressGet = vmShippingAddress.get();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (vm != null) {
                        // read vm.shippingTotal
                        vmShippingTotal = vm.shippingTotal;
                    }
                    updateRegistration(9, vmShippingTotal);


                    if (vmShippingTotal != null) {
                        // read vm.shippingTotal.get()
                        vmShippingTotalGet = vmShippingTotal.get();
                    }
            }
        }
        // Each view is written under the same mask as the block that read its value, so a local
        // still null because its block was skipped is never written. For example, a new title sets
        // only 0x4: dirtyFlags is 0x4, only 0xc04 matches, and only txtTitle changes.
        if ((dirtyFlags & 0xc80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmOrderTotalGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // Hands the LinearLayout and the current list to the model's static addOrderItems.
            // With no model, or no list set, the list argument is null.
            com.dalvotix.axiom.more.my_account.my_orders.OrderDetailViewModel.addOrderItems(this.mboundView2, vmOrderItemsGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmPaymentMethodGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmShippingAddressGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmBillingAddressGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmTotalGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmShippingTotalGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmVatTotalGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.purchaseDate, vmStatusGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, vmTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.vatTotal
        flag 1 (0x2L): vm.paymentMethod
        flag 2 (0x4L): vm.title
        flag 3 (0x8L): vm.status
        flag 4 (0x10L): vm.billingAddress
        flag 5 (0x20L): vm.orderItems
        flag 6 (0x40L): vm.total
        flag 7 (0x80L): vm.orderTotal
        flag 8 (0x100L): vm.shippingAddress
        flag 9 (0x200L): vm.shippingTotal
        flag 10 (0x400L): vm
        flag 11 (0x800L): null
    flag mapping end*/

    @NonNull
    public static OrderActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. A non-null root supplies layout params for the
        // inflated view, and attachToRoot decides whether the view is also added to it.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, cast to this type.
        return android.databinding.DataBindingUtil.<OrderActivityBinding>inflate(inflater, com.dalvotix.axiom.R.layout.order_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so root layout params from the XML are not applied, then relies
        // on bind for the tag check.
        return bind(inflater.inflate(com.dalvotix.axiom.R.layout.order_activity, null, false), bindingComponent);
    }
    @NonNull
    public static OrderActivityBinding bind(@NonNull android.view.View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted. Any other view, including one with
        // no tag, throws before a binding is built.
        if (!"layout/order_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderActivityBinding(bindingComponent, view);
    }
}
