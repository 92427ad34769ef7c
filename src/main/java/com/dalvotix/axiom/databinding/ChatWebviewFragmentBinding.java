/*
 * Holds the views of chat_webview_fragment for code that drives them directly: the toolbar, its
 * title text, a progress bar and a WebView, all found by id. There are no variables or observable
 * fields, so the dirty-flag cycle only runs to clear itself, and nothing is ever written to a
 * view. The static inflate and bind methods build instances after checking the root's layout tag.
 */
package com.dalvotix.axiom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalvotix.axiom.R;

/**
 * Binding for chat_webview_fragment with no variables. ChatActivity also looks up toolbar and
 * txtTitle by id, so the layout carries its own toolbar.
 */
public class ChatWebviewFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The ids map to slots 1 to 4, and slot 0 is the root, so mapBindings is asked for 5
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.wv, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final WebView wv;
    /**
     * Starts with all bits set, so a pass is pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ChatWebviewFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root carries a binding tag to clear. The id-mapped views below are not touched.
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.txtTitle = (TextView) bindings[2];
        this.progressBar = (ProgressBar) bindings[3];
        this.wv = (WebView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since no code here tests individual bits.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same monitor that invalidateAll and executeBindings use.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; the pass only clears the flags.
        synchronized (this) {
            // Clearing to zero makes hasPendingBindings report false after the first pass.
            mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ChatWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates chat_webview_fragment and creates this binding for its
        // root.
        return (ChatWebviewFragmentBinding) DataBindingUtil.<ChatWebviewFragmentBinding>inflate(inflater, R.layout.chat_webview_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ChatWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must attach the root itself.
        return bind(inflater.inflate(R.layout.chat_webview_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static ChatWebviewFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatWebviewFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/chat_webview_fragment_0. Otherwise a RuntimeException
        // reports the tag it found.
        if (!"layout/chat_webview_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChatWebviewFragmentBinding(bindingComponent, view);
    }
}
