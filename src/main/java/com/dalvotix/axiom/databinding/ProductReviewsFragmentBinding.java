/*
 * Binds a ProductReviewViewModel to the product_reviews_fragment views. The rating bar and two
 * text views show the review's average rating and review count, the progress bar follows the
 * loading flag, and the RecyclerView gets the review list through the view model's static
 * listAllReviews. Each change, whether from setVm or from an observable-field callback routed
 * through onFieldChange, only sets bits in one dirty-flag long and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and refreshes just the views
 * whose bits were set. Instances come from the inflate and bind factories, which check the root
 * view's layout tag before constructing.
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

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.productreview.ProductReviewViewModel;

/**
 * Holds the bound views, the current view model and the dirty bits; every read and write of
 * mDirtyFlags happens inside synchronized(this).
 */
public class ProductReviewsFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the header's id to slot 6 of the bindings array so mapBindings can find it by id; it
     * has no bound expression, so the constructor leaves its tag alone.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reviews_header, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.RatingBar ratingBar;
    @NonNull
    public final android.widget.RelativeLayout reviewsHeader;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvReviews;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private ProductReviewViewModel mVm;

    // control all dirty flags into a single long
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.reviewsList
        flag 1 (0x2L): vm.review
        flag 2 (0x4L): vm.isLoading
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.isLoading.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): vm.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/

    public ProductReviewsFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots, local field ids 0 to 2, that updateRegistration
        // and onFieldChange use.
        super(bindingComponent, root, 3);
        // mapBindings walks the view tree and fills a 7-entry array; the indexes used below must
        // match the slots given to each view.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.ratingBar = (android.widget.RatingBar) bindings[1];
        this.ratingBar.setTag(null);
        this.reviewsHeader = (android.widget.RelativeLayout) bindings[6];
        this.rvReviews = (android.support.v7.widget.RecyclerView) bindings[4];
        this.rvReviews.setTag(null);
        // Stores this binding on the root view so the root can be traced back to it.
        setRootTag(root);
        // Starts the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside every mask executeBindings tests (0x1f, 0x19, 0x1a, 0x1c), so the
                // next pass recomputes every view. Assigning instead of OR-ing loses nothing,
                // because all sections run anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A rebind is pending while any bit is set, including bits still waiting for their
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (100 == variableId) {
            setVm((ProductReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ProductReviewViewModel Vm) {
        // The field is set before the flag so that the rebind reads the new model. Bit 0x8 lies in
        // masks 0x19, 0x1a and 0x1c, so a new model re-reads and re-registers all three
        // observables.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that the variable with id 100 changed.
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Nullable
    public ProductReviewViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for the
        // reviews list, 1 for the review, 2 for isLoading. Returning true means a bit was set and
        // a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeVmReviewsList((android.databinding.ObservableField<java.util.ArrayList<com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.review.ReviewDetail>>) object, fieldId);
            case 1 :
                return onChangeVmReview((android.databinding.ObservableField<com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.review.Review>) object, fieldId);
            case 2 :
                return onChangeVmIsLoading((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmReviewsList(android.databinding.ObservableField<java.util.ArrayList<com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.review.ReviewDetail>> VmReviewsList, int fieldId) {
        // Only a change reported with field id 0 marks the list dirty; any other id returns false
        // and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReview(android.databinding.ObservableField<com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.review.Review> VmReview, int fieldId) {
        // Same rule as the list handler, setting bit 0x2 for the review field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoading(android.databinding.ObservableBoolean VmIsLoading, int fieldId) {
        // Same rule, setting bit 0x4 for the loading flag.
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
            // Copying and zeroing the flags in one locked step means a change arriving mid-bind
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmIsLoadingViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.util.ArrayList<com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.review.ReviewDetail>> vmReviewsList = null;
        java.util.ArrayList<com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.review.ReviewDetail> vmReviewsListGet = null;
        android.databinding.ObservableField<com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.review.Review> vmReview = null;
        java.lang.String boundViewViewReviewsVmReviewAverageRatingTextView2String = null;
        com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.review.Review vmReviewGet = null;
        com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.review.ReviewResult vmReviewGetResult = null;
        int total_reviews_count = 0;
        java.lang.Float average_rating = null;
        java.lang.String boundViewViewReviewsVmReviewAverageRatingTextView2String1 = null;
        android.databinding.ObservableBoolean vmIsLoading = null;
        boolean vmIsLoadingGet = false;
        float javaLangObjectNullJavaLangObjectFloat = 0;
        java.lang.String boundViewViewReviewsTextView3ReviewsVmReviewReviewCountViewViewReviewsTextView3ReviewsResultsSRESBindingVmReviewReviewCountViewViewReviewsTextView3ReviewsResultsSREST = null;
        java.lang.String formatReviewCountViewViewReviewsTextView3ReviewsResultsSREST = null;
        com.dalvotix.axiom.productreview.ProductReviewViewModel vm = mVm;

        // 0x1f covers bits 0 to 4; with none set, no model values are read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is the list bit, the vm bit and the init bit 0x10.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read vm.reviewsList
                    vmReviewsList = null;
                    if (vm != null) {
                        // read vm.reviewsList
                        vmReviewsList = vm.reviewsList;
                    }
                    // Moves slot 0's listener to the current list field, or drops it when that
                    // field is null, so later list changes arrive through onFieldChange case 0.
                    updateRegistration(0, vmReviewsList);


                    if (vmReviewsList != null) {
                        // read vm.reviewsList.get()
                        vmReviewsListGet = vmReviewsList.get();
                    }
            }
            // 0x1a is the review bit, the vm bit and the init bit.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read vm.review
                    vmReview = null;
                    if (vm != null) {
                        // read vm.review
                        vmReview = vm.review;
                    }
                    // Re-registers slot 1 on the current review field.
                    updateRegistration(1, vmReview);


                    if (vmReview != null) {
                        // read vm.review.get()
                        vmReviewGet = vmReview.get();
                    }


                    // Each null check stops the chain, so a missing model, review or result leaves
                    // the count at 0 and the rating null.
                    if (vmReviewGet != null) {
                        // read vm.review.get().getResult()
                        vmReviewGetResult = vmReviewGet.getResult();
                    }

                    // read vm.review.get().getResult().getTotal_reviews_count()
                    total_reviews_count = 0;
                    // read vm.review.get().getResult().getAverage_rating()
                    average_rating = null;
                    // Example: with a count of 12 and a rating of 4.5, the texts become "12 "
                    // followed by the pd_review string, and "(4.5)". Without a result they become
                    // "0 " plus that string and "(null)", and safeUnbox turns the null rating into
                    // 0 for the rating bar.
                    if (vmReviewGetResult != null) {
                        // read vm.review.get().getResult().getTotal_reviews_count()
                        total_reviews_count = vmReviewGetResult.getTotal_reviews_count();
                        // read vm.review.get().getResult().getAverage_rating()
                        average_rating = vmReviewGetResult.getAverage_rating();
                    }


                    // read (vm.review.get().getResult().getTotal_reviews_count()) + (" ")
                    formatReviewCountViewViewReviewsTextView3ReviewsResultsSREST = (total_reviews_count) + (" ");
                    // read ViewDataBinding.safeUnbox(vm.review.get().getResult().getAverage_rating())
                    javaLangObjectNullJavaLangObjectFloat = ViewDataBinding.safeUnbox(average_rating);
                    // read ("(") + (vm.review.get().getResult().getAverage_rating())
                    boundViewViewReviewsVmReviewAverageRatingTextView2String = ("(") + (average_rating);
                    // read ((total_reviews_count) + (" ")) + (@string/pd_review)
                    boundViewViewReviewsTextView3ReviewsVmReviewReviewCountViewViewReviewsTextView3ReviewsResultsSRESBindingVmReviewReviewCountViewViewReviewsTextView3ReviewsResultsSREST = ((formatReviewCountViewViewReviewsTextView3ReviewsResultsSREST)) + ((mboundView3.getResources().getString(R.string.pd_review)));
                    // read (("(") + (vm.review.get().getResult().getAverage_rating())) + (")")
                    boundViewViewReviewsVmReviewAverageRatingTextView2String1 = ((boundViewViewReviewsVmReviewAverageRatingTextView2String)) + (")");
            }
            // 0x1c is the loading bit, the vm bit and the init bit.
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read vm.isLoading
                    vmIsLoading = null;
                    if (vm != null) {
                        // read vm.isLoading
                        vmIsLoading = vm.isLoading;
                    }
                    // Re-registers slot 2 on the current loading flag.
                    updateRegistration(2, vmIsLoading);


                    // read vm.isLoading.get()
                    vmIsLoadingGet = false;
                    // A missing model or flag counts as not loading, so the progress bar ends up
                    // GONE.
                    if (vmIsLoading != null) {
                        // read vm.isLoading.get()
                        vmIsLoadingGet = vmIsLoading.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(vmIsLoadingGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read vm.isLoading.get() ? View.VISIBLE : View.GONE
                    vmIsLoadingViewVISIBLEViewGONE = ((vmIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Views are written only after all reads, using the same masks, so each view changes only
        // when one of its inputs was dirty.
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, boundViewViewReviewsVmReviewAverageRatingTextView2String1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, boundViewViewReviewsTextView3ReviewsVmReviewReviewCountViewViewReviewsTextView3ReviewsResultsSRESBindingVmReviewReviewCountViewViewReviewsTextView3ReviewsResultsSREST);
            android.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, javaLangObjectNullJavaLangObjectFloat);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // VISIBLE while loading, GONE otherwise.
            this.progressBar.setVisibility(vmIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Hands the RecyclerView and the current list to the view model's static
            // listAllReviews. The list is null when the model or its field is null.
            com.dalvotix.axiom.productreview.ProductReviewViewModel.listAllReviews(this.rvReviews, vmReviewsListGet);
        }
    }

    @NonNull
    public static ProductReviewsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductReviewsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout, optionally into root, and create the binding.
        return (ProductReviewsFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.product_reviews_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProductReviewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductReviewsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the layout tag is checked.
        return bind(inflater.inflate(R.layout.product_reviews_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static ProductReviewsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductReviewsFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout gets a
        // RuntimeException instead of a binding.
        if (!"layout/product_reviews_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductReviewsFragmentBinding(bindingComponent, view);
    }
}
