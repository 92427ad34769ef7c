/*
 * Response wrapper that adds a PurchaseResult result to the fields inherited from ResponseBase.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo;

public class Purchase extends ResponseBase{
    private PurchaseResult result;

    public PurchaseResult getResult() {
        return result;
    }

    public void setResult(PurchaseResult result) {
        this.result = result;
    }
}
