/*
 * Binds a thank-you layout to four plain variables: two click listeners and two strings. Each
 * setter stores its value, sets one dirty bit and requests a rebind. executeBindings snapshots and
 * clears the bits, then rebuilds only the texts or listeners whose bit, or the all bit 0x10, is
 * set. No observables are registered, so only setter calls trigger rebinds. The static inflate and
 * bind methods build an instance after checking the root view's tag.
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
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalvotix.axiom.R;

public class LayoutThankyouBinding extends ViewDataBinding {

    private final static ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because every bound view is found by its binding tag and none by id alone.
     */
    private final static SparseIntArray sViewsWithIds = null;

    // views

    @NonNull
    public final Button checkout;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final Button thanksNoButton;

    // variables
    @Nullable
    private String mEmail;
    @Nullable
    private String mOrderId;
    @Nullable
    private View.OnClickListener mNothanks;
    @Nullable
    private View.OnClickListener mShopmore;
    // dirty flags: 0x1 shopmore, 0x2 email, 0x4 orderId, 0x8 nothanks, 0x10 all
    private long mDirtyFlags = -1L;

    public LayoutThankyouBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0);
        // Six view slots, 0 to 5, all located by tag.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.checkout = (Button) bindings[4];
        this.checkout.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.thanksNoButton = (Button) bindings[5];
        this.thanksNoButton.setTag(null);
        setRootTag(root);
        // The initial 0x10 makes the first pass set every text and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each known id routes to its setter, and unknown ids return false. A value of the wrong
        // type fails at the cast with a ClassCastException.
        if (84 == variableId) {
            setShopmore((View.OnClickListener) variable);
        }
        else if (26 == variableId) {
            setEmail((String) variable);
        }
        else if (63 == variableId) {
            setOrderId((String) variable);
        }
        else if (57 == variableId) {
            setNothanks((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShopmore(@Nullable View.OnClickListener shopmore) {
        // Each setter sets only its own bit; for example, setShopmore's 0x1 rebinds just the
        // checkout listener on the next pass.
        this.mShopmore = shopmore;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getShopmore() {
        return mShopmore;
    }

    public void setEmail(@Nullable String email) {
        this.mEmail = email;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Nullable
    public String getEmail() {
        return mEmail;
    }

    public void setOrderId(@Nullable String orderId) {
        this.mOrderId = orderId;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Nullable
    public String getOrderId() {
        return mOrderId;
    }

    public void setNothanks(@Nullable View.OnClickListener nothanks) {
        this.mNothanks = nothanks;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getNothanks() {
        return mNothanks;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing was registered through updateRegistration, so no field change ever needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter call made during this pass schedule a fresh
            // pass.
            mDirtyFlags = 0;
        }
        // The variables are read once, after the flags are taken, so each text is built from a
        // single value.
        android.view.View.OnClickListener shopmore = mShopmore;
        java.lang.String email = mEmail;
        java.lang.String orderId = mOrderId;
        android.view.View.OnClickListener nothanks = mNothanks;
        java.lang.String mboundView3Email = null;
        java.lang.String mboundView2OrderId = null;

        // 0x12 is email and all. Java string concatenation turns a null email into "null" after
        // the space.
        if ((dirtyFlags & 0x12L) != 0) {
            // read @{@string/co_you_will_receive} + " " + email
            mboundView3Email = (mboundView3.getResources().getString(R.string.co_you_will_receive)) + (" " + email);
        }
        // Example: orderId "A1" gives co_order_number_is followed by " A1".
        if ((dirtyFlags & 0x14L) != 0) {
            // read @{@string/co_order_number_is} + " " + orderId
            mboundView2OrderId = (mboundView2.getResources().getString(R.string.co_order_number_is)) + (" " + orderId);
        }

        // 0x11 is shopmore and all; a null listener removes click handling.
        if ((dirtyFlags & 0x11L) != 0) {

            this.checkout.setOnClickListener(shopmore);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, mboundView2OrderId);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, mboundView3Email);
        }
        // 0x18 is nothanks and all.
        if ((dirtyFlags & 0x18L) != 0) {

            this.thanksNoButton.setOnClickListener(nothanks);
        }
    }

    @NonNull
    public static LayoutThankyouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutThankyouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutThankyouBinding) DataBindingUtil.<LayoutThankyouBinding>inflate(inflater, R.layout.layout_thankyou, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutThankyouBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutThankyouBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_thankyou, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutThankyouBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutThankyouBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/layout_thankyou_0"; any other view throws a
        // RuntimeException.
        if (!"layout/layout_thankyou_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutThankyouBinding(bindingComponent, view);
    }
}
