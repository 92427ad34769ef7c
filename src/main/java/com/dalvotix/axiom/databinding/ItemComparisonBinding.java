/*
 * Keeps three values for one section: a title, a click listener and a slctd flag. Each is set
 * through its setter or setVariable, which stores it, ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings takes and clears the bits under the lock and writes only the views whose
 * inputs changed. The title goes into the header TextView, the listener onto the header layout,
 * and slctd into both the arrow, through BindingHelpers.selectable, and subCat's visibility. No
 * observable slots are registered, so onFieldChange never marks anything dirty.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvotix.axiom.R;

/**
 * One collapsible comparison section. The header shows the title and takes the openClose click;
 * slctd opens subCat and marks the arrow. Dirty bits are 0x1 title, 0x2 openClose, 0x4 slctd and
 * 0x8 full rebind.
 */
public class ItemComparisonBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views; all five views are found through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ImageView arrow;
    /**
     * Root of the section, slot 0; it is held only so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The header, slot 1, which receives openClose.
     */
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Public, and shown or hidden from slctd on each pass that sees bit 0x4 or 0x8.
     */
    @NonNull
    public final LinearLayout subCat;
    // variables
    @Nullable
    private String mTitle;
    @Nullable
    private View.OnClickListener mOpenClose;
    private boolean mSlctd;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemComparisonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, because no variable here is an observable type.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.arrow = (ImageView) bindings[3];
        this.arrow.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.subCat = (LinearLayout) bindings[4];
        this.subCat.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask executeBindings tests (0xc, 0xa, 0x9), so this one bit
                // rewrites all views.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 92 title, 62 openClose, 86 slctd. A null slctd is unboxed to false.
        if (92 == variableId) {
            setTitle((String) variable);
        }
        else if (62 == variableId) {
            setOpenClose((View.OnClickListener) variable);
        }
        else if (86 == variableId) {
            setSlctd(safeUnbox((java.lang.Boolean) variable));
        }
        else {
            // An unknown id changes nothing and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 makes only the title text rewrite; the arrow, subCat and the listener stay
            // as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public void setOpenClose(@Nullable View.OnClickListener OpenClose) {
        this.mOpenClose = OpenClose;
        synchronized(this) {
            // Only the header's listener is reset for 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOpenClose() {
        return mOpenClose;
    }
    public void setSlctd(boolean Slctd) {
        this.mSlctd = Slctd;
        synchronized(this) {
            // 0x4 falls in the 0xc mask, so both the arrow and subCat follow the new value on the
            // next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public boolean getSlctd() {
        return mSlctd;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered here, so this always returns false and never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and reset atomically; a setter running during the pass adds its bit to the
            // fresh word and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        android.view.View.OnClickListener openClose = mOpenClose;
        boolean slctd = mSlctd;
        // Zero is View.VISIBLE, but the value is used only inside the 0xc branch, where it is
        // always reassigned.
        int slctdViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xcL) != 0) {
                // These bits go only into the local copy and record which side of the test was
                // taken.
                if((dirtyFlags & 0xcL) != 0) {
                    if(slctd) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read slctd ? View.VISIBLE : View.GONE
                slctdViewVISIBLEViewGONE = ((slctd) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A section starts closed: slctd is false until the header is tapped.
        if ((dirtyFlags & 0xcL) != 0) {

            // The arrow and subCat are written in the same branch, so they cannot disagree after a
            // pass.
            com.dalvotix.axiom.utils.BindingHelpers.selectable(this.arrow, slctd);
            this.subCat.setVisibility(slctdViewVISIBLEViewGONE);
        }
        // 0xa means openClose or a full rebind; a null listener removes any earlier one from the
        // header.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setOnClickListener(openClose);
        }
        // 0x9 means title or a full rebind; a null title leaves the text empty.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }

    @NonNull
    public static ItemComparisonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemComparisonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemComparisonBinding)DataBindingUtil.<ItemComparisonBinding>inflate(inflater, R.layout.item_comparison, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemComparisonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemComparisonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout_ attributes are dropped, then checks the
        // tag in bind.
        return bind(inflater.inflate(R.layout.item_comparison, null, false), bindingComponent);
    }
    @NonNull
    public static ItemComparisonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemComparisonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout throws here instead of being cast.
        if (!"layout/item_comparison_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemComparisonBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): openClose
        flag 2 (0x4L): slctd
        flag 3 (0x8L): null
        flag 4 (0x10L): slctd ? View.VISIBLE : View.GONE
        flag 5 (0x20L): slctd ? View.VISIBLE : View.GONE
    flag mapping end*/
}
