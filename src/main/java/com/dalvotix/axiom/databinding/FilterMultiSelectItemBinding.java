/*
 * Binds one filter_multi_select_item row. The selected flag checks ckbox, name becomes ckbox's
 * label after seven leading spaces, and count is shown as text in mboundView2. Setters store a
 * value, set one bit in mDirtyFlags under the lock and request a rebind. executeBindings takes and
 * clears the bits and updates only the views whose masks match. invalidateAll sets bit 0x8, which
 * all three masks share, so the constructor's call applies every value once.
 */
package com.dalvotix.axiom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvotix.axiom.R;

public class FilterMultiSelectItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id, so mapBindings finds all three slots from the layout's
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final CheckBox ckbox;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private boolean mSelected;
    @Nullable
    private java.lang.String mName;
    @Nullable
    private int mCount;

    public FilterMultiSelectItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root, 1 the checkbox, 2 the count text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ckbox = (CheckBox) bindings[1];
        this.ckbox.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone triggers every view, because it is part of masks 0x9, 0xa and 0xc.
                mDirtyFlags = 0x8L;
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

    /**
     * Maps ids 82, 53 and 16 to their setters and returns false for any other id. A null for
     * selected or count throws NullPointerException when unboxed, and a wrong type throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (82 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (53 == variableId) {
            setName((String) variable);
        }
        else if (16 == variableId) {
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the field, ORs its bit under the lock, notifies observers with its id and
     * requests a rebind; views change only in executeBindings.
     */
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public boolean getSelected() {
        return this.mSelected;
    }
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Nullable
    public String getName() {
        return this.mName;
    }
    /**
     * Bit 0x4 is what makes the count text recompute and redraw.
     */
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public int getCount() {
        return this.mCount;
    }

    /**
     * Takes and zeroes the dirty bits under the lock, computes the two strings only when their
     * inputs changed, then applies the checked state and the two texts under separate masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = mSelected;
        java.lang.String name = mName;
        int count = mCount;
        java.lang.String ckboxNameTateDalvoTixAxiomUtilsTextUtils = null;
        java.lang.String countTateDalvoTixAxiomUtilsTextUtils = null;

        // Runs for a name change (0x2) or a full invalidate (0x8). For example, name "Red" yields
        // seven spaces followed by "Red", and a null name yields seven spaces followed by "null"
        // under Java string concatenation.
        if ((dirtyFlags & 0xaL) != 0) {
            // read "       " + name
            ckboxNameTateDalvoTixAxiomUtilsTextUtils = "       " + name;
        }
        // For example, count 12 becomes the string "12", and a negative count keeps its minus
        // sign.
        if ((dirtyFlags & 0xcL) != 0) {
            // read "" + count
            countTateDalvoTixAxiomUtilsTextUtils = "" + count;
        }
        // batch finished

        if ((dirtyFlags & 0x9L) != 0) {

            // Mask 0x9 means a name or count change leaves the checked state alone.
            CompoundButtonBindingAdapter.setChecked(this.ckbox, selected);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // This text replaces ckbox's label, including the seven leading spaces.
            TextViewBindingAdapter.setText(this.ckbox, ckboxNameTateDalvoTixAxiomUtilsTextUtils);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, countTateDalvoTixAxiomUtilsTextUtils);
        }
    }

    /**
     * Uses the default binding component.
     */
    @NonNull
    public static FilterMultiSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FilterMultiSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FilterMultiSelectItemBinding>inflate(inflater, R.layout.filter_multi_select_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FilterMultiSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FilterMultiSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.filter_multi_select_item, null, false), bindingComponent);
    }
    @NonNull
    public static FilterMultiSelectItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FilterMultiSelectItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/filter_multi_select_item_0 is accepted; any other tag,
        // including null, throws RuntimeException.
        if (!"layout/filter_multi_select_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FilterMultiSelectItemBinding(bindingComponent, view);
    }

    /**
     * No observable fields are tracked (super received 0), so the method always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): name
        flag 2 (0x4L): count
        flag 3 (0x8L): null
    flag mapping end*/
}
