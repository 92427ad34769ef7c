/*
 * Binds one favourites_item card to nine variables (price, title, url, button text, a buyable flag
 * and four click listeners) and writes them into the card's views. Each setter stores its value,
 * sets one bit in mDirtyFlags under the object's lock and requests a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose masks overlap them. invalidateAll
 * sets bit 0x200, which every mask contains, so the constructor's call forces one full pass.
 * Instances come from the static inflate and bind factories, which check the root view's tag
 * before constructing.
 */
package com.dalvotix.axiom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.utils.BindingHelpers;

public class FavouritesItemBinding extends android.databinding.ViewDataBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the view with id product_details in slot 7 of the bindings array; only slots 0 to 6
        // later have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.product_details, 7);
    }
    // views
    @NonNull
    public final Button buyNow;
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    public final LinearLayout productDetails;
    // variables
    @Nullable
    private boolean mIsBuyable;
    @Nullable
    private android.view.View.OnClickListener mProductAvailableListener;
    @Nullable
    private android.view.View.OnClickListener mBuyNowListener;
    @Nullable
    private java.lang.String mTxtbtnBuy;
    @Nullable
    private android.view.View.OnClickListener mDetail;
    @Nullable
    private java.lang.String mProductTitle;
    @Nullable
    private java.lang.String mPrice;
    @Nullable
    private java.lang.String mUrl;
    @Nullable
    private android.view.View.OnClickListener mDeleteListener;

    /**
     * Wraps an already inflated root; the 0 given to super means no observable fields are tracked.
     * mapBindings fills 8 slots from the view tree, and each cast below must match the view type
     * at that slot or the cast throws.
     */
    public FavouritesItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.buyNow = (Button) bindings[4];
        // Clears the tag the view was located by, now that the view is held in a field.
        this.buyNow.setTag(null);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.productDetails = (LinearLayout) bindings[7];
        // Stores this binding on the root view, so the binding can later be found from the view.
        setRootTag(root);
        // Schedules the first pass that writes every variable's current value into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 0x200 alone is enough: each mask in
                // executeBindings contains it (0x201 for price, 0x280 for the buy listener, and so
                // on).
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a numeric variable id to its typed setter and returns false for ids this layout does
     * not own, changing nothing in that case. A value of the wrong type throws ClassCastException.
     * A null for id 43 throws NullPointerException when it is unboxed to boolean.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (66 == variableId) {
            setPrice((String) variable);
        }
        else if (22 == variableId) {
            setDeleteListener((android.view.View.OnClickListener) variable);
        }
        else if (96 == variableId) {
            setUrl((String) variable);
        }
        else if (95 == variableId) {
            setTxtbtnBuy((String) variable);
        }
        else if (23 == variableId) {
            setDetail((android.view.View.OnClickListener) variable);
        }
        else if (68 == variableId) {
            setProductAvailableListener((android.view.View.OnClickListener) variable);
        }
        else if (43 == variableId) {
            setIsBuyable((Boolean) variable);
        }
        else if (6 == variableId) {
            setBuyNowListener((android.view.View.OnClickListener) variable);
        }
        else if (70 == variableId) {
            setProductTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter below follows the same order: store the field, OR in its own bit under the
     * lock, notify property observers with the id that setVariable matches, then request a rebind.
     * The views change only later, in executeBindings, not inside the setter.
     */
    public void setPrice(@Nullable String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Nullable
    public String getPrice() {
        return this.mPrice;
    }
    public void setDeleteListener(@Nullable android.view.View.OnClickListener deleteListener) {
        this.mDeleteListener = deleteListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getDeleteListener() {
        return this.mDeleteListener;
    }
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Nullable
    public String getUrl() {
        return this.mUrl;
    }
    public void setTxtbtnBuy(@Nullable String txtbtnBuy) {
        this.mTxtbtnBuy = txtbtnBuy;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Nullable
    public String getTxtbtnBuy() {
        return this.mTxtbtnBuy;
    }
    public void setDetail(@Nullable android.view.View.OnClickListener Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getDetail() {
        return this.mDetail;
    }
    public void setProductAvailableListener(@Nullable android.view.View.OnClickListener ProductAvailableListener) {
        this.mProductAvailableListener = ProductAvailableListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getProductAvailableListener() {
        return this.mProductAvailableListener;
    }
    /**
     * Bit 0x40 controls only mboundView6's visibility.
     */
    public void setIsBuyable(boolean IsBuyable) {
        this.mIsBuyable = IsBuyable;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public boolean getIsBuyable() {
        return this.mIsBuyable;
    }
    public void setBuyNowListener(@Nullable android.view.View.OnClickListener BuyNowListener) {
        this.mBuyNowListener = BuyNowListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getBuyNowListener() {
        return this.mBuyNowListener;
    }
    /**
     * Bit 0x100 is the only variable bit in mboundView3's mask 0x300.
     */
    public void setProductTitle(@Nullable String ProductTitle) {
        this.mProductTitle = ProductTitle;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Nullable
    public String getProductTitle() {
        return this.mProductTitle;
    }

    /**
     * Copies the dirty bits and every field into locals, then checks each view against a mask made
     * of its variable's bit plus 0x200. For example, after only setPrice runs, the bits are 0x1,
     * so only the 0x201 check passes and only mboundView2's text is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing inside the same lock means a setter that runs after this point leaves its
            // bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String price = mPrice;
        android.view.View.OnClickListener deleteListener = mDeleteListener;
        java.lang.String url = mUrl;
        java.lang.String txtbtnBuy = mTxtbtnBuy;
        android.view.View.OnClickListener detail = mDetail;
        android.view.View.OnClickListener productAvailableListener = mProductAvailableListener;
        boolean isBuyable = mIsBuyable;
        android.view.View.OnClickListener buyNowListener = mBuyNowListener;
        java.lang.String productTitle = mProductTitle;
        // Stays 0 (View.VISIBLE) unless the branch below recomputes it, and it is used only when
        // that same branch ran.
        int isBuyableViewVISIBLEViewGONE = 0;

        // Enters when isBuyable changed (0x40) or all bindings were invalidated (0x200).
        if ((dirtyFlags & 0x240L) != 0) {
            // read isBuyable ? View.GONE : View.VISIBLE

                if ((dirtyFlags & 0x240L) != 0) {
                    // Marks which outcome was chosen: 0x800 when buyable, 0x400 otherwise.
                    dirtyFlags |= isBuyable ? 0x800L : 0x400L;
                }


                // For example, setIsBuyable(true) makes the next pass hide mboundView6 with GONE,
                // and false shows it again.
                isBuyableViewVISIBLEViewGONE = ((isBuyable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished

        if ((dirtyFlags & 0x280L) != 0) {

            // A null listener is passed straight to setOnClickListener, which removes any previous
            // one.
            this.buyNow.setOnClickListener(buyNowListener);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            // buyNow's text and listener use separate masks, so changing one does not reapply the
            // other.
            TextViewBindingAdapter.setText(this.buyNow, txtbtnBuy);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            this.mboundView0.setOnClickListener(detail);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            BindingHelpers.setImageUrl(this.mboundView1, url);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, price);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, productTitle);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            this.mboundView5.setOnClickListener(deleteListener);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            // mboundView6's listener (0x220) and visibility (0x240) update independently of each
            // other.
            this.mboundView6.setOnClickListener(productAvailableListener);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.mboundView6.setVisibility(isBuyableViewVISIBLEViewGONE);
        }
    }

    /**
     * Uses the default binding component and delegates to the overload below.
     */
    @NonNull
    public static FavouritesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FavouritesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates favourites_item under root and creates the binding for it.
        return DataBindingUtil.<FavouritesItemBinding>inflate(inflater, R.layout.favourites_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FavouritesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FavouritesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.favourites_item, null, false), bindingComponent);
    }
    @NonNull
    public static FavouritesItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FavouritesItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly the tag layout/favourites_item_0. Any other view, including
        // one with a null tag, throws RuntimeException with the tag it found.
        if (!"layout/favourites_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FavouritesItemBinding(bindingComponent, view);
    }

    /**
     * No observable fields are registered, so there is no change to react to and the method always
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): price
        flag 1 (0x2L): deleteListener
        flag 2 (0x4L): url
        flag 3 (0x8L): txtbtnBuy
        flag 4 (0x10L): detail
        flag 5 (0x20L): productAvailableListener
        flag 6 (0x40L): isBuyable
        flag 7 (0x80L): buyNowListener
        flag 8 (0x100L): productTitle
        flag 9 (0x200L): null
        flag 10 (0x400L): isBuyable ? View.GONE : View.VISIBLE
        flag 11 (0x800L): isBuyable ? View.GONE : View.VISIBLE
    flag mapping end*/
}
