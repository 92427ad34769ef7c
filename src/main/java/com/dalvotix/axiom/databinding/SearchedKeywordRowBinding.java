/*
 * Shows a single String title in the TextView of the searched_keyword_row layout. setTitle stores
 * the value, sets bit 0x1 and requests a rebind. executeBindings then takes and clears the flags
 * under the instance lock and calls setText when the title bit or the full-refresh bit 0x2 is set.
 * The title is a plain String with nothing observed, so onFieldChange never marks anything dirty.
 * The inflate and bind factories check that the root view carries this layout's tag before
 * building the binding.
 */
package com.dalvotix.axiom.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class SearchedKeywordRowBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView mTextView;
    // variables
    @Nullable
    private java.lang.String title;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SearchedKeywordRowBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, since a String cannot notify of its own changes.
        super(bindingComponent, root, 0);
        // Two views are mapped: the root LinearLayout at index 0 and the TextView at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mTextView = (android.widget.TextView) bindings[1];
        this.mTextView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh; it falls inside the 0x3 mask, so the first
                // pass sets the text even if no title was ever given.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 92 is handled; other ids return false.
        if (92 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String title) {
        // No updateRegistration here because the title is not observable; only calling setTitle
        // again refreshes the view.
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then schedules executeBindings.
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getTitle() {
        return title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered in any slot, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps a setTitle call made mid-pass from being lost,
        // because it sets a new bit and requests another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;

        // Example: after setTitle("abc") the flags are 0x1, and 0x1 & 0x3 is non-zero, so the text
        // is written. With flags of 0 the view is left alone.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null title is passed straight to the adapter method as null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView, title);
        }
    }
    @NonNull
    public static SearchedKeywordRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchedKeywordRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (SearchedKeywordRowBinding)android.databinding.DataBindingUtil.<com.dalvotix.axiom.databinding.SearchedKeywordRowBinding>inflate(inflater, com.dalvotix.axiom.R.layout.searched_keyword_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SearchedKeywordRowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchedKeywordRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, so the tag check still applies.
        return bind(inflater.inflate(com.dalvotix.axiom.R.layout.searched_keyword_row, null, false), bindingComponent);
    }
    @NonNull
    public static SearchedKeywordRowBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchedKeywordRowBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's first tag by throwing a RuntimeException.
        if (!"layout/searched_keyword_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchedKeywordRowBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
