/*
 * Binds the item_vas_mul_slct row to five values: a title text, a cost shown in price after a "+ "
 * prefix, a selected flag passed with imgcb and the row root to BindingHelpers.selectable, and
 * click listeners for the row root and imgD. Setters raise a bit in mDirtyFlags under a lock and
 * request a rebind. executeBindings then takes and clears the bits and updates only the views
 * whose bit, or the all-bit 0x20, is set. Instances come from inflate and bind, which check the
 * root's layout tag.
 */
package com.dalvotix.axiom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.utils.BindingHelpers;

public class ItemVasMulSlctBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both lookup tables stay null, so mapBindings gets no included-layout or id-only view data,
     * and the five slots read in the constructor are all the views this binding holds.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.ImageView imgD;
    @NonNull
    public final android.widget.ImageView imgcb;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView price;
    // variables
    @Nullable
    private String mTtl;
    @Nullable
    private android.view.View.OnClickListener mSelect;
    @Nullable
    private boolean mSlctd;
    @Nullable
    private String mCost;
    @Nullable
    private android.view.View.OnClickListener mInfo;

    /**
     * Order matters here: views are taken from their slots and have their tags cleared, then the
     * root is tagged with this binding, and only then does invalidateAll queue the first full pass
     * that gives every view its starting value.
     */
    public ItemVasMulSlctBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imgD = (android.widget.ImageView) bindings[4];
        this.imgD.setTag(null);
        this.imgcb = (android.widget.ImageView) bindings[1];
        this.imgcb.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.price = (android.widget.TextView) bindings[3];
        this.price.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (93 == variableId) {
            setTtl((String) variable);
        }
        else if (81 == variableId) {
            setSelect((android.view.View.OnClickListener) variable);
        }
        else if (86 == variableId) {
            setSlctd((Boolean) variable);
        }
        else if (15 == variableId) {
            setCost((String) variable);
        }
        else if (42 == variableId) {
            setInfo((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps this order: store the value, raise its own bit under the lock, notify
     * with the same id setVariable routes, then request a rebind, so the scheduled pass already
     * sees the bit.
     */
    public void setTtl(@Nullable String Ttl) {
        this.mTtl = Ttl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Nullable
    public String getTtl() {
        return mTtl;
    }
    public void setSelect(@Nullable android.view.View.OnClickListener Select) {
        this.mSelect = Select;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getSelect() {
        return mSelect;
    }
    public void setSlctd(boolean Slctd) {
        this.mSlctd = Slctd;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public boolean getSlctd() {
        return mSlctd;
    }
    public void setCost(@Nullable String Cost) {
        this.mCost = Cost;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public String getCost() {
        return mCost;
    }
    public void setInfo(@Nullable android.view.View.OnClickListener Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getInfo() {
        return mInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ttl = mTtl;
        android.view.View.OnClickListener select = mSelect;
        boolean slctd = mSlctd;
        java.lang.String cost = mCost;
        android.view.View.OnClickListener info = mInfo;
        java.lang.String costJavaLangStringPlus = null;

        // Each mask is one variable's bit plus the all-bit 0x20. Example: after only setCost the
        // flags are 0x08; 0x08 & 0x28 is nonzero, so price is rewritten, while 0x08 & 0x24 is
        // zero, so the selectable calls are skipped.
        boolean mSlctdItemT = (dirtyFlags & 0x24L) != 0;
        boolean costItemT = (dirtyFlags & 0x28L) != 0;
        boolean infoItemT = (dirtyFlags & 0x30L) != 0;
        boolean ttlItemT = (dirtyFlags & 0x21L) != 0;
        boolean selectItemT = (dirtyFlags & 0x22L) != 0;
        if (costItemT) {
                // Java concatenation turns a null cost into the text "+ null"; a cost of "5" shows
                // as "+ 5".
                costJavaLangStringPlus = ("+ ") + (cost);
        }

        if (infoItemT) {
            this.imgD.setOnClickListener(info);
        }
        if (mSlctdItemT) {
            BindingHelpers.selectable(this.imgcb, slctd);
            BindingHelpers.selectable(this.mboundView0, slctd);
        }
        if (selectItemT) {
            this.mboundView0.setOnClickListener(select);
        }
        if (ttlItemT) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ttl);
        }
        if (costItemT) {
            this.price.setText(costJavaLangStringPlus);
        }
    }

    @NonNull
    public static ItemVasMulSlctBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVasMulSlctBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemVasMulSlctBinding>inflate(inflater, R.layout.item_vas_mul_slct, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemVasMulSlctBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVasMulSlctBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_vas_mul_slct, null, false), bindingComponent);
    }
    @NonNull
    public static ItemVasMulSlctBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVasMulSlctBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/item_vas_mul_slct_0" is accepted; any other view, including a
        // root of item_vas_sngl_slct, raises a RuntimeException before construction.
        if (!"layout/item_vas_mul_slct_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVasMulSlctBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ttl
        flag 1 (0x2L): select
        flag 2 (0x4L): slctd
        flag 3 (0x8L): cost
        flag 4 (0x10L): info
        flag 5 (0x20L): null
    flag mapping end*/
}
