/*
 * Binds the pdbundle layout to four values: a click listener for the buy button, an old price, a
 * final price and an offer flag. Each setter stores its value, sets one bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views whose bits are set. A full invalidation (bit 16) refreshes every view,
 * and it is the only case that calls BindingHelpers.strike on the price text. Instances come from
 * the static inflate and bind factories, which require this layout's root tag.
 */
package com.dalvotix.axiom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.utils.BindingHelpers;

public class PdbundleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button buy;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    private final HorizontalScrollView mboundView0;
    @NonNull
    public final TextView offerPrice;
    @NonNull
    public final TextView price;
    @Nullable
    private View.OnClickListener mBuy;
    @Nullable
    private String mFinalPrice;
    @Nullable
    private boolean mHasOffer;
    @Nullable
    private String mOldPrice;
    /**
     * Pending work bits: 1 buy listener, 2 old price, 4 final price, 8 offer flag, 16 full
     * refresh. Zero means the views already match the fields.
     */
    private long mDirtyFlags;

    public PdbundleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts with all bits set; invalidateAll below narrows this to 16 before any rebind runs.
        this.mDirtyFlags = -1;

        // Fills a five-slot array, with slot 4 found through the id table and the other slots
        // found through the views' binding tags; each tagged view then has its tag cleared.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, PdbundleBinding.sIncludes, PdbundleBinding.sViewsWithIds);
        this.buy = (Button) bindings[3];
        this.buy.setTag(null);
        this.container = (RelativeLayout) bindings[4];
        this.mboundView0 = (HorizontalScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.offerPrice = (TextView) bindings[2];
        this.offerPrice.setTag(null);
        this.price = (TextView) bindings[1];
        this.price.setTag(null);
        this.setRootTag(root);

        // Queues the first bind so the views take the initial field values, including the strike
        // call that only a full refresh makes.
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.container, 4);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the full-refresh bit rather than ORing it in; every mask in
            // executeBindings includes 16.
            this.mDirtyFlags = 16;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * The superclass was given zero observable slots, so no field change ever triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Routes a variable id to its setter and returns false for ids this layout does not declare.
     * For the offer flag the Boolean is unboxed, so passing null for that id throws
     * NullPointerException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            this.setBuy((View.OnClickListener) variable);
        } else if (60 == variableId) {
            this.setOldPrice((String) variable);
        } else if (28 == variableId) {
            this.setFinalPrice((String) variable);
        } else if (34 == variableId) {
            this.setHasOffer((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter uses the same order: store the value, mark its bit under the lock, notify the
     * property id, then request a rebind. The view itself changes only when executeBindings runs.
     */
    public void setBuy(@Nullable View.OnClickListener Buy) {
        this.mBuy = Buy;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getBuy() {
        return this.mBuy;
    }

    public void setOldPrice(@Nullable String oldPrice) {
        this.mOldPrice = oldPrice;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Nullable
    public String getOldPrice() {
        return this.mOldPrice;
    }

    public void setFinalPrice(@Nullable String FinalPrice) {
        this.mFinalPrice = FinalPrice;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        this.notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Nullable
    public String getFinalPrice() {
        return this.mFinalPrice;
    }

    public void setHasOffer(boolean has) {
        this.mHasOffer = has;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        this.notifyPropertyChanged(34);
        super.requestRebind();
    }

    public boolean getHasOffer() {
        return this.mHasOffer;
    }

    /**
     * Copies and clears the flags under the lock, so a setter called during this pass marks bits
     * for the next pass instead of having them lost.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener buy = this.mBuy;
        String oldPrice = this.mOldPrice;
        String finalPrice = this.mFinalPrice;
        boolean hasOffer = this.mHasOffer;
        String stringFormat = null;
        int visPriceRL = 0;
        // Mask 18 means old price or full refresh. A null old price becomes the text "was null"
        // through string concatenation.
        if ((dirtyFlags & 18) != 0) {
            stringFormat = "was " + oldPrice;
        }
        // Mask 24 means offer flag or full refresh. The price line stays visible (0) when there is
        // an offer and becomes View.GONE (8) when there is none.
        if ((dirtyFlags & 24) != 0) {
            if ((dirtyFlags & 24) != 0) {
                if (hasOffer) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if (!hasOffer) {
                visPriceRL = 8;
            }
        }
        // Mask 17: the listener is reapplied only after setBuy or a full refresh, and a null value
        // removes the button's click listener.
        if ((dirtyFlags & 17) != 0) {
            this.buy.setOnClickListener(buy);
        }
        if ((dirtyFlags & 20) != 0) {
            TextViewBindingAdapter.setText(this.offerPrice, finalPrice);
        }
        if ((dirtyFlags & 18) != 0) {
            TextViewBindingAdapter.setText(this.price, stringFormat);
        }
        if ((dirtyFlags & 24) != 0) {
            this.price.setVisibility(visPriceRL);
        }
        // Only a full refresh reaches this call, so price gets it once per invalidateAll and not
        // on each price change.
        if ((dirtyFlags & 16) != 0) {
            BindingHelpers.strike(this.price, true);
        }
    }

    @NonNull
    public static PdbundleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return PdbundleBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PdbundleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.pdbundle, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PdbundleBinding inflate(@NonNull LayoutInflater inflater) {
        return PdbundleBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PdbundleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root's layout tag is still
        // checked.
        return bind(inflater.inflate(R.layout.pdbundle, null, false), bindingComponent);
    }

    @NonNull
    public static PdbundleBinding bind(@NonNull View view) {
        return PdbundleBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PdbundleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's tag, before the constructor casts views
        // into the typed fields.
        if (!"layout/pdbundle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PdbundleBinding(bindingComponent, view);
    }
}
