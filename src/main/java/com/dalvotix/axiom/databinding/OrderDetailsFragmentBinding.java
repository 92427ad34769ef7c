/*
 * Wraps the order_details_fragment layout as a binding that only gives typed access to its views:
 * the ScrollView root plus eighteen children found by resource id. It holds no model variable and
 * no observable field. The dirty-flag bookkeeping runs, but executeBindings writes to no view.
 * Callers obtain an instance through the static inflate or bind methods, which check the root tag
 * before calling the constructor.
 */
package com.dalvotix.axiom.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvotix.axiom.R;

public class OrderDetailsFragmentBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts are passed to mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every child is located by id. Slots 1–18 match the casts in the constructor, and slot 0
        // is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivProductImage, 1);
        sViewsWithIds.put(R.id.tvItemLabel, 2);
        sViewsWithIds.put(R.id.tvProductTitle, 3);
        sViewsWithIds.put(R.id.tvDateLabel, 4);
        sViewsWithIds.put(R.id.tvProductPurchaseDate, 5);
        sViewsWithIds.put(R.id.tvPriceLabel, 6);
        sViewsWithIds.put(R.id.tvProductPrice, 7);
        sViewsWithIds.put(R.id.tvStatusLabel, 8);
        sViewsWithIds.put(R.id.tvProductDeliverDate, 9);
        sViewsWithIds.put(R.id.tvTotalItemsLabel, 10);
        sViewsWithIds.put(R.id.tvTotalItemsAmount, 11);
        sViewsWithIds.put(R.id.tvShippingAmountLabel, 12);
        sViewsWithIds.put(R.id.tvShippingAmount, 13);
        sViewsWithIds.put(R.id.tvOrderCurrency, 14);
        sViewsWithIds.put(R.id.tvOrderAmount, 15);
        sViewsWithIds.put(R.id.tvWriteReviewLabel, 16);
        sViewsWithIds.put(R.id.more_arrow, 17);
        sViewsWithIds.put(R.id.rbReview, 18);
    }
    @NonNull
    public final android.widget.ImageView ivProductImage;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.ImageView moreArrow;
    @NonNull
    public final android.widget.RatingBar rbReview;
    @NonNull
    public final android.widget.TextView tvDateLabel;
    @NonNull
    public final android.widget.TextView tvItemLabel;
    @NonNull
    public final android.widget.TextView tvOrderAmount;
    @NonNull
    public final android.widget.TextView tvOrderCurrency;
    @NonNull
    public final android.widget.TextView tvPriceLabel;
    @NonNull
    public final android.widget.TextView tvProductDeliverDate;
    @NonNull
    public final android.widget.TextView tvProductPrice;
    @NonNull
    public final android.widget.TextView tvProductPurchaseDate;
    @NonNull
    public final android.widget.TextView tvProductTitle;
    @NonNull
    public final android.widget.TextView tvShippingAmount;
    @NonNull
    public final android.widget.TextView tvShippingAmountLabel;
    @NonNull
    public final android.widget.TextView tvStatusLabel;
    @NonNull
    public final android.widget.TextView tvTotalItemsAmount;
    @NonNull
    public final android.widget.TextView tvTotalItemsLabel;
    @NonNull
    public final android.widget.TextView tvWriteReviewLabel;

    public OrderDetailsFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 0: no observable field can be registered by this binding.
        super(bindingComponent, root, 0);
        // 19 slots: the root at index 0 plus the eighteen id entries.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.ivProductImage = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Only the root's tag is cleared; the children were found by id and keep theirs.
        this.mboundView0.setTag(null);
        this.moreArrow = (android.widget.ImageView) bindings[17];
        this.rbReview = (android.widget.RatingBar) bindings[18];
        this.tvDateLabel = (android.widget.TextView) bindings[4];
        this.tvItemLabel = (android.widget.TextView) bindings[2];
        this.tvOrderAmount = (android.widget.TextView) bindings[15];
        this.tvOrderCurrency = (android.widget.TextView) bindings[14];
        this.tvPriceLabel = (android.widget.TextView) bindings[6];
        this.tvProductDeliverDate = (android.widget.TextView) bindings[9];
        this.tvProductPrice = (android.widget.TextView) bindings[7];
        this.tvProductPurchaseDate = (android.widget.TextView) bindings[5];
        this.tvProductTitle = (android.widget.TextView) bindings[3];
        this.tvShippingAmount = (android.widget.TextView) bindings[13];
        this.tvShippingAmountLabel = (android.widget.TextView) bindings[12];
        this.tvStatusLabel = (android.widget.TextView) bindings[8];
        this.tvTotalItemsAmount = (android.widget.TextView) bindings[11];
        this.tvTotalItemsLabel = (android.widget.TextView) bindings[10];
        this.tvWriteReviewLabel = (android.widget.TextView) bindings[16];
        setRootTag(root);
        // Replaces the all-ones starting value with bit 0, which keeps hasPendingBindings true
        // until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Nothing is stored. The result is true for every variableId and variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so the method returns false for any input and never requests a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Only clears the flags, because no view depends on a variable. This is what makes
            // hasPendingBindings return false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @NonNull
    public static OrderDetailsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. root and attachToRoot behave as in
        // LayoutInflater.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderDetailsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<OrderDetailsFragmentBinding>inflate(inflater, com.dalvotix.axiom.R.layout.order_details_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderDetailsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderDetailsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so root layout params from the XML are not applied, then
        // checks the tag through bind.
        return bind(inflater.inflate(com.dalvotix.axiom.R.layout.order_details_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static OrderDetailsFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderDetailsFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view without this layout's tag throws before any binding is created.
        if (!"layout/order_details_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderDetailsFragmentBinding(bindingComponent, view);
    }
}
