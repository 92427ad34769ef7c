/*
 * Shows the FAQ web pages in a WebView. setUpWebView picks one of four page addresses from the
 * saved language and country, hooks page progress to a progress bar, and loads the page. When each
 * page finishes, injectCSS adds a style element through a javascript: URL to reshape the page. The
 * bar is shown when a page starts and hidden again after the styling is injected.
 */
package com.dalvotix.axiom.more.customer_service.faq;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.facebook.GraphRequest;
import com.dalvotix.axiom.BaseFragment;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.FaqsWebviewFragmentBinding;
import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class FaqsWebviewFragment extends BaseFragment {
    private WebView webView;
    private ProgressBar progressBar;
    public static FaqsWebviewFragment newInstance() {
        return new FaqsWebviewFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FaqsWebviewFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.faqs_webview_fragment, container, false);
        // setUpWebView uses both views, so they must be set from the binding before it is called.
        webView = binding.wv;
        progressBar = binding.progressBar;
        setUpWebView();
        return binding.getRoot();
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.faq_title).toUpperCase();
    }

    public void setUpWebView() {
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
            }
        });

        WebSettings settings = webView.getSettings();
        // JavaScript must be enabled because injectCSS works by running a script in the page.
        settings.setJavaScriptEnabled(true);
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.v(GraphRequest.TAG, "onPageFinished: " + url);
                // Runs after every finished load, so each page opened in this view gets the style.
                injectCSS();
                progressBar.setVisibility(View.INVISIBLE);
            }
        };
        webView.setWebViewClient(webViewClient);
        String baseUrl;
        String languageCode = AppSharedPrefs.getLanguageCode();
        String selectedCountry = AppSharedPrefs.getSelectedCountry();
        // Language is matched case-insensitively here. Anything other than "en" takes the Arabic
        // path, and any country except KSA uses the main host. For example, language "AR" with
        // country "UAE" loads the main host's Arabic page.
        if (languageCode.equalsIgnoreCase("en")) {
            if (selectedCountry.equalsIgnoreCase("KSA")) {
                baseUrl = "https://ksa.vendor.example/pages/product-related";
            } else {
                baseUrl = "https://www.vendor.example/pages/product-related";
            }
        } else {
            if (selectedCountry.equalsIgnoreCase("KSA")) {
                baseUrl = "https://ksa.vendor.example/ar/pages/product-related";
            } else {
                baseUrl = "https://www.vendor.example/ar/pages/product-related";
            }
        }

        Log.v(GraphRequest.TAG, "setUpWebView: " + baseUrl);
        webView.loadUrl(baseUrl);
    }

    // Hides the site's header, footer and navigation (except the FAQ entry) by adding a style element to the page
    private void injectCSS() {
        try {
            String css = "#hd,#left-slot .nav-panel > li, #ft {display: none;} #left-slot .nav-panel li.faqs{display : block;} .q-wrapper .answer p {word-wrap: break-word;}";
            // ByteArrayInputStream reports its full length from available(), so one read fills the
            // buffer with all the CSS bytes.
            InputStream inputStream = new ByteArrayInputStream(css.getBytes("UTF-8"));
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            // NO_WRAP keeps the Base64 text on one line with no quotes, so it can sit inside the
            // single-quoted script string; window.atob decodes it in the page.
            String encoded = Base64.encodeToString(buffer, Base64.NO_WRAP);
            webView.loadUrl("javascript:(function() {" +
                    "var parent = document.getElementsByTagName('head').item(0);" +
                    "var style = document.createElement('style');" +
                    "style.type = 'text/css';" +
                    "style.innerHTML = window.atob('" + encoded + "');" +
                    "parent.appendChild(style)" +
                    "})()");
        }catch (Exception e) {
            // Any failure is only printed, and the page then stays unstyled.
            e.printStackTrace();
        }
    }
}
