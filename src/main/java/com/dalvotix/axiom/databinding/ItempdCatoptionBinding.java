/*
 * Binds one option row to an ItemCatOption: the heading TextView follows the item's observable
 * title field, and rv is only looked up. setItem stores the item, marks 0x2 and asks for a rebind.
 * executeBindings then re-reads item.title, registers slot 0 on that field and writes its value.
 * After that, each set on the title field comes back through onFieldChange as 0x1 and rewrites the
 * heading without touching the item. The item object itself is never observed.
 */
package com.dalvotix.axiom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.productdetail.ItemCatOption;

/**
 * One option row of the product detail: its heading follows item.title, and rv is left to
 * ItemCatOption, which sets its manager and adapter. Dirty bits are 0x1 item.title, 0x2 item and
 * 0x4 full rebind.
 */
public class ItempdCatoptionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // rv has an id but no expression, so it is found by id at slot 2 and keeps no tag.
        sViewsWithIds.put(R.id.rv, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The heading, slot 1; the only view this binding writes.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final RecyclerView rv;
    // variables
    @Nullable
    private ItemCatOption mItem;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItempdCatoptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot: 0 is item.title.
        super(bindingComponent, root, 1);
        // Three slots: the root at 0, the heading at 1 and rv at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rv = (RecyclerView) bindings[2];
        // Records this binding on the root, so the same instance is returned for that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x7 mask, so a full rebind re-reads the title chain and
                // rewrites the heading.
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
        // 48 is the item id; other ids change nothing and return false, and a wrong type fails at
        // the cast.
        if (48 == variableId) {
            setItem((ItemCatOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ItemCatOption Item) {
        // No registration is made on the item itself. Between setItem and the next pass, slot 0
        // still watches the previous item's title, and a change there still marks 0x1.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public ItemCatOption getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(ObservableField<String> ItemTitle, int fieldId) {
        // ObservableField.set reports fieldId 0, so each set on the title marks 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a title set during this pass gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemCatOption item = mItem;
        ObservableField<String> itemTitle = null;
        java.lang.String itemTitleGet = null;

        // Any of the three bits re-reads the chain; 0x1 alone also goes through this path and
        // re-registers slot 0 on the same field.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                }
                // Registered even when null, so a previous item's field stops marking this dirty.
                updateRegistration(0, itemTitle);


                if (itemTitle != null) {
                    // read item.title.get()
                    itemTitleGet = itemTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null item, a null title field or a null value all leave the heading empty.
            TextViewBindingAdapter.setText(this.mboundView1, itemTitleGet);
        }
    }

    @NonNull
    public static ItempdCatoptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItempdCatoptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItempdCatoptionBinding)DataBindingUtil.<ItempdCatoptionBinding>inflate(inflater, R.layout.itempd_catoption, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItempdCatoptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItempdCatoptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root's layout_ attributes are dropped; bind checks the tag
        // next.
        return bind(inflater.inflate(R.layout.itempd_catoption, null, false), bindingComponent);
    }
    @NonNull
    public static ItempdCatoptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItempdCatoptionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root not tagged for itempd_catoption is rejected with a RuntimeException.
        if (!"layout/itempd_catoption_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItempdCatoptionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item.title
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
