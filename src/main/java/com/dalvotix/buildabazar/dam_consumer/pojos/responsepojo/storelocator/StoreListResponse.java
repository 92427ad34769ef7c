/*
 * Response type that adds a single Result payload to ResponseBase; the payload stays null until
 * setResult is called.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.storelocator;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.ResponseBase;

public class StoreListResponse extends ResponseBase {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }
}
