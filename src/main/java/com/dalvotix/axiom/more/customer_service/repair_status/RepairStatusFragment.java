/*
 * Shows the repair status screen. onCreateView inflates the data-bound layout once, creates a
 * RepairStatusViewModel with both this fragment and its binding, and logs the screen to
 * GtmAnalytics. Otto ShowLoading and DismisLoading events set or clear the view model's isLoading
 * flag.
 */
package com.dalvotix.axiom.more.customer_service.repair_status;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvotix.axiom.BaseFragment;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.RepairStatusFragmentBinding;
import com.dalvotix.buildabazar.analytics.GtmAnalytics;
import com.dalvotix.buildabazar.events.DismisLoading;
import com.dalvotix.buildabazar.events.ShowLoading;
import com.squareup.otto.Subscribe;

public class RepairStatusFragment extends BaseFragment {

    private View rootView;
    private RepairStatusFragmentBinding binding;
    RepairStatusViewModel vm;

    public static RepairStatusFragment newInstance() {
        Bundle args = new Bundle();
        RepairStatusFragment fragment = new RepairStatusFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Building only when rootView is null keeps one binding and view model per instance.
        // Returning from the back stack therefore keeps their state and does not log the screen
        // again.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.repair_status_fragment, container, false);
            vm = new RepairStatusViewModel(this, binding);
            binding.setVm(vm);
            rootView = binding.getRoot();

            GtmAnalytics.instance.logScreen(" More | Customer Service | Repair Status");
        }
        return rootView;
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.rs_title).toUpperCase();
    }

    @Subscribe
    public void showLoading(ShowLoading showLoading){

        // This handler relies on vm, which exists only after onCreateView has run.
        vm.isLoading.set(true);
    }

    @Subscribe
    public void dismissLoading(DismisLoading dismisLoading){

        vm.isLoading.set(false);
    }
}
