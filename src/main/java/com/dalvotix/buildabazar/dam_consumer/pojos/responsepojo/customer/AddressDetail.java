/*
 * Describes one saved address with its shipping and billing status. Shippable and billable are
 * kept as strings, while the two default-address flags are booleans that start false; the Address
 * itself sits in its own field.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.customer;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.Address;

public class AddressDetail {
    private String shippable;

    /**
     * Boolean getter named with a get prefix and underscore rather than isX; it returns the field
     * declared further down.
     */
    public boolean getDefault_shipping_address() {
        return default_shipping_address;
    }

    public void setDefault_shipping_address(boolean default_shipping_address) {
        this.default_shipping_address = default_shipping_address;
    }

    /**
     * Fields are declared between the accessors, not at the top; each has exactly one getter and
     * one setter.
     */
    private boolean default_shipping_address;
    private Address address;

    public String getShippable() {
        return shippable;
    }

    public void setShippable(String shippable) {
        this.shippable = shippable;
    }

    public Address getAddress() {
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

    /**
     * Billable is a String, not a boolean, so callers must compare its text rather than test it as
     * a flag.
     */
    private String billable;
    private boolean default_billing_address;
}
