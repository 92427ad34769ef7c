/*
 * Shows a web chat widget inside a WebView. The widget is chosen by the stored country and
 * language, and the user's email is added when someone is logged in. onCreate binds the layout,
 * sets up the toolbar and then the WebView, which loads the URL built by getChatUrl. A progress
 * bar follows page loading and is visible only while a page loads. Back presses and the toolbar's
 * up arrow step back through the WebView's history before closing the activity.
 */
package com.dalvotix.axiom.user;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.ChatWebviewFragmentBinding;
import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;
import com.dalvotix.buildabazar.user.User;

public class ChatActivity extends AppCompatActivity{

    private static final String TAG = ChatActivity.class.getSimpleName();
    private WebView webView;
    private ChatWebviewFragmentBinding binding;
    private ProgressBar progressBar;
    private Toolbar toolbar;
    private TextView txtTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.chat_webview_fragment);
        webView = binding.wv;
        progressBar = binding.progressBar;
        setupToolbar();
        // Must run after webView and progressBar are assigned, because both clients and the load
        // use them.
        setUpWebView();
    }

    private void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Guards against the action bar being absent before the up arrow is configured.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_navigation_arrow_back);
        }

        txtTitle = (TextView) findViewById(R.id.txtTitle);
        txtTitle.setText(R.string.cs_chat);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                // The up arrow goes through onBackPressed, so it also walks back through the chat
                // page history first.
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public void setUpWebView() {
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
            }
        });
        // JavaScript is switched on for the chat widget page.
        webView.getSettings().setJavaScriptEnabled(true);
        WebViewClient client = new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.v(TAG, "onPageFinished: " + url);
                // INVISIBLE keeps the bar's layout space, so the page does not shift when loading
                // ends.
                progressBar.setVisibility(View.INVISIBLE);
            }
        };
        webView.setWebViewClient(client);
        String url = getChatUrl();
        Log.v(TAG, "setUpWebView: " + url);
        webView.loadUrl(url);
    }

    /**
     * Builds the chat URL by appending a widget id to the cwid query. For example, country "uae"
     * in any case with language "en" appends UAE_EN_WIDGET_ID, and any language other than "en"
     * picks the AR widget. A country other than KSA or UAE appends no widget id. Both country and
     * language are dereferenced, so neither may be null.
     */
    private String getChatUrl() {
        String prefix = "https://chat.example/scripts/inline_chat.php?cwid=";
        String country = AppSharedPrefs.getSelectedCountry();
        String key = AppSharedPrefs.getLanguageCode();
        if (country.equalsIgnoreCase("KSA")) {
            if (key.equals("en")) {
                prefix = prefix.concat("KSA_EN_WIDGET_ID");
            } else {
                prefix = prefix.concat("KSA_AR_WIDGET_ID");
            }
        } else if (country.equalsIgnoreCase("UAE")) {
            if (key.equals("en")) {
                prefix = prefix.concat("UAE_EN_WIDGET_ID");
            } else {
                prefix = prefix.concat("UAE_AR_WIDGET_ID");
            }
        }
        if (User.instance.isLoggedIn()) {
            // Uri.encode percent-escapes the email, for example "@" becomes "%40", so the address
            // is a valid query value.
            prefix = prefix.concat("&email=" + Uri.encode(AppSharedPrefs.getUser().getEmail()));
        }
        return prefix;
    }

    @Override
    public void onBackPressed() {
        // Goes back within the chat page when it has history, and finishes the activity only when
        // it does not.
        if (webView.canGoBack()) webView.goBack();
        else
        super.onBackPressed();
    }
}
