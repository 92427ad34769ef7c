/*
 * Keeps a category card's image, title and whole-card click listener in step with three plain
 * values set on it. Each setter stores a value, ORs in a bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock and writes only the views whose bits
 * are set, loading the image through BindingHelpers.setImageUrl. invalidateAll, called from the
 * constructor, makes the first pass write all three views. The static inflate and bind methods
 * create instances and check the root's layout tag.
 */
package com.dalvotix.axiom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.utils.BindingHelpers;

/**
 * Binds one category tile to a title, an image url and a click listener on the whole card. Dirty
 * bits are 0x1 title, 0x2 url, 0x4 listener and 0x8 full rebind.
 */
public class CategoriesItemBinding extends ViewDataBinding {
    /**
     * There are no included layouts or id lookups, so all three views are found by binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private String mTitle;
    @Nullable
    private String mUrl;
    @Nullable
    private View.OnClickListener mListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CategoriesItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0);
        // Three slots: 0 the card, 1 the image, 2 the title text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the full-rebind bit 0x8, which every branch of executeBindings
                // tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 92 title, 96 url, 51 listener: the same ids the setters notify. Other ids return false.
        if (92 == variableId) {
            setTitle((String) variable);
        }
        else if (96 == variableId) {
            setUrl((String) variable);
        }
        else if (51 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            // An id not listed is refused with false. A value of the wrong type throws
            // ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // The lock keeps this OR from interleaving with the read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id that setVariable accepts for the title.
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Nullable
    public String getUrl() {
        return mUrl;
    }
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means a setter that runs during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String url = mUrl;
        android.view.View.OnClickListener listener = mListener;

        // Each mask is the variable's bit plus 0x8, so the first pass sets every view and later
        // passes only the changed one.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // For example, setUrl alone leaves the flags at 0x2. Since 0x2 & 0xa is nonzero, only
            // this branch runs, while 0xc and 0x9 give zero and the card and title are left alone.
            BindingHelpers.setImageUrl(this.mboundView1, url);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }

    @NonNull
    public static CategoriesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CategoriesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates categories_item and creates this binding for its root.
        return (CategoriesItemBinding)DataBindingUtil.<CategoriesItemBinding>inflate(inflater, R.layout.categories_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CategoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CategoriesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller adds the root to a hierarchy
        // itself.
        return bind(inflater.inflate(R.layout.categories_item, null, false), bindingComponent);
    }
    @NonNull
    public static CategoriesItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CategoriesItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/categories_item_0. Otherwise a RuntimeException names
        // the tag it found.
        if (!"layout/categories_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CategoriesItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): url
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
