/*
 * Switches the address step between the new-address form and the saved-address list as a radio
 * group's checked button changes, starting with the new-address form.
 */
package com.dalvotix.axiom.mycart.checkout;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.support.annotation.IdRes;
import android.widget.RadioGroup;

import com.dalvotix.axiom.R;

public class CheckoutAddressesViewModel extends BaseObservable implements RadioGroup.OnCheckedChangeListener{

    CheckoutAddressesFragment fragment;
    public ObservableBoolean checkArrival = new ObservableBoolean(true);

    public CheckoutAddressesViewModel(CheckoutAddressesFragment fragment) {
        this.fragment = fragment;
        // The new-address form is committed while the view model is being built, before any radio
        // button change arrives.
        this.fragment.transact(CheckoutAddNewAddressFragment.newInstance());
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Each change builds a new fragment instance; any other checked id falls through and
        // leaves the current child in place.
        switch (checkedId){
            case R.id.rb_add_new:
                fragment.transact(CheckoutAddNewAddressFragment.newInstance());
                break;
            case R.id.rb_saved_addresses:
                fragment.transact(CheckoutSavedAddressesFragment.newInstance());
                break;
        }
    }
}
