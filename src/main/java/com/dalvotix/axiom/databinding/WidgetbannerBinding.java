/*
 * Binds the widgetbanner layout, a CardView wrapping one ImageView, to two plain variables. mUrl
 * is drawn into the image through BindingHelpers.setBannerUrl, and mHndlr's click method receives
 * taps on the image. Neither variable is observed, so the views update only when setUrl, setHndlr,
 * setVariable or invalidateAll set dirty bits and request a rebind. executeBindings then applies
 * only the parts whose bits are set. Instances come from the static inflate and bind methods,
 * which require the layout's root tag.
 */
package com.dalvotix.axiom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalvotix.axiom.R;
import com.dalvotix.buildabazar.dam_consumer.home.BannerWidgetView;

public class WidgetbannerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final CardView bannerCard;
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
    
    public WidgetbannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, so onFieldChange has nothing to route and always returns false.
        // Two views are mapped: the card at index 0 and the image at index 1.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.bannerCard = (android.support.v7.widget.CardView) bindings[0];
        this.bannerCard.setTag(null);
        this.bannerImage = (android.widget.ImageView) bindings[1];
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
            // Variable id 96 sets mUrl and 36 sets mHndlr. A value of the wrong type for either id
            // fails the cast with ClassCastException, and any other id returns false.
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
     * Stores the url without registering it for change callbacks. Only bit 0x1 is set, so the next
     * pass reloads the image but leaves its click listener alone.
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
        // Takes and clears the flags under the lock; bits set during the pass wait for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String url = mUrl;
        com.dalvotix.buildabazar.dam_consumer.home.BannerWidgetView hndlr = mHndlr;
        WidgetbannerBinding.OnClickListenerImpl hndlrClickAndroidViewViewOnClickListener = null;

        // 0x6 = 0x4|0x2: the listener is refreshed on a full rebind or a new hndlr, and a url-only
        // change (0x1) skips it. One cached OnClickListenerImpl is repointed at the current hndlr;
        // with a null hndlr this block is skipped and the image gets a null listener.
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
        // The listener is set on bannerImage; the card itself gets none here.
        if ((dirtyFlags & 0x6L) != 0) {

            this.bannerImage.setOnClickListener(hndlrClickAndroidViewViewOnClickListener);
        }
        // 0x5 = 0x4|0x1: the image is reloaded on a full rebind or a url change, and a null url is
        // passed through as is. Example: setHndlr alone gives 0x2, and 0x2 & 0x5 = 0, so the image
        // is not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {

            com.dalvotix.axiom.utils.BindingHelpers.setBannerUrl(this.bannerImage, url);
        }
    }
    @NonNull
    public static WidgetbannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetbannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (WidgetbannerBinding)DataBindingUtil.<WidgetbannerBinding>inflate(inflater, R.layout.widgetbanner, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WidgetbannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetbannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.widgetbanner, null, false), bindingComponent);
    }
    @NonNull
    public static WidgetbannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetbannerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the widgetbanner layout tag, otherwise a RuntimeException naming the
        // tag found is thrown.
        if (!"layout/widgetbanner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WidgetbannerBinding(bindingComponent, view);
    }

    /**
     * setValue returns null for a null handler so the caller clears the listener. onClick forwards
     * the tapped view to click on the handler set last.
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
