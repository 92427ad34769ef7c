/*
 * Inflates checkout_fragment and exposes its web view, progress bar and container as fields, next
 * to the included thank-you binding. Callers set two listeners and two strings here; each setter
 * records a dirty bit and requests a rebind, and executeBindings later copies only the changed
 * values into thnku before running thnku's own pending bindings. The included binding is tied to
 * this one for lifecycle owner, invalidation and pending state, so work waiting on either side
 * shows up in hasPendingBindings.
 */
package com.dalvotix.axiom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.dalvotix.axiom.BR;
import com.dalvotix.axiom.R;

/**
 * Binds checkout_fragment: the web view with its progress bar inside cwv, and the included
 * thank-you layout thnku. The four variables are only handed on to thnku. Dirty bits: 0x1 thnku,
 * 0x2 shopmore, 0x4 email, 0x8 orderId, 0x10 nothanks, 0x20 full rebind.
 */
public class CheckoutFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // layout_thankyou is included directly under the root (index 0) and lands at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Index 0 is the root FrameLayout; what ends up at bindings[1] is the included layout's
        // binding object, which the constructor casts to LayoutThankyouBinding.
        sIncludes.setIncludes(0,
            new String[] {"layout_thankyou"},
            new int[] {1},
            new int[] {R.layout.layout_thankyou});
        // The three remaining views are found by id and take indices 2 to 4, completing the
        // five-entry array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cwv, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.webview, 4);
    }
    // views
    @NonNull
    public final LinearLayout cwv;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final ProgressBar progressBar;
    @Nullable
    public final LayoutThankyouBinding thnku;
    @NonNull
    public final WebView webview;
    // variables
    @Nullable
    private View.OnClickListener mShopmore;
    @Nullable
    private String mEmail;
    @Nullable
    private String mOrderId;
    @Nullable
    private View.OnClickListener mNothanks;

    public CheckoutFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot; onFieldChange handles its only case, slot 0, as the included
        // binding.
        super(bindingComponent, root, 1);
        // The count 5 covers the indices 0 to 4 read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cwv = (LinearLayout) bindings[2];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.thnku = (LayoutThankyouBinding) bindings[1];
        // Links thnku to this binding, so its rebind requests are routed here and it is bound from
        // executeBindings below.
        setContainedBinding(this.thnku);
        this.webview = (WebView) bindings[4];
        setRootTag(root);
        // Leaves only the full-rebind bit set and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Invalidates the included binding too, so both are rebound together.
        thnku.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is asked after this lock is released, so its lock is never taken while this
        // one is held.
        if (thnku.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id goes to its typed setter; a value of the wrong type fails in the cast with
        // ClassCastException.
        if (BR.shopmore == variableId) {
            setShopmore((View.OnClickListener) variable);
        }
        else if (BR.email == variableId) {
            setEmail((String) variable);
        }
        else if (BR.orderId == variableId) {
            setOrderId((String) variable);
        }
        else if (BR.nothanks == variableId) {
            setNothanks((View.OnClickListener) variable);
        }
        else {
            // Unknown ids are ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, marks bit 0x2, notifies observers of this binding and asks for a
     * rebind; the value reaches thnku only in the next executeBindings.
     */
    public void setShopmore(@Nullable View.OnClickListener Shopmore) {
        this.mShopmore = Shopmore;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.shopmore);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getShopmore() {
        return mShopmore;
    }
    /**
     * Same pattern as setShopmore with bit 0x4; a null email is handed to thnku unchanged.
     */
    public void setEmail(@Nullable String Email) {
        this.mEmail = Email;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.email);
        super.requestRebind();
    }
    @Nullable
    public String getEmail() {
        return mEmail;
    }
    /**
     * Same pattern with bit 0x8.
     */
    public void setOrderId(@Nullable String OrderId) {
        this.mOrderId = OrderId;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.orderId);
        super.requestRebind();
    }
    @Nullable
    public String getOrderId() {
        return mOrderId;
    }
    /**
     * Same pattern with bit 0x10.
     */
    public void setNothanks(@Nullable View.OnClickListener Nothanks) {
        this.mNothanks = Nothanks;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.nothanks);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getNothanks() {
        return mNothanks;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so the included layout observes under the same lifecycle.
        thnku.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeThnku((LayoutThankyouBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThnku(LayoutThankyouBinding Thnku, int fieldId) {
        // Only a whole-object change marks 0x1; that bit matches none of the masks in
        // executeBindings, so it leads only to the closing executeBindingsOn call.
        if (fieldId == BR._all) {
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
            // Takes and clears the flags under the lock; a setter that runs during the pass sets
            // fresh bits that remain for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields once, so each use below sees a single value.
        View.OnClickListener shopmore = mShopmore;
        String email = mEmail;
        String orderId = mOrderId;
        View.OnClickListener nothanks = mNothanks;
        // batch finished
        if ((dirtyFlags & 0x22L) != 0) {
            // Each mask pairs one variable's bit with 0x20: after setEmail the flags are 0x4, so
            // only 0x4 & 0x24 is non-zero and only setEmail runs, while the first pass, with 0x20,
            // pushes all four values.
            this.thnku.setShopmore(shopmore);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.thnku.setEmail(email);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.thnku.setOrderId(orderId);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.thnku.setNothanks(nothanks);
        }
        // Runs after the four setters, so thnku binds the values just handed to it in this same
        // pass.
        executeBindingsOn(thnku);
    }

    @NonNull
    public static CheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CheckoutFragmentBinding) DataBindingUtil.<CheckoutFragmentBinding>inflate(inflater, R.layout.checkout_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is not attached; bind checks the tag before
        // constructing.
        return bind(inflater.inflate(R.layout.checkout_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static CheckoutFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CheckoutFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's fails here, and the message carries the tag it
        // actually has.
        if (!"layout/checkout_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CheckoutFragmentBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): thnku
        flag 1 (0x2L): shopmore
        flag 2 (0x4L): email
        flag 3 (0x8L): orderId
        flag 4 (0x10L): nothanks
        flag 5 (0x20L): null
    flag mapping end*/
}
