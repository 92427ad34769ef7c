/*
 * Holds an order-list response. It carries the ResponseBase members plus result, a list of
 * OrderElement summaries, one for each order.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.myorder;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.ResponseBase;

import java.util.ArrayList;

public class MyOrder extends ResponseBase {

    private ArrayList<OrderElement> result;

    public ArrayList<OrderElement> getResult() {
        return result;
    }

    public void setResult(ArrayList<OrderElement> result) {
        this.result = result;
    }
}
