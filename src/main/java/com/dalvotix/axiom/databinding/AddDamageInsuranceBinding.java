/*
 * Binds add_damage_insurance to three plain variables, none of them observable: a title, a product
 * image URL and a click listener. Each setter stores its value, sets its own dirty bit and
 * requests a rebind. executeBindings then applies only the values whose bits are set: the image
 * through BindingHelpers.setImageUrl, the title as text, and the listener on the button. Nothing
 * is watched, so the views change only through these setters or invalidateAll.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvotix.axiom.BR;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.utils.BindingHelpers;

/**
 * Binds add_damage_insurance: the product title and image, and the add button's listener. The
 * service rows are added to container by AddDamageInsurance itself.
 */
public class AddDamageInsuranceBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // container has no expression. It is found by id at index 4 and keeps its tag.
        sViewsWithIds.put(R.id.container, 4);
    }
    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final Button mboundView3;
    // variables
    @Nullable
    private String mTitle;
    @Nullable
    private String mProductUrl;
    @Nullable
    private View.OnClickListener mAdd;

    public AddDamageInsuranceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, because the variables are plain values and no field watcher is
        // ever registered.
        super(bindingComponent, root, 0);
        // Five slots: 0-3 for the bound views and 4 for container.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in all three masks (0xa, 0x9 and 0xc), so the first pass applies
                // every variable, null values included.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are matched in turn. An id that is none of title, productUrl or add returns false.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.productUrl == variableId) {
            setProductUrl((String) variable);
        }
        else if (BR.add == variableId) {
            setAdd((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Each setter owns one bit: title 0x1, productUrl 0x2, add 0x4. Setting one leaves the
            // others' views alone on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public void setProductUrl(@Nullable String ProductUrl) {
        this.mProductUrl = ProductUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.productUrl);
        super.requestRebind();
    }
    @Nullable
    public String getProductUrl() {
        return mProductUrl;
    }
    public void setAdd(@Nullable View.OnClickListener Add) {
        this.mAdd = Add;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.add);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getAdd() {
        return mAdd;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are ever registered, so no field change can arrive and the empty switch always
        // ends in false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock before the values are read. A setter that runs
            // during the pass sets its bit again for the next one.
            mDirtyFlags = 0;
        }
        String title = mTitle;
        String productUrl = mProductUrl;
        View.OnClickListener add = mAdd;
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // A null URL is handed to setImageUrl as it is.
            BindingHelpers.setImageUrl(this.mboundView1, productUrl);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null add clears the button's click listener.
            this.mboundView3.setOnClickListener(add);
        }
    }

    @NonNull
    public static AddDamageInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddDamageInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AddDamageInsuranceBinding) DataBindingUtil.<AddDamageInsuranceBinding>inflate(inflater, R.layout.add_damage_insurance, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AddDamageInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddDamageInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.add_damage_insurance, null, false), bindingComponent);
    }

    @NonNull
    public static AddDamageInsuranceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddDamageInsuranceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from add_damage_insurance carries this tag. Any other view throws
        // before any cast is made.
        if (!"layout/add_damage_insurance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddDamageInsuranceBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): productUrl
        flag 2 (0x4L): add
        flag 3 (0x8L): null
    flag mapping end*/
}
