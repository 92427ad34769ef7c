/*
 * Binds the product_list layout to a ProductListViewModel, a CompareVm and a sort click listener,
 * and keeps one included compare_ui binding in step with it. Setters and observable callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose inputs changed. Instances come from the static
 * inflate and bind methods, which check the root view's tag before running the constructor. The
 * constructor maps views into slots and marks the binding dirty, so the first pass sets every
 * view.
 */
package com.dalvotix.axiom.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.compare.CompareVm;
import com.dalvotix.axiom.productlist.ProductListViewModel;
import com.dalvotix.axiom.utils.BindingRecyclerAdapter;

public class ProductListBinding extends android.databinding.ViewDataBinding {

    /**
     * Included compare_ui binding, found at slot 5 inside the container; it gets the CompareVm,
     * the lifecycle owner and invalidation from this binding.
     */
    @Nullable
    public final CompareUiBinding compareui;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView dropdownArrow;
    @NonNull
    public final ProgressBar pbEndless;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView sortByHeader;
    @NonNull
    public final TextView sortByValue;
    /**
     * Root view (slot 0), which has no expression of its own but is held so its binding tag can be
     * cleared.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Slot 4: the empty-state message, shown only when the view model reports no products.
     */
    @NonNull
    private final TextView mboundView4;
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // compare_ui is included under slot 1 (the container) and its binding is stored in slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"compare_ui"},
            new int[] {5},
            new int[] {R.layout.compare_ui});
        // Views with ids but no bound expressions get fixed slots 6 to 9 so mapBindings can fill
        // the public fields for them.
        sViewsWithIds.put(R.id.sort_by_header, 6);
        sViewsWithIds.put(R.id.dropdown_arrow, 7);
        sViewsWithIds.put(R.id.pbEndless, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
    }
    /**
     * Last values passed to the setters; executeBindings reads them once per pass.
     */
    @Nullable
    private ProductListViewModel mVm;
    @Nullable
    private CompareVm mCompare;
    @Nullable
    private android.view.View.OnClickListener mSorting;

    public ProductListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the number of local observer ids, 0 to 4, handled in onFieldChange.
        super(bindingComponent, root, 5);
        // Fills a 10-entry array indexed by the slot numbers set up in the static block; the casts
        // below rely on those indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.compareui = (CompareUiBinding) bindings[5];
        // Registers compareui as a child binding of this one.
        setContainedBinding(this.compareui);
        this.container = (RelativeLayout) bindings[1];
        // Tags on bound views are cleared after mapping; the root gets its own tag from
        // setRootTag.
        this.container.setTag(null);
        this.dropdownArrow = (ImageView) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.pbEndless = (ProgressBar) bindings[8];
        this.progressBar = (ProgressBar) bindings[9];
        this.rv = (RecyclerView) bindings[3];
        this.rv.setTag(null);
        this.sortByHeader = (TextView) bindings[6];
        this.sortByValue = (TextView) bindings[2];
        this.sortByValue.setTag(null);
        setRootTag(root);
        // Runs last, so every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 is part of every mask tested in executeBindings, so this one bit makes the
                // next pass set every view, including the constant text.
                mDirtyFlags = 0x80L;
        }
        // The child is invalidated too, because its views are not covered by this binding's flags.
        compareui.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (compareui.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the numeric variable ids used by this layout; any other id returns false
        // and changes nothing.
        if (100 == variableId) {
            setVm((ProductListViewModel) variable);
        }
        else if (12 == variableId) {
            setCompare((CompareVm) variable);
        }
        else if (87 == variableId) {
            setSorting((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ProductListViewModel Vm) {
        // Registers the view model under local id 0 so its property changes reach onChangeVm;
        // passing a new model or null replaces the earlier registration.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Nullable
    public ProductListViewModel getVm() {
        return mVm;
    }

    public void setCompare(@Nullable CompareVm Compare) {
        // CompareVm is not observed here; it is only handed to compareui in the next pass.
        this.mCompare = Compare;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public CompareVm getCompare() {
        return mCompare;
    }

    public void setSorting(@Nullable android.view.View.OnClickListener Sorting) {
        // Bit 6 makes the next pass reattach this listener to the container; null removes the
        // listener.
        this.mSorting = Sorting;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getSorting() {
        return mSorting;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded to the included binding as well.
        super.setLifecycleOwner(lifecycleOwner);
        compareui.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, so each case maps one observed
        // object to its dirty bit; unknown ids return false.
        switch (localFieldId) {
        case 0 :
            return onChangeVm((ProductListViewModel) object, fieldId);
        case 1 :
            return onChangeVmStrSorting((android.databinding.ObservableField<String>) object, fieldId);
        case 2 :
            return onChangeVmProductListAdapter((android.databinding.ObservableField<BindingRecyclerAdapter>) object, fieldId);
        case 3 :
            return onChangeCompareui((CompareUiBinding) object, fieldId);
        case 4 :
            return onChangeVmHasProducts((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ProductListViewModel Vm, int fieldId) {
        // Only fieldId 0 marks the binding dirty; changes reported under any other property id are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStrSorting(android.databinding.ObservableField<String> VmStrSorting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProductListAdapter(android.databinding.ObservableField<BindingRecyclerAdapter> VmProductListAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompareui(CompareUiBinding Compareui, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasProducts(android.databinding.ObservableBoolean VmHasProducts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so a setter called during this pass sets
        // fresh bits and gets a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductListViewModel vm = mVm;
        CompareVm compare = mCompare;
        java.lang.String vmStrSortingGet = null;
        boolean vmHasProductsGet = false;
        android.view.View.OnClickListener sorting = mSorting;
        com.dalvotix.axiom.utils.BindingRecyclerAdapter productListAdapterGet = null;
        android.databinding.ObservableBoolean vmHasProducts = null;
        android.databinding.ObservableField<com.dalvotix.axiom.utils.BindingRecyclerAdapter> vmProductListAdapter = null;
        int vmHasProductsViewGONEViewVISIBLE = 0;
        int vmHasProductsViewGONEViewVISIBLE1 = 0;
        android.databinding.ObservableField<java.lang.String> vmStrSorting = null;

        // 0x97 covers every input that depends on the view model: vm, strSorting,
        // productListAdapter, hasProducts and the constant bit.
        if ((dirtyFlags & 0x97L) != 0) {


            // Runs when vm, strSorting or the constant bit changed; with a null vm it registers
            // null, which drops the old observer, and the text becomes null.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (vm != null) {
                        // read vm.strSorting
                        vmStrSorting = vm.strSorting;
                    }
                    // Registration is redone on every pass so that a replaced view model's field
                    // is the one observed.
                    updateRegistration(1, vmStrSorting);


                    if (vmStrSorting != null) {
                        // read vm.strSorting.get()
                        vmStrSortingGet = vmStrSorting.get();
                    }
            }
            // Same pattern for the adapter under local id 2; a null vm or field passes a null
            // adapter on.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (vm != null) {
                        // read vm.productListAdapter
                        vmProductListAdapter = vm.productListAdapter;
                    }
                    updateRegistration(2, vmProductListAdapter);


                    if (vmProductListAdapter != null) {
                        // read vm.productListAdapter.get()
                        productListAdapterGet = vmProductListAdapter.get();
                    }
            }
            // With a null vm or field, vmHasProductsGet stays false, so the list container is
            // hidden and the empty message is shown.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (vm != null) {
                        // read vm.hasProducts
                        vmHasProducts = vm.hasProducts;
                    }
                    updateRegistration(4, vmHasProducts);


                    if (vmHasProducts != null) {
                        // read vm.hasProducts.get()
                        vmHasProductsGet = vmHasProducts.get();
                    }
                if((dirtyFlags & 0x91L) != 0) {
                    if(vmHasProductsGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read vm.hasProducts.get() ? View.GONE : View.VISIBLE
                    vmHasProductsViewGONEViewVISIBLE = ((vmHasProductsGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read vm.hasProducts.get() ? View.VISIBLE : View.GONE
                    vmHasProductsViewGONEViewVISIBLE1 = ((vmHasProductsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x91L) != 0) {
                    if(!vmHasProductsGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        // Mask 0xc0 is the sorting bit plus the constant bit.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.container.setOnClickListener(sorting);
        }
        // Mask 0xa0 is the compare bit plus the constant bit.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.compareui.setVm(compare);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            this.container.setVisibility(vmHasProductsViewGONEViewVISIBLE1);
            this.mboundView4.setVisibility(vmHasProductsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Set only when the constant bit is set (first pass or invalidateAll); joins two
            // string resources with a comma and a space.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, (((mboundView4.getResources().getString(R.string.pd_no_prod) + ", ") + mboundView4.getResources().getString(R.string.pd_try_diff))));
        }
        if ((dirtyFlags & 0x85L) != 0) {
            // Passes the RecyclerView and the possibly null adapter to the helper.
            com.dalvotix.axiom.utils.BindingHelpers.productListAdapter(this.rv, productListAdapterGet);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sortByValue, vmStrSortingGet);
        }
        // Runs the included binding's own pending work after it has received the CompareVm above.
        executeBindingsOn(compareui);
    }

    @NonNull
    public static ProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; DataBindingUtil returns this class for the product_list
        // layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ProductListBinding) DataBindingUtil.inflate(inflater, R.layout.product_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks and binds the new view through bind.
        return bind(inflater.inflate(R.layout.product_list, null, false), bindingComponent);
    }

    @NonNull
    public static ProductListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view fails with a RuntimeException that
        // shows the tag found.
        if (!"layout/product_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductListBinding(bindingComponent, view);
    }

    /**
     * Bit set shared by the setters, the callbacks and executeBindings, guarded by
     * synchronized(this); its meaning is listed below. The all-ones start is replaced by 0x80 when
     * the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.strSorting
        flag 2 (0x4L): vm.productListAdapter
        flag 3 (0x8L): compareui
        flag 4 (0x10L): vm.hasProducts
        flag 5 (0x20L): compare
        flag 6 (0x40L): sorting
        flag 7 (0x80L): constant bindings
        flag 8 (0x100L): vm.hasProducts.get() is false
        flag 9 (0x200L): vm.hasProducts.get() is true
        flag 10 (0x400L): vm.hasProducts.get() is true
        flag 11 (0x800L): vm.hasProducts.get() is false
    flag mapping end*/
}
