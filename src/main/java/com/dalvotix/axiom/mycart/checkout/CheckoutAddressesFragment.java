/*
 * Shows the checkout address step: it inflates the addresses layout, creates its view model, and
 * lets that view model swap child fragments into address_container through transact. The view
 * model's constructor calls transact straight away, so binding must already be assigned when the
 * view model is built, which is the order onCreateView follows.
 */
package com.dalvotix.axiom.mycart.checkout;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.CheckoutAddressesLayoutBinding;

public class CheckoutAddressesFragment extends Fragment {

    CheckoutAddressesLayoutBinding binding;
    CheckoutAddressesViewModel vm;

    public static CheckoutAddressesFragment newInstance() {
        Bundle args = new Bundle();
        CheckoutAddressesFragment fragment = new CheckoutAddressesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if(rootView == null){
            binding = DataBindingUtil.inflate(inflater, R.layout.checkout_addresses_layout, container, false);
            // binding was assigned just above, so the transact call made from the view model's
            // constructor passes the null check and commits the first child fragment.
            vm = new CheckoutAddressesViewModel(CheckoutAddressesFragment.this);
            binding.setVm(vm);
            rootView = binding.getRoot();
        }
        return rootView;
    }

    protected void transact(Fragment fragment) {
        // Before the view is inflated there is no container to fill, so requests made then are
        // dropped without effect.
        if (binding == null) {
            return;
        }

        // The child fragment manager keeps the swapped fragments inside this fragment; replace
        // removes whatever sits in address_container before adding the new one under its simple
        // class name.
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.address_container, fragment, fragment.getClass().getSimpleName());
        ft.commit();
    }
}
