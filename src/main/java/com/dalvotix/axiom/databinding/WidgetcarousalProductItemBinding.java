/*
 * Fills one product card from a ProductItemWidgetView handler and routes its three taps back to
 * that handler. setHndlr or setVariable stores the handler, and slot 0 watches its product
 * observable, so a new product there sets 0x1 and asks for a rebind. executeBindings takes and
 * clears the dirty bits, then walks handler, product, image, title and price with a null check at
 * each step. It loads the image url and sets the two texts, and on a handler change it rewires the
 * card, buy button and save text listeners. The three listener classes are kept across rebinds and
 * only swap the handler they call.
 */
package com.dalvotix.axiom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotix.axiom.R;
import com.dalvotix.buildabazar.dam_consumer.bean.DefaultImage;
import com.dalvotix.buildabazar.dam_consumer.home.ProductItemWidgetView;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.Cost;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.ProductPojo;

/**
 * One product card of the home product-list widget. hndlr.product gives the image, title and final
 * price; the card opens the product, the buy button adds it to the cart and the save text adds it
 * to the wish list. Dirty bits are 0x1 hndlr.product, 0x2 hndlr and 0x4 full rebind.
 */
public class WidgetcarousalProductItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final Button mboundView4;
    @NonNull
    private final TextView mboundView5;
    // variables
    @Nullable
    private ProductItemWidgetView mHndlr;
    // listeners
    private OnClickListenerImpl mHndlrClickAndroidViewViewOnClickListener;
    /**
     * Each listener field is created on the first bind that has a handler and is reused after
     * that; setValue points it at the current handler.
     */
    private OnClickListenerImpl1 mHndlrAddToCartAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHndlrAddToWishListAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps six tagged views (card 0, image 1, title 2, price 3, buy button 4, save text 5) and
     * clears their tags before the first full invalidate.
     */
    public WidgetcarousalProductItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot: 0 is hndlr.product.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both the 0x7 and 0x6 masks, so the first pass sets the texts,
                // the image and the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the bits, and again after any change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 is the handler id ProductItem returns from handlerId().
        if (36 == variableId) {
            setHndlr((ProductItemWidgetView) variable);
        }
        else {
            // Unknown ids return false, so the caller learns this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setHndlr(@Nullable ProductItemWidgetView Hndlr) {
        this.mHndlr = Hndlr;
        synchronized(this) {
            // 0x2 marks a new handler: the product path is read again and the listeners are
            // retargeted; bit 0x1 is left as it was.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Nullable
    public ProductItemWidgetView getHndlr() {
        return mHndlr;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists; any other slot id returns false.
                return onChangeHndlrProduct((ObservableField<ProductPojo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHndlrProduct(ObservableField<ProductPojo> HndlrProduct, int fieldId) {
        // A whole-value set on the product field marks 0x1, which the 0x7 mask picks up but the
        // 0x6 mask does not, so the listeners are left alone.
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
            // Copy and clear under the lock, so a product set during the view updates brings
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductItemWidgetView hndlr = mHndlr;
        ObservableField<ProductPojo> hndlrProduct = null;
        ProductPojo hndlrProductGet = null;
        DefaultImage hndlrProductDefaultImage = null;
        java.lang.String hndlrProductDefaultImageUrl = null;
        java.lang.String hndlrProductTitle = null;
        Cost hndlrProductFinalPrice = null;
        java.lang.String hndlrProductFinalPriceStringDoubleValue = null;
        OnClickListenerImpl hndlrClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 hndlrAddToCartAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 hndlrAddToWishListAndroidViewViewOnClickListener = null;

        // Any of the three bits rereads the whole product path, since a new product, a new handler
        // or a full rebind can each change what hndlr.product.get() returns.
        if ((dirtyFlags & 0x7L) != 0) {



                if (hndlr != null) {
                    // read hndlr.product
                    hndlrProduct = hndlr.product;
                }
                // Moves slot 0 to the current handler's product field, or to null when there is no
                // handler, so only that field can trigger rebinds.
                updateRegistration(0, hndlrProduct);


                if (hndlrProduct != null) {
                    // read hndlr.product.get()
                    hndlrProductGet = hndlrProduct.get();
                }


                // A null product, image or price leaves the matching text or url null.
                if (hndlrProductGet != null) {
                    // read hndlr.product.get().defaultImage
                    hndlrProductDefaultImage = hndlrProductGet.getDefaultImage();
                    // read hndlr.product.get().title
                    hndlrProductTitle = hndlrProductGet.getTitle();
                    // read hndlr.product.get().final_price
                    hndlrProductFinalPrice = hndlrProductGet.getFinal_price();
                }


                // Example: a product with a title but no default image gives a null url, so
                // setImageUrl receives null while the title still shows.
                if (hndlrProductDefaultImage != null) {
                    // read hndlr.product.get().defaultImage.url
                    hndlrProductDefaultImageUrl = hndlrProductDefaultImage.getUrl();
                }
                if (hndlrProductFinalPrice != null) {
                    // read hndlr.product.get().final_price.stringDoubleValue
                    hndlrProductFinalPriceStringDoubleValue = hndlrProductFinalPrice.getStringDoubleValue();
                }
            // 0x6 = hndlr | full rebind. The listeners depend on the handler only.
            if ((dirtyFlags & 0x6L) != 0) {

                    // With a null handler the three locals stay null, so the views below get null
                    // listeners and no longer react to taps.
                    if (hndlr != null) {
                        // read hndlr::click
                        hndlrClickAndroidViewViewOnClickListener = (((mHndlrClickAndroidViewViewOnClickListener == null) ? (mHndlrClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHndlrClickAndroidViewViewOnClickListener).setValue(hndlr));
                        // read hndlr::addToCart
                        hndlrAddToCartAndroidViewViewOnClickListener = (((mHndlrAddToCartAndroidViewViewOnClickListener == null) ? (mHndlrAddToCartAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHndlrAddToCartAndroidViewViewOnClickListener).setValue(hndlr));
                        // read hndlr::addToWishList
                        hndlrAddToWishListAndroidViewViewOnClickListener = (((mHndlrAddToWishListAndroidViewViewOnClickListener == null) ? (mHndlrAddToWishListAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHndlrAddToWishListAndroidViewViewOnClickListener).setValue(hndlr));
                    }
            }
        }
        // Listeners are set only on a handler change or a full rebind; a product-only change (0x1)
        // skips this block.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(hndlrClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(hndlrAddToCartAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(hndlrAddToWishListAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The three content views are refreshed on any dirty bit; null texts leave the title
            // and price empty.
            com.dalvotix.axiom.utils.BindingHelpers.setImageUrl(this.mboundView1, hndlrProductDefaultImageUrl);
            TextViewBindingAdapter.setText(this.mboundView2, hndlrProductTitle);
            // The price is shown as the Cost's stringDoubleValue, with nothing added to it here.
            TextViewBindingAdapter.setText(this.mboundView3, hndlrProductFinalPriceStringDoubleValue);
        }
    }

    @NonNull
    public static WidgetcarousalProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overload that uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetcarousalProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the fixed layout id and builds this binding from its tags, so
        // the cast holds.
        return (WidgetcarousalProductItemBinding)DataBindingUtil.<WidgetcarousalProductItemBinding>inflate(inflater, R.layout.widgetcarousal_product_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WidgetcarousalProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetcarousalProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.widgetcarousal_product_item, null, false), bindingComponent);
    }
    @NonNull
    public static WidgetcarousalProductItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetcarousalProductItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged as variant 0 of widgetcarousal_product_item is accepted; anything
        // else throws a RuntimeException that names the tag found.
        if (!"layout/widgetcarousal_product_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WidgetcarousalProductItemBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ProductItemWidgetView value;
        /**
         * Returns null for a null handler, so the view gets no listener at all. Otherwise it
         * returns this with the new target, letting one instance serve every rebind.
         */
        public OnClickListenerImpl setValue(ProductItemWidgetView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped card view to the handler's click.
            value.click(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ProductItemWidgetView value;
        /**
         * Same lazy reuse as the card listener, but its target is addToCart.
         */
        public OnClickListenerImpl1 setValue(ProductItemWidgetView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the buy button view to the handler's addToCart.
            value.addToCart(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ProductItemWidgetView value;
        /**
         * Same lazy reuse again, targeting addToWishList.
         */
        public OnClickListenerImpl2 setValue(ProductItemWidgetView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped save text view to the handler's addToWishList.
            value.addToWishList(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): hndlr.product
        flag 1 (0x2L): hndlr
        flag 2 (0x4L): null
    flag mapping end*/
}
