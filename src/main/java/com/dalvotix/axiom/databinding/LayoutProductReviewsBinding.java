/*
 * Binds a product-detail view model to a reviews section: the constructor maps nine views from the
 * inflated root and marks everything dirty, while setVm and changes to three observables of the
 * view model set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under the lock, recomputes only the value groups whose bits are set, and pushes the results
 * to the views. The observables reviews, isReviewsOpen and review are watched under local field
 * ids 0, 1 and 2, and executeBindings re-points those watches whenever it reads them. The static
 * inflate and bind methods build an instance, and bind rejects a root view whose tag doesn't match
 * this layout.
 */
package com.dalvotix.axiom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.RatingBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.productdetail.ProductDetailViewModel;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.review.ReviewDetail;

import java.util.ArrayList;

public class LayoutProductReviewsBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private final static ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to binding slots for views found by id rather than by binding tag;
     * reviews_list goes to slot 8, which the constructor reads into reviewsList.
     */
    private final static SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(R.id.reviews_list, 8);
    }

    // views

    @NonNull
    public final Button btnLoadMoreReviews;
    /**
     * The mboundView fields carry bound expressions but are private, so only executeBindings
     * writes to them.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final ImageView plus;
    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final LinearLayout reviewsList;

    @NonNull
    public final RecyclerView rvReviews;

    // variables
    @Nullable
    private ProductDetailViewModel mVm;
    /**
     * Listener holders are created on first need and then reused across rebinds; setValue only
     * swaps the view model they forward to.
     */
    @Nullable
    private OnClickListenerImpl mVmLoadMoreReviewsAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mVmShowReviewsAndroidViewViewOnClickListener;
    // dirty flags: 0x1 vm.reviews, 0x2 vm.isReviewsOpen, 0x4 vm.review, 0x8 vm, 0x10 all
    private long mDirtyFlags = -1L;

    public LayoutProductReviewsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        // Nine view slots: 0 to 7 are located by binding tags, and 8 comes from sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnLoadMoreReviews = (Button) bindings[7];
        // Clears the binding tag that located the view; reviewsList is left alone because it was
        // found by id.
        this.btnLoadMoreReviews.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.plus = (ImageView) bindings[5];
        this.plus.setTag(null);
        this.ratingBar = (RatingBar) bindings[2];
        this.ratingBar.setTag(null);
        this.reviewsList = (LinearLayout) bindings[8];
        this.rvReviews = (RecyclerView) bindings[6];
        this.rvReviews.setTag(null);
        setRootTag(root);
        // Sets the 0x10 bit, which every mask in executeBindings includes, so the first pass binds
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because 0x10 alone matches every group test.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only mDirtyFlags is checked; the extra 0x20 to 0x400 bits are set on a local copy in
            // executeBindings and never reach this field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 100 is handled, by routing it to setVm; any other id returns false and
        // changes nothing.
        if (100 == variableId) {
            setVm((ProductDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable ProductDetailViewModel Vm) {
        // Only the flag update is synchronized. Bit 0x8 appears in every group mask (0x19, 0x1a,
        // 0x1c, 0x18), so a new view model recomputes everything derived from it.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Nullable
    public ProductDetailViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and a true result marks the change
        // as needing a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeVmReviews((ObservableField<ArrayList<ReviewDetail>>) object, fieldId);
            case 1:
                return onChangeVmIsReviewsOpen((android.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeVmReview((android.databinding.ObservableField<com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.review.Review>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmReviews(ObservableField<ArrayList<ReviewDetail>> VmReviews, int fieldId) {
        // Only fieldId 0, a change of the whole observable, counts; other property ids are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsReviewsOpen(android.databinding.ObservableBoolean VmIsReviewsOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmReview(android.databinding.ObservableField<com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.review.Review> VmReview, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArrayList<ReviewDetail> vmReviewsGet = null;
        com.dalvotix.axiom.productdetail.ProductDetailViewModel vm = mVm;
        ObservableField<ArrayList<ReviewDetail>> vmReviews = null;
        boolean vmIsReviewsOpenGet = false;
        java.lang.String stringFormatFloatVmReviewResultAverageRating = null;
        java.lang.String vmReviewResultTotalReviewsCountReviewsRes = null;
        float androidDatabindingViewDatabindingSafeUnboxVmReviewResultAverageRating = 0.0F;
        com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.review.Review vmReviewGet = null;
        com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.review.ReviewResult vmReviewResult = null;
        java.lang.Float vmReviewResultAverageRating = null;
        ObservableBoolean vmIsReviewsOpen = null;
        int vmReviewResultTotalReviewsCount = 0;
        android.databinding.ObservableField<com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.review.Review> vmReview = null;
        com.dalvotix.axiom.databinding.LayoutProductReviewsBinding.OnClickListenerImpl1 vmShowReviewsAndroidViewViewOnClickListener = null;
        java.lang.String vmReviewResultTotalReviewsCountReviews = null;
        java.lang.String vmReviewResultTotalReviewsCountReview = null;
        boolean vmReviewResultTotalReviewsCountGreaterThen0 = false;
        com.dalvotix.axiom.databinding.LayoutProductReviewsBinding.OnClickListenerImpl vmLoadMoreReviewsAndroidViewViewOnClickListener = null;
        int vmReviewResultTotalReviewsCountGreaterThen2Int2ViewGoneViewVISIBLE = 0;
        int vmReviewResultTotalReviewsCountGreaterThen0View8View0 = 0;

        // 0x1f is the union of the three observable bits, the vm bit and the all bit.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is reviews, vm and all.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        // read vm.reviews
                        vmReviews = vm.reviews;
                    }
                    // Runs even when vmReviews is null, so the watch on a previous view model's
                    // observable is dropped when vm is cleared or replaced.
                    updateRegistration(0, vmReviews);


                    if (vmReviews != null) {
                        // read vm.reviews.get()
                        vmReviewsGet = vmReviews.get();
                    }
            }
            // 0x1a is isReviewsOpen, vm and all.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (vm != null) {
                        // read vm.isReviewsOpen
                        vmIsReviewsOpen = vm.isReviewsOpen;
                    }
                    updateRegistration(1, vmIsReviewsOpen);


                    if (vmIsReviewsOpen != null) {
                        // read vm.isReviewsOpen.get()
                        vmIsReviewsOpenGet = vmIsReviewsOpen.get();
                    }
            }
            // 0x1c is review, vm and all. The show-reviews listener is built here because it is
            // applied together with the count-based clickable flag.
            if ((dirtyFlags & 0x1cL) != 0) {


                    // With a null vm the listener stays null, and setValue also returns null for a
                    // null view model.
                    if (vm != null) {
                        // read vm.review
                        vmReview = vm.review;
                        // read vm::showReviews
                        vmShowReviewsAndroidViewViewOnClickListener = ((mVmShowReviewsAndroidViewViewOnClickListener == null) ? (mVmShowReviewsAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmShowReviewsAndroidViewViewOnClickListener).setValue(vm);
                    }
                    updateRegistration(2, vmReview);


                    if (vmReview != null) {
                        // read vm.review.get()
                        vmReviewGet = vmReview.get();
                    }


                    // Each null link in the chain vm.review.get().result leaves the count at 0 and
                    // the average null, which hides the button and the plus icon.
                    if (vmReviewGet != null) {
                        // read vm.review.get().result
                        vmReviewResult = vmReviewGet.getResult();
                    }


                    if (vmReviewResult != null) {
                        // read vm.review.get().result.totalReviewsCount
                        vmReviewResultTotalReviewsCount = vmReviewResult.getTotal_reviews_count();
                        // read vm.review.get().result.averageRating
                        vmReviewResultAverageRating = vmReviewResult.getAverage_rating();
                    }


                    // These branch bits live only in the local dirtyFlags, never in mDirtyFlags.
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(vmReviewResultTotalReviewsCount > 2) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read vm.review.get().result.totalReviewsCount > 2 ? View.VISIBLE : View.GONE
                    vmReviewResultTotalReviewsCountGreaterThen2Int2ViewGoneViewVISIBLE = ((vmReviewResultTotalReviewsCount > 2) ? android.view.View.VISIBLE : android.view.View.GONE);
                    // read vm.review.get().result.totalReviewsCount > 0
                    vmReviewResultTotalReviewsCountGreaterThen0 = (vmReviewResultTotalReviewsCount) > (0);


                // Same pattern for the count > 0 test: the bits are local to this pass.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(vmReviewResultTotalReviewsCountGreaterThen0) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read vm.review.get().result.totalReviewsCount > 0 ? View.VISIBLE : View.GONE
                    vmReviewResultTotalReviewsCountGreaterThen0View8View0 = ((vmReviewResultTotalReviewsCountGreaterThen0) ? android.view.View.VISIBLE : android.view.View.GONE);


                    // Example: count 5 and average 4.0 give mboundView3 "(4.00)", mboundView4 "5 "
                    // plus pd_review, and the button text pd_read_all, " 5 ", then pd_reviews.
                    // String.format uses the default locale, so the decimal separator can differ.
                    // safeUnbox turns a null average into 0 for the rating bar.
                    if ((dirtyFlags & 0x1cL) != 0) {

                        // read String.format("%.2f", vm.review.get().result.averageRating)
                        stringFormatFloatVmReviewResultAverageRating = java.lang.String.format("%.2f", vmReviewResultAverageRating);
                        // read total_reviews_count+" "+@{@string/pd_review}
                        vmReviewResultTotalReviewsCountReviewsRes = ("" + vmReviewResultTotalReviewsCount + " ") + (mboundView4.getResources().getString(R.string.pd_review));
                        // read "("+String.format("%.2f", vm.review.get().result.averageRating)+")"
                        vmReviewResultTotalReviewsCountReviews = ("(" + stringFormatFloatVmReviewResultAverageRating ) + (")");
                        // read @{@string/pd_read_all} + " " + total_reviews_count + " " + @{@string/pd_reviews}
                        vmReviewResultTotalReviewsCountReview = (btnLoadMoreReviews.getResources().getString(R.string.pd_read_all)) + (" " +  vmReviewResultTotalReviewsCount) + (" ") + (btnLoadMoreReviews.getResources().getString(R.string.pd_reviews));
                        // read safeUnbox(vm.review.get().result.averageRating)
                        androidDatabindingViewDatabindingSafeUnboxVmReviewResultAverageRating = ViewDataBinding.safeUnbox(vmReviewResultAverageRating);
                    }
            }
        }
        // The load-more listener depends only on vm, so its mask is 0x18.
        if ((dirtyFlags & 0x18L) != 0) {

                if (vm != null) {
                    // read vm::loadMoreReviews
                    vmLoadMoreReviewsAndroidViewViewOnClickListener = ((mVmLoadMoreReviewsAndroidViewViewOnClickListener == null) ? (mVmLoadMoreReviewsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmLoadMoreReviewsAndroidViewViewOnClickListener).setValue(vm);
                }
        }

        if ((dirtyFlags & 0x18L) != 0) {

            // A null vm yields a null listener, which removes click handling from the button.
            this.btnLoadMoreReviews.setOnClickListener(vmLoadMoreReviewsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.btnLoadMoreReviews, vmReviewResultTotalReviewsCountReview);
            // Count 3 or more shows the button; counts 0 to 2 set it GONE.
            this.btnLoadMoreReviews.setVisibility(vmReviewResultTotalReviewsCountGreaterThen2Int2ViewGoneViewVISIBLE);
            // Sets the listener and makes the header clickable only when the count is above 0.
            ViewBindingAdapter.setOnClick(this.mboundView1, vmShowReviewsAndroidViewViewOnClickListener, vmReviewResultTotalReviewsCountGreaterThen0);
            TextViewBindingAdapter.setText(this.mboundView3, vmReviewResultTotalReviewsCountReviews);
            TextViewBindingAdapter.setText(this.mboundView4, vmReviewResultTotalReviewsCountReviewsRes);
            this.plus.setVisibility(vmReviewResultTotalReviewsCountGreaterThen0View8View0);
            // Receives 0 when the average was null.
            RatingBarBindingAdapter.setRating(this.ratingBar, androidDatabindingViewDatabindingSafeUnboxVmReviewResultAverageRating);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Rerun when isReviewsOpen or vm changes, with false when either is null.
            com.dalvotix.axiom.utils.BindingHelpers.selectable(this.plus, vmIsReviewsOpenGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Called with a null list when vm or its reviews value is null.
            com.dalvotix.axiom.productdetail.ProductDetailViewModel.showReviews(this.rvReviews, vmReviewsGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Forwards header clicks to the view model's showReviews. setValue returns null for a null
         * view model, so the view gets no listener rather than one holding null.
         */
        private com.dalvotix.axiom.productdetail.ProductDetailViewModel value;
        public com.dalvotix.axiom.databinding.LayoutProductReviewsBinding.OnClickListenerImpl1 setValue(com.dalvotix.axiom.productdetail.ProductDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.showReviews(arg0);
        }
    }
    /**
     * Forwards button clicks to the view model's loadMoreReviews, with the same null rule in
     * setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dalvotix.axiom.productdetail.ProductDetailViewModel value;
        public com.dalvotix.axiom.databinding.LayoutProductReviewsBinding.OnClickListenerImpl setValue(com.dalvotix.axiom.productdetail.ProductDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.loadMoreReviews(arg0);
        }
    }

    @NonNull
    public static LayoutProductReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutProductReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutProductReviewsBinding) DataBindingUtil.<LayoutProductReviewsBinding>inflate(inflater, com.dalvotix.axiom.R.layout.layout_product_reviews, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutProductReviewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutProductReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the tag check applies.
        return bind(inflater.inflate(com.dalvotix.axiom.R.layout.layout_product_reviews, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutProductReviewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutProductReviewsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/layout_product_reviews_0"; any other view throws a
        // RuntimeException.
        if (!"layout/layout_product_reviews_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutProductReviewsBinding(bindingComponent, view);
    }
}
