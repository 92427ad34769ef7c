/*
 * Holds a colour's name and value for one swatch, set through setColorName, setColorVal or
 * setVariable (ids 10 and 11). Each setter stores the string, ORs its bit into mDirtyFlags and
 * asks for a rebind. executeBindings takes and clears the bits under the lock. It passes the value
 * to ColorBindingUtil.setSwatchColor for the color view and writes the name into the TextView.
 * Only the view whose input changed is touched, except on a full rebind, and no observable slots
 * are registered.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvotix.axiom.R;

/**
 * One colour swatch: the swatch (color) is filled from colorVal and the name shown under it. The
 * root (option) takes the click and color carries the selected mark, both set by ItemCatOption.
 * Dirty bits are 0x1 colorName, 0x2 colorVal and 0x4 full rebind.
 */
public class ItempdCatoptionColorBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views; all three are found by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final FrameLayout color;
    /**
     * The name label, slot 2.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Root of the swatch, slot 0; it is public, and nothing here writes to it after lookup.
     */
    @NonNull
    public final LinearLayout option;
    // variables
    @Nullable
    private String mColorName;
    @Nullable
    private String mColorVal;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItempdCatoptionColorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, since both variables are plain strings.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.color = (FrameLayout) bindings[1];
        this.color.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.option = (LinearLayout) bindings[0];
        this.option.setTag(null);
        // Records this binding on the root, so a later lookup of that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, 0x6 and 0x5, so one bit repaints the swatch and rewrites
                // the name.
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
        if (10 == variableId) {
            setColorName((String) variable);
        }
        else if (11 == variableId) {
            setColorVal((String) variable);
        }
        else {
            // Any other id changes nothing and returns false; a non-String value fails at the
            // cast.
            variableSet = false;
        }
            return variableSet;
    }

    public void setColorName(@Nullable String ColorName) {
        this.mColorName = ColorName;
        synchronized(this) {
            // 0x1 rewrites only the name; the swatch is not repainted.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public String getColorName() {
        return mColorName;
    }
    public void setColorVal(@Nullable String ColorVal) {
        this.mColorVal = ColorVal;
        synchronized(this) {
            // 0x2 repaints only the swatch.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public String getColorVal() {
        return mColorVal;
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
            // Copy and clear under the lock, so a setter running mid-pass gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String colorName = mColorName;
        java.lang.String colorVal = mColorVal;

        // Example: setColorVal sets 0x2; 0x2 & 0x6 is nonzero and 0x2 & 0x5 is zero, so only the
        // swatch changes.
        if ((dirtyFlags & 0x6L) != 0) {

            // The string is passed on as given, null included; any parsing is left to
            // setSwatchColor.
            com.dalvotix.axiom.utils.ColorBindingUtil.setSwatchColor(this.color, colorVal);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null name leaves the label empty.
            TextViewBindingAdapter.setText(this.mboundView2, colorName);
        }
    }

    @NonNull
    public static ItempdCatoptionColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItempdCatoptionColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItempdCatoptionColorBinding)DataBindingUtil.<ItempdCatoptionColorBinding>inflate(inflater, R.layout.itempd_catoption_color, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItempdCatoptionColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItempdCatoptionColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's layout_ attributes are not applied; bind checks
        // the tag.
        return bind(inflater.inflate(R.layout.itempd_catoption_color, null, false), bindingComponent);
    }
    @NonNull
    public static ItempdCatoptionColorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItempdCatoptionColorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's throws here before any mapping.
        if (!"layout/itempd_catoption_color_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItempdCatoptionColorBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): colorName
        flag 1 (0x2L): colorVal
        flag 2 (0x4L): null
    flag mapping end*/
}
