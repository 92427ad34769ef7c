/*
 * Holds the views of the vas_fragment layout: a root RelativeLayout, a WebView and a ProgressBar.
 * It has no variables or observable fields, so all it does is find the views in the constructor
 * and keep the usual dirty-flag bookkeeping. executeBindings clears the flag and pushes nothing,
 * and callers reach wv and progressBar through the public fields after inflate or bind.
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
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.dalvotix.axiom.R;

public class VasFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Both views are found by id, and each number is the view's slot in the mapBindings array,
        // after the root at 0.
        sViewsWithIds.put(R.id.wv, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
    }
    
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView wv;
    private long mDirtyFlags;
    
    public VasFragmentBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Zero observable slots, which matches onFieldChange never having anything to handle.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Returns 3 views: the root at 0, the WebView at 1 and the ProgressBar at 2.
        final Object[] mapBindings = mapBindings(bindingComponent, root, 3, VasFragmentBinding.sIncludes, VasFragmentBinding.sViewsWithIds);
        (this.mboundView0 = (RelativeLayout)mapBindings[0]).setTag((Object)null);
        this.progressBar = (ProgressBar)mapBindings[2];
        this.wv = (WebView)mapBindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @NonNull
    public static VasFragmentBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static VasFragmentBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Rejects any root whose tag is not this layout's marker, including a null tag.
        if (!"layout/vas_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VasFragmentBinding(dataBindingComponent, view);
    }
    
    @NonNull
    public static VasFragmentBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static VasFragmentBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        return bind(layoutInflater.inflate(R.layout.vas_fragment, (ViewGroup)null, false), dataBindingComponent);
    }
    
    @NonNull
    public static VasFragmentBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static VasFragmentBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        return (VasFragmentBinding)DataBindingUtil.inflate(layoutInflater, R.layout.vas_fragment, viewGroup, b, dataBindingComponent);
    }
    
    @Override
    protected void executeBindings() {
        // A pass only clears the flag, since no view here depends on bound data; afterwards
        // hasPendingBindings returns false.
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, because there is nothing else to track.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    /**
     * Ignores both arguments and returns true for every id.
     */
    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }
}
