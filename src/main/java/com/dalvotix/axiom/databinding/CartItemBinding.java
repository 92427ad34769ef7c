/*
 * Binds one cart row layout to thirteen values: five strings, two booleans and six click
 * listeners. Each setter stores its value, sets one bit in mDirtyFlags, fires
 * notifyPropertyChanged and requests a rebind. executeBindings then takes and clears the flags
 * under the lock and pushes only the changed values into the views. Bit 13 (0x2000) is set by
 * invalidateAll and is part of every mask, so a full invalidation rewrites every bound view.
 * Instances come from the static inflate and bind factories, which check the root tag before
 * constructing.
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

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.utils.BindingHelpers;

public class CartItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no bound expression to their slots in the bindings array, so
     * mapBindings can still supply separator, quantityLayout and separator1 from slots 13 to 15.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator, 13);
        sViewsWithIds.put(R.id.quantity_layout, 14);
        sViewsWithIds.put(R.id.separator_1, 15);
    }
    // views
    @NonNull
    public final android.widget.TextView decrement;
    @NonNull
    public final android.widget.TextView increment;
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    /**
     * mboundView10 is shown only while hasChildren is false, and its clicks go to saveForListener.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * mboundView11 is shown only while hasDamageInsurance is true.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * mboundView12 takes deleteListener as its click listener.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * mboundView2 receives url through BindingHelpers.setImageUrl.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * mboundView3, mboundView4 and mboundView5 show productTitle, productDescription and price
     * through TextViewBindingAdapter.setText.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * mboundView9 shares mboundView11's visibility and takes damageListener as its click listener.
     */
    @NonNull
    private final android.widget.Button mboundView9;
    @NonNull
    public final android.widget.LinearLayout productDetails;
    @NonNull
    public final android.widget.RelativeLayout quantityLayout;
    @NonNull
    public final android.widget.TextView quantityValue;
    @NonNull
    public final android.view.View separator;
    @NonNull
    public final android.view.View separator1;
    // variables
    @Nullable
    private View.OnClickListener mProduct;
    @Nullable
    private View.OnClickListener mDamageListener;
    @Nullable
    private String mPrice;
    @Nullable
    private View.OnClickListener mDeleteListener;
    @Nullable
    private String mUrl;
    @Nullable
    private boolean mHasDamageInsurance;
    @Nullable
    private View.OnClickListener mDecrementListener;
    @Nullable
    private boolean mHasChildren;
    @Nullable
    private String mQuantity;
    @Nullable
    private String mProductDescription;
    @Nullable
    private View.OnClickListener mIncrementListener;
    @Nullable
    private View.OnClickListener mSaveForListener;
    @Nullable
    private String mProductTitle;

    /**
     * Passes 0 observed local fields to the superclass, since none of the variables is observable,
     * then collects the layout's 16 views by slot index.
     */
    public CartItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 12 are the bound views found by their tags, and 13 to 15 come from
        // sViewsWithIds; each cast below must match the view type in that slot or construction
        // throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.decrement = (android.widget.TextView) bindings[8];
        // Clearing the tag removes the marker mapBindings used to locate this view; views reached
        // through sViewsWithIds, such as quantityLayout, keep their tags.
        this.decrement.setTag(null);
        this.increment = (android.widget.TextView) bindings[6];
        this.increment.setTag(null);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.productDetails = (android.widget.LinearLayout) bindings[1];
        this.productDetails.setTag(null);
        this.quantityLayout = (android.widget.RelativeLayout) bindings[14];
        this.quantityValue = (android.widget.TextView) bindings[7];
        this.quantityValue.setTag(null);
        this.separator = (android.view.View) bindings[13];
        this.separator1 = (android.view.View) bindings[15];
        // Attaches this binding to the root view so a later lookup from that view finds it.
        setRootTag(root);
        // Marks everything dirty so the first binding pass writes all thirteen values, including
        // ones still null or false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replacing the flags instead of or-ing them is enough because bit 13 is in every
                // mask; for example 0x2000 & 0x2040 is non-zero, so the decrement listener is
                // reapplied.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including bit 13 from invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter; a value of the wrong type throws
        // ClassCastException, and an unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (67 == variableId) {
            setProduct((View.OnClickListener) variable);
        }
        else if (19 == variableId) {
            setDamageListener((View.OnClickListener) variable);
        }
        else if (66 == variableId) {
            setPrice((String) variable);
        }
        else if (22 == variableId) {
            setDeleteListener((View.OnClickListener) variable);
        }
        else if (96 == variableId) {
            setUrl((String) variable);
        }
        else if (33 == variableId) {
            setHasDamageInsurance((Boolean) variable);
        }
        else if (21 == variableId) {
            setDecrementListener((View.OnClickListener) variable);
        }
        else if (31 == variableId) {
            setHasChildren((Boolean) variable);
        }
        else if (74 == variableId) {
            setQuantity((String) variable);
        }
        else if (69 == variableId) {
            setProductDescription((String) variable);
        }
        else if (41 == variableId) {
            setIncrementListener((View.OnClickListener) variable);
        }
        else if (78 == variableId) {
            setSaveForListener((View.OnClickListener) variable);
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
     * Every setter keeps the same order: store the field, set its bit under the lock so
     * executeBindings sees it, notify with the same id setVariable accepts, then schedule a
     * rebind; here bit 0x1 drives the productDetails click listener.
     */
    public void setProduct(@Nullable View.OnClickListener Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getProduct() {
        return mProduct;
    }
    public void setDamageListener(@Nullable View.OnClickListener DamageListener) {
        this.mDamageListener = DamageListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getDamageListener() {
        return mDamageListener;
    }
    public void setPrice(@Nullable String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Nullable
    public String getPrice() {
        return mPrice;
    }
    public void setDeleteListener(@Nullable View.OnClickListener DeleteListener) {
        this.mDeleteListener = DeleteListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getDeleteListener() {
        return mDeleteListener;
    }
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Nullable
    public String getUrl() {
        return mUrl;
    }
    /**
     * Takes a primitive, so setVariable unboxes its Boolean argument first; bit 0x20 controls the
     * visibility of both insurance views.
     */
    public void setHasDamageInsurance(boolean HasDamageInsurance) {
        this.mHasDamageInsurance = HasDamageInsurance;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public boolean getHasDamageInsurance() {
        return mHasDamageInsurance;
    }
    public void setDecrementListener(@Nullable View.OnClickListener DecrementListener) {
        this.mDecrementListener = DecrementListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getDecrementListener() {
        return mDecrementListener;
    }
    /**
     * Bit 0x80 feeds the visibility of mboundView10, which is hidden when this is true.
     */
    public void setHasChildren(boolean HasChildren) {
        this.mHasChildren = HasChildren;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public boolean getHasChildren() {
        return mHasChildren;
    }
    public void setQuantity(@Nullable String Quantity) {
        this.mQuantity = Quantity;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Nullable
    public String getQuantity() {
        return mQuantity;
    }
    public void setProductDescription(@Nullable String ProductDescription) {
        this.mProductDescription = ProductDescription;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Nullable
    public String getProductDescription() {
        return mProductDescription;
    }
    public void setIncrementListener(@Nullable View.OnClickListener IncrementListener) {
        this.mIncrementListener = IncrementListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getIncrementListener() {
        return mIncrementListener;
    }
    public void setSaveForListener(@Nullable View.OnClickListener SaveForListener) {
        this.mSaveForListener = SaveForListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getSaveForListener() {
        return mSaveForListener;
    }
    public void setProductTitle(@Nullable String ProductTitle) {
        this.mProductTitle = ProductTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Nullable
    public String getProductTitle() {
        return mProductTitle;
    }

    /**
     * Returns false because no variable here is registered as observable, so no field-change
     * callback can mark anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter called during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so all views in this pass see one consistent set
        // of values.
        View.OnClickListener product = mProduct;
        View.OnClickListener damageListener = mDamageListener;
        java.lang.String price = mPrice;
        View.OnClickListener deleteListener = mDeleteListener;
        java.lang.String url = mUrl;
        boolean hasDamageInsurance = mHasDamageInsurance;
        View.OnClickListener decrementListener = mDecrementListener;
        boolean hasChildren = mHasChildren;
        java.lang.String quantity = mQuantity;
        java.lang.String productDescription = mProductDescription;
        View.OnClickListener incrementListener = mIncrementListener;
        View.OnClickListener saveForListener = mSaveForListener;
        java.lang.String productTitle = mProductTitle;
        // These visibility results are read only under the same masks that compute them, so their
        // default of 0 is never applied on its own.
        int hasDamageInsuranceViewVISIBLEViewGONE = 0;
        int hasChildrenViewGONEViewVISIBLE = 0;

        // Example: setHasDamageInsurance(false) sets 0x20; 0x20 & 0x2020 is non-zero, so the value
        // becomes View.GONE and both mboundView11 and mboundView9 are hidden below.
        if ((dirtyFlags & 0x2020L) != 0) {
            // read hasDamageInsurance ? View.VISIBLE : View.GONE
                    hasDamageInsuranceViewVISIBLEViewGONE = ((hasDamageInsurance) ? (View.VISIBLE) : (View.GONE));
        }
        // The test is inverted relative to insurance: hasChildren true gives View.GONE.
        if ((dirtyFlags & 0x2080L) != 0) {
            // read hasChildren ? View.GONE : View.VISIBLE
                    hasChildrenViewGONEViewVISIBLE = ((hasChildren) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x2040L) != 0) {

            this.decrement.setOnClickListener(decrementListener);
        }
        if ((dirtyFlags & 0x2400L) != 0) {

            this.increment.setOnClickListener(incrementListener);
        }
        if ((dirtyFlags & 0x2080L) != 0) {

            this.mboundView10.setVisibility(hasChildrenViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2800L) != 0) {

            this.mboundView10.setOnClickListener(saveForListener);
        }
        if ((dirtyFlags & 0x2020L) != 0) {

            this.mboundView11.setVisibility(hasDamageInsuranceViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(hasDamageInsuranceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2008L) != 0) {

            this.mboundView12.setOnClickListener(deleteListener);
        }
        if ((dirtyFlags & 0x2010L) != 0) {

            // A null url is passed to BindingHelpers.setImageUrl as it is.
            BindingHelpers.setImageUrl(this.mboundView2, url);
        }
        // productTitle is bit 12 (0x1000), so together with bit 13 its mask is 0x3000.
        if ((dirtyFlags & 0x3000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, productTitle);
        }
        if ((dirtyFlags & 0x2200L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, productDescription);
        }
        if ((dirtyFlags & 0x2004L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, price);
        }
        if ((dirtyFlags & 0x2002L) != 0) {

            this.mboundView9.setOnClickListener(damageListener);
        }
        if ((dirtyFlags & 0x2001L) != 0) {

            this.productDetails.setOnClickListener(product);
        }
        if ((dirtyFlags & 0x2100L) != 0) {

            TextViewBindingAdapter.setText(this.quantityValue, quantity);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2000 before
     * any binding pass.
     */
    private long mDirtyFlags = -1L;
    /**
     * Uses DataBindingUtil's default component and defers to the four-argument form.
     */
    @NonNull
    public static CartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates cart_item through DataBindingUtil, adding it to root only when attachToRoot is
     * true.
     */
    @NonNull
    public static CartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CartItemBinding)DataBindingUtil.<CartItemBinding>inflate(inflater, com.dalvotix.axiom.R.layout.cart_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CartItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so no parent layout params are applied, then checks and binds the
     * result through bind.
     */
    @NonNull
    public static CartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dalvotix.axiom.R.layout.cart_item, null, false), bindingComponent);
    }
    @NonNull
    public static CartItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CartItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not the cart_item marker fails here with a RuntimeException naming
        // the tag found, rather than with a cast error inside the constructor.
        if (!"layout/cart_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CartItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): damageListener
        flag 2 (0x4L): price
        flag 3 (0x8L): deleteListener
        flag 4 (0x10L): url
        flag 5 (0x20L): hasDamageInsurance
        flag 6 (0x40L): decrementListener
        flag 7 (0x80L): hasChildren
        flag 8 (0x100L): quantity
        flag 9 (0x200L): productDescription
        flag 10 (0x400L): incrementListener
        flag 11 (0x800L): saveForListener
        flag 12 (0x1000L): productTitle
        flag 13 (0x2000L): null
    flag mapping end*/
}
