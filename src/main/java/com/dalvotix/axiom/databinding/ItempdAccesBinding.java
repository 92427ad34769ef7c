/*
 * Binds the itempd_acces layout to six values: an image URL passed with mboundView1 to
 * BindingHelpers.setImageUrl, a cost and a title shown as text, a row click listener on the root,
 * a buy click listener on the button, and a buyable flag that picks the button label from two
 * string resources. Setters raise one bit each in mDirtyFlags under a lock and request a rebind.
 * executeBindings takes and clears the bits, works out the label when the flag or the all-bit 0x40
 * is dirty, and then updates only the views whose masks match. The static inflate and bind methods
 * check the root's layout tag before constructing.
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

public class ItempdAccesBinding extends android.databinding.ViewDataBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // variables
    @Nullable
    private String mImgurl;
    @Nullable
    private android.view.View.OnClickListener mListener;
    @Nullable
    private android.view.View.OnClickListener mBuy;
    @Nullable
    private String mCost;
    @Nullable
    private String mTitle;
    /**
     * Primitive, so it starts false; if the first pass runs before setIsBuyable, the button shows
     * the g_out_stock label.
     */
    @Nullable
    private boolean mIsBuyable;

    /**
     * Views are mapped from slots 0 to 4 and their tags cleared before setRootTag ties the root to
     * this binding; invalidateAll then queues the first full pass.
     */
    public ItempdAccesBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        if (39 == variableId) {
            setImgurl((String) variable);
        }
        else if (51 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setBuy((android.view.View.OnClickListener) variable);
        }
        else if (15 == variableId) {
            setCost((String) variable);
        }
        else if (92 == variableId) {
            setTitle((String) variable);
        }
        else if (43 == variableId) {
            setIsBuyable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Like every setter here: store, raise the bit under the lock, notify with the id setVariable
     * uses, then request a rebind, so the scheduled pass finds the bit already set.
     */
    public void setImgurl(@Nullable String Imgurl) {
        this.mImgurl = Imgurl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Nullable
    public String getImgurl() {
        return mImgurl;
    }
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
    public void setBuy(@Nullable android.view.View.OnClickListener Buy) {
        this.mBuy = Buy;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getBuy() {
        return mBuy;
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
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public void setIsBuyable(boolean IsBuyable) {
        // Its bit 0x20 feeds only the button label: setIsBuyable alone leaves the flags at 0x20,
        // which matches 0x60 but none of the other masks.
        this.mIsBuyable = IsBuyable;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public boolean getIsBuyable() {
        return mIsBuyable;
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
        java.lang.String imgurl = mImgurl;
        android.view.View.OnClickListener listener = mListener;
        android.view.View.OnClickListener buy = mBuy;
        java.lang.String cost = mCost;
        java.lang.String titleAndroidStringGButtonText = null;
        java.lang.String title = mTitle;
        boolean isBuyable = mIsBuyable;
        android.content.res.Resources isBuyableAndroidStringGBuyNowAndroidStringGOutStockMboundView4AndroidResources = null;

        // The label is worked out only when isBuyable's bit or the all-bit is set; otherwise
        // titleAndroidStringGButtonText stays null but is not applied either, because both checks
        // use 0x60.
        boolean isBuyableJavaLangObjectNullInverse = (dirtyFlags & 0x60L) != 0;
        if (isBuyableJavaLangObjectNullInverse) {
            // 0x100 and 0x80 are raised on the local copy only, so mDirtyFlags stays cleared;
            // neither overlaps any mask below, so they change no later decision.
            if (isBuyable) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }

            // button text depends on whether the item can be bought
            if (isBuyable) {
                // The string is resolved from the button's own resources, so it follows that
                // view's context.
                isBuyableAndroidStringGBuyNowAndroidStringGOutStockMboundView4AndroidResources = mboundView4.getResources();
                titleAndroidStringGButtonText = isBuyableAndroidStringGBuyNowAndroidStringGOutStockMboundView4AndroidResources.getString(R.string.g_buy_now);
            }
            else {
                isBuyableAndroidStringGBuyNowAndroidStringGOutStockMboundView4AndroidResources = mboundView4.getResources();
                titleAndroidStringGButtonText = isBuyableAndroidStringGBuyNowAndroidStringGOutStockMboundView4AndroidResources.getString(R.string.g_out_stock);
            }
        }

        // Each mask is one bit plus the all-bit 0x40. Example: after setTitle and setBuy the flags
        // are 0x14; 0x14 & 0x50 and 0x14 & 0x44 are nonzero, so mboundView3's text and
        // mboundView4's listener are set, while 0x14 & 0x60 is zero and the label stays.
        boolean listenerItemT = (dirtyFlags & 0x42L) != 0;
        boolean imgurlItemT = (dirtyFlags & 0x41L) != 0;
        boolean costItemT = (dirtyFlags & 0x48L) != 0;
        boolean titleItemT = (dirtyFlags & 0x50L) != 0;
        boolean buyItemT = (dirtyFlags & 0x44L) != 0;
        boolean isBuyableJavaLangObjectNullItemT = (dirtyFlags & 0x60L) != 0;
        if (listenerItemT) {
            this.mboundView0.setOnClickListener(listener);
        }
        if (imgurlItemT) {
                    // Runs only when imgurl's bit or the all-bit is set, so a pass caused by
                    // another setter does not hand the same URL over again.
                    com.dalvotix.axiom.utils.BindingHelpers.setImageUrl(this.mboundView1, imgurl);
        }
        if (costItemT) {
            // Here the cost is shown as given, without the "+ " prefix the item rows add.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cost);
        }
        if (titleItemT) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, title);
        }
        if (buyItemT) {
            // The root and the button carry separate listeners, listener and buy, each set only
            // under its own bit.
            this.mboundView4.setOnClickListener(buy);
        }
        if (isBuyableJavaLangObjectNullItemT) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, titleAndroidStringGButtonText);
        }
    }

    @NonNull
    public static ItempdAccesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItempdAccesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItempdAccesBinding>inflate(inflater, R.layout.itempd_acces, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItempdAccesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItempdAccesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.itempd_acces, null, false), bindingComponent);
    }
    @NonNull
    public static ItempdAccesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItempdAccesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root not tagged "layout/itempd_acces_0" with a RuntimeException, so a view
        // inflated from another layout cannot be bound here.
        if (!"layout/itempd_acces_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItempdAccesBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imgurl
        flag 1 (0x2L): listener
        flag 2 (0x4L): buy
        flag 3 (0x8L): cost
        flag 4 (0x10L): title
        flag 5 (0x20L): isBuyable
        flag 6 (0x40L): null
        flag 7 (0x80L): !isBuyable
        flag 8 (0x100L): isBuyable
    flag mapping end*/
}
