/*
 * Binds one product list card, inflated from R.layout.product_list_item, to eighteen values:
 * texts, flags and click listeners. Each setter stores its value, sets its own bit in mDirtyFlags,
 * notifies observers and asks for a rebind. Later, executeBindings copies and clears that mask and
 * updates only the views whose bits are set. invalidateAll sets a bit that every check in
 * executeBindings also tests, so the constructor's call to it makes the first pass write every
 * view. The static inflate and bind methods are the entry points, and bind rejects a view without
 * the expected layout tag.
 */
package com.dalvotix.axiom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.utils.BindingHelpers;

/**
 * The views are held from construction on, while the bound values live in fields read by
 * executeBindings. The only link between the setters and the views is the bit mask in mDirtyFlags,
 * so any new value needs both a free bit and a check in executeBindings.
 */
public class ProductListItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The bound views are found by their tags as indices 0 to 11. These two entries put the
        // views that carry only an id at indices 12 and 13, which is where the constructor reads
        // productDetails and separator.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_details, 12);
        sViewsWithIds.put(R.id.separator, 13);
    }

    @NonNull
    public final View separator;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final Button mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final LinearLayout productDetails;
    /**
     * Holds one bit per setter, from 0x1 (listener) to 0x20000 (bundlesListener), plus 0x40000 for
     * a full refresh. It starts at -1 so that hasPendingBindings reports true even before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private View.OnClickListener mListener;
    @Nullable
    private boolean mHadBundle;
    @Nullable
    private boolean mOffer;
    @Nullable
    private String mBasePrice;
    @Nullable
    private String mTxtBuy;
    @Nullable
    private String mDiscountedPrice;
    @Nullable
    private String mUrl;
    @Nullable
    private View.OnClickListener mCompareListener;
    @Nullable
    private View.OnClickListener mSaveListener;
    @Nullable
    private boolean mIsSaved;
    @Nullable
    private View.OnClickListener mProductAvailableListener;
    @Nullable
    private boolean mIsBuyable;
    @Nullable
    private boolean mHasCompare;
    @Nullable
    private View.OnClickListener mShareListener;
    @Nullable
    private String mDiscount;
    @Nullable
    private View.OnClickListener mBuyNowListener;
    @Nullable
    private String mProductTitle;
    @Nullable
    private View.OnClickListener mBundlesListener;

    /**
     * The 0 passed to super means no observable fields are tracked, which fits onFieldChange
     * always returning false.
     */
    public ProductListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree under root and returns an array of 14 views, indexed by tag number
        // or by the ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mboundView0 = (CardView) bindings[0];
        // Each bound view's tag is cleared after it is mapped. Only the root keeps a tag, through
        // setRootTag, which links the root to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.productDetails = (LinearLayout) bindings[12];
        this.separator = (View) bindings[13];
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings writes all values into the views,
        // including defaults such as null texts and GONE visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than OR-ing into it: 0x40000 matches every check in
            // executeBindings, so any bits set earlier are covered anyway.
            mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the mask under the same lock the setters and executeBindings use, so a bit set
            // on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variable ids as generated in the BR class
        boolean variableSet = true;
        // Each id here is the same one the matching setter passes to notifyPropertyChanged. An
        // unknown id changes nothing and makes the method return false.
        if (51 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else if (30 == variableId) {
            setHadBundle((Boolean) variable);
        }
        else if (59 == variableId) {
            setOffer((Boolean) variable);
        }
        else if (3 == variableId) {
            setBasePrice((String) variable);
        }
        else if (94 == variableId) {
            setTxtBuy((String) variable);
        }
        else if (25 == variableId) {
            setDiscountedPrice((String) variable);
        }
        else if (96 == variableId) {
            setUrl((String) variable);
        }
        else if (13 == variableId) {
            setCompareListener((View.OnClickListener) variable);
        }
        else if (79 == variableId) {
            setSaveListener((View.OnClickListener) variable);
        }
        else if (45 == variableId) {
            setIsSaved((Boolean) variable);
        }
        else if (68 == variableId) {
            setProductAvailableListener((View.OnClickListener) variable);
        }
        else if (43 == variableId) {
            setIsBuyable((Boolean) variable);
        }
        else if (32 == variableId) {
            setHasCompare((Boolean) variable);
        }
        else if (83 == variableId) {
            setShareListener((View.OnClickListener) variable);
        }
        else if (24 == variableId) {
            setDiscount((String) variable);
        }
        else if (6 == variableId) {
            setBuyNowListener((View.OnClickListener) variable);
        }
        else if (70 == variableId) {
            setProductTitle((String) variable);
        }
        else if (4 == variableId) {
            setBundlesListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * All setters follow this order: store the value, mark the bit under the lock, notify
     * observers of the property id, then request a rebind. Views only change later, when
     * executeBindings runs, so several setters called in a row lead to one pass over the union of
     * their bits.
     */
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 0x1 is tested only by the 0x40001 check, which sets the click listener on the
            // root card mboundView0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    public void setHadBundle(boolean hadBundle) {
        this.mHadBundle = hadBundle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 controls the visibility of mboundView11, which is the same view that gets the
        // bundles listener.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public boolean getHadBundle() {
        return mHadBundle;
    }

    public void setOffer(boolean offer) {
        this.mOffer = offer;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    public boolean getOffer() {
        return mOffer;
    }

    public void setBasePrice(@Nullable String basePrice) {
        this.mBasePrice = basePrice;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Bit 0x8 triggers the "was " text built for mboundView3.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public String getBasePrice() {
        return mBasePrice;
    }

    public void setTxtBuy(@Nullable String txtBuy) {
        this.mTxtBuy = txtBuy;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Nullable
    public String getTxtBuy() {
        return mTxtBuy;
    }

    public void setDiscountedPrice(@Nullable String discountedPrice) {
        this.mDiscountedPrice = discountedPrice;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public String getDiscountedPrice() {
        return mDiscountedPrice;
    }

    public void setUrl(@Nullable String url) {
        this.mUrl = url;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Nullable
    public String getUrl() {
        return mUrl;
    }

    public void setCompareListener(@Nullable View.OnClickListener compareListener) {
        this.mCompareListener = compareListener;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getCompareListener() {
        return mCompareListener;
    }

    public void setSaveListener(@Nullable View.OnClickListener saveListener) {
        this.mSaveListener = saveListener;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getSaveListener() {
        return mSaveListener;
    }

    /**
     * Bit 0x200 drives both the drawable and the text of mboundView8. Both are picked by this one
     * flag.
     */
    public void setIsSaved(boolean isSaved) {
        this.mIsSaved = isSaved;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public boolean getIsSaved() {
        return mIsSaved;
    }

    public void setProductAvailableListener(@Nullable View.OnClickListener productAvailableListener) {
        this.mProductAvailableListener = productAvailableListener;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getProductAvailableListener() {
        return mProductAvailableListener;
    }

    /**
     * Bit 0x800 drives the visibility of mboundView7, which is inverted: the view is hidden when
     * the flag is true.
     */
    public void setIsBuyable(boolean isBuyable) {
        this.mIsBuyable = isBuyable;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    public boolean getIsBuyable() {
        return mIsBuyable;
    }

    public void setHasCompare(boolean hasCompare) {
        this.mHasCompare = hasCompare;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    public boolean getHasCompare() {
        return mHasCompare;
    }

    public void setShareListener(@Nullable View.OnClickListener shareListener) {
        this.mShareListener = shareListener;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getShareListener() {
        return mShareListener;
    }

    public void setDiscount(@Nullable String discount) {
        this.mDiscount = discount;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Nullable
    public String getDiscount() {
        return mDiscount;
    }

    public void setBuyNowListener(@Nullable View.OnClickListener buyNowListener) {
        this.mBuyNowListener = buyNowListener;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getBuyNowListener() {
        return mBuyNowListener;
    }

    public void setProductTitle(@Nullable String productTitle) {
        this.mProductTitle = productTitle;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Nullable
    public String getProductTitle() {
        return mProductTitle;
    }

    public void setBundlesListener(@Nullable View.OnClickListener bundlesListener) {
        this.mBundlesListener = bundlesListener;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getBundlesListener() {
        return mBundlesListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (super received 0), so no field change ever marks this
        // binding dirty.
        return false;
    }

    /**
     * Every check below tests a setter bit together with 0x40000. Example: after setOffer(true)
     * alone, dirtyFlags is 0x4, so only the 0x40004 blocks run. offerViewVISIBLEViewGONE becomes
     * VISIBLE, mboundView2 and mboundView3 are shown, and no other view is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and reset inside the lock. A setter that runs during this pass
            // then marks a new bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, and every view update below uses these copies.
        final View.OnClickListener listener = mListener;
        final boolean hadBundle = mHadBundle;
        final boolean offer = mOffer;
        final String basePrice = mBasePrice;
        final String txtBuy = mTxtBuy;
        final String discountedPrice = mDiscountedPrice;
        final String url = mUrl;
        final View.OnClickListener compareListener = mCompareListener;
        final View.OnClickListener saveListener = mSaveListener;
        final boolean isSaved = mIsSaved;
        final View.OnClickListener productAvailableListener = mProductAvailableListener;
        final boolean isBuyable = mIsBuyable;
        final boolean hasCompare = mHasCompare;
        final View.OnClickListener shareListener = mShareListener;
        final String discount = mDiscount;
        final View.OnClickListener buyNowListener = mBuyNowListener;
        final String productTitle = mProductTitle;
        final View.OnClickListener bundlesListener = mBundlesListener;
        int hadBundleViewVISIBLEViewGONE = 0;
        // Values are computed only when their bit is set. When it is not, the local keeps its
        // default (0 or null), but the view update further down is skipped by the same check, so
        // that default is never written.
        if ((dirtyFlags & 0x40002) != 0) {
            if (hadBundle) {
                dirtyFlags |= 0x40000000L;
            }
            else {
                dirtyFlags |= 0x20000000L;
            }
            // hadBundle true gives VISIBLE and false gives GONE; the result is applied to
            // mboundView11 under the same 0x40002 check.
            hadBundleViewVISIBLEViewGONE = hadBundle ? View.VISIBLE : View.GONE;
        }
        int offerViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0x40004) != 0) {
            if (offer) {
                dirtyFlags |= 0x100000L;
            }
            else {
                dirtyFlags |= 0x80000L;
            }
            offerViewVISIBLEViewGONE = offer ? View.VISIBLE : View.GONE;
        }
        String wasBasePrice = null;
        if ((dirtyFlags & 0x40008) != 0) {
            // Java string concatenation turns a null basePrice into the text "was null". "9.99"
            // becomes "was 9.99".
            wasBasePrice = "was " + basePrice;
        }
        Drawable savedGetDrawable = null;
        String savedGetResourcesGetStringRString = null;
        if ((dirtyFlags & 0x40200) != 0) {
            if (isSaved) {
                dirtyFlags |= 0x400000L;
                dirtyFlags |= 0x4000000L;
            }
            else {
                dirtyFlags |= 0x200000L;
                dirtyFlags |= 0x2000000L;
            }
            // getDrawableFromResource loads the icon through mboundView8's context. The label
            // comes from the same view's resources, so both follow the one isSaved value.
            savedGetDrawable = getDrawableFromResource(mboundView8, isSaved ? R.drawable.saved : R.drawable.save);
            savedGetResourcesGetStringRString = isSaved ? mboundView8.getResources().getString(R.string.g_saved) : mboundView8.getResources().getString(R.string.g_save);
        }
        int buyableViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0x40800) != 0) {
            if (isBuyable) {
                dirtyFlags |= 0x1000000L;
            }
            else {
                dirtyFlags |= 0x800000L;
            }
            // The ternary is inverted compared with the others: isBuyable true gives GONE, false
            // gives VISIBLE.
            buyableViewVISIBLEViewGONE = isBuyable ? View.GONE : View.VISIBLE;
        }
        int compareViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0x41000) != 0) {
            if (hasCompare) {
                dirtyFlags |= 0x10000000L;
            }
            else {
                dirtyFlags |= 0x8000000L;
            }
            // hasCompare true gives VISIBLE and false gives GONE; the result is applied to
            // mboundView9 under the 0x41000 check.
            compareViewVISIBLEViewGONE = !hasCompare ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x40001) != 0) {
            this.mboundView0.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x40040) != 0) {
            BindingHelpers.setImageUrl(this.mboundView1, url);
        }
        if ((dirtyFlags & 0x42000) != 0) {
            this.mboundView10.setOnClickListener(shareListener);
        }
        // 0x60000 combines the bundles listener bit 0x20000 with the full-refresh bit.
        // mboundView11's visibility is set separately under 0x40002, so the listener and the
        // visibility of the same view can change on their own.
        if ((dirtyFlags & 0x60000) != 0) {
            this.mboundView11.setOnClickListener(bundlesListener);
        }
        if ((dirtyFlags & 0x40002) != 0) {
            this.mboundView11.setVisibility(hadBundleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x44000) != 0) {
            // The discount text and the offer visibility are both on mboundView2, under different
            // bits: 0x4000 for the text and 0x4 for visibility.
            TextViewBindingAdapter.setText(this.mboundView2, discount);
        }
        if ((dirtyFlags & 0x40004) != 0) {
            this.mboundView2.setVisibility(offerViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(offerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40008) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, wasBasePrice);
        }
        if ((dirtyFlags & 0x40000) != 0) {
            // The strike style on mboundView3 is tied to no setter. Only the full-refresh bit
            // 0x40000 reaches it, so it is applied at construction and after each invalidateAll.
            BindingHelpers.strike(this.mboundView3, true);
        }
        if ((dirtyFlags & 0x40020) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, discountedPrice);
        }
        if ((dirtyFlags & 0x50000) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, productTitle);
        }
        if ((dirtyFlags & 0x48000) != 0) {
            // mboundView6 takes its click listener from bit 0x8000 and its label from bit 0x10
            // (txtBuy), so each can be replaced without resetting the other.
            this.mboundView6.setOnClickListener(buyNowListener);
        }
        if ((dirtyFlags & 0x40010) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, txtBuy);
        }
        if ((dirtyFlags & 0x40400) != 0) {
            this.mboundView7.setOnClickListener(productAvailableListener);
        }
        if ((dirtyFlags & 0x40800) != 0) {
            this.mboundView7.setVisibility(buyableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40200) != 0) {
            // The left drawable is set before the text, both computed in the 0x40200 block above.
            // The save listener on the same view has its own bit, 0x100.
            TextViewBindingAdapter.setDrawableLeft(this.mboundView8, savedGetDrawable);
            TextViewBindingAdapter.setText(this.mboundView8, savedGetResourcesGetStringRString);
        }
        if ((dirtyFlags & 0x40100) != 0) {
            this.mboundView8.setOnClickListener(saveListener);
        }
        if ((dirtyFlags & 0x40080) != 0) {
            this.mboundView9.setOnClickListener(compareListener);
        }
        if ((dirtyFlags & 0x41000) != 0) {
            this.mboundView9.setVisibility(compareViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil and passes the parent and attach
        // flag on to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding object; the cast holds
        // because R.layout.product_list_item maps to this class.
        return (ProductListItemBinding) DataBindingUtil.inflate(inflater, R.layout.product_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the same tag
        // check applies.
        return bind(inflater.inflate(R.layout.product_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static ProductListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/product_list_item_0". A view from another layout, or
        // one with no tag, makes this throw a RuntimeException that names the tag it found.
        if (!"layout/product_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and calls invalidateAll, so the returned binding already
        // has a full rebind pending.
        return new ProductListItemBinding(bindingComponent, view);
    }
}
