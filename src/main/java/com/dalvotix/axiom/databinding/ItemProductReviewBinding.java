/*
 * Binds a nullable ReviewDetail onto a review row showing the reviewer name, a star rating, the
 * review date and the review text. setReviewDetail, or setVariable with id 77, stores the object,
 * ORs in dirty bit 0x1 and requests a rebind. executeBindings takes and clears the bits under the
 * lock, reads the four getters once, and writes all four views together, since they share one bit.
 * Every static inflate and bind overload funnels into the constructor, which picks up the five
 * tagged views and marks the whole binding dirty so the first pass fills every view.
 */
package com.dalvotix.axiom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.RatingBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.review.ReviewDetail;

public class ItemProductReviewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final RatingBar mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @Nullable
    private ReviewDetail mReviewDetail;
    /**
     * Bit 0x1 tracks reviewDetail and 0x2 forces a full refresh. Starting at -1 keeps
     * hasPendingBindings true until invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemProductReviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five tagged views are expected. Index 0 is the root LinearLayout, 1 the name text, 2 the
        // RatingBar, 3 the date text and 4 the review text, matching the writes in
        // executeBindings.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RatingBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting the pending bits with 0x2 loses nothing, because executeBindings tests
            // only the combined 0x3 mask, so every view is rewritten either way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 77 returns false and leaves state untouched. A value of another type
        // for id 77 fails the cast with ClassCastException.
        if (77 == variableId) {
            setReviewDetail((ReviewDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Nullable
    public ReviewDetail getReviewDetail() {
        return mReviewDetail;
    }

    public void setReviewDetail(@Nullable ReviewDetail ReviewDetail) {
        // Only the reference is stored, and onFieldChange always returns false. Edits made later
        // inside the same ReviewDetail object therefore reach the views only when this setter or
        // invalidateAll is called again.
        this.mReviewDetail = ReviewDetail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen under one lock, so a setter racing with the view
            // writes keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null reviewDetail produces: all three texts stay null and the
        // rating stays 0f, so a cleared row shows empty text and an empty bar.
        java.lang.Float reviewDetailRating = null;
        java.lang.String reviewDetailReview = null;
        com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.review.ReviewDetail reviewDetail = mReviewDetail;
        java.lang.String reviewDetailDateOfReview = null;
        java.lang.String reviewDetailReviewerName = null;
        float reviewDetailRatingJavaLangObjectNullFloat = 0f;

        // Mask 0x3 covers a reviewDetail change or a full refresh. With neither bit set, nothing
        // is read and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            // When reviewDetail is null, none of the getters run, which avoids a
            // NullPointerException.
            if (reviewDetail != null) {
                // read reviewDetail.rating
                reviewDetailRating = reviewDetail.getRating();
                // read reviewDetail.review
                reviewDetailReview = reviewDetail.getReview();
                // read reviewDetail.date_of_review
                reviewDetailDateOfReview = reviewDetail.getDate_of_review();
                // read reviewDetail.reviewer_name
                reviewDetailReviewerName = reviewDetail.getReviewer_name();
            }


            // read safeUnbox(reviewDetail.rating)
            reviewDetailRatingJavaLangObjectNullFloat = ViewDataBinding.safeUnbox(reviewDetailRating);
        }
        // safeUnbox turned a null Float rating into 0f, because RatingBar needs a primitive float.
        // For example, a review whose rating is null shows zero stars, while a rating of 3.5 shows
        // 3.5.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, reviewDetailReviewerName);
            RatingBarBindingAdapter.setRating(this.mboundView2, reviewDetailRatingJavaLangObjectNullFloat);
            TextViewBindingAdapter.setText(this.mboundView3, reviewDetailDateOfReview);
            TextViewBindingAdapter.setText(this.mboundView4, reviewDetailReview);
        }
    }

    @NonNull
    public static ItemProductReviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProductReviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_product_review and builds the binding through the given
        // component; the cast holds because that layout yields this binding type.
        return (ItemProductReviewBinding) DataBindingUtil.<ItemProductReviewBinding>inflate(inflater, com.dalvotix.axiom.R.layout.item_product_review, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemProductReviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProductReviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dalvotix.axiom.R.layout.item_product_review, null, false), bindingComponent);
    }

    @NonNull
    public static ItemProductReviewBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProductReviewBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws here, before the constructor casts its views.
        if (!"layout/item_product_review_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProductReviewBinding(bindingComponent, view);
    }

/* flag mapping
        flag 0 (0x1L): reviewDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
