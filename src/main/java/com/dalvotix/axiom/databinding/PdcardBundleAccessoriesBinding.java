/*
 * Binds a product-detail card layout to a ProductDetailViewModel. Observable booleans on the view
 * model drive the visibility of the whole card, the bundles row, the accessories row and two
 * content containers, and the selected state of two indicator views. The accessories adapter is
 * passed to BindingHelpers.hListAdapter for the RecyclerView, the bundle list goes to
 * ProductDetailViewModel.setUpBundles for the LinearLayout, and two click listeners call back into
 * the view model. Each observable is registered under a local id 0–5; a change sets its dirty bit
 * and requests a rebind, and executeBindings later refreshes only the view groups whose mask
 * includes a set bit.
 */
package com.dalvotix.axiom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.productdetail.ProductDetailViewModel;
import com.dalvotix.axiom.utils.BindingHelpers;
import com.dalvotix.axiom.utils.BindingRecyclerAdapter;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.productlist.ProductBundle;

import java.util.ArrayList;

/**
 * Dirty bits: 0x1 hasAccessories, 0x2 isBundlesOpen, 0x4 hasBundle, 0x8 bundles, 0x10
 * accesAdapter, 0x20 hasBundleOrAccess, 0x40 the vm variable itself, 0x80 invalidateAll. Each
 * update mask in executeBindings ORs one observable bit with 0xc0, so replacing the view model or
 * invalidating refreshes everything.
 */
public class PdcardBundleAccessoriesBinding extends ViewDataBinding  {

    /**
     * Both stay null because the layout has no included layouts and no views that are referenced
     * only by id.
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
    public final RelativeLayout bundles;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final View mboundView4;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final LinearLayout rvbundle;
    // variables
    @Nullable
    private ProductDetailViewModel mVm;
    /**
     * Both listener objects are created once, on the first bind with a non-null view model, and
     * are reused by later rebinds through setValue.
     */
    private PdcardBundleAccessoriesBinding.OnClickListenerImpl mVmClickBundlesAndroidViewViewOnClickListener;
    private PdcardBundleAccessoriesBinding.OnClickListenerImpl1 mVmClickAccessoriesAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call immediately replaces it
     * with 0x80.
     */
    private long mDirtyFlags = -1L;

    public PdcardBundleAccessoriesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of observable slots, matching local field ids 0–5 used in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 6);
        // The 7 tagged views of the layout come back indexed 0–6, and the casts below rely on that
        // order; clearing each tag afterwards removes the binding markers from the views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.bundles = (RelativeLayout) bindings[1];
        this.bundles.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.rv = (RecyclerView) bindings[5];
        this.rv.setTag(null);
        this.rvbundle = (LinearLayout) bindings[6];
        this.rvbundle.setTag(null);
        // Links this binding object to the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Dirty flags are written from observable callbacks and read during binding, so every
        // access goes through this object's lock.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next frame are bound once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set only by setVm before the first bind, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returning false tells the caller that the id is not a variable of this layout; a value
        // of the wrong type for id 100 throws ClassCastException at the cast.
        boolean variableSet = true;
        // 100 is the generated id of the "vm" variable
        if (100 == variableId) {
            setVm((ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; executeBindings then leaves every value at its default, so the card,
     * bundles row and accessories row are GONE and both click listeners are cleared.
     */
    public void setVm(@Nullable ProductDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 lies in every update mask, e.g. 0x40 & 0xc1 = 0x40, so the next bind rereads
            // every observable and re-registers listeners on the new model's fields.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding itself that the vm variable changed, using the same
        // id 100 as setVariable.
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Nullable
    public ProductDetailViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmHasAccessories((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmIsBundlesOpen((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmHasBundle((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmBundles((ObservableField<ArrayList<ProductBundle>>) object, fieldId);
            case 4 :
                return onChangeVmAccesAdapter((ObservableField<BindingRecyclerAdapter<ItempdAccesBinding>>) object, fieldId);
            case 5 :
                return onChangeVmHasBundleOrAccess((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all properties changed"
    private boolean onChangeVmHasAccessories(ObservableBoolean VmHasAccessories, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsBundlesOpen(ObservableBoolean VmIsBundlesOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasBundle(ObservableBoolean VmHasBundle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBundles(ObservableField<ArrayList<ProductBundle>> VmBundles, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAccesAdapter(ObservableField<BindingRecyclerAdapter<ItempdAccesBinding>> VmAccesAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasBundleOrAccess(ObservableBoolean VmHasBundleOrAccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads view-model values only for groups whose dirty bits are set, then pushes them to the
     * views in a second pass; values of groups that are not dirty stay at their defaults and are
     * never applied.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives while binding
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsBundlesOpenGet = false;
        int vmHasBundleViewGONEViewVISIBLE = 0;
        ArrayList<ProductBundle> vmBundlesGet = null;
        boolean vmHasBundleOrAccessGet = false;
        boolean vmHasAccessoriesGet = false;
        boolean vmHasBundleGet = false;
        boolean vmIsBundlesOpenMboundView2AndroidIntegerTrueMboundView4AndroidIntegerFalse = false;
        boolean vmIsBundlesOpenMboundView4AndroidIntegerFalseMboundView4AndroidIntegerTrue = false;
        ObservableBoolean vmHasAccessories = null;
        BindingRecyclerAdapter<ItempdAccesBinding> vmAccesAdapterGet = null;
        OnClickListenerImpl vmClickBundlesAndroidViewViewOnClickListener = null;
        ObservableField<ArrayList<ProductBundle>> vmBundles = null;
        OnClickListenerImpl1 vmClickAccessoriesAndroidViewViewOnClickListener = null;
        ObservableBoolean vmIsBundlesOpen = null;
        ObservableBoolean vmHasBundleOrAccess = null;
        ObservableField<BindingRecyclerAdapter<ItempdAccesBinding>> vmAccesAdapter = null;
        int vmHasAccessoriesMboundView3AndroidViewVISIBLEMboundView3AndroidViewGONE = 0;
        int vmHasBundleOrAccessMboundView0AndroidViewGONEMboundView0AndroidViewVISIBLE = 0;
        int vmIsBundlesOpenRvAndroidViewViewGONERvAndroidViewViewVISIBLE = 0;
        int vmIsBundlesOpenRvbundleAndroidViewViewVISIBLERvbundleAndroidViewViewGONE = 0;
        ObservableBoolean vmHasBundle = null;

        // 0xff covers all eight bits that onFieldChange, setVm and invalidateAll can set.
        if ((dirtyFlags & 0xffL) != 0) {


                if ((dirtyFlags & 0xc1L) != 0) {
                if (mVm != null) {
                    // read _all.vm.hasAccessories
                    vmHasAccessories = mVm.hasAccessories;
                }
                // Moves slot 0's listener from whatever observable it watched before to this one,
                // or drops it when the value is null, so later set() calls on hasAccessories reach
                // onChangeVmHasAccessories.
                updateRegistration(0, vmHasAccessories);


                if (vmHasAccessories != null) {
                    // read _all.vm.hasAccessories.get()
                    vmHasAccessoriesGet = vmHasAccessories.get();
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(vmHasAccessoriesGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read _all.vm.hasAccessories.get() ? View.VISIBLE : View.GONE
                    vmHasAccessoriesMboundView3AndroidViewVISIBLEMboundView3AndroidViewGONE = ((vmHasAccessoriesGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc0L) != 0) {

                // setValue returns null when given null, but this branch runs only with a non-null
                // model, so the listeners here are always the cached objects.
                if (mVm != null) {
                    // read _all.vm.clickBundles(View)
                    vmClickBundlesAndroidViewViewOnClickListener = (((mVmClickBundlesAndroidViewViewOnClickListener == null) ? (mVmClickBundlesAndroidViewViewOnClickListener = new PdcardBundleAccessoriesBinding.OnClickListenerImpl()) : mVmClickBundlesAndroidViewViewOnClickListener).setValue(mVm));
                    // read _all.vm.clickAccessories(View)
                    vmClickAccessoriesAndroidViewViewOnClickListener = (((mVmClickAccessoriesAndroidViewViewOnClickListener == null) ? (mVmClickAccessoriesAndroidViewViewOnClickListener = new PdcardBundleAccessoriesBinding.OnClickListenerImpl1()) : mVmClickAccessoriesAndroidViewViewOnClickListener).setValue(mVm));
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (mVm != null) {
                    // read _all.vm.isBundlesOpen
                    vmIsBundlesOpen = mVm.isBundlesOpen;
                }
                updateRegistration(1, vmIsBundlesOpen);


                if (vmIsBundlesOpen != null) {
                    // read _all.vm.isBundlesOpen.get()
                    vmIsBundlesOpenGet = vmIsBundlesOpen.get();
                }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(vmIsBundlesOpenGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read _all.vm.isBundlesOpen.get() ? true : false
                    vmIsBundlesOpenMboundView2AndroidIntegerTrueMboundView4AndroidIntegerFalse = (vmIsBundlesOpenGet) ? true : false;
                    // read _all.vm.isBundlesOpen.get() ? View.GONE : View.VISIBLE
                    vmIsBundlesOpenRvAndroidViewViewGONERvAndroidViewViewVISIBLE = ((vmIsBundlesOpenGet) ? (View.GONE) : (View.VISIBLE));
                    // read _all.vm.isBundlesOpen.get() ? View.VISIBLE : View.GONE
                    vmIsBundlesOpenRvbundleAndroidViewViewVISIBLERvbundleAndroidViewViewGONE = ((vmIsBundlesOpenGet) ? (View.VISIBLE) : (View.GONE));
                    // read _all.vm.isBundlesOpen.get() ? false : true
                    vmIsBundlesOpenMboundView4AndroidIntegerFalseMboundView4AndroidIntegerTrue = (vmIsBundlesOpenGet) ? false : true;
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (mVm != null) {
                    // read _all.vm.hasBundle
                    vmHasBundle = mVm.hasBundle;
                }
                updateRegistration(2, vmHasBundle);


                if (vmHasBundle != null) {
                    // read _all.vm.hasBundle.get()
                    vmHasBundleGet = vmHasBundle.get();
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(vmHasBundleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read _all.vm.hasBundle.get() ? View.VISIBLE : View.GONE
                    vmHasBundleViewGONEViewVISIBLE = ((vmHasBundleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (mVm != null) {
                    // read _all.vm.bundles
                    vmBundles = mVm.bundles;
                }
                updateRegistration(3, vmBundles);


                // vmBundlesGet stays null when the view model, its bundles field or the field's
                // content is null, and that null is passed on to setUpBundles.
                if (vmBundles != null) {
                    // read _all.vm.bundles.get()
                    vmBundlesGet = vmBundles.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (mVm != null) {
                    // read _all.vm.accesAdapter
                    vmAccesAdapter = mVm.accesAdapter;
                }
                updateRegistration(4, vmAccesAdapter);


                // Likewise the adapter value stays null if the field or its content is missing,
                // and hListAdapter receives null in that case.
                if (vmAccesAdapter != null) {
                    // read _all.vm.accesAdapter.get()
                    vmAccesAdapterGet = vmAccesAdapter.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (mVm != null) {
                    // read _all.vm.hasBundleOrAccess
                    vmHasBundleOrAccess = mVm.hasBundleOrAccess;
                }
                updateRegistration(5, vmHasBundleOrAccess);


                // Drives the whole card: with both flags false the root CardView is hidden even if
                // the inner rows would be visible.
                if (vmHasBundleOrAccess != null) {
                    // read _all.vm.hasBundleOrAccess.get()
                    vmHasBundleOrAccessGet = vmHasBundleOrAccess.get();
                }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(vmHasBundleOrAccessGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read _all.vm.hasBundleOrAccess.get() ? View.VISIBLE : View.GONE
                    vmHasBundleOrAccessMboundView0AndroidViewGONEMboundView0AndroidViewVISIBLE = ((vmHasBundleOrAccessGet) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // Example: only hasBundle changed, so dirtyFlags is 0x4; 0x4 & 0xc4 is non-zero while
        // every other mask gives zero, so only the bundles row visibility is reapplied.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.bundles.setVisibility(vmHasBundleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The bundles row opens the bundles view via clickBundles, and the accessories row
            // mboundView3 calls clickAccessories; with a null view model both get null listeners
            // and stop reacting.
            this.bundles.setOnClickListener(vmClickBundlesAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(vmClickAccessoriesAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView0.setVisibility(vmHasBundleOrAccessMboundView0AndroidViewGONEMboundView0AndroidViewVISIBLE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The indicator pair mboundView2 and mboundView4 receive opposite booleans from the
            // isBundlesOpen group.
            BindingHelpers.selectable(this.mboundView2, vmIsBundlesOpenMboundView2AndroidIntegerTrueMboundView4AndroidIntegerFalse);
            BindingHelpers.selectable(this.mboundView4, vmIsBundlesOpenMboundView4AndroidIntegerFalseMboundView4AndroidIntegerTrue);
            this.rv.setVisibility(vmIsBundlesOpenRvAndroidViewViewGONERvAndroidViewViewVISIBLE);
            this.rvbundle.setVisibility(vmIsBundlesOpenRvbundleAndroidViewViewVISIBLERvbundleAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView3.setVisibility(vmHasAccessoriesMboundView3AndroidViewVISIBLEMboundView3AndroidViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Runs whenever the accessories adapter or the view model changes, possibly with a
            // null adapter.
            BindingHelpers.hListAdapter(this.rv, vmAccesAdapterGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The static helper on the view model receives the container and the current list,
            // which may be null.
            ProductDetailViewModel.setUpBundles(this.rvbundle, vmBundlesGet);
        }
    }
    @NonNull
    public static PdcardBundleAccessoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PdcardBundleAccessoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate returns the binding for this layout id, and the cast assumes the
        // layout's root carries this binding.
        return (PdcardBundleAccessoriesBinding)DataBindingUtil.inflate(inflater, R.layout.pdcard_bundle_accessories, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PdcardBundleAccessoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PdcardBundleAccessoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root tag check
        // still applies.
        return bind(inflater.inflate(R.layout.pdcard_bundle_accessories, null, false), bindingComponent);
    }
    @NonNull
    public static PdcardBundleAccessoriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PdcardBundleAccessoriesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag; any other view is rejected before the
        // constructor casts its children.
        if (!"layout/pdcard_bundle_accessories_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PdcardBundleAccessoriesBinding(bindingComponent, view);
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ProductDetailViewModel value;
        /**
         * Storing the model and returning null for a null model lets one expression both update
         * the listener and yield no listener at all.
         */
        public OnClickListenerImpl setValue(ProductDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards every click to the model stored by the last setValue; views only receive
            // this object when that model was non-null.
            this.value.clickBundles(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private ProductDetailViewModel value;
        public OnClickListenerImpl1 setValue(ProductDetailViewModel value) {
            this.value = value;
            // Same contract as OnClickListenerImpl.setValue, with clicks routed to
            // clickAccessories instead of clickBundles.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.clickAccessories(arg0); 
        }
    }
}
