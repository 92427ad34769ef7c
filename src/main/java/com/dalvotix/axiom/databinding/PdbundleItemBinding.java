/*
 * Binds the pdbundle_item layout to three values: a click listener for the whole item, an image
 * url and a name. The layout is a RelativeLayout that holds an image and a text. The setters mark
 * bits 1, 2 and 4 in mDirtyFlags and request a rebind, while invalidateAll sets bit 8.
 * executeBindings clears the bits under the lock and pushes each value only when its own bit or
 * bit 8 is set. The static inflate and bind factories create the binding only after checking the
 * root's layout tag.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.utils.BindingHelpers;

public class PdbundleItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * The root view and slot 0 of the bindings array; clicks on it go to the listener field.
     */
    @NonNull
    public final RelativeLayout rlc;
    @Nullable
    private View.OnClickListener mListener;
    @Nullable
    private String mName;
    @Nullable
    private String mUrl;
    /**
     * Pending work bits: 1 listener, 2 url, 4 name, 8 full refresh. Any non-zero value makes
     * hasPendingBindings return true.
     */
    private long mDirtyFlags;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public PdbundleItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;

        // With no id table, all three views are found through their binding tags in a three-slot
        // array, and each tag is then cleared.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, PdbundleItemBinding.sIncludes, PdbundleItemBinding.sViewsWithIds);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rlc = (RelativeLayout) bindings[0];
        this.rlc.setTag(null);
        this.setRootTag(root);

        // Queues the initial bind with only bit 8 set, which every mask in executeBindings covers.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Nothing observable is registered, so field changes never call for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for ids this layout does not declare. A value of the wrong type for a known id
     * throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (51 == variableId) {
            this.setListener((View.OnClickListener) variable);
        } else if (96 == variableId) {
            this.setUrl((String) variable);
        } else if (53 == variableId) {
            this.setName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Same order as the other setters: store the value, mark the bit under the lock, notify the
     * property id, request a rebind.
     */
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getListener() {
        return this.mListener;
    }

    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Nullable
    public String getUrl() {
        return this.mUrl;
    }

    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        this.notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Nullable
    public String getName() {
        return this.mName;
    }

    /**
     * Copies and clears the flags under the lock, so a value set while this runs leaves its bit
     * for the next pass.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener listener = this.mListener;
        String url = this.mUrl;
        String name = this.mName;
        // Mask 9 means listener or full refresh, and mask 12 means name or full refresh. For
        // example, dirty 4 from setName gives 4 & 12 = 4, so only the text is rewritten, while 4 &
        // 9 and 4 & 10 are both zero.
        long dirtyFlagsAndListener = dirtyFlags & 9;
        long dirtyFlagsAndName = dirtyFlags & 12;
        // Mask 10 means url or full refresh; the url, null included, is passed to
        // BindingHelpers.setImageUrl with the image view.
        if ((dirtyFlags & 10) != 0) {
            BindingHelpers.setImageUrl(this.mboundView1, url);
        }
        if (dirtyFlagsAndName != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, name);
        }
        // A null listener removes the item's click listener.
        if (dirtyFlagsAndListener != 0) {
            this.rlc.setOnClickListener(listener);
        }
    }

    @NonNull
    public static PdbundleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return PdbundleItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PdbundleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.pdbundle_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PdbundleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return PdbundleItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PdbundleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.pdbundle_item, null, false), bindingComponent);
    }

    @NonNull
    public static PdbundleItemBinding bind(@NonNull View view) {
        return PdbundleItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PdbundleItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view throws before the views
        // are cast.
        if (!"layout/pdbundle_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PdbundleItemBinding(bindingComponent, view);
    }
}
