/*
 * Backs the address form with name, address line and city fields and sends them through the
 * customer service's createAddress call. When editing, the original values are kept, so a save
 * with nothing changed skips the request and reports done at once. Completion is reported through
 * the AddressUpadte listener.
 */
package com.dalvotix.axiom.more.my_account.my_addresses.edit_address;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.view.View;

import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;
import com.dalvotix.buildabazar.dam_consumer.factory.ApiFactory;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.Address;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.AddressWrapperBean;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.ResponseBase;
import com.dalvotix.buildabazar.utils.ErrorCallback;

public class EditAddressViewModel extends BaseObservable {
    private final Address address;
    private final AddressUpadte lstnr;
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> addressLine = new ObservableField<>("");
    public ObservableField<String> city = new ObservableField<>("");


    /**
     * Values as loaded, untrimmed; they stay null for a new address, so save then always sends a
     * request.
     */
    private String lastName;
    private String lastAddLine;
    private String lastCity;

    public EditAddressViewModel(Address address, EditAddressViewModel.AddressUpadte lstnr) {
        this.address = address;
        this.lstnr = lstnr;
        if (this.address != null)
            setUp();
    }

    private void setUp() {
        lastName = address.getName();
        lastAddLine = address.getAddress();
        lastCity = address.getCity();

        name.set(address.getName());
        addressLine.set(address.getAddress());
        city.set(address.getCity());
    }


    public void save(View view) {
        String nm = name.get().trim();
        String add = addressLine.get().trim();
        String ct = city.get().trim();
        // Trimmed input is compared with untrimmed originals: a stored name "Home " left unchanged
        // trims to "Home" and counts as changed.
        if (nm.equals(lastName) && add.equals(lastAddLine) && ct.equals(lastCity)) {
            lstnr.done();
        } else {
            AddressWrapperBean bean = new AddressWrapperBean();
            Address address = new Address();
            address.setAddress(add);
            address.setName(nm);
            address.setCity(ct);
            // Email, mobile and zip are sent blank and state as "NA"; the country comes from the
            // selected country in shared preferences.
            address.setEmail("");
            address.setMobile("");
            address.setCountry(AppSharedPrefs.getSelectedCountry());
            address.setState("NA");
            address.setZip("");

            bean.setAddress(address);
            // Only an edit attaches the existing id; for a new address the request carries no id.
            if (this.address!=null)
                bean.setAddress_id(this.address.getId());
            ApiFactory.instance.produceCustomerService().createAddress(bean).enqueue(new ErrorCallback<ResponseBase>() {
                @Override
                public void done(ResponseBase response) {
                    // done is called only from this success override; what happens on an error is
                    // left to ErrorCallback.
                    lstnr.done();

                }
            });

        }
    }

    /**
     * Implemented by the hosting fragment; done means the form can close.
     */
    public interface AddressUpadte {
        void done();
    }
}
