/*
 * Keeps a row's title, value and position, records which of them changed as bits in mDirtyFlags,
 * and on the next binding pass writes only the changed ones into the two TextViews and the root
 * background. Each setter stores its value, sets its bit under the object's lock, notifies
 * listeners on the binding and schedules a pass. executeBindings then reads and clears the bits
 * and applies each view update whose mask matches. The static inflate and bind methods build an
 * instance from the repair_status_detail_item layout.
 */
package com.dalvotix.axiom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvotix.axiom.BR;
import com.dalvotix.axiom.R;

/**
 * Binds one "label : value" row of the repair status details. The position only picks the row's
 * background, so rows alternate between white and light grey.
 */
public class RepairStatusDetailItemBinding extends ViewDataBinding {

    /**
     * Both are null because the layout declares no included layouts and no views looked up by id,
     * so every bound view is found by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private String mTitle;
    @Nullable
    private String mValue;
    private int mPosition;

    /**
     * Maps the three tagged views, the root LinearLayout and two TextViews, into slots 0 to 2; the
     * 0 passed to super means no observable fields are watched, because all three variables are
     * plain values pushed through setters.
     */
    public RepairStatusDetailItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding tags are cleared once the views are mapped, and setRootTag then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer, and this call narrows it to 0x8, so
        // the first pass fills every view.
        invalidateAll();
    }

    /**
     * 0x8 is part of the 0xc, 0x9 and 0xa masks in executeBindings, so setting only this bit
     * rewrites the background and both texts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work from the moment a setter or invalidateAll sets a bit until
        // executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout does not declare, so a caller can tell the variable
        // was ignored. Position must be a non-null Integer, since a null fails when unboxed and
        // another type fails in the cast.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.value == variableId) {
            setValue((String) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All three setters follow the same order: store, set their own bit (title 0x1, value 0x2,
     * position 0x4), notify, then schedule a pass. The bit is what limits that pass to the views
     * that read this value.
     */
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public void setValue(@Nullable String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }
    @Nullable
    public String getValue() {
        return mValue;
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public int getPosition() {
        return mPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass sets a fresh
        // bit and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        String value = mValue;
        int position = mPosition;
        int positionInt2Int0Color = 0;

        // 0xc is the position bit or the full-rebind bit. Example: position 3 gives 3 % 2 = 1, so
        // 0xFFF2F2F2 is used, and position 4 gives 0xFFFFFFFF. Java's remainder keeps the sign, so
        // -1 % 2 is -1 and a negative odd position also gets 0xFFF2F2F2.
        if ((dirtyFlags & 0xcL) != 0) {

                // position % 2 == 0 ? 0xFFFFFFFF : 0xFFF2F2F2
                positionInt2Int0Color = (((position % 2) == (0)) ? (0xFFFFFFFF) : (0xFFF2F2F2));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(positionInt2Int0Color));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // 0x9 covers a title change or a full rebind; 0xa below covers a value change or a
            // full rebind. A null title or value is passed on to the adapter unchanged.
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, value);
        }
    }

    /**
     * The overloads without a component use DataBindingUtil's default one; the two-argument pair
     * inflates with no parent, unattached, and then goes through bind.
     */
    @NonNull
    public static RepairStatusDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RepairStatusDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RepairStatusDetailItemBinding) DataBindingUtil.<RepairStatusDetailItemBinding>inflate(inflater, R.layout.repair_status_detail_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RepairStatusDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RepairStatusDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.repair_status_detail_item, null, false), bindingComponent);
    }

    @NonNull
    public static RepairStatusDetailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RepairStatusDetailItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's own tag string; a view from any other layout is
        // rejected with a RuntimeException before the constructor runs.
        if (!"layout/repair_status_detail_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RepairStatusDetailItemBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): value
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
