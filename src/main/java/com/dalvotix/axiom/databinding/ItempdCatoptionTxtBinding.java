/*
 * Shows one String as the text of the layout's root TextView. setTitle and invalidateAll record
 * what changed as bits in mDirtyFlags, under the object's lock, and then request a rebind.
 * executeBindings later takes and clears those bits under the same lock, and it writes the text
 * only when a relevant bit is set. Every static inflate and bind helper ends in the constructor,
 * which maps the single view and schedules a full first pass.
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
import android.widget.TextView;

import com.dalvotix.axiom.R;

/**
 * One text option chip. The root TextView is public as title, because ItemCatOption sets its
 * selected state and click itself. Dirty bits are 0x1 title and 0x2 full rebind.
 */
public class ItempdCatoptionTxtBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is found by id alone. Every mapped view comes from its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView title;
    // variables
    @Nullable
    private String mTitle;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItempdCatoptionTxtBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Maps the inflated tree into an array with one slot. Slot 0 is the root, so the title
        // field and the root are the same view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.title = (TextView) bindings[0];
        this.title.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit. The first executeBindings therefore writes mTitle even if
        // setTitle was never called, and a title that was never set reaches setText as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier bits are dropped. Nothing is lost,
                // because 0x2 already lies inside the only mask used, 0x3.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 92 is accepted, the same id setTitle passes to notifyPropertyChanged.
        // Any other id returns false and leaves mTitle untouched.
        if (92 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        // The value is stored before the bit is raised, so the pass that answers this request
        // reads the new title.
        this.mTitle = Title;
        synchronized(this) {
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
        synchronized(this) {
            // Copy and clear under the lock. A setTitle that lands during this pass sets a fresh
            // bit, and the next pass picks it up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        // 0x3 is title | full rebind. Example: after setTitle alone, 0x1 & 0x3 = 0x1, which is
        // non-zero, so the text is written.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.title, title);
        }
    }

    @NonNull
    public static ItempdCatoptionTxtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItempdCatoptionTxtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItempdCatoptionTxtBinding)DataBindingUtil.<ItempdCatoptionTxtBinding>inflate(inflater, R.layout.itempd_catoption_txt, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItempdCatoptionTxtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItempdCatoptionTxtBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then lets bind check the root tag.
        return bind(inflater.inflate(R.layout.itempd_catoption_txt, null, false), bindingComponent);
    }
    @NonNull
    public static ItempdCatoptionTxtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItempdCatoptionTxtBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws when the view was not inflated from this layout, with the tag it actually has in
        // the message.
        if (!"layout/itempd_catoption_txt_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItempdCatoptionTxtBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
