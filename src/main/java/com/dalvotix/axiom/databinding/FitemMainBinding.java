/*
 * Binds one fitem_main row: a click listener on the root, an image driven by url together with
 * errid, a title, and a count label such as "3 selected" that is hidden when the count is zero.
 * Setters store a value, OR one bit into mDirtyFlags under the lock and request a rebind.
 * executeBindings takes and clears the bits, derives the label and its visibility, and updates
 * only the views whose masks match. invalidateAll sets 0x20, which every mask contains, so the
 * constructor's call applies all values once.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.utils.BindingHelpers;

public class FitemMainBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id table, mapBindings fills all four slots from the layout's tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // variables
    @Nullable
    private java.lang.String mUrl;
    /**
     * Defaults to 0 and is passed along with url on every image update.
     */
    @Nullable
    private int mErrid;
    @Nullable
    private android.view.View.OnClickListener mSelect;
    @Nullable
    private java.lang.String mTitle;
    /**
     * Defaults to 0, so the first pass hides mboundView3.
     */
    @Nullable
    private int mCount;

    public FitemMainBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 the root, 1 the image, 2 the title, 3 the count label.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x20 is part of every mask in executeBindings.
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
     * Maps ids 27, 81, 96, 92 and 16 to their setters and returns false for other ids. A null for
     * errid or count throws NullPointerException when unboxed, and a wrong type throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setErrid((Integer) variable);
        }
        else if (81 == variableId) {
            setSelect((android.view.View.OnClickListener) variable);
        }
        else if (96 == variableId) {
            setUrl((String) variable);
        }
        else if (92 == variableId) {
            setTitle((String) variable);
        }
        else if (16 == variableId) {
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 shares the image mask with url's bit 0x4, so changing errid alone still redraws the
     * image.
     */
    public void setErrid(int Errid) {
        this.mErrid = Errid;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public int getErrid() {
        return this.mErrid;
    }
    public void setSelect(@Nullable android.view.View.OnClickListener Select) {
        this.mSelect = Select;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getSelect() {
        return this.mSelect;
    }
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Nullable
    public String getUrl() {
        return this.mUrl;
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return this.mTitle;
    }
    /**
     * Bit 0x10 drives both the label text and its visibility.
     */
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public int getCount() {
        return this.mCount;
    }

    /**
     * Takes and zeroes the dirty bits under the lock, copies the fields into locals, derives the
     * count label and zero test once, then updates each view whose mask overlaps the bits. A
     * setter running after the lock is released leaves its bit for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int errid = mErrid;
        android.view.View.OnClickListener select = mSelect;
        java.lang.String url = mUrl;
        java.lang.String title = mTitle;
        int count = mCount;
        java.lang.String mboundView3Count = null;
        boolean countEq0 = false;

        // For example, count 3 gives "3 selected" and countEq0 false, while count 0 gives "0
        // selected" and countEq0 true. Both locals keep their defaults when neither count nor a
        // full invalidate is pending.
        if ((dirtyFlags & 0x30L) != 0) {
            // read count + " selected"
            mboundView3Count = count + " selected";
            // read count == 0
            countEq0 = (count) == (0);
            if ((dirtyFlags & 0x30L) != 0) {
                // Marks the chosen outcome: 0x80 for zero, 0x40 otherwise.
                dirtyFlags |= countEq0 ? 0x80L : 0x40L;
            }
        }
        // batch finished

        if ((dirtyFlags & 0x22L) != 0) {

            // A null select removes the root's click listener.
            this.mboundView0.setOnClickListener(select);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Either url (0x4) or errid (0x1) changing re-calls this with both current values, so
            // the two always reach the helper as a pair.
            BindingHelpers.setUrl(this.mboundView1, url, errid);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The label is hidden when count is 0 and made visible otherwise.
            this.mboundView3.setVisibility(countEq0 ? android.view.View.GONE : android.view.View.VISIBLE);
            // The text is written even when the view is hidden, so a zero count still leaves "0
            // selected" inside the gone view.
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3Count);
        }
    }

    /**
     * Uses the default binding component.
     */
    @NonNull
    public static FitemMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FitemMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fitem_main under root and returns the binding created for it.
        return DataBindingUtil.<FitemMainBinding>inflate(inflater, R.layout.fitem_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FitemMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FitemMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.fitem_main, null, false), bindingComponent);
    }
    @NonNull
    public static FitemMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FitemMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/fitem_main_0 is accepted; any other tag, null included, throws
        // RuntimeException quoting it.
        if (!"layout/fitem_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FitemMainBinding(bindingComponent, view);
    }

    /**
     * No observable fields are tracked, so the method always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): errid
        flag 1 (0x2L): select
        flag 2 (0x4L): url
        flag 3 (0x8L): title
        flag 4 (0x10L): count
        flag 5 (0x20L): null
        flag 6 (0x40L): !countEq0
        flag 7 (0x80L): countEq0
    flag mapping end*/
}
