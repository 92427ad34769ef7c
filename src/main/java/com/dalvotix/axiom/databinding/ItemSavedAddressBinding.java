/*
 * Binds a saved-address row. It sets the title, street, country and mobile-number texts, attaches
 * a click listener to the row, and switches the row background between two drawables by selection
 * state. Each of the six setters stores its value, ORs in its own dirty bit and requests a rebind.
 * executeBindings snapshots and clears the bits under the lock, then updates only the views whose
 * own bit or the full-refresh bit 0x40 is set. Every static inflate and bind overload reaches the
 * constructor, which maps six views (five by tag, one by id) and marks everything dirty for the
 * first pass.
 */
package com.dalvotix.axiom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvotix.axiom.R;

public class ItemSavedAddressBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // product_price has no bound value, so it is found by its view id and placed at index 5 of
        // the bindings array rather than by tag. The constructor does not clear its tag.
        sViewsWithIds.put(R.id.product_price, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView productPrice;
    /**
     * This is index 4 of the bindings array; executeBindings writes the mobile number into it.
     */
    @NonNull
    public final TextView productTitle;
    @Nullable
    private String mMobileNumber;
    @Nullable
    private String mStreet;
    @Nullable
    private String mCountry;
    @Nullable
    private String mTitle;
    @Nullable
    private View.OnClickListener mOnAddressClick;
    @Nullable
    private Boolean mIsSelected;
    /**
     * Each setter ORs in one bit, and each view update tests its own bit plus 0x40. Starting from
     * -1 keeps hasPendingBindings true until invalidateAll narrows the value to 0x40.
     */
    private long mDirtyFlags = -1L;

    public ItemSavedAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots are filled: indexes 0 to 4 come from tags (root, title, street, country,
        // productTitle), and index 5 comes from the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.productPrice = (TextView) bindings[5];
        this.productTitle = (TextView) bindings[4];
        this.productTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 is part of every mask in executeBindings, so this single bit redraws every
            // view and reloads the background.
            mDirtyFlags = 0x40L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id routes to exactly one setter. Unknown ids return false and leave state
        // untouched, and a value of the wrong type throws ClassCastException at its cast.
        if (52 == variableId) {
            setMobileNumber((String) variable);
        } else if (88 == variableId) {
            setStreet((String) variable);
        } else if (17 == variableId) {
            setCountry((String) variable);
        } else if (92 == variableId) {
            setTitle((String) variable);
        } else if (61 == variableId) {
            setOnAddressClick((android.view.View.OnClickListener) variable);
        } else if (46 == variableId) {
            setIsSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMobileNumber(@Nullable String MobileNumber) {
        this.mMobileNumber = MobileNumber;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Nullable
    public String getMobileNumber() {
        return mMobileNumber;
    }

    public void setStreet(@Nullable String Street) {
        this.mStreet = Street;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Nullable
    public String getStreet() {
        return mStreet;
    }

    public void setCountry(@Nullable String Country) {
        this.mCountry = Country;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public String getCountry() {
        return mCountry;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public void setOnAddressClick(@Nullable View.OnClickListener OnAddressClick) {
        this.mOnAddressClick = OnAddressClick;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnAddressClick() {
        return mOnAddressClick;
    }

    /**
     * A null Boolean is accepted and later unboxed to false, which gives the unselected
     * background.
     */
    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Nullable
    public Boolean getIsSelected() {
        return mIsSelected;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and resetting the bits in one locked step lets a setter racing with this pass
            // keep its bit for the next rebind.
            mDirtyFlags = 0;
        }
        java.lang.String mobileNumber = mMobileNumber;
        java.lang.String street = mStreet;
        java.lang.String country = mCountry;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener onAddressClick = mOnAddressClick;
        android.graphics.drawable.Drawable mboundView0DrawableMboundView0AndroidDrawableGrayBorderMboundView0AndroidDrawableOrangeButtonShape = null;
        java.lang.Boolean isSelected = mIsSelected;
        // A false default means a null isSelected behaves as unselected.
        boolean isSelectedAndroidDatabindingViewDataBindingSafeUnboxIsSelected = false;

        // Mask 0x60 means isSelected changed or a full refresh is due. For example,
        // setIsSelected(true) leaves the flags at 0x20, the mask matches, safeUnbox gives true and
        // the row gets orange_button_shape; null or false gives gray_border.
        if ((dirtyFlags & 0x60L) != 0) {


            // read safeUnbox(isSelected)
            isSelectedAndroidDatabindingViewDataBindingSafeUnboxIsSelected = ViewDataBinding.safeUnbox(isSelected);
            if ((dirtyFlags & 0x60L) != 0) {
                if (isSelectedAndroidDatabindingViewDataBindingSafeUnboxIsSelected) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // read isSelected ? @drawable/orange_button_shape : @drawable/gray_border
            mboundView0DrawableMboundView0AndroidDrawableGrayBorderMboundView0AndroidDrawableOrangeButtonShape = isSelectedAndroidDatabindingViewDataBindingSafeUnboxIsSelected ? getDrawableFromResource(mboundView0, R.drawable.orange_button_shape) : getDrawableFromResource(mboundView0, R.drawable.gray_border);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The background shares the 0x60 test with the drawable choice above, so the drawable
            // is loaded only when it will be applied.
            ViewBindingAdapter.setBackground(this.mboundView0, mboundView0DrawableMboundView0AndroidDrawableGrayBorderMboundView0AndroidDrawableOrangeButtonShape);
        }
        // Mask 0x50 is onAddressClick or full refresh, so changing the listener does not reload
        // the background. A null listener is passed straight through.
        if ((dirtyFlags & 0x50L) != 0) {
            this.mboundView0.setOnClickListener(onAddressClick);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // Each text view has its own mask. For example, setStreet alone yields flags 0x2, so only
        // the 0x42 test matches and only the street view is rewritten.
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, street);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, country);
        }
        // The mobile number goes into productTitle, the view at index 4, when bit 0x1 or 0x40 is
        // set.
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.productTitle, mobileNumber);
        }
    }

    @NonNull
    public static ItemSavedAddressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSavedAddressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSavedAddressBinding) DataBindingUtil.<ItemSavedAddressBinding>inflate(inflater, R.layout.item_saved_address, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSavedAddressBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSavedAddressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated unattached with a null parent, and bind then checks its tag
        // before the binding is built.
        return bind(inflater.inflate(R.layout.item_saved_address, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSavedAddressBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSavedAddressBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws here, before the constructor casts the mapped
        // views.
        if (!"layout/item_saved_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSavedAddressBinding(bindingComponent, view);
    }

/* flag mapping
        flag 0 (0x1L): mobileNumber
        flag 1 (0x2L): street
        flag 2 (0x4L): country
        flag 3 (0x8L): title
        flag 4 (0x10L): onAddressClick
        flag 5 (0x20L): isSelected
        flag 6 (0x40L): null
        flag 7 (0x80L): isSelected ? @drawable/orange_button_shape : @drawable/gray_border
        flag 8 (0x100L): isSelected ? @drawable/orange_button_shape : @drawable/gray_border
    flag mapping end*/
}
