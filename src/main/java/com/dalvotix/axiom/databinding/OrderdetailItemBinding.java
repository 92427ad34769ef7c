/*
 * Binds an order detail card to six strings and one boolean. Price, quantity, title and purchase
 * date become TextView texts, a URL goes to BindingHelpers.setImageUrl for the product image, and
 * the vas text sits in a TextView whose visibility follows hasVas. Setters store a value, set
 * their bit in mDirtyFlags under the instance lock and request a rebind. executeBindings takes and
 * clears the bits and touches only views whose own bits, or the full-refresh bit, are set. The
 * static inflate and bind methods build an instance over an orderdetail_item view tree, and the
 * constructor marks all dirty so the first pass fills every view.
 */
package com.dalvotix.axiom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotix.axiom.R;

public class OrderdetailItemBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, every view in the bindings array is found through the layout's tags. Each of
     * them gets its tag cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final TextView productPrice;
    @NonNull
    public final TextView productQty;
    @NonNull
    public final TextView productTitle;
    @NonNull
    public final TextView purchaseDate;
    /**
     * Bits: 1 price, 2 qnty, 4 url, 8 purchaseDate, 16 title, 32 vas, 64 hasVas, and 128 for the
     * full refresh from invalidateAll. It starts at all bits set until the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public OrderdetailItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Seven views fill indexes 0 to 6. Each cast below relies on its index holding that view
        // type.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (CardView)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView3 = (TextView)bindings[3];
        this.mboundView3.setTag((Object)null);
        this.productImage = (ImageView)bindings[1];
        this.productImage.setTag((Object)null);
        this.productPrice = (TextView)bindings[5];
        this.productPrice.setTag((Object)null);
        this.productQty = (TextView)bindings[6];
        this.productQty.setTag((Object)null);
        this.productTitle = (TextView)bindings[2];
        this.productTitle.setTag((Object)null);
        this.purchaseDate = (TextView)bindings[4];
        this.purchaseDate.setTag((Object)null);
        this.setRootTag(view);
        // Sets only the refresh bit, which every mask in executeBindings contains, so the first
        // pass sets all texts, the image and the vas visibility.
        this.invalidateAll();
    }

    /**
     * Replaces any pending bits with 128, so the next pass updates all six views regardless of
     * which setters ran.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * The superclass was told there are 0 observed fields, so there is never a field change to act
     * on.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for ids this layout does not use. For id 35 the value must be a non-null
     * Boolean, because the cast result is unboxed into the primitive parameter of setHasVas, and a
     * null fails there.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (66 == variableId) {
            this.setPrice((String)variable);
        } else if (73 == variableId) {
            this.setQnty((String)variable);
        } else if (96 == variableId) {
            this.setUrl((String)variable);
        } else if (72 == variableId) {
            this.setPurchaseDate((String)variable);
        } else if (92 == variableId) {
            this.setTitle((String)variable);
        } else if (98 == variableId) {
            this.setVas((String)variable);
        } else if (35 == variableId) {
            this.setHasVas((Boolean)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Nullable
    private String mPrice;

    public void setPrice(@Nullable String Price) {
        this.mPrice = Price;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Nullable
    public String getPrice() {
        return mPrice;
    }

    @Nullable
    private String mQnty;

    public void setQnty(@Nullable String Qnty) {
        this.mQnty = Qnty;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Nullable
    public String getQnty() {
        return mQnty;
    }

    @Nullable
    private String mUrl;

    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Nullable
    public String getUrl() {
        return mUrl;
    }

    @Nullable
    private String mPurchaseDate;

    /**
     * Bit 8 feeds the purchaseDate TextView directly. Unlike the order row, no resource prefix is
     * added to the text.
     */
    public void setPurchaseDate(@Nullable String PurchaseDate) {
        this.mPurchaseDate = PurchaseDate;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Nullable
    public String getPurchaseDate() {
        return mPurchaseDate;
    }

    @Nullable
    private String mTitle;

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Nullable
    private String mVas;

    public void setVas(@Nullable String Vas) {
        this.mVas = Vas;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Nullable
    public String getVas() {
        return mVas;
    }

    /**
     * Defaults to false, so until setHasVas runs, the first pass hides the vas TextView.
     */
    private boolean mHasVas;

    /**
     * Only records the value and sets bit 64. The visibility change itself happens in
     * executeBindings.
     */
    public void setHasVas(boolean HasVas) {
        this.mHasVas = HasVas;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public boolean getHasVas() {
        return mHasVas;
    }

    /**
     * Takes and clears the bits in one locked step. A setter that runs while views are being
     * updated marks itself again for the following pass.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String price = this.mPrice;
        String qnty = this.mQnty;
        String url = this.mUrl;
        String purchaseDate = this.mPurchaseDate;
        String title = this.mTitle;
        String vas = this.mVas;
        boolean hasVas = this.mHasVas;
        // 192 is the hasVas bit plus the refresh bit. Visibility is recomputed only when one of
        // them is set.
        long flag1 = dirtyFlags & 192L;
        int boundViews3 = 0;
        if (flag1 != 0) {
            if(flag1!=0){
                dirtyFlags = hasVas ? dirtyFlags | 512L : dirtyFlags | 256L ;
            }
            // 0 and 8 are View.VISIBLE and View.GONE. For example, setHasVas(false) leaves
            // dirtyFlags at 64, and 64 & 192 = 64, so boundViews3 becomes 8 and the vas view is
            // removed from the layout.
            boundViews3 = hasVas ? 0 : 8;
        }
        long flag2 = dirtyFlags & 132L;
        long flag3 = dirtyFlags & 160L;
        long flag4 = dirtyFlags & 129L;
        long flag5 = dirtyFlags & 130L;
        long flag6 = dirtyFlags & 144L;
        long flag7 = dirtyFlags & 136L;
        // Visibility and text of the vas view use separate masks. Changing only the text leaves
        // the visibility as it was, and the reverse.
        if ((dirtyFlags & 192L) != 0) {
            this.mboundView3.setVisibility(boundViews3);
        }
        if (flag3 != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vas);
        }

        if (flag2 != 0) {
            // The URL goes to BindingHelpers.setImageUrl as is, null included, whenever bit 4 or
            // the refresh bit is set.
            com.dalvotix.axiom.utils.BindingHelpers.setImageUrl(this.productImage, url);
        }
        if (flag4 != 0){
            android.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice, price);
        }
        if (flag5 != 0){
            android.databinding.adapters.TextViewBindingAdapter.setText(this.productQty, qnty);
        }
        if (flag6 != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.productTitle, title);
        }
        if (flag7 != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.purchaseDate, purchaseDate);
        }
    }

    @NonNull
    public static OrderdetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderdetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates against root and attaches the card only when
        // attachToRoot is true.
        return (OrderdetailItemBinding)DataBindingUtil.<OrderdetailItemBinding>inflate(inflater, R.layout.orderdetail_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrderdetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderdetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then validates and wraps the root through bind.
        return bind(inflater.inflate(R.layout.orderdetail_item, null, false), bindingComponent);
    }

    @NonNull
    public static OrderdetailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderdetailItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is anything else, null included, causes a RuntimeException that reports
        // the tag found, before any binding is built.
        if (!"layout/orderdetail_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderdetailItemBinding(bindingComponent, view);
    }
}
