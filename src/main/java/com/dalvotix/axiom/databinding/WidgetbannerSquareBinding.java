/*
 * Binds widgetbanner_square, whose root is a single ImageView, to two plain variables. mUrl is
 * drawn through BindingHelpers.setSBanner, and mHndlr receives taps through its click method.
 * Nothing is observed: setUrl, setHndlr, setVariable and invalidateAll only set dirty bits and
 * request a rebind, and executeBindings applies the parts whose bits are set. The static inflate
 * and bind methods build instances, checking the root's layout tag first.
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

import com.dalvotix.axiom.R;
import com.dalvotix.buildabazar.dam_consumer.home.BannerWidgetView;

public class WidgetbannerSquareBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ImageView bannerImage;
    // variables
    @Nullable
    private String mUrl;
    @Nullable
    private BannerWidgetView mHndlr;
    // listeners
    private OnClickListenerImpl mHndlrClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set and is replaced by 0x4 in the constructor. Bits: 0x1 url changed,
     * 0x2 hndlr changed, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;
    
    public WidgetbannerSquareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, so onFieldChange always returns false. The one mapped view at
        // index 0 is the root ImageView itself.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.bannerImage = (android.widget.ImageView) bindings[0];
        this.bannerImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 96 sets mUrl and 36 sets mHndlr. A value of the wrong type fails the
            // cast with ClassCastException, and any other id returns false.
            if (96 == variableId) {
                setUrl((String) variable);
            }
            else if (36 == variableId) {
                setHndlr((BannerWidgetView) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the url unobserved and sets only bit 0x1, so the next pass reloads the image and
     * keeps its listener.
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
     * Sets bit 0x2, so the next pass rebuilds only the click listener.
     */
    public void setHndlr(@Nullable BannerWidgetView Hndlr) {
        this.mHndlr = Hndlr;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Nullable
    public BannerWidgetView getHndlr() {
        return mHndlr;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; bits set during the pass are left for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String url = mUrl;
        com.dalvotix.buildabazar.dam_consumer.home.BannerWidgetView hndlr = mHndlr;
        WidgetbannerSquareBinding.OnClickListenerImpl hndlrClickAndroidViewViewOnClickListener = null;

        // 0x6 = 0x4|0x2: the cached OnClickListenerImpl is repointed at hndlr on a full rebind or
        // a handler change. With a null hndlr this is skipped and the local stays null.
        if ((dirtyFlags & 0x6L) != 0 && hndlr != null) {



                    // reuse the cached listener for hndlr::click
            if(mHndlrClickAndroidViewViewOnClickListener == null) {
                    hndlrClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    mHndlrClickAndroidViewViewOnClickListener = hndlrClickAndroidViewViewOnClickListener;
            }
            else {
                    hndlrClickAndroidViewViewOnClickListener = mHndlrClickAndroidViewViewOnClickListener;
            }
            hndlrClickAndroidViewViewOnClickListener = hndlrClickAndroidViewViewOnClickListener.setValue(hndlr);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null local here removes any earlier click listener from the image.
            this.bannerImage.setOnClickListener(hndlrClickAndroidViewViewOnClickListener);
        }
        // 0x5 = 0x4|0x1: reload on a full rebind or url change. Example: after setUrl alone the
        // flags are 0x1, so this runs and the 0x6 block does not.
        if ((dirtyFlags & 0x5L) != 0) {

            com.dalvotix.axiom.utils.BindingHelpers.setSBanner(this.bannerImage, url);
        }
    }
    @NonNull
    public static WidgetbannerSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetbannerSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (WidgetbannerSquareBinding)DataBindingUtil.<WidgetbannerSquareBinding>inflate(inflater, R.layout.widgetbanner_square, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WidgetbannerSquareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetbannerSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.widgetbanner_square, null, false), bindingComponent);
    }
    @NonNull
    public static WidgetbannerSquareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetbannerSquareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the widgetbanner_square layout tag, otherwise a RuntimeException
        // naming the tag found is thrown.
        if (!"layout/widgetbanner_square_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WidgetbannerSquareBinding(bindingComponent, view);
    }

    /**
     * One instance is reused per binding. setValue returns null for a null handler so the caller
     * clears the listener, and onClick forwards the tapped view to click on the handler set last.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BannerWidgetView value;
        public OnClickListenerImpl setValue(BannerWidgetView value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            this.value.click(arg0); 
        }
    }
}
