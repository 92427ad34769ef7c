/*
 * Fills a four-line store row from five nullable strings: name, address line, city joined with
 * country, and contact number. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later rewrites only the text views whose bits are set, so
 * several setters called before a pass are handled in that one pass. Nothing is observed, so
 * values change only through the setters or setVariable.
 */
package com.dalvotix.axiom.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class StoreDetailRowBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both are null, so mapBindings finds only the five tagged views and no included layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView addressView;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView cityCountryView;
    @NonNull
    private final android.widget.TextView contactView;
    @NonNull
    private final android.widget.TextView nameView;
    // variables
    @Nullable
    private java.lang.String mContactNo;
    @Nullable
    private java.lang.String mCity;
    @Nullable
    private java.lang.String mAddressLine;
    @Nullable
    private java.lang.String mCountry;
    @Nullable
    private java.lang.String mName;
    /**
     * Pending-work bits guarded by synchronized(this): 0x1 contactNo, 0x2 city, 0x4 addressLine,
     * 0x8 country, 0x10 name and 0x20 full rebind. The constructor's invalidateAll replaces the
     * all-ones start value with 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passes 0 observer slots to super, since no variable is observable. It then takes the views
     * by index (0 root layout, 1 name, 2 address, 3 city/country, 4 contact) and clears their
     * binding tags before scheduling the first bind.
     */
    public StoreDetailRowBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.addressView = (android.widget.TextView) bindings[2];
        this.addressView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cityCountryView = (android.widget.TextView) bindings[3];
        this.cityCountryView.setTag(null);
        this.contactView = (android.widget.TextView) bindings[4];
        this.contactView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Leaves only 0x20 set; every text mask in executeBindings includes it, so all four views are
     * rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps ids 14, 8, 2, 17 and 53 to their setters and returns false for any other id. A
     * non-String value fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setContactNo((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setCity((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setAddressLine((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setCountry((java.lang.String) variable);
        }
        else if (53 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows this order: store the field, set its bit under the lock, notify
     * listeners of the property with the same id used in setVariable, then request a rebind. Null
     * is allowed, and the view then shows no text.
     */
    public void setContactNo(@Nullable java.lang.String ContactNo) {
        this.mContactNo = ContactNo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getContactNo() {
        return mContactNo;
    }
    public void setCity(@Nullable java.lang.String City) {
        this.mCity = City;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getCity() {
        return mCity;
    }
    public void setAddressLine(@Nullable java.lang.String AddressLine) {
        this.mAddressLine = AddressLine;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getAddressLine() {
        return mAddressLine;
    }
    public void setCountry(@Nullable java.lang.String Country) {
        this.mCountry = Country;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getCountry() {
        return mCountry;
    }
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getName() {
        return mName;
    }

    /**
     * Always false: there are no observer slots, so no field change can mark anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the mask under the lock, copies the fields to locals, then writes each
     * view whose mask matches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactNo = mContactNo;
        java.lang.String city = mCity;
        java.lang.String addressLine = mAddressLine;
        java.lang.String country = mCountry;
        java.lang.String name = mName;
        java.lang.String CityCommaCountry = null;

        // 0x2a = 0x20 | 0x8 | 0x2, so a change to either city or country rebuilds the joined text.
        // Example: city "Lyon" and country "France" give "Lyon, France". Java concatenation turns
        // a null part into "null", so a null country gives "Lyon, null".
        if ((dirtyFlags & 0x2aL) != 0) {
            // read ((city) + (", ")) + (country)
            CityCommaCountry = ((city) + (", ")) + (country);
        }

        // 0x30 = full | name; likewise 0x24 covers address and 0x21 covers contact, so each view
        // changes only with its own variable or a full rebind.
        if ((dirtyFlags & 0x30L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, addressLine);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cityCountryView, CityCommaCountry);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.contactView, contactNo);
        }
    }
    /**
     * Inflates R.layout.store_detail_row through DataBindingUtil with the default component.
     */
    @NonNull
    public static StoreDetailRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreDetailRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (StoreDetailRowBinding)android.databinding.DataBindingUtil.<StoreDetailRowBinding>inflate(inflater, com.dalvotix.axiom.R.layout.store_detail_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StoreDetailRowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached, with no parent and not attached, and then runs the tag check in bind.
     */
    @NonNull
    public static StoreDetailRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dalvotix.axiom.R.layout.store_detail_row, null, false), bindingComponent);
    }
    @NonNull
    public static StoreDetailRowBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException unless the view's tag is "layout/store_detail_row_0"; otherwise
     * wraps the view in a new binding.
     */
    @NonNull
    public static StoreDetailRowBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/store_detail_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StoreDetailRowBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): contactNo
        flag 1 (0x2L): city
        flag 2 (0x4L): addressLine
        flag 3 (0x8L): country
        flag 4 (0x10L): name
        flag 5 (0x20L): null
    flag mapping end*/
}
