/*
 * Keeps one compare-bar slot's four views in step with five plain variables. Each setter stores
 * its value, ORs a bit into mDirtyFlags and requests a rebind; executeBindings later takes and
 * clears those bits under the lock and touches only the views whose inputs changed. Nothing here
 * is observed, so a slot changes only when a setter, setVariable or invalidateAll is called. The
 * url alone decides visibility: the image and the remove icon share one state, and the add icon
 * takes the opposite one. Instances come from the static inflate and bind factories, which check
 * the root's layout tag first.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalvotix.axiom.R;

/**
 * One slot of the compare bar. An empty slot (url null) shows the add icon, a filled one its image
 * and the remove icon. Both icons carry the Integer tag, which CompareVm reads as the slot index.
 * Dirty bits are 0x1 url, 0x2 tag, 0x4 add, 0x8 remove, 0x10 noadd and 0x20 full rebind.
 */
public class CompareUiItemBinding extends ViewDataBinding {
    /**
     * No included layouts and no id-only views, so mapBindings returns just the four tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * bindings[1] receives the url image and is hidden whenever url is null.
     */
    @NonNull
    private final ImageView mboundView1;
    /**
     * bindings[2] is the add icon: visible only while url is null, and it receives the tag and the
     * add listener.
     */
    @NonNull
    private final ImageView mboundView2;
    /**
     * bindings[3] is the remove icon: visible only while url is set, and it receives the tag and
     * the remove listener.
     */
    @NonNull
    private final ImageView mboundView3;
    // variables
    @Nullable
    private String mUrl;
    @Nullable
    private Integer mTag;
    @Nullable
    private View.OnClickListener mAdd;
    @Nullable
    private View.OnClickListener mRemove;
    @Nullable
    private View.OnClickListener mNoadd;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passes 0 observable slots to the base class because no variable is observed; each mapped
     * view has its layout tag cleared, and invalidateAll schedules the first full pass.
     */
    public CompareUiItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20 rather than ORing it in; every mask in executeBindings includes
     * 0x20, so the next pass rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending, including the all-ones start value.
     */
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
     * Returns false for an unknown id so the caller knows the value was not taken; a value of the
     * wrong type for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 96 url, 90 tag, 1 add, 76 remove, 56 noadd.
        if (96 == variableId) {
            setUrl((String) variable);
        }
        else if (90 == variableId) {
            setTag((Integer) variable);
        }
        else if (1 == variableId) {
            setAdd((View.OnClickListener) variable);
        }
        else if (76 == variableId) {
            setRemove((View.OnClickListener) variable);
        }
        else if (56 == variableId) {
            setNoadd((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the field before it sets its bit under the lock, so a pass that picks up
     * the bit also sees the new value.
     */
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Nullable
    public String getUrl() {
        return mUrl;
    }
    /**
     * Null is accepted and is written as a null tag on both icons.
     */
    public void setTag(@Nullable Integer Tag) {
        this.mTag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Nullable
    public Integer getTag() {
        return mTag;
    }
    public void setAdd(@Nullable View.OnClickListener Add) {
        this.mAdd = Add;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getAdd() {
        return mAdd;
    }
    public void setRemove(@Nullable View.OnClickListener Remove) {
        this.mRemove = Remove;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getRemove() {
        return mRemove;
    }
    /**
     * This listener goes on the root layout, not on either icon.
     */
    public void setNoadd(@Nullable View.OnClickListener Noadd) {
        this.mNoadd = Noadd;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getNoadd() {
        return mNoadd;
    }

    /**
     * No observable slots are registered, so no field change can arrive and every call reports
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are snapshot and cleared under the lock and the pass works from the local copy; a
     * setter that runs during the pass sets a fresh bit and gets its own later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String url = mUrl;
        java.lang.Integer tag = mTag;
        android.view.View.OnClickListener add = mAdd;
        android.view.View.OnClickListener remove = mRemove;
        android.view.View.OnClickListener noadd = mNoadd;
        boolean urlJavaLangObjectNull = false;
        int urlJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int urlJavaLangObjectNullViewGONEViewVISIBLE = 0;

        // Example: setUrl(null) leaves dirtyFlags at 0x1. Because 0x1 & 0x21 is nonzero,
        // urlJavaLangObjectNull is true, so the add icon gets VISIBLE and the image and remove
        // icon get GONE.
        if ((dirtyFlags & 0x21L) != 0) {



                // read url == null
                urlJavaLangObjectNull = (url) == (null);
            if((dirtyFlags & 0x21L) != 0) {
                if(urlJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read url == null ? View.VISIBLE : View.GONE
                urlJavaLangObjectNullViewVISIBLEViewGONE = ((urlJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read url == null ? View.GONE : View.VISIBLE
                urlJavaLangObjectNullViewGONEViewVISIBLE = ((urlJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x30 is noadd or a full rebind; a null noadd clears the root's click listener.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView0.setOnClickListener(noadd);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The image goes through BindingHelpers.setImageUrl even when url is null, and its
            // visibility is set afterwards.
            com.dalvotix.axiom.utils.BindingHelpers.setImageUrl(this.mboundView1, url);
            this.mboundView1.setVisibility(urlJavaLangObjectNullViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(urlJavaLangObjectNullViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(urlJavaLangObjectNullViewGONEViewVISIBLE);
        }
        // The tag must stay an Integer: CompareVm casts it back to the slot index.
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView2.setTag(tag);
            this.mboundView3.setTag(tag);
        }
        // 0x24 is add or a full rebind; the add listener is set whatever the url, and only
        // visibility keeps it from being used.
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView2.setOnClickListener(add);
        }
        // 0x28 is remove or a full rebind.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView3.setOnClickListener(remove);
        }
    }

    /**
     * Uses the default DataBindingComponent and lets DataBindingUtil build the binding for
     * compare_ui_item.
     */
    @NonNull
    public static CompareUiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CompareUiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CompareUiItemBinding)DataBindingUtil.<CompareUiItemBinding>inflate(inflater, R.layout.compare_ui_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CompareUiItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and binds the new root directly, so the view is not attached
     * anywhere.
     */
    @NonNull
    public static CompareUiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.compare_ui_item, null, false), bindingComponent);
    }
    @NonNull
    public static CompareUiItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException when the view's tag is not this layout's marker, so a view from
     * another layout cannot be bound.
     */
    @NonNull
    public static CompareUiItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/compare_ui_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CompareUiItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): url
        flag 1 (0x2L): tag
        flag 2 (0x4L): add
        flag 3 (0x8L): remove
        flag 4 (0x10L): noadd
        flag 5 (0x20L): null
        flag 6 (0x40L): url == null ? View.VISIBLE : View.GONE
        flag 7 (0x80L): url == null ? View.VISIBLE : View.GONE
        flag 8 (0x100L): url == null ? View.GONE : View.VISIBLE
        flag 9 (0x200L): url == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
