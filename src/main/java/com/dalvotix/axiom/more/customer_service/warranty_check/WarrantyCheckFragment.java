/*
 * Shows the warranty check screen: it inflates a data-bound layout once, attaches a
 * WarrantyCheckViewModel that does the lookup, and loads a local terms page into a WebView each
 * time the fragment resumes. The view model posts ShowLoading and DismisLoading on the event bus
 * around its request, and the two Otto subscriber methods here turn those events into the view
 * model's isLoading flag. onCreateView must run before onResume, because onResume uses the WebView
 * found there.
 */
package com.dalvotix.axiom.more.customer_service.warranty_check;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dalvotix.axiom.BaseFragment;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.WarrantyCheckFragmentBinding;
import com.dalvotix.buildabazar.analytics.GtmAnalytics;
import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;
import com.dalvotix.buildabazar.events.DismisLoading;
import com.dalvotix.buildabazar.events.ShowLoading;
import com.squareup.otto.Subscribe;

/**
 * This class is used for checking warranty  item
 */

public class WarrantyCheckFragment extends BaseFragment {
    private WarrantyCheckFragmentBinding binding;
    WarrantyCheckViewModel vm;
    private View rootView;
    private WebView webView;

    public static WarrantyCheckFragment newInstance() {
        Bundle args = new Bundle();
        WarrantyCheckFragment fragment = new WarrantyCheckFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built only on the first call; later calls return the cached root, so the
        // binding, view model, WebView lookup and screen log happen once per fragment instance.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.warranty_check_fragment, container, false);
            vm = new WarrantyCheckViewModel(this);
            binding.setVm(vm);
            rootView = binding.getRoot();
            //==============  screen logEvent WarrantyCheckFragment
            GtmAnalytics.instance.logScreen(" More | Customer Service | Warranty Check");
            webView = (WebView) rootView.findViewById(R.id.wv_warranty);
        }
        return rootView;
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.wc_title).toUpperCase();
    }

    @Subscribe
    public void showLoading(ShowLoading loading) {
        // Sets the bound loading flag when the view model's request starts; dismissLoading below
        // clears it when the request ends, whether it succeeded or failed.
        vm.isLoading.set(true);
    }

    @Subscribe
    public void dismissLoading(DismisLoading loading) {
        vm.isLoading.set(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Load the warranty terms page in the current language
        if (AppSharedPrefs.getLanguageCode().equalsIgnoreCase("en")) {
            webView.loadUrl("file:///android_asset/warrenty_terms_condition_en.html");
        } else {
            webView.loadUrl("file:///android_asset/warrenty_terms_condition_ar.html");
        }
    }
}
