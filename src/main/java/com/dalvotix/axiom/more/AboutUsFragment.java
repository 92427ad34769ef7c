/*
 * Shows an "about" web page inside a WebView, with a progress bar that follows the load. The page
 * is chosen from the stored language and country. onCreateView takes the WebView and bar from the
 * binding, then setUpWebView attaches a Chrome client for progress and a page client for start and
 * finish. Only after that does it load the page. Each time a page finishes, injectCSS appends a
 * style block to the page's head through a javascript: URL. That is why JavaScript is switched on
 * before loading.
 */
package com.dalvotix.axiom.more;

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
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.facebook.GraphRequest;
import com.dalvotix.axiom.BaseFragment;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.AboutUsFragmentBinding;
import com.dalvotix.buildabazar.analytics.GtmAnalytics;
import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class AboutUsFragment extends BaseFragment {

    /**
     * Both fields are set in onCreateView before setUpWebView runs, and the client callbacks read
     * them, so that order must hold.
     */
    private WebView webView;
    private ProgressBar progressBar;

    @Override
    public String getTitle() {
        return getString(R.string.t_about_us).toUpperCase();
    }

    public static AboutUsFragment newInstance(){
        return new AboutUsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment system adds the returned root to the
        // container itself.
        AboutUsFragmentBinding aboutUsFragmentBinding= DataBindingUtil.inflate(inflater, R.layout.about_us_fragment, container, false);

        webView=aboutUsFragmentBinding.wv;
        progressBar=aboutUsFragmentBinding.progressBar;

        GtmAnalytics.instance.logScreen("About Us");

        setUpWebView();

        return aboutUsFragmentBinding.getRoot();
    }

    public void setUpWebView() {
        // The progress callback passes a 0 to 100 value straight to the bar, so the bar needs its
        // default maximum of 100.
        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                progressBar.setProgress(progress);
            }
        });
        // The style injection runs as a javascript: URL, which does nothing unless JavaScript is
        // enabled.
        webView.getSettings().setJavaScriptEnabled(true);

        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                progressBar.setVisibility(View.VISIBLE);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                // This runs for every page that finishes, including pages reached by links, so the
                // style is injected again on each one.
                Log.v(GraphRequest.TAG, "onPageFinished: " + url);
                injectCSS();
                progressBar.setVisibility(View.INVISIBLE);
            }
        };
        webView.setWebViewClient(webViewClient);
        // Language picks English or Arabic, and country "KSA" picks the separate regional site.
        // For example, language "ar" with country "UAE" reaches the final else branch and loads
        // the Arabic page of the main site.
        String language = AppSharedPrefs.getLanguageCode();
        String selectedCountry = AppSharedPrefs.getSelectedCountry();
        String url;

        // The comparison ignores case, so "EN" counts as English; any other code, not only "ar",
        // gets the Arabic pages.
        if(language.equalsIgnoreCase("en"))
        {
            if(selectedCountry.equalsIgnoreCase("KSA"))
            {
                url = "https://ksa.vendor.example/about_us";
            }
            else
            {
                url = "https://www.vendor.example/about-company";
            }

        }
        else
        {
            if(selectedCountry.equalsIgnoreCase("KSA"))
            {
                url = "https://ksa.vendor.example/ar/about_us";
            }
            else
            {
                url = "https://www.vendor.example/about-company?_ln=ar";
            }
        }

        Log.v(GraphRequest.TAG, "setUpWebView: " + url);
        // Both clients are attached above, so onPageStarted and onPageFinished fire for this first
        // load too.
        webView.loadUrl(url);

    }

    // Hides the site's header, footer and some side links inside the page
    private void injectCSS() {
        try {

            // Besides hiding elements, the last rule gives the remaining side widget 20px of top
            // padding.
            String styleToInject = "#hd, #ft, #left-slot .html-widget ul >li:last-child, #left-slot .html-widget ul >li:nth-child(5),#left-slot .html-widget .right-title {display: none;}#left-slot .html-widget {padding-top:20px}";

            // Turning the CSS into UTF-8 bytes and then Base64 lets it sit inside a single-quoted
            // JavaScript string without escaping its quotes or special characters.
            InputStream inputStream = new ByteArrayInputStream(styleToInject.getBytes("UTF-8"));
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            // NO_WRAP keeps the Base64 text on one line, because a line break inside the
            // JavaScript string literal would break the script.
            String encoded = Base64.encodeToString(buffer, Base64.NO_WRAP);
            webView.loadUrl("javascript:(function() {" +
                    "var parent = document.getElementsByTagName('head').item(0);" +
                    "var style = document.createElement('style');" +
                    "style.type = 'text/css';" +
                    // The browser decodes the Base64 style text
                    "style.innerHTML = window.atob('" + encoded + "');" +
                    "parent.appendChild(style)" +
                    "})()");
        } catch (Exception e) {
            // If encoding fails, only a stack trace is printed and the page keeps its own header
            // and footer.
            e.printStackTrace();
        }
    }
}
