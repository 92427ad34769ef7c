/*
 * Connects the product detail screen's views to a ProductDetailViewModel, a CompareVm and a
 * buy-button label string, and forwards the view model to six included card bindings. Setters and
 * registered observables set bits in the shared mDirtyFlags set and request a rebind.
 * executeBindings then snapshots those bits, re-reads only the values whose bits are set, pushes
 * them into views and included bindings, and finally runs the included bindings' own passes.
 * Instances come from the static inflate or bind methods, and the constructor ends with
 * invalidateAll so the first pass computes everything.
 */
package com.dalvotix.axiom.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Holds the layout's views and included bindings, the three bound variables, four cached click
 * listeners and the dirty bit set; every view update happens in executeBindings.
 */
public class ProductdetailFragmentBinding extends android.databinding.ViewDataBinding {

    /**
     * Tells mapBindings where included layouts go: five includes under the view at slot 2 fill
     * slots 11 to 15, and one include under the root fills slot 16, so the name, slot and layout
     * arrays must stay aligned index by index.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with an id but no binding expression, located by id: sv goes to slot 17 and vas to
     * slot 18 of the 19-slot array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(2, new String[] {"pdcard_instock", "pdcard_bundle_accessories", "pdcard_about", "layout_product_reviews", "layout_add_reviews"},
                        new int[] {11, 12, 13, 14, 15},
                        new int[] {com.dalvotix.axiom.R.layout.pdcard_instock, com.dalvotix.axiom.R.layout.pdcard_bundle_accessories, com.dalvotix.axiom.R.layout.pdcard_about, com.dalvotix.axiom.R.layout.layout_product_reviews, com.dalvotix.axiom.R.layout.layout_add_reviews});
        sIncludes.setIncludes(0, new String[] {"compare_ui"}, new int[] {16}, new int[] {com.dalvotix.axiom.R.layout.compare_ui});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvotix.axiom.R.id.sv, 17);
        sViewsWithIds.put(com.dalvotix.axiom.R.id.vas, 18);
    }
    // views
    @NonNull
    public final android.widget.Button btnBuy;
    @NonNull
    public final android.widget.ImageView btnCompare;
    @Nullable
    public final com.dalvotix.axiom.databinding.PdcardBundleAccessoriesBinding bundleAccess;
    @NonNull
    public final android.widget.LinearLayout catOptions;
    @Nullable
    public final com.dalvotix.axiom.databinding.CompareUiBinding compareui;
    /**
     * Views with bindings but no public id: slot 0 is the root, slot 1 is the container hidden
     * while loading, and slot 2 holds the five nested includes.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Included card binding from slot 13; like the other includes it receives the view model in
     * executeBindings.
     */
    @Nullable
    private final com.dalvotix.axiom.databinding.PdcardAboutBinding mboundView21;
    /**
     * Image at slot 7 that receives the share click listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    @Nullable
    public final com.dalvotix.axiom.databinding.PdcardInstockBinding pdcardInstock;
    @NonNull
    public final com.dalvotix.pageindicator.PagerIndicator pi;
    @NonNull
    public final android.widget.ImageView prodFavImg;
    @Nullable
    public final com.dalvotix.axiom.databinding.LayoutProductReviewsBinding productReviews;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final com.dalvotix.buildabazar.utils.SnappyRecyclerView rv;
    @NonNull
    public final android.widget.ScrollView sv;
    @NonNull
    public final android.widget.LinearLayout vas;
    // variables
    private OnClickListenerImpl mVmShareAndroidViewViewOnClickListener;
    /**
     * These listener fields and the one before them are created on the first bind that has a
     * non-null view model; later binds re-point them with setValue instead of allocating new ones.
     */
    private OnClickListenerImpl1 mVmAddToCartAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmCompareAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmSaveAndroidViewViewOnClickListener;
    /**
     * Read into a local once per executeBindings pass, so one pass works from one view model
     * instance.
     */
    @Nullable
    private com.dalvotix.axiom.productdetail.ProductDetailViewModel mVm;
    @Nullable
    private com.dalvotix.axiom.compare.CompareVm mCompare;
    /**
     * Sent both to the buy button's text and to the in-stock card's own variable.
     */
    @Nullable
    private String mTxtbtnBuy;
    /**
     * Included binding from slot 15, registered as contained in the constructor.
     */
    @Nullable
    public final com.dalvotix.axiom.databinding.LayoutAddReviewsBinding addReviews;

