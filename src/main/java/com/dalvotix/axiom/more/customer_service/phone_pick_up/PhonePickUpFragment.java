/*
 * Shows the phone pick-up screen. onCreateView inflates the data-bound layout once, attaches a
 * PhonePickUpViewModel built from this fragment, and logs the screen view to GtmAnalytics. The
 * layout's click handlers then run in the view model.
 */
package com.dalvotix.axiom.more.customer_service.phone_pick_up;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvotix.axiom.BaseFragment;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.PhonePickupFragmentBinding;
import com.dalvotix.buildabazar.analytics.GtmAnalytics;

public class PhonePickUpFragment extends BaseFragment {

    PhonePickUpViewModel vm;
    private View rootView;
    private PhonePickupFragmentBinding binding;

    public static PhonePickUpFragment newInstance() {
        Bundle args = new Bundle();
        PhonePickUpFragment fragment = new PhonePickUpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built only on the first call for this instance. Later calls, such as when
        // the fragment returns from the back stack, reuse the same view, binding and view model,
        // so the screen is logged once per instance.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.phone_pickup_fragment, container, false);
            vm = new PhonePickUpViewModel(this);
            binding.setVm(vm);
            rootView = binding.getRoot();

            GtmAnalytics.instance.logScreen(" More | Customer Service | Phone Pick Up");
        }

        return rootView;
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.ppu_title).toUpperCase();
    }
}
