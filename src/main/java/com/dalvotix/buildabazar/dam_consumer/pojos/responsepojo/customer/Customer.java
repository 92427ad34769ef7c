/*
 * Wraps a customer reply: the inherited ResponseBase fields plus one CustomerDetail in result,
 * null until set.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.customer;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.ResponseBase;

public class Customer extends ResponseBase {
    private CustomerDetail result;

    public CustomerDetail getResult() {
        return result;
    }

    public void setResult(CustomerDetail result) {
        this.result = result;
    }
}
