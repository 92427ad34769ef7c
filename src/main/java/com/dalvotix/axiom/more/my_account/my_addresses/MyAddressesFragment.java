/*
 * Lists the customer's saved addresses in a RecyclerView driven by MyAddressesViewModel.
 * onCreateView builds the view model and starts the address request, which posts ShowLoading. Otto
 * ShowLoading and DismisLoading events swap the list with the progress bar. onResume hands control
 * to the view model, so a navigation that was deferred while state was saved can run.
 */
package com.dalvotix.axiom.more.my_account.my_addresses;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvotix.axiom.BaseFragment;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.MyAddressesFragmentBinding;
import com.dalvotix.buildabazar.analytics.GtmAnalytics;
import com.dalvotix.buildabazar.events.DismisLoading;
import com.dalvotix.buildabazar.events.ShowLoading;
import com.squareup.otto.Subscribe;

public class MyAddressesFragment extends BaseFragment {
    MyAddressesFragmentBinding binding;
    MyAddressesViewModel vm;


    /**
     * The arguments are an empty Bundle; nothing in this class reads them.
     */
    public static MyAddressesFragment newInstance() {
        Bundle bundle = new Bundle();
        MyAddressesFragment fragment = new MyAddressesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.my_addresses_fragment, container, false);
        vm = new MyAddressesViewModel(binding.getRoot().getContext(), this);
        binding.setVm(vm);
        vm.address();
        GtmAnalytics.instance.logScreen("Address Book");
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A detail screen queued while the activity's state was saved is opened here, once
        // transactions are allowed again.
        vm.onResume();
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.ma_my_address).toUpperCase();
    }

    @Subscribe
    public void showLoading(ShowLoading o) {
        // Events posted before the view exists find binding null and are dropped.
        if (binding == null)
            return;

        binding.progressBar.setVisibility(View.VISIBLE);
        binding.rv.setVisibility(View.GONE);
    }


    @Subscribe
    public void dismissLoading(DismisLoading o) {
        if (binding == null)
            return;

        binding.progressBar.setVisibility(View.GONE);
        binding.rv.setVisibility(View.VISIBLE);
    }
}
