/*
 * Binds one title string into the single TextView of the item_specs_title layout and exposes the
 * container LinearLayout as a public field without writing to it. setTitle stores the string, sets
 * dirty bit 0x1, notifies listeners and requests a rebind. executeBindings clears the flags under
 * the lock and writes the text when either that bit or the everything bit 0x2 is set. Construction
 * goes through inflate or bind, which check the root view's tag first.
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

public class ItemSpecsTitleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout container;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // dirty bits: 0x1 title, 0x2 everything
    private long mDirtyFlags;
    @Nullable
    private String mTitle;

    static {
        // container is found by its id rather than a binding tag, so sViewsWithIds maps
        // R.id.container to index 2, the slot mapBindings fills for it.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.container, 2);
    }

    /**
     * The bindings array has three slots: 0 the root, 1 the title TextView, 2 the container found
     * by id; only the two tagged views have their tags cleared.
     */
    public ItemSpecsTitleBinding(@NonNull final DataBindingComponent component, @NonNull final View root) {
        super(component, root, 0);
        this.mDirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(component, root, 3, ItemSpecsTitleBinding.sIncludes, ItemSpecsTitleBinding.sViewsWithIds);
        this.container = (LinearLayout)bindings[2];
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView)bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2 is the everything bit, and executeBindings tests 0x3, so it forces the title
            // write.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged.
        if (92 == variableId) {
            this.setTitle((String)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable final String Title) {
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts for title.
        this.notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return this.mTitle;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // super is given 0 observable slots, so no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Swap to zero under the lock so a setTitle during the pass re-dirties the binding and
            // is picked up by the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String Title = this.mTitle;
        // Example: after construction the flags are 0x2, 0x2&0x3 is nonzero, so the title, null
        // until set, is written; a later setTitle leaves 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView1, Title);
        }
    }

    @NonNull
    public static ItemSpecsTitleBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSpecsTitleBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ItemSpecsTitleBinding)DataBindingUtil.inflate(inflater, R.layout.item_specs_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSpecsTitleBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSpecsTitleBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Goes through bind so the tag check below runs.
        return bind(inflater.inflate(R.layout.item_specs_title, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSpecsTitleBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSpecsTitleBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as the item_specs_title root, including an untagged one.
        if (!"layout/item_specs_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSpecsTitleBinding(bindingComponent, view);
    }
}
