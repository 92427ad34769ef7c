/*
 * Opens the customer chat. On view creation it wires a WebView's progress and page callbacks to a
 * progress bar, builds a chat address from the saved country, language and login state, and hands
 * that address to another app through an ACTION_VIEW intent. The WebView itself is never given the
 * chat address in this code. Back presses go to the WebView's history first, and the fragment
 * leaves them to the caller when there is no history.
 */
package com.dalvotix.axiom.more.customer_service.chat_with_us;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.dalvotix.axiom.databinding.ChatWebviewFragmentBinding;
import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;
import com.dalvotix.buildabazar.user.User;

public class ChatWebviewFragment extends BaseFragment {
    private WebView webView;
    private ProgressBar progressBar;
    public static ChatWebviewFragment newInstance() {
        return new ChatWebviewFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ChatWebviewFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.chat_webview_fragment, container, false);
        // setUpWebView needs both views, so they are taken from the binding before it runs.
        webView = binding.wv;
        progressBar = binding.progressBar;
        setUpWebView();
        return binding.getRoot();
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.cs_chat).toUpperCase();
    }

    public void setUpWebView() {
        // The page loader's progress, from 0 to 100, drives the bar directly.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
            }
        });

        WebSettings settings = webView.getSettings();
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
                // INVISIBLE rather than GONE keeps the bar's layout space, so the content does not
                // shift when loading ends.
                progressBar.setVisibility(View.INVISIBLE);
            }
        };
        webView.setWebViewClient(webViewClient);
        String baseUrl = getChatUrl();

        Log.v(GraphRequest.TAG, "setUpWebView: " + baseUrl);


        // The chat opens in an external browser rather than in this web view
        getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(baseUrl)));
    }

    /**
     * Builds the same address as CustomerServiceViewModel.getChatUrl. It picks a widget id by KSA
     * or UAE (case-insensitive) and by whether the language is exactly "en", then appends an
     * encoded email when the user is signed in; other countries get no widget id.
     */
    private String getChatUrl() {
            String baseUrl = "https://support.example/scripts/inline_chat.php?cwid=";

            String selectedCountry = AppSharedPrefs.getSelectedCountry();

            String languageCode = AppSharedPrefs.getLanguageCode();

            if (selectedCountry.equalsIgnoreCase("KSA")) {
                if (languageCode.equals("en")) {
                    baseUrl = baseUrl.concat("CHAT_WIDGET_ID_KSA_EN");
                } else {
                    baseUrl = baseUrl.concat("CHAT_WIDGET_ID_KSA_AR");
                }
            } else if (selectedCountry.equalsIgnoreCase("UAE")) {
                if (languageCode.equals("en")) {
                    baseUrl = baseUrl.concat("CHAT_WIDGET_ID_UAE_EN");
                } else {
                    baseUrl = baseUrl.concat("CHAT_WIDGET_ID_UAE_AR");
                }
            }

            if (User.instance.isLoggedIn()) {
                baseUrl = baseUrl.concat("&email=" + Uri.encode(AppSharedPrefs.getUser().getEmail()));
            }
            return baseUrl;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean onBackPress() {
        // Returning true tells the host the press was used for web history; false leaves the press
        // to the caller.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            return false;
        }
    }
}
