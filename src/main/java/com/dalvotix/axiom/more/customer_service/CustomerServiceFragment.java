/*
 * Shows the Customer Service menu screen: it inflates a data-bound layout, attaches a
 * CustomerServiceViewModel that handles the menu's taps, and reports the screen to analytics. The
 * view is built once per fragment instance and handed back on later onCreateView calls, such as
 * when the fragment returns from the back stack.
 */
package com.dalvotix.axiom.more.customer_service;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvotix.axiom.BaseFragment;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.CustomerServiceFragmentBinding;
import com.dalvotix.buildabazar.analytics.GtmAnalytics;

public class CustomerServiceFragment extends BaseFragment {
    private CustomerServiceFragmentBinding binding;
    private View rootView;
    CustomerServiceViewModel vm;

    public static CustomerServiceFragment newInstance() {
        Bundle args = new Bundle();
        CustomerServiceFragment fragment = new CustomerServiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Because the cached view skips re-inflation, the view model and the screen-view log are
        // created only on the first call.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.customer_service_fragment, container, false);
            vm = new CustomerServiceViewModel(this);
            binding.setVm(vm);
            rootView = binding.getRoot();
            GtmAnalytics.instance.logScreen(" More | Customer Service");
        }
        return rootView;
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.cs_title).toUpperCase();
    }
}
