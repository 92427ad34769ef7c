/*
 * Holds two strings for one row, itemOne and itemTwo, set through their setters or setVariable
 * (ids 49 and 50). Each setter stores the value, ORs its own bit into mDirtyFlags and asks for a
 * rebind. executeBindings takes and clears the bits under the lock and rewrites only the TextView
 * whose string changed, or both on a full rebind. No observable slots exist, so values change only
 * through the setters.
 */
package com.dalvotix.axiom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvotix.axiom.R;

/**
 * One comparison row: the first product's value on the left and the second's on the right. Dirty
 * bits are 0x1 itemOne, 0x2 itemTwo and 0x4 full rebind.
 */
public class ItemComparisonSubItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views; the three bound views are found by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Left text, slot 1, for itemOne.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Right text, slot 2, for itemTwo.
     */
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private String mItemOne;
    @Nullable
    private String mItemTwo;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemComparisonSubItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, since both variables are plain strings.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x5 and 0x6, so one bit rewrites both texts.
                mDirtyFlags = 0x4L;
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
        if (49 == variableId) {
            setItemOne((String) variable);
        }
        else if (50 == variableId) {
            setItemTwo((String) variable);
        }
        else {
            // Any id other than 49 or 50 changes nothing and returns false; a non-String value
            // fails at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemOne(@Nullable String ItemOne) {
        this.mItemOne = ItemOne;
        synchronized(this) {
            // Only 0x1 is set, so the right-hand text is not rewritten when just the left value
            // changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Nullable
    public String getItemOne() {
        return mItemOne;
    }
    public void setItemTwo(@Nullable String ItemTwo) {
        this.mItemTwo = ItemTwo;
        synchronized(this) {
            // 0x2 leaves the left-hand text alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Nullable
    public String getItemTwo() {
        return mItemTwo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so this always returns false and never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear together under the lock, so a setter that runs mid-pass is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once from the fields, so both writes in this pass use the same values.
        java.lang.String itemOne = mItemOne;
        java.lang.String itemTwo = mItemTwo;

        if ((dirtyFlags & 0x5L) != 0) {

            // Example: setItemOne("A") sets 0x1; 0x1 & 0x5 is nonzero and 0x1 & 0x6 is zero, so
            // only this view changes.
            TextViewBindingAdapter.setText(this.mboundView1, itemOne);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null itemTwo leaves this text empty.
            TextViewBindingAdapter.setText(this.mboundView2, itemTwo);
        }
    }

    @NonNull
    public static ItemComparisonSubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemComparisonSubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemComparisonSubItemBinding)DataBindingUtil.<ItemComparisonSubItemBinding>inflate(inflater, R.layout.item_comparison_sub_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemComparisonSubItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemComparisonSubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so root layout_ attributes are not applied; bind then checks
        // the tag.
        return bind(inflater.inflate(R.layout.item_comparison_sub_item, null, false), bindingComponent);
    }
    @NonNull
    public static ItemComparisonSubItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemComparisonSubItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root not tagged for this layout with a RuntimeException.
        if (!"layout/item_comparison_sub_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemComparisonSubItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemOne
        flag 1 (0x2L): itemTwo
        flag 2 (0x4L): null
    flag mapping end*/
}
