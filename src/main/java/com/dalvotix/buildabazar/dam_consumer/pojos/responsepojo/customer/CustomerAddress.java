/*
 * Wraps an address-list reply: the inherited ResponseBase fields plus a list of AddressDetail
 * entries, declared after its accessors and null until set.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.customer;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.ResponseBase;

import java.util.ArrayList;

public class CustomerAddress extends ResponseBase {
    public ArrayList <AddressDetail> getResult() {
        return result;
    }

    public void setResult( ArrayList <AddressDetail> result) {
        this.result = result;
    }

    private  ArrayList <AddressDetail> result;
}
