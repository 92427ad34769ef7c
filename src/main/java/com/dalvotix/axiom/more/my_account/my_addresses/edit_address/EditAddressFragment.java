/*
 * Hosts the add/edit address form: a null Address argument means a new address, otherwise its
 * fields are prefilled for editing. The fragment acts as the view model's completion listener.
 * Once a save has finished, or nothing changed, done posts a confirmation message, leaves the form
 * with a back press and then calls the account screen's addresses-tab handler. The screen name
 * logged to analytics depends on the mode.
 */
package com.dalvotix.axiom.more.my_account.my_addresses.edit_address;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvotix.axiom.BaseFragment;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.EditAddressFragmentBinding;
import com.dalvotix.axiom.more.my_account.MyAccountFragment;
import com.dalvotix.buildabazar.analytics.GtmAnalytics;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.Address;
import com.dalvotix.buildabazar.events.Message;
import com.dalvotix.buildabazar.utils.Event;

public class EditAddressFragment extends BaseFragment implements EditAddressViewModel.AddressUpadte {
    public static final String ADDRESS = "address";
    EditAddressFragmentBinding binding;
    EditAddressViewModel vm;


    /**
     * The address travels as a Serializable argument, so it stays with the fragment if it is
     * recreated; null is stored as-is for a new address.
     */
    public static EditAddressFragment newInstance(Address address) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ADDRESS, address);
        EditAddressFragment fragment = new EditAddressFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.edit_address_fragment, container, false);
        Address address = (Address) getArguments().getSerializable(ADDRESS);
        if (address == null)
            GtmAnalytics.instance.logScreen("New Address");
        else
            GtmAnalytics.instance.logScreen("Update Address");


        // The view model keeps the original address to detect unchanged saves and to send its id.
        vm = new EditAddressViewModel(address, this);
        binding.setVm(vm);
        return binding.getRoot();
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.edit_address);
    }

    @Override
    public void done() {
        // A save that finishes after the user has left the form has nothing left to close.
        if (!isAdded()) return;
        // The message is built here, before onBackPressed removes the fragment, while getString
        // can still reach resources.
        Event.bus.post(new Message(getString(R.string.g_profile_updated)));
        ((AppCompatActivity) getContext()).onBackPressed();
        // Runs after the back press and passes this form's root view; MyAccountFragment.vm is
        // reached as a static field.
        MyAccountFragment.vm.onClickMyAddressesTab(binding.getRoot());
    }
}
