/*
 * Binds one nullable title string onto the TextView inside a LinearLayout row. setTitle, or
 * setVariable with id 92, stores the value, ORs in dirty bit 0x1 and requests a rebind.
 * executeBindings later takes and clears the dirty bits under the object lock, and writes the
 * title into the TextView only if the title bit or the full-refresh bit 0x2 is set. Every static
 * inflate and bind overload ends in the constructor, which maps the two tagged views and marks
 * everything dirty so the first pass fills the text.
 */
package com.dalvotix.axiom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ItemComparisonSubTitleBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout vg;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private String mTitle;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemComparisonSubTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings collects the two tagged views: index 0 is the root LinearLayout and index 1
        // is the TextView. Each tag is then cleared so the view no longer carries a binding
        // marker.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.vg = (LinearLayout) bindings[0];
        this.vg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces rather than ORs, so a pending title bit is dropped. The 0x2
            // bit alone still matches the 0x3 mask in executeBindings, so the text is rewritten
            // anyway.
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
        // Only id 92 is accepted. Any other id returns false and changes nothing, and a non-String
        // value for id 92 throws ClassCastException at the cast.
        if (92 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and resetting the flags in one locked step means a setTitle on another
            // thread during the view update leaves its bit set for the next pass instead of losing
            // it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // Mask 0x3 means title or full refresh. For example, after setTitle alone the flags are
        // 0x1, and 0x1 & 0x3 is nonzero, so setText runs; a null title is passed through as null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }

    @NonNull
    public static ItemComparisonSubTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemComparisonSubTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemComparisonSubTitleBinding) DataBindingUtil.<ItemComparisonSubTitleBinding>inflate(inflater, com.dalvotix.axiom.R.layout.item_comparison_sub_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemComparisonSubTitleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemComparisonSubTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The inflater gets a null parent and false so the view is not attached, and the result
        // still goes through bind so the tag check runs.
        return bind(inflater.inflate(com.dalvotix.axiom.R.layout.item_comparison_sub_title, null, false), bindingComponent);
    }

    @NonNull
    public static ItemComparisonSubTitleBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemComparisonSubTitleBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with no tag,
        // throws here instead of reaching the constructor's casts.
        if (!"layout/item_comparison_sub_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemComparisonSubTitleBinding(bindingComponent, view);
    }

/* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
