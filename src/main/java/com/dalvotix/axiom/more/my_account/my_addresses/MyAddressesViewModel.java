/*
 * Fetches the customer's addresses and either binds them to a list adapter or, when there are
 * none, goes straight to a blank EditAddressFragment. Tapping a row opens the same form for that
 * address. Fragment transactions go through the hosting AppCompatActivity's support manager. When
 * that manager has already saved its state, the request is parked in pendingDetail and replayed by
 * onResume, which the fragment calls.
 */
package com.dalvotix.axiom.more.my_account.my_addresses;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.AddressRowBinding;
import com.dalvotix.axiom.more.my_account.my_addresses.edit_address.EditAddressFragment;
import com.dalvotix.axiom.utils.BindingRecyclerAdapter;
import com.dalvotix.buildabazar.dam_consumer.factory.ApiFactory;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.Address;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.customer.AddressDetail;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.customer.CustomerAddress;
import com.dalvotix.buildabazar.events.ShowLoading;
import com.dalvotix.buildabazar.utils.ErrorCallback;
import com.dalvotix.buildabazar.utils.Event;

import java.util.ArrayList;

public class MyAddressesViewModel extends BaseObservable {
    /**
     * Observable so the layout picks up the adapter once the response arrives; it is null until
     * then.
     */
    public ObservableField<BindingRecyclerAdapter> addressesAdapter = new ObservableField<>();

    private final Context context;
    private Fragment fragment;
    // A detail asked for while the activity's state was saved; shown when the screen resumes.
    private Runnable pendingDetail;

    public MyAddressesViewModel(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    public void address() {
        Event.bus.post(new ShowLoading());
        ApiFactory.instance.produceCustomerService().getCustomerAddress().enqueue(new ErrorCallback<CustomerAddress>() {
            @Override
            public void done(CustomerAddress o) {
                // An empty result leaves nothing to list, so the user is sent to create an address
                // instead.
                if (o.getResult().size() > 0) {
                    setAddressesAdapter(o.getResult());
                } else {
                    showDetail(context, null,true);
                }
            }
        });

    }

    /**
     * The adapter reads the list passed here directly, so its rows reflect this response until
     * address() sets a new adapter.
     */
    private void setAddressesAdapter(ArrayList<AddressDetail> addressesList) {
        addressesAdapter.set(new BindingRecyclerAdapter<AddressRowBinding>(R.layout.address_row) {
            @Override
            public void setBinding(AddressRowBinding binding, int position) {
                Address address = addressesList.get(position).getAddress();
                binding.setTitle(address.getName());
                // The row's address text comes from Address.toString().
                binding.setAddressLine(address.toString());
                binding.setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDetail(getContext(), address,false);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return addressesList.size();
            }
        });
    }

    public void onResume() {
        // pendingDetail is cleared before the run, so a run that is deferred again stores its new
        // request instead of having it wiped.
        Runnable detail = pendingDetail;
        pendingDetail = null;
        if (detail != null)
            detail.run();
    }

    private void showDetail(Context context, Address address, boolean isEmpty) {
        // The context must be an AppCompatActivity; it comes from the fragment's root view or from
        // the adapter.
        FragmentManager fm = ((AppCompatActivity) context).getSupportFragmentManager();
        if (fm.isStateSaved()) {
            // Only the latest deferred request is kept; a second one overwrites the first.
            pendingDetail = () -> showDetail(context, address, isEmpty);
            return;
        }
        if (isEmpty) {
            // With no addresses, the list fragment is removed and the back stack popped, so the
            // new-address form is not stacked above the empty list screen.
            fm.beginTransaction().remove(fragment).commit();

            fm.popBackStack();
        }
        // A null address makes the form start empty; the empty back-stack name just makes the step
        // reversible with Back.
        fm.beginTransaction().replace(R.id.content, EditAddressFragment.newInstance(address)).addToBackStack("").commit();
    }
}
