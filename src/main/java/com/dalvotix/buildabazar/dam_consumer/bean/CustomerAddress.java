/*
 * Wraps an Address with the markers that say whether a customer can use it for shipping and
 * billing. shippable and billable are free text, while the two default flags are booleans that
 * start false.
 */
package com.dalvotix.buildabazar.dam_consumer.bean;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.Address;

import java.io.Serializable;

public class CustomerAddress implements Serializable {
    private Address address;
    private String shippable;
    private String billable;
    private boolean default_shipping_address;
    private boolean default_billing_address;


    public boolean getDefault_shipping_address() {
        return default_shipping_address;
    }

    public void setDefault_shipping_address(boolean default_shipping_address) {
        this.default_shipping_address = default_shipping_address;
    }

    public String getShippable() {
        return shippable;
    }

    public void setShippable(String shippable) {
        this.shippable = shippable;
    }

    /**
     * The getter is named getAddressObject while its setter is setAddress, so the two names do not
     * match as a getter and setter pair.
     */
    public Address getAddressObject() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public String getBillable() {
        return billable;
    }

    public void setBillable(String billable) {
        this.billable = billable;
    }

    public boolean getDefault_billing_address() {
        return default_billing_address;
    }

    public void setDefault_billing_address(boolean default_billing_address) {
        this.default_billing_address = default_billing_address;
    }

}
