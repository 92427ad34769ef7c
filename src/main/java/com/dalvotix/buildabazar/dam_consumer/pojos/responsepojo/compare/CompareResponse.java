/*
 * Wraps a compare reply: the inherited ResponseBase fields plus one CompareResult kept in result,
 * which stays null until set.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.compare;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.ResponseBase;

public class CompareResponse extends ResponseBase {
    private CompareResult result;

    public CompareResult getResult() {
        return result;
    }

    public void setResult(CompareResult result) {
        this.result = result;
    }
}
