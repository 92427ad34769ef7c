/*
 * ResponseBase envelope whose result is an OrderDetail. PurchaseResult extends OrderDetail, so a
 * PurchaseResult can also be set as the result.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.myorder;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.ResponseBase;

public class OrderDetailResponse extends ResponseBase {
    private OrderDetail result;

    public OrderDetail getResult() {
        return result;
    }

    public void setResult(OrderDetail result) {
        this.result = result;
    }
}
