/*
 * Binds a product-detail card of fourteen views to an in-stock flag, a click listener and a
 * ProductDetailViewModel whose rating, review count, bundle flag and current variant are
 * observable. Setters and observable callbacks only OR bits into mDirtyFlags under a lock and
 * request a rebind. executeBindings later takes and clears those bits and rewrites only the views
 * whose inputs changed. Each time a view-model part is re-read, its observable is registered again
 * in slot 0 to 3, so swapping the view model moves the listeners onto the new observables.
 * Instances come from the static inflate and bind factories, which check the root view's layout
 * tag.
 */
package com.dalvotix.axiom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.RatingBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.productdetail.ProductDetailViewModel;
import com.dalvotix.axiom.utils.BindingHelpers;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.Cost;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.ProductPojo;

public class PdcardInstockBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView vBundle;
    /**
     * Bit set of pending changes: 1 rating, 2 review count, 4 bundle flag, 8 current variant, 16
     * in-stock, 32 view model, 128 listener, 256 full refresh. It starts at -1 with every bit set
     * until the constructor's invalidateAll replaces it with 256.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private boolean mInStock;
    @Nullable
    private ProductDetailViewModel mVm;
    @Nullable
    private String mTxtbtnBuy;
    @Nullable
    private View.OnClickListener mProductAvailableListener;

    public PdcardInstockBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots this binding listens to, matching cases 0 to 3
        // in onFieldChange.
        super(bindingComponent, root, 4);
        // Collects the layout's views by index 0 to 13. The fixed indices below must match the
        // layout, with 7 being the rating bar and 13 the bundle text.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes,
                sViewsWithIds);
        this.mboundView0 = (CardView) bindings[0];
        // Clears the tag that marked this view for mapBindings.
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag((Object) null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag((Object) null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag((Object) null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag((Object) null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag((Object) null);
        this.ratingBar = (RatingBar) bindings[7];
        this.ratingBar.setTag((Object) null);
        this.vBundle = (TextView) bindings[13];
        this.vBundle.setTag((Object) null);
        this.setRootTag(root);
        // Schedules a first full bind so every view is filled even before any variable is set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 256 alone passes every mask in executeBindings, since each mask includes 0x100.
            // It is also the only bit that applies the strike-through and underline styling.
            this.mDirtyFlags = 256L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means executeBindings still has work, including a bit set by an
            // observable callback.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These are binding variable ids. An id not listed returns false, so the caller knows this
        // layout has no such variable.
        if (40 == variableId) {
            this.setInStock((Boolean) variable);
        } else if (100 == variableId) {
            this.setVm((ProductDetailViewModel) variable);
        } else if (95 == variableId) {
            this.setTxtbtnBuy((String) variable);
        } else if (68 == variableId) {
            this.setProductAvailableListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setInStock(boolean InStock) {
        this.mInStock = InStock;
        synchronized (this) {
            // Bit 16 reruns only the stock visibility and colour section, mask 0x110.
            this.mDirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(40);
        super.requestRebind();
    }

    public boolean getInStock() {
        return this.mInStock;
    }

    public void setVm(@Nullable ProductDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 32 is part of every view-model mask (0x12f and its sub-masks 0x121 to 0x128), so
            // a new view model re-reads and re-registers all four observables.
            this.mDirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Nullable
    public ProductDetailViewModel getVm() {
        return this.mVm;
    }

    public void setTxtbtnBuy(@Nullable String TxtbtnBuy) {
        this.mTxtbtnBuy = TxtbtnBuy;
    }

    @Nullable
    public String getTxtbtnBuy() {
        return this.mTxtbtnBuy;
    }

    public void setProductAvailableListener(@Nullable View.OnClickListener ProductAvailableListener) {
        this.mProductAvailableListener = ProductAvailableListener;
        synchronized (this) {
            // Bit 128 reapplies the click listener through mask 0x180.
            this.mDirtyFlags |= 128L;
        }
        this.notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getProductAvailableListener() {
        return this.mProductAvailableListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 rating, 1
        // review count, 2 bundle flag, 3 current variant.
        switch (localFieldId) {
            case 0:
                return this.onChangeVmRating((ObservableFloat) object, fieldId);
            case 1:
                return this.onChangeVmReviewCount((ObservableInt) object, fieldId);
            case 2:
                return this.onChangeVmHasBundle((ObservableBoolean) object, fieldId);
            case 3:
                return this.onChangeVmCurrentVariant((ObservableField<ProductPojo>) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeVmRating(ObservableFloat Vmrating, int fieldId) {
        // fieldId 0 signals a change to the observable's whole value. Other ids are ignored and
        // report no change.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmReviewCount(ObservableInt VmreviewCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmHasBundle(ObservableBoolean VmhasBundle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmCurrentVariant(ObservableField<ProductPojo> VmcurrentVariant,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        int stockColor = 0;
        int inStockVisibility = 0;
        int outOfStockVisibility = 0;
        float ratingValue = 0.0f;
        String ratingText = null;
        String reviewText = null;
        int bundleVisibility = 0;
        String title = null;
        String offerValue = null;
        String currency = null;
        int offerVisibility = 0;
        String finalPriceText = null;
        String wasPriceText = null;
        synchronized (this) {
            // Takes a snapshot and clears under the lock. A change that arrives while views are
            // being written then sets fresh bits and triggers another pass, instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Reads the variables once into locals so every section of this pass uses the same values.
        boolean inStock = this.mInStock;
        ProductDetailViewModel vm = this.mVm;
        View.OnClickListener productAvailableListener = this.mProductAvailableListener;
        if ((dirtyFlags & 0x110L) != 0L) {
            if (inStock) {
                dirtyFlags |= 0x4000L | 0x10000L | 0x40000L;
            } else {
                dirtyFlags |= 0x2000L | 0x8000L | 0x20000L;
            }
            inStockVisibility = inStock ? View.VISIBLE : View.GONE;
            outOfStockVisibility = inStock ? View.GONE : View.VISIBLE;
            // Looks up the colour resource through mboundView1. In stock shows mboundView1 and
            // hides mboundView2; out of stock does the reverse.
            stockColor = inStock ? getColorFromResource(mboundView1, R.color.in_stock) :
                    getColorFromResource(mboundView1, R.color.out_stock);
        }
        // Mask 0x12f covers the view model, full refresh and the four observable bits, so this
        // block runs whenever any view-model input may have changed.
        if ((dirtyFlags & 0x12fL) != 0L) {
            if ((dirtyFlags & 0x121L) != 0L) {
                ObservableFloat rating = null;
                if (vm != null) {
                    rating = vm.rating;
                }
                // Registering even a null observable drops the listener from the previous view
                // model's field in slot 0.
                updateRegistration(0, rating);
                if (rating != null) {
                    ratingValue = rating.get();
                }
                // Example: a rating of 4.5f gives the text 4.5. With no view model or no rating,
                // the text is 0.0 and the bar is empty.
                ratingText = "" + ratingValue;
            }
            if ((dirtyFlags & 0x122L) != 0L) {
                ObservableInt reviewCount = null;
                if (vm != null) {
                    reviewCount = vm.reviewCount;
                }
                updateRegistration(1, reviewCount);
                int count = reviewCount != null ? reviewCount.get() : 0;
                String countText = count + " ";
                // Example: 12 reviews gives 12, a space, then the pd_review string. A missing
                // count reads as 0.
                reviewText = countText + mboundView9.getResources().getString(R.string.pd_review);
            }
            if ((dirtyFlags & 0x124L) != 0L) {
                ObservableBoolean hasBundleField = null;
                if (vm != null) {
                    hasBundleField = vm.hasBundle;
                }
                updateRegistration(2, hasBundleField);
                boolean hasBundle = false;
                if (hasBundleField != null) {
                    hasBundle = hasBundleField.get();
                }
                if (hasBundle) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
                // The bundle link shows only when hasBundle is true. A missing view model or field
                // hides it.
                bundleVisibility = hasBundle ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x128L) != 0L) {
                ObservableField<ProductPojo> currentVariant = null;
                if (vm != null) {
                    currentVariant = vm.currentVariant;
                }
                updateRegistration(3, currentVariant);
                ProductPojo variant = null;
                if (currentVariant != null) {
                    variant = currentVariant.get();
                }
                Cost offerPrice = null;
                Cost listPrice = null;
                Cost finalPrice = null;
                boolean hasOffer = false;
                // With no variant, the title, prices and currency stay null and hasOffer stays
                // false. That blanks those texts and hides both the offer row and the was-price.
                if (variant != null) {
                    title = variant.getTitle();
                    offerPrice = variant.getOfferPrice();
                    listPrice = variant.getList_price();
                    hasOffer = variant.hasOffer();
                    finalPrice = variant.getFinal_price();
                }
                if (hasOffer) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
                if (offerPrice != null) {
                    offerValue = offerPrice.getValue();
                }
                String listPriceText = null;
                if (listPrice != null) {
                    // Currency comes from the list price and is shown beside both the offer value
                    // and the final price.
                    currency = listPrice.getCurrency();
                    listPriceText = listPrice.getStringDoubleValue();
                }
                offerVisibility = hasOffer ? View.VISIBLE : View.GONE;
                if (finalPrice != null) {
                    finalPriceText = finalPrice.getStringDoubleValueWOCurrency();
                }
                // Built even when there is no offer, because it is then hidden. A null list price
                // appends the text null after the label.
                wasPriceText = mboundView4.getResources().getString(R.string.pd_was) + " " + listPriceText;
            }
        }

        // The listener goes on mboundView2, the view shown only when out of stock.
        if ((dirtyFlags & 0x180L) != 0L) {
            this.mboundView2.setOnClickListener(productAvailableListener);
        }
        if ((dirtyFlags & 0x110L) != 0L) {
            this.mboundView1.setTextColor(stockColor);
            this.mboundView1.setVisibility(inStockVisibility);
            this.mboundView2.setVisibility(outOfStockVisibility);
        }
        // This styling never depends on data, so it is applied only on a full refresh.
        if ((dirtyFlags & 0x100L) != 0L) {
            BindingHelpers.strike(this.mboundView4, true);
            BindingHelpers.underline(this.vBundle, true);
        }
        if ((dirtyFlags & 0x121L) != 0L) {
            TextViewBindingAdapter.setText(mboundView8, ratingText);
            RatingBarBindingAdapter.setRating(ratingBar, ratingValue);
        }
        if ((dirtyFlags & 0x122L) != 0L) {
            TextViewBindingAdapter.setText(mboundView9, reviewText);
        }
        if ((dirtyFlags & 0x124L) != 0L) {
            this.vBundle.setVisibility(bundleVisibility);
        }
        // mboundView4 shares the offer visibility, so the struck-through was-price appears only
        // alongside the offer row.
        if ((dirtyFlags & 0x128L) != 0L) {
            this.mboundView10.setVisibility(offerVisibility);
            TextViewBindingAdapter.setText(mboundView11, offerValue);
            TextViewBindingAdapter.setText(mboundView12, currency);
            TextViewBindingAdapter.setText(mboundView3, title);
            TextViewBindingAdapter.setText(mboundView4, wasPriceText);
            this.mboundView4.setVisibility(offerVisibility);
            TextViewBindingAdapter.setText(mboundView5, finalPriceText);
            TextViewBindingAdapter.setText(mboundView6, currency);
        }
    }

    @NonNull
    public static PdcardInstockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set for DataBindingUtil.
        return PdcardInstockBinding.inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PdcardInstockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates pdcard_instock and returns its binding. attachToRoot decides
        // whether the view is added to root.
        return DataBindingUtil.<PdcardInstockBinding>inflate(inflater, R.layout.pdcard_instock,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PdcardInstockBinding inflate(@NonNull LayoutInflater inflater) {
        return PdcardInstockBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PdcardInstockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then binds
        // it.
        return PdcardInstockBinding.bind(
                inflater.inflate(R.layout.pdcard_instock, null, false),
                bindingComponent);
    }

    @NonNull
    public static PdcardInstockBinding bind(@NonNull View view) {
        return PdcardInstockBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PdcardInstockBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag layout/pdcard_instock_0. Any other view,
        // including the root of a different layout, is rejected with a RuntimeException.
        if (!"layout/pdcard_instock_0".equals(view.getTag())) {
            throw new RuntimeException(
                    "view tag isn't correct on view:" + view.getTag());
        }
        return new PdcardInstockBinding(bindingComponent, view);
    }
}
