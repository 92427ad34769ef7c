/*
 * Holds the observable form state that the add-new-address layout binds to, plus the owning
 * fragment passed in by its constructor. Every field starts empty except countryCode.
 */
package com.dalvotix.axiom.mycart.checkout;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;

import java.util.ArrayList;

public class CheckoutAddNewAddressViewModel extends BaseObservable {
    public ObservableField<ArrayList<String>> countries = new ObservableField<>();
    public ObservableField<ArrayList<String>> cities = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> addNewAddress = new ObservableField<>();
    public ObservableField<String> location = new ObservableField<>();
    public ObservableField<String> landline = new ObservableField<>();
    public ObservableField<String> spnCty = new ObservableField<>();
    public ObservableField<String> spnCntry = new ObservableField<>();
    /**
     * countryCode is the only field created with a value, "+971", so a view bound to it shows that
     * before any input.
     */
    public ObservableField<String> countryCode = new ObservableField<>("+971");
    public ObservableField<String> mobileNumber = new ObservableField<>();
    /**
     * Set once by the constructor; the fragment creates this view model inside its first
     * onCreateView.
     */
    CheckoutAddNewAddressFragment fragment;

    public CheckoutAddNewAddressViewModel(CheckoutAddNewAddressFragment fragment) {
        this.fragment = fragment;
    }


}