    /**
     * Expects a root view inflated from the product detail layout; the 12 passed to the superclass
     * is the number of observable slots, which matches local ids 0 to 11 handled in onFieldChange.
     */
    public ProductdetailFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 12);
        // Walks the view tree once and returns a 19-slot array of views and included bindings at
        // the indexes fixed by sIncludes, sViewsWithIds and the layout's binding tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.addReviews = (com.dalvotix.axiom.databinding.LayoutAddReviewsBinding) bindings[15];
        // Marks the include as contained in this binding; the same is done for each include below.
        setContainedBinding(this.addReviews);
        this.btnBuy = (android.widget.Button) bindings[9];
        // Clears the binding marker tag that located this view; sv and vas skip this because they
        // were found by id.
        this.btnBuy.setTag(null);
        this.btnCompare = (android.widget.ImageView) bindings[6];
        this.btnCompare.setTag(null);
        this.bundleAccess = (com.dalvotix.axiom.databinding.PdcardBundleAccessoriesBinding) bindings[12];
        setContainedBinding(this.bundleAccess);
        this.catOptions = (android.widget.LinearLayout) bindings[8];
        this.catOptions.setTag(null);
        this.compareui = (com.dalvotix.axiom.databinding.CompareUiBinding) bindings[16];
        setContainedBinding(this.compareui);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.dalvotix.axiom.databinding.PdcardAboutBinding) bindings[13];
        setContainedBinding(this.mboundView21);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.pdcardInstock = (com.dalvotix.axiom.databinding.PdcardInstockBinding) bindings[11];
        setContainedBinding(this.pdcardInstock);
        this.pi = (com.dalvotix.pageindicator.PagerIndicator) bindings[4];
        this.pi.setTag(null);
        this.prodFavImg = (android.widget.ImageView) bindings[5];
        this.prodFavImg.setTag(null);
        this.productReviews = (com.dalvotix.axiom.databinding.LayoutProductReviewsBinding) bindings[14];
        setContainedBinding(this.productReviews);
        this.progressBar = (android.widget.ProgressBar) bindings[10];
        this.progressBar.setTag(null);
        this.rv = (com.dalvotix.buildabazar.utils.SnappyRecyclerView) bindings[3];
        this.rv.setTag(null);
        this.sv = (android.widget.ScrollView) bindings[17];
        this.vas = (android.widget.LinearLayout) bindings[18];
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Replaces the all-ones initial flag value with the single invalidate bit and schedules
        // the first full bind.
        invalidateAll();
    }

    /**
     * Bit 0x8000 is in every mask tested in executeBindings, so the next pass recomputes every
     * value; the includes are invalidated too so their own passes recompute everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        pdcardInstock.invalidateAll();
        bundleAccess.invalidateAll();
        mboundView21.invalidateAll();
        productReviews.invalidateAll();
        addReviews.invalidateAll();
        compareui.invalidateAll();
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    /**
     * Reports pending work if any bit of this binding is set or any of the six includes has
     * pending bindings, stopping at the first that does.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pdcardInstock.hasPendingBindings()) {
            return true;
        }
        if (bundleAccess.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (productReviews.hasPendingBindings()) {
            return true;
        }
        if (addReviews.hasPendingBindings()) {
            return true;
        }
        if (compareui.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids: 100 = vm, 12 = compare, 95 = txtbtnBuy
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A matching id goes to the typed setter, whose cast throws ClassCastException for a value
        // of the wrong type; an unknown id changes nothing and makes this return false.
        boolean variableSet = true;
        if (100 == variableId) {
            setVm((com.dalvotix.axiom.productdetail.ProductDetailViewModel) variable);
        }
        else if (12 == variableId) {
            setCompare((com.dalvotix.axiom.compare.CompareVm) variable);
        }
        else if (95 == variableId) {
            setTxtbtnBuy((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1000 is in every view-model mask, so the next pass re-reads every observable on the
     * new model and moves its registrations to them; null is accepted and leads views to receive
     * false, 0, null lists and no click listeners.
     */
    public void setVm(@Nullable com.dalvotix.axiom.productdetail.ProductDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Nullable
    public com.dalvotix.axiom.productdetail.ProductDetailViewModel getVm() {
        return mVm;
    }
    /**
     * Bit 0x2000 only reaches mask 0xa000, so a new compare model rebinds just the compare
     * include.
     */
    public void setCompare(@Nullable com.dalvotix.axiom.compare.CompareVm Compare) {
        this.mCompare = Compare;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public com.dalvotix.axiom.compare.CompareVm getCompare() {
        return mCompare;
    }
    /**
     * Bit 0x4000 only reaches mask 0xc000, so a new label updates the buy button text and the
     * in-stock card and nothing else.
     */
    public void setTxtbtnBuy(@Nullable String txtbtnBuy) {
        this.mTxtbtnBuy = txtbtnBuy;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Nullable
    public String getTxtbtnBuy() {
        return mTxtbtnBuy;
    }

    /**
     * Passes the same owner to each include so they observe with the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pdcardInstock.setLifecycleOwner(lifecycleOwner);
        bundleAccess.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        productReviews.setLifecycleOwner(lifecycleOwner);
        addReviews.setLifecycleOwner(lifecycleOwner);
        compareui.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings; for example
     * Vm.isSaved is registered at slot 3, arrives in case 3 and sets bit 0x8. A slot outside 0 to
     * 11 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmInStock((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeAddReviews((com.dalvotix.axiom.databinding.LayoutAddReviewsBinding) object, fieldId);
            case 2 :
                return onChangePdcardInstock((com.dalvotix.axiom.databinding.PdcardInstockBinding) object, fieldId);
            case 3 :
                return onChangeVmIsSaved((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmCoOrdering((android.databinding.ObservableField<java.util.ArrayList<java.util.LinkedHashMap<java.lang.String, java.util.ArrayList<com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.productlist.Co_orderingDetail>>>>) object, fieldId);
            case 5 :
                return onChangeVmCatImages((android.databinding.ObservableField<java.util.ArrayList<com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.productlist.ProductImageDetail>>) object, fieldId);
            case 6 :
                return onChangeBundleAccess((com.dalvotix.axiom.databinding.PdcardBundleAccessoriesBinding) object, fieldId);
            case 7 :
                return onChangeVmCatImagesSize((android.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeProductReviews((com.dalvotix.axiom.databinding.LayoutProductReviewsBinding) object, fieldId);
            case 9 :
                return onChangeCompareui((com.dalvotix.axiom.databinding.CompareUiBinding) object, fieldId);
            case 10 :
                return onChangeVmIsLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeVmCurrentVariant((android.databinding.ObservableField<com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.ProductPojo>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeVmInStock(android.databinding.ObservableBoolean VmInStock, int fieldId) {
        // Each handler below has this shape: for fieldId 0 it sets its own bit under the lock
        // (here 0x1 for slot 0) and returns true; any other fieldId leaves the flags alone and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change reported by the add-reviews include sets bit 0x2 in this binding.
     */
    private boolean onChangeAddReviews(com.dalvotix.axiom.databinding.LayoutAddReviewsBinding AddReviews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePdcardInstock(com.dalvotix.axiom.databinding.PdcardInstockBinding Pdcard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSaved(android.databinding.ObservableBoolean VmIsSaved, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10; the options rebuild reads both this list and the current variant, because both
     * fall in mask 0x9810.
     */
    private boolean onChangeVmCoOrdering(android.databinding.ObservableField<java.util.ArrayList<java.util.LinkedHashMap<java.lang.String, java.util.ArrayList<com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.productlist.Co_orderingDetail>>>> VmCoOrdering, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCatImages(android.databinding.ObservableField<java.util.ArrayList<com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.productlist.ProductImageDetail>> VmCatImages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBundleAccess(com.dalvotix.axiom.databinding.PdcardBundleAccessoriesBinding BundleAccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x80, which only changes the pager indicator count.
     */
    private boolean onChangeVmCatImagesSize(android.databinding.ObservableInt VmCatImagesSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductReviews(com.dalvotix.axiom.databinding.LayoutProductReviewsBinding ProductReviews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompareui(com.dalvotix.axiom.databinding.CompareUiBinding compare, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x400, which swaps the visibility of the content container and the progress bar.
     */
    private boolean onChangeVmIsLoading(android.databinding.ObservableBoolean VmIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x800, which triggers the same options rebuild as a co-ordering change.
     */
    private boolean onChangeVmCurrentVariant(android.databinding.ObservableField<com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.ProductPojo> VmCurrentVariant, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block runs when its own bit, the view-model bit 0x1000 or the invalidate bit 0x8000 is
     * set. For example, a change to Vm.isSaved alone leaves 0x8: it passes the outer 0x9cb9 test
     * and only the 0x9008 block, so only the favourite icon is recomputed and set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when the view model or an observable is null: false, 0,
        // null lists and null listeners.
        int propVmIsLoadingGoneViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean VmIsSaved = null;
        boolean vmInStockGet = false;
        boolean propVmIsLoadingBooleanPrimitive = false;
        android.graphics.drawable.Drawable prodFavImgSavedProdFav = null;
        // Variables are copied to locals once so the whole pass uses one snapshot of them.
        com.dalvotix.axiom.productdetail.ProductDetailViewModel Vm = mVm;
        android.databinding.ObservableInt VmCatImagesSize = null;
        int vmCatImagesSizeGetInt = 0;
        com.dalvotix.axiom.compare.CompareVm Compare = mCompare;
        android.databinding.ObservableField<java.util.ArrayList<com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.productlist.ProductImageDetail>> VmCatImages = null;
        android.databinding.ObservableField<java.util.ArrayList<java.util.LinkedHashMap<java.lang.String, java.util.ArrayList<com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.productlist.Co_orderingDetail>>>> VmCoOrdering = null;
        android.databinding.ObservableField<com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.ProductPojo> VmCurrentVariant = null;
        java.util.ArrayList<java.util.LinkedHashMap<java.lang.String, java.util.ArrayList<com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.productlist.Co_orderingDetail>>> VmCoOrderingGet = null;
        android.view.View.OnClickListener VmShareAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener VmAddToCartAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener VmCompareAndroidViewViewOnClickListener = null;
        java.util.ArrayList<com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.productlist.ProductImageDetail> VmCatImagesGet = null;
        android.view.View.OnClickListener VmSaveAndroidViewViewOnClickListener = null;
        android.databinding.ObservableBoolean VmIsLoading = null;
        String txtbtnBuy = mTxtbtnBuy;
        com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.ProductPojo VmCurrentVariantGet = null;
        android.databinding.ObservableBoolean VmInStock = null;
        int propVmIsLoadingGoneViewVISIBLEViewGONE1 = 0;
        boolean propVmIsSavedAndroidDatabindingObservableFieldBooleanPrimitive = false;

        // 0x9cb9 is the union of every view-model block mask below, so the read phase is skipped
        // when only bit 0x2000 or 0x4000 is set.
        if ((dirtyFlags & 0x9cb9L) != 0) {

            if ((dirtyFlags & 0x9001L) != 0) {

                    if (Vm != null) {
                        // read Vm.inStock
                        VmInStock = Vm.inStock;
                    }
                    // Registering the current observable at slot 0 moves the listener to the new
                    // instance after setVm; passing null drops the registration.
                    updateRegistration(0, VmInStock);

                    if (VmInStock != null) {
                        // read Vm.inStock.get()
                        vmInStockGet = VmInStock.get();
                    }
            }
            if ((dirtyFlags & 0x9008L) != 0) {

                    if (Vm != null) {
                        // read Vm.isSaved
                        VmIsSaved = Vm.isSaved;
                    }
                    updateRegistration(3, VmIsSaved);

                    if (VmIsSaved != null) {
                        // read Vm.isSaved.get()
                        propVmIsSavedAndroidDatabindingObservableFieldBooleanPrimitive = VmIsSaved.get();
                    }
                if ((dirtyFlags & 0x9008L) != 0) {
                    if (propVmIsSavedAndroidDatabindingObservableFieldBooleanPrimitive) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // read Vm.isSaved.get() ? @drawable/saved : @drawable/prod_fav
                    prodFavImgSavedProdFav = getDrawableFromResource(this.prodFavImg, propVmIsSavedAndroidDatabindingObservableFieldBooleanPrimitive ? com.dalvotix.axiom.R.drawable.saved : com.dalvotix.axiom.R.drawable.prod_fav);
            }
            // Co-ordering data and the current variant are read together because the options
            // rebuild needs both, so a change to either re-reads both.
            if ((dirtyFlags & 0x9810L) != 0) {

                    if (Vm != null) {
                        // read Vm.coOrdering
                        VmCoOrdering = Vm.coOrdering;
                        // read Vm.currentVariant
                        VmCurrentVariant = Vm.currentVariant;
                    }
                    // Slots 4 and 11 route later changes to onChangeVmCoOrdering and
                    // onChangeVmCurrentVariant.
                    updateRegistration(4, VmCoOrdering);
                    updateRegistration(11, VmCurrentVariant);

                    if (VmCoOrdering != null) {
                        // read Vm.coOrdering.get()
                        VmCoOrderingGet = VmCoOrdering.get();
                    }
                    if (VmCurrentVariant != null) {
                        // read Vm.currentVariant.get()
                        VmCurrentVariantGet = VmCurrentVariant.get();
                    }
            }
            if ((dirtyFlags & 0x9020L) != 0) {

                    if (Vm != null) {
                        // read Vm.catImages
                        VmCatImages = Vm.catImages;
                    }
                    updateRegistration(5, VmCatImages);

                    if (VmCatImages != null) {
                        // read Vm.catImages.get()
                        VmCatImagesGet = VmCatImages.get();
                    }
            }
            if ((dirtyFlags & 0x9080L) != 0) {

                    if (Vm != null) {
                        // read Vm.catImagesSize
                        VmCatImagesSize = Vm.catImagesSize;
                    }
                    updateRegistration(7, VmCatImagesSize);

                    if (VmCatImagesSize != null) {
                        // read Vm.catImagesSize.get()
                        vmCatImagesSizeGetInt = VmCatImagesSize.get();
                    }
            }
            // Listeners depend only on which view model is bound, so they are refreshed only for
            // bit 0x1000 or 0x8000; with a null model all four stay null and the later
            // setOnClickListener calls clear click handling.
            if ((dirtyFlags & 0x9000L) != 0) {

                    // Each cached listener is created on first use and is otherwise re-pointed at
                    // Vm through setValue.
                    if (Vm != null) {
                        // read Vm::share
                        VmShareAndroidViewViewOnClickListener = (((mVmShareAndroidViewViewOnClickListener == null) ? (mVmShareAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmShareAndroidViewViewOnClickListener).setValue(Vm));
                        // read Vm::addToCart
                        VmAddToCartAndroidViewViewOnClickListener = (((mVmAddToCartAndroidViewViewOnClickListener == null) ? (mVmAddToCartAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmAddToCartAndroidViewViewOnClickListener).setValue(Vm));
                        // read Vm::compare
                        VmCompareAndroidViewViewOnClickListener = (((mVmCompareAndroidViewViewOnClickListener == null) ? (mVmCompareAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmCompareAndroidViewViewOnClickListener).setValue(Vm));
                        // read Vm::save
                        VmSaveAndroidViewViewOnClickListener = (((mVmSaveAndroidViewViewOnClickListener == null) ? (mVmSaveAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmSaveAndroidViewViewOnClickListener).setValue(Vm));
                    }
            }
            // isLoading true gives GONE for the content container and VISIBLE for the progress
            // bar; false, or a missing observable, gives the reverse.
            if ((dirtyFlags & 0x9400L) != 0) {

                    if (Vm != null) {
                        // read Vm.isLoading
                        VmIsLoading = Vm.isLoading;
                    }
                    // Slot 10 routes later changes to onChangeVmIsLoading.
                    updateRegistration(10, VmIsLoading);

                    if (VmIsLoading != null) {
                        // read Vm.isLoading.get()
                        propVmIsLoadingBooleanPrimitive = VmIsLoading.get();
                    }
                if ((dirtyFlags & 0x9400L) != 0) {
                    if (propVmIsLoadingBooleanPrimitive) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                }

                    // read Vm.isLoading.get() ? View.GONE : View.VISIBLE
                    propVmIsLoadingGoneViewVISIBLEViewGONE = ((propVmIsLoadingBooleanPrimitive) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read Vm.isLoading.get() ? View.VISIBLE : View.GONE
                    propVmIsLoadingGoneViewVISIBLEViewGONE1 = ((propVmIsLoadingBooleanPrimitive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The includes get the view model only when it is replaced or everything is invalidated.
        if ((dirtyFlags & 0x9000L) != 0) {
            this.addReviews.setVm(Vm);
            this.btnBuy.setOnClickListener(VmAddToCartAndroidViewViewOnClickListener);
            this.btnCompare.setOnClickListener(VmCompareAndroidViewViewOnClickListener);
            this.bundleAccess.setVm(Vm);
            this.mboundView21.setVm(Vm);
            this.mboundView7.setOnClickListener(VmShareAndroidViewViewOnClickListener);
            this.pdcardInstock.setVm(Vm);
            this.prodFavImg.setOnClickListener(VmSaveAndroidViewViewOnClickListener);
            this.productReviews.setVm(Vm);
        }
        // Runs for a new label or a full invalidate, and never for view-model changes.
        if ((dirtyFlags & 0xc000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnBuy, txtbtnBuy);
            this.pdcardInstock.setTxtbtnBuy(txtbtnBuy);
        }
        if ((dirtyFlags & 0x9810L) != 0) {
            // Static binding method receiving the options container, the co-ordering list, the
            // current variant and the view model; either value may be null when the model or its
            // observable is absent.
            com.dalvotix.axiom.productdetail.ProductDetailViewModel.productOptions(this.catOptions, VmCoOrderingGet, VmCurrentVariantGet, Vm);
        }
        // Runs only for a new compare model or a full invalidate.
        if ((dirtyFlags & 0xa000L) != 0) {
            this.compareui.setVm(Compare);
        }
        if ((dirtyFlags & 0x9400L) != 0) {
            this.mboundView1.setVisibility(propVmIsLoadingGoneViewVISIBLEViewGONE);
            this.progressBar.setVisibility(propVmIsLoadingGoneViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x9001L) != 0) {
            this.pdcardInstock.setInStock(vmInStockGet);
        }
        if ((dirtyFlags & 0x9080L) != 0) {
            // A null catImagesSize observable leaves the count at 0.
            this.pi.setCount(vmCatImagesSizeGetInt);
        }
        if ((dirtyFlags & 0x9008L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.prodFavImg, prodFavImgSavedProdFav);
        }
        if ((dirtyFlags & 0x9020L) != 0) {
            // The image list may be null when the model or its observable is absent.
            com.dalvotix.axiom.productdetail.ProductDetailViewModel.catImages(this.rv, VmCatImagesGet);
        }
        // Includes run last, after this pass has set their variables, so their views reflect those
        // values in the same pass.
        executeBindingsOn(pdcardInstock);
        executeBindingsOn(bundleAccess);
        executeBindingsOn(mboundView21);
        executeBindingsOn(productReviews);
        executeBindingsOn(addReviews);
        executeBindingsOn(compareui);
    }

    @NonNull
    public static ProductdetailFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the parent may be null and attachToRoot decides
        // whether the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductdetailFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns this binding type for it.
        return (ProductdetailFragmentBinding) android.databinding.DataBindingUtil.inflate(inflater, com.dalvotix.axiom.R.layout.productdetail_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProductdetailFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductdetailFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the result, so the returned root is not attached to
        // any view group.
        return bind(inflater.inflate(com.dalvotix.axiom.R.layout.productdetail_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static ProductdetailFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductdetailFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout fails here with a
        // RuntimeException before any binding is created.
        if (!"layout/productdetail_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductdetailFragmentBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that receives clicks; it changes on each rebind that has a non-null view
         * model.
         */
        private com.dalvotix.axiom.productdetail.ProductDetailViewModel value;
        /**
         * Returning null for a null model lets the caller pass the result straight to
         * setOnClickListener, which then clears the listener.
         */
        public OnClickListenerImpl setValue(com.dalvotix.axiom.productdetail.ProductDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The bind code in this file only calls setValue with a non-null model, so value is
            // set whenever this listener is attached there.
            this.value.share(arg0);
        }
    }
    /**
     * Same pattern as the share listener, but forwarding clicks from the buy button to addToCart.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dalvotix.axiom.productdetail.ProductDetailViewModel value;
        public OnClickListenerImpl1 setValue(com.dalvotix.axiom.productdetail.ProductDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addToCart(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks from the compare image to compare.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dalvotix.axiom.productdetail.ProductDetailViewModel value;
        public OnClickListenerImpl2 setValue(com.dalvotix.axiom.productdetail.ProductDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.compare(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks from the favourite image to save.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dalvotix.axiom.productdetail.ProductDetailViewModel value;
        public OnClickListenerImpl3 setValue(com.dalvotix.axiom.productdetail.ProductDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.save(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): Vm.inStock
        flag 1 (0x2L): addReviews
        flag 2 (0x4L): pdcardInstock
        flag 3 (0x8L): Vm.isSaved
        flag 4 (0x10L): Vm.coOrdering
        flag 5 (0x20L): Vm.catImages
        flag 6 (0x40L): bundleAccess
        flag 7 (0x80L): Vm.catImagesSize
        flag 8 (0x100L): productReviews
        flag 9 (0x200L): compareui
        flag 10 (0x400L): Vm.isLoading
        flag 11 (0x800L): Vm.currentVariant
        flag 12 (0x1000L): vm
        flag 13 (0x2000L): compare
        flag 14 (0x4000L): txtbtnBuy
        flag 15 (0x8000L): invalidateAll
        flag 16 (0x10000L): !Vm.isLoading.get()
        flag 17 (0x20000L): Vm.isLoading.get()
        flag 18 (0x40000L): !Vm.isSaved.get()
        flag 19 (0x80000L): Vm.isSaved.get()
        flag 20 (0x100000L): !Vm.isLoading.get()
        flag 21 (0x200000L): Vm.isLoading.get()
    flag mapping end*/
}
