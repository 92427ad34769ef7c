/*
 * Shows a web page inside the app. newInstance stores the URL in the arguments, and onCreateView
 * reads it back and calls setUpWebView, which ties a progress bar to page loading and starts the
 * load. While the fragment is resumed the main activity's toolbar is hidden, and onPause shows it
 * again. Back presses walk the WebView history before the fragment gives up the press.
 */
package com.dalvotix.axiom.more.vas;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.facebook.GraphRequest;
import com.dalvotix.axiom.BaseFragment;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.VasFragmentBinding;

public class VASFragment extends BaseFragment {
    private ProgressBar progressBar;
    /**
     * Argument key written by newInstance and read in onCreateView.
     */
    private static final String KEY_URL = "url";
    private WebView webView;
    private String url;

    public static VASFragment newInstance(String url) {
        VASFragment fragment = new VASFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_URL, url);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Empty public constructor lets the framework recreate the fragment; its state arrives only
     * through the arguments.
     */
    public VASFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        VasFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.vas_fragment, container, false);
        webView = binding.wv;
        progressBar = binding.progressBar;
        // Arguments are read without a null check, so the fragment must be created through
        // newInstance.
        url = getArguments().getString(KEY_URL);
        setUpWebView();
        return binding.getRoot();
    }

    @Override
    public String getTitle() {
        return getString(R.string.t_vas).toUpperCase();
    }

    public void setUpWebView() {
        // The chrome client reports load progress from 0 to 100, which is copied straight into the
        // progress bar.
        webView.setWebChromeClient(new WebChromeClient() {

            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                progressBar.setProgress(progress);
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);

        // Shows the bar when a page starts and hides it with INVISIBLE when the page finishes, so
        // the bar keeps its layout space.
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Only the TAG constant from GraphRequest is used, as the log tag.
                Log.v(GraphRequest.TAG, "onPageFinished: " + url);
                progressBar.setVisibility(View.INVISIBLE);
            }
        };
        webView.setWebViewClient(webViewClient);

        Log.v(GraphRequest.TAG, "setUpWebView: " + url);
        webView.loadUrl(url);
    }

    @Override
    public void onResume() {
        super.onResume();
        // mainActivity comes from BaseFragment; the toolbar is hidden only while this fragment is
        // resumed, and onPause undoes it.
        mainActivity.toolbar.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        mainActivity.toolbar.setVisibility(View.VISIBLE);
    }
    @Override
    public boolean onBackPress() {
        // Returns true when the WebView handled the press by going back a page; false leaves the
        // press to the caller's own handling.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }
}
