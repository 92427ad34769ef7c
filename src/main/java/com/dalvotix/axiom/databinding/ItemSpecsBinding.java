/*
 * Binds three values, sval, skey and isSingleLine, onto the item_specs layout. Each setter stores
 * its value, ORs one bit into mDirtyFlags under the object lock, notifies listeners and requests a
 * rebind. executeBindings later takes the flags, resets them to zero and writes only the views
 * whose bits are set. isSingleLine chooses between showing sval alone in one TextView and showing
 * the second LinearLayout, while skey and sval go to two other TextViews. Instances come from the
 * static inflate and bind methods, which require the root view to carry this layout's tag.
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

public class ItemSpecsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // dirty bits: 0x1 sval, 0x2 isSingleLine, 0x4 skey, 0x8 everything
    private long mDirtyFlags;
    @Nullable
    private boolean mIsSingleLine;
    @Nullable
    private String mSkey;
    @Nullable
    private String mSval;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings collects the five tagged views of root by index, and each one's tag is cleared
     * after capture; the final invalidateAll replaces the initial -1 with the everything bit and
     * schedules the first full bind.
     */
    public ItemSpecsBinding(@NonNull final DataBindingComponent component, @NonNull final View root) {
        super(component, root, 0);
        this.mDirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(component, root, 5, ItemSpecsBinding.sIncludes, ItemSpecsBinding.sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView)bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView)bindings[4];
        this.mboundView4.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone marks everything dirty, because the masks 0xA, 0x9 and 0xC in
            // executeBindings each include 0x8, so every view gets written.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll until the next executeBindings resets the
            // flags to zero.
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Returns false for an unknown id so the caller can tell the variable does not belong to this
     * layout; the isSingleLine id unboxes a Boolean, so passing null for it throws
     * NullPointerException.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (89 == variableId) {
            this.setSval((String)variable);
        }
        else if (47 == variableId) {
            this.setIsSingleLine((Boolean)variable);
        }
        else if (85 == variableId) {
            this.setSkey((String)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSval(@Nullable final String Sval) {
        this.mSval = Sval;
        synchronized (this) {
            // Bit 0x1 later selects only the two setText calls that show sval.
            this.mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts for sval, so observers of the binding are told
        // about the change.
        this.notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Nullable
    public String getSval() {
        return this.mSval;
    }

    public void setIsSingleLine(final boolean IsSingleLine) {
        this.mIsSingleLine = IsSingleLine;
        synchronized (this) {
            // Bit 0x2 drives only the pair of visibility calls, not any text.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(47);
        super.requestRebind();
    }

    public boolean getIsSingleLine() {
        return this.mIsSingleLine;
    }

    public void setSkey(@Nullable final String Skey) {
        this.mSkey = Skey;
        synchronized (this) {
            // Bit 0x4 updates only the key TextView.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Nullable
    public String getSkey() {
        return this.mSkey;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The constructor passes 0 observable slots to super, so no field is ever registered and
        // there is nothing to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String Sval = this.mSval;
        final boolean IsSingleLine = this.mIsSingleLine;
        final String Skey = this.mSkey;
        // 0xA is the isSingleLine bit 0x2 plus the everything bit 0x8.
        final long dirtyFlags2 = dirtyFlags & 0xAL;
        int mboundView1Visibility = 0;
        int mboundView2Visibility;
        if (dirtyFlags2 != 0L) {
            if (dirtyFlags2 != 0L) {
                if (IsSingleLine) {
                    dirtyFlags = (dirtyFlags | 32L | 128L);
                } else {
                    dirtyFlags = (dirtyFlags | 16L | 64L);
                }
            }
            // single line shows the inline text and hides the key/value row
            mboundView2Visibility = IsSingleLine ? 8 : 0;
            // Example: isSingleLine true gives view1 0 (VISIBLE) and view2 8 (GONE); false gives
            // view1 GONE and view2 VISIBLE.
            if (!IsSingleLine) {
                mboundView1Visibility = 8;
            }
        } else {
            // Reached only when neither 0x2 nor 0x8 is set, and then the visibility block below is
            // skipped, so this value is not applied.
            mboundView2Visibility = 0;
        }
        // 0x9 is the sval bit plus everything, and 0xC is the skey bit plus everything; after
        // setSkey alone the flags are 0x4, so 0x4&0x9 is 0 and the sval text is skipped, while
        // 0x4&0xC is 4 and only view3 is written.
        final long dirtyFlags3 = dirtyFlags & 0x9L;
        final long dirtyFlags4 = dirtyFlags & 0xCL;
        if (dirtyFlags3 != 0L) {
            // sval goes to both the single-line TextView and the value TextView, so whichever is
            // visible is already current when isSingleLine flips.
            TextViewBindingAdapter.setText(this.mboundView1, Sval);
            TextViewBindingAdapter.setText(this.mboundView4, Sval);
        }
        if ((dirtyFlags & 0xAL) != 0x0L) {
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        if (dirtyFlags4 != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, Skey);
        }
    }

    @NonNull
    public static ItemSpecsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSpecsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_specs and builds this binding for the inflated root.
        return (ItemSpecsBinding)DataBindingUtil.inflate(inflater, R.layout.item_specs, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSpecsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSpecsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check below applies.
        return bind(inflater.inflate(R.layout.item_specs, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSpecsBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSpecsBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/item_specs_0" is accepted; any other view, including an
        // untagged one, is rejected before the constructor reads it.
        if (!"layout/item_specs_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSpecsBinding(bindingComponent, view);
    }
}
