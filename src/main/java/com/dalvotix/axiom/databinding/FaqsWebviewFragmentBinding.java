/*
 * Wraps the faqs_webview_fragment layout so callers can reach its ProgressBar and WebView through
 * the public fields progressBar and wv. sViewsWithIds maps each view id to its slot in the array
 * that mapBindings fills, and the constructor copies slots 1 and 2 into those fields. The layout
 * has no variables and no observable slots, so invalidateAll only sets bit 0x1 and executeBindings
 * clears it again. The static inflate and bind overloads create instances; bind checks the root's
 * tag first.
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

/**
 * Binding for faqs_webview_fragment with no variables. It exposes the web view and its progress
 * bar, both found by id.
 */
public class FaqsWebviewFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map to array slots: progressBar to 1 and wv to 2. Slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.wv, 2);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView wv;
    private long mDirtyFlags = -1L;

    public FaqsWebviewFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, because nothing in this layout watches a field.
        super(bindingComponent, root, 0);
        // Size 3 covers the root plus the two views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared. The two id-mapped views keep whatever tag the layout
        // gave them.
        this.mboundView0.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.wv = (WebView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the only bit the class uses, and it marks the single pending pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is nonzero from construction or invalidateAll until executeBindings runs.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; the pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FaqsWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FaqsWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates faqs_webview_fragment and returns this binding, attaching to
        // root only when attachToRoot is true.
        return (FaqsWebviewFragmentBinding) DataBindingUtil.<FaqsWebviewFragmentBinding>inflate(inflater, R.layout.faqs_webview_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FaqsWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FaqsWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and then checked by bind like any other view.
        return bind(inflater.inflate(R.layout.faqs_webview_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static FaqsWebviewFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FaqsWebviewFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the layout/faqs_webview_fragment_0 tag throws instead of being mapped as
        // this layout.
        if (!"layout/faqs_webview_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FaqsWebviewFragmentBinding(bindingComponent, view);
    }
}
