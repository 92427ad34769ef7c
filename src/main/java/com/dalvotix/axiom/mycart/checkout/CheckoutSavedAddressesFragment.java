/*
 * Shows the saved-addresses list: it inflates its layout once, binds a view model that owns the
 * list adapter, and asks that view model for an adapter on every onCreateView.
 */
package com.dalvotix.axiom.mycart.checkout;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.FragmentCheckoutSavedAddressesBinding;

public class CheckoutSavedAddressesFragment extends Fragment {

    FragmentCheckoutSavedAddressesBinding binding;
    CheckoutSavedAddressesViewModel vm;

    public static CheckoutSavedAddressesFragment newInstance() {
        Bundle args = new Bundle();
        CheckoutSavedAddressesFragment fragment = new CheckoutSavedAddressesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_checkout_saved_addresses, container, false);
            // The view model outlives view reuse because it is created only together with the
            // first binding.
            vm = new CheckoutSavedAddressesViewModel(CheckoutSavedAddressesFragment.this);
            binding.setVm(vm);
            rootView = binding.getRoot();
        }
        // Runs on every call, including reuse of the cached view, so a new adapter replaces the
        // previous one; the selected position is kept on the view model and carries over.
        vm.setAdapter();
        return rootView;
    }
}
