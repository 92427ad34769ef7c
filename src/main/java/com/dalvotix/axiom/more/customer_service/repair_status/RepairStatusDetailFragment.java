/*
 * Shows the details of one repair as a list. newInstance stores the given rows in a static field,
 * and onCreateView hands them to a RepairStatusDetailViewModel whose adapter binds each row. Otto
 * ShowLoading and DismisLoading events toggle the view model's loading flag.
 */
package com.dalvotix.axiom.more.customer_service.repair_status;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvotix.axiom.BaseFragment;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.RepairStatusDetailFragmentBinding;
import com.dalvotix.buildabazar.events.DismisLoading;
import com.dalvotix.buildabazar.events.ShowLoading;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class RepairStatusDetailFragment extends BaseFragment {

    private View rootView;
    private RepairStatusDetailFragmentBinding binding;
    RepairStatusDetailViewModel vm;
    /**
     * This field is static and shared by every instance. Each newInstance call replaces it, and a
     * fragment reads it only when its view is first created, so it shows the list from the latest
     * call made before then.
     */
    static ArrayList<RepairStatusDetailModel> details = new ArrayList<>();

    public ObservableBoolean isLoading = new ObservableBoolean(false);

    public static RepairStatusDetailFragment newInstance(ArrayList<RepairStatusDetailModel> detailArrayList) {
        details = detailArrayList;
        Bundle args = new Bundle();
        RepairStatusDetailFragment fragment = new RepairStatusDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The view is inflated once per instance. Later calls return the cached view, so the
        // adapter is not rebuilt from a newer list.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.repair_status_detail_fragment, container, false);
            vm = new RepairStatusDetailViewModel(this);
            binding.setVm(vm);

            vm.setDetailAdapter(details);

            rootView = binding.getRoot();
        }
        return rootView;
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.rs_title).toUpperCase();
    }

    @Subscribe
    public void showLoading(ShowLoading showLoading){

        // This handler relies on vm, which is assigned only in onCreateView.
        vm.isLoading.set(true);
    }

    @Subscribe
    public void dismissLoading(DismisLoading dismisLoading){

        vm.isLoading.set(false);
    }

}
