/*
 * Keeps the three views of the address_row layout in step with a title, an address line and a
 * click listener. Each setter stores its value, ORs one bit into mDirtyFlags and asks for a
 * rebind. executeBindings later takes the flags under the lock and writes only the values whose
 * bits are set into the root LinearLayout and the two TextViews. The constructor calls
 * invalidateAll, so the first pass writes every view. The static inflate and bind methods build
 * instances, and bind refuses a root whose tag does not match this layout.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvotix.axiom.BR;
import com.dalvotix.axiom.R;

/**
 * Binds one address_row of My Addresses: the address name, the one-line address, and the row's
 * click listener.
 */
public class AddressRowBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views looked up by id, so every view comes from its
        // slot in the bindings array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private String mTitle;
    @Nullable
    private String mAddressLine;
    @Nullable
    private View.OnClickListener mListener;

    public AddressRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the inflated tree and returns three slots: 0 the root, 1 the title
        // text and 2 the address text. The count 3 must match the casts that follow.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag was only needed to find this view, so it is cleared once the view is mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root view so that a later lookup from the view can find it.
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings writes all three views even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 is the full-rebind bit and every mask in
                // executeBindings includes it, so it already covers the three variable bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not taken. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.addressLine == variableId) {
            setAddressLine((String) variable);
        }
        else if (BR.listener == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 marks the title. The lock stops this OR from interleaving with the
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public void setAddressLine(@Nullable String AddressLine) {
        this.mAddressLine = AddressLine;
        synchronized(this) {
            // Bit 0x2 marks the address line, which refreshes only the second TextView.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.addressLine);
        super.requestRebind();
    }
    @Nullable
    public String getAddressLine() {
        return mAddressLine;
    }
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 marks the listener, which is attached to the root row, not to either text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 observable fields, so no change callback applies and this
        // always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under one lock, so a setter that runs during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        String addressLine = mAddressLine;
        View.OnClickListener listener = mListener;
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // Mask 0xc is the listener bit (0x4) plus full rebind (0x8). For example, after
            // setTitle alone the flags are 0x1, so only the 0x9 branch below runs.
            this.mboundView0.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, addressLine);
        }
    }

    @NonNull
    public static AddressRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; the four-argument form lets the caller supply its
        // own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates address_row, creates the binding for its root and
        // returns it, cast back to this class.
        return (AddressRowBinding) DataBindingUtil.<AddressRowBinding>inflate(inflater, R.layout.address_row, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AddressRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the root to a
        // hierarchy itself.
        return bind(inflater.inflate(R.layout.address_row, null, false), bindingComponent);
    }

    @NonNull
    public static AddressRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressRowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/address_row_0. Otherwise a RuntimeException names the
        // tag it actually found.
        if (!"layout/address_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddressRowBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): addressLine
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
