/*
 * Binds the compare_item layout's card to six nullable variables: four strings shown in TextViews,
 * a click listener placed on the product details layout, and a URL that is only stored. Each
 * setter stores its value, sets its own bit in mDirtyFlags under the object's lock, reports the
 * change by its id and requests a rebind. executeBindings later takes and clears the flags and
 * updates only the views whose bits are set. Instances come from the static inflate or bind
 * methods, which require the root view to carry the compare_item tag, and the constructor marks
 * everything dirty so the first pass fills every view.
 */
package com.dalvotix.axiom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvotix.axiom.R;

public class CompareItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending changes: 1 listener, 2 base price, 4 discounted price, 16 discount, 32
     * title, 64 everything; no code here sets bit 8. It is read and written only inside
     * synchronized (this) blocks.
     */
    private long mDirtyFlags;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final TextView discountView;
    @NonNull
    private final TextView basePriceView;
    @NonNull
    private final TextView discountedPriceView;
    @NonNull
    private final TextView productTitleView;
    @NonNull
    public final LinearLayout productDetails;
    @Nullable
    private View.OnClickListener mListener;
    @Nullable
    private String mBasePrice;
    @Nullable
    private String mDiscountedPrice;
    @Nullable
    private String mUrl;
    @Nullable
    private String mDiscount;
    @Nullable
    private String mProductTitle;

    public CompareItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Collects the layout's 6 binding views into an array by binding index, with index 0 as
        // the root card; the null include and id tables mean there are no included layouts and no
        // extra views looked up by id.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[0];
        // Each tag is cleared after mapping so the binding markers do not stay on the views.
        this.cardView.setTag((Object) null);
        this.discountView = (TextView) bindings[2];
        this.discountView.setTag((Object) null);
        this.basePriceView = (TextView) bindings[3];
        this.basePriceView.setTag((Object) null);
        this.discountedPriceView = (TextView) bindings[4];
        this.discountedPriceView.setTag((Object) null);
        this.productTitleView = (TextView) bindings[5];
        this.productTitleView.setTag((Object) null);
        this.productDetails = (LinearLayout) bindings[1];
        this.productDetails.setTag((Object) null);
        this.setRootTag(root);
        // Marks all bindings dirty so the first executeBindings pass writes every view, even if no
        // setter is ever called.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 64 is the invalidate-all bit; every mask in executeBindings includes it, so it
            // forces each view to rebind.
            this.mDirtyFlags = 64L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while a setter or invalidateAll has marked work that executeBindings has not
            // yet consumed.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by variable id to the matching setter, using the same ids the setters pass to
        // notifyPropertyChanged. An unknown id returns false and stores nothing, and a value of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (51 == variableId) {
            this.setListener((View.OnClickListener) variable);
        } else if (3 == variableId) {
            this.setBasePrice((String) variable);
        } else if (25 == variableId) {
            this.setDiscountedPrice((String) variable);
        } else if (96 == variableId) {
            this.setUrl((String) variable);
        } else if (24 == variableId) {
            this.setDiscount((String) variable);
        } else if (70 == variableId) {
            this.setProductTitle((String) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getListener() {
        return this.mListener;
    }

    public void setBasePrice(@Nullable String BasePrice) {
        this.mBasePrice = BasePrice;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public String getBasePrice() {
        return this.mBasePrice;
    }

    public void setDiscountedPrice(@Nullable String DiscountedPrice) {
        this.mDiscountedPrice = DiscountedPrice;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public String getDiscountedPrice() {
        return this.mDiscountedPrice;
    }

    /**
     * Only stores the URL: unlike the other setters it sets no dirty bit, fires no change notice
     * and requests no rebind, and executeBindings never reads it.
     */
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
    }

    @Nullable
    public String getUrl() {
        return this.mUrl;
    }

    public void setDiscount(@Nullable String Discount) {
        this.mDiscount = Discount;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Nullable
    public String getDiscount() {
        return this.mDiscount;
    }

    public void setProductTitle(@Nullable String ProductTitle) {
        this.mProductTitle = ProductTitle;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Nullable
    public String getProductTitle() {
        return this.mProductTitle;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Flags are read and zeroed in one locked step, so a setter that runs during this pass
            // sets a fresh bit and requests its own rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Current values are copied into locals once, so each view update in this pass reads its
        // field a single time.
        View.OnClickListener listener = this.mListener;
        String basePrice = this.mBasePrice;
        String discountedPrice = this.mDiscountedPrice;
        String discount = this.mDiscount;
        String productTitle = this.mProductTitle;

        // Each view is rebound only when its variable's dirty bit (or the invalidate-all bit) is set.
        long listenerDirty = dirtyFlags & 65L;
        // Each mask is its variable's bit plus 64. For example, after only setDiscount the flags
        // are 16, so discountDirty is 16 & 80 = 16 and only discountView is updated, while
        // basePriceDirty is 16 & 66 = 0.
        long basePriceDirty = dirtyFlags & 66L;
        long discountedPriceDirty = dirtyFlags & 68L;
        long productTitleDirty = dirtyFlags & 96L;
        long discountDirty = dirtyFlags & 80L;
        if (discountDirty != 0L) {
            TextViewBindingAdapter.setText(this.discountView, discount);
        }

        if (basePriceDirty != 0L) {
            TextViewBindingAdapter.setText(this.basePriceView, basePrice);
        }

        if (discountedPriceDirty != 0L) {
            TextViewBindingAdapter.setText(this.discountedPriceView, discountedPrice);
        }

        if (productTitleDirty != 0L) {
            TextViewBindingAdapter.setText(this.productTitleView, productTitle);
        }

        if (listenerDirty != 0L) {
            // The listener goes on productDetails rather than on the card; a null listener is
            // passed through and replaces any earlier one.
            this.productDetails.setOnClickListener(listener);
        }

    }

    @NonNull
    public static CompareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CompareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.compare_item and returns its binding, attaching the
        // view to root only when attachToRoot is true.
        return (CompareItemBinding) DataBindingUtil.inflate(inflater, R.layout.compare_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CompareItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CompareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout params, then goes through
        // bind for the tag check.
        return bind(inflater.inflate(R.layout.compare_item, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static CompareItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CompareItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout/compare_item_0 tag; any other tag, including null, fails
        // with a RuntimeException instead of building a binding on the wrong views.
        if (!"layout/compare_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new CompareItemBinding(bindingComponent, view);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 observed fields, so there is never a field change to handle.
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
