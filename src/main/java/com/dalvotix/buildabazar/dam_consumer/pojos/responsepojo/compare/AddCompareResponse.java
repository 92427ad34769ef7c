/*
 * Carries the reply to an add-to-compare call; getHeaders returns a CompareHeader, narrowing the
 * inherited return type so callers need no cast.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.compare;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.ResponseBase;

public class AddCompareResponse extends ResponseBase{
    private CompareHeader headers;

    @Override
    public CompareHeader getHeaders() {
        return headers;
    }

    public void setHeaders(CompareHeader headers) {
        this.headers = headers;
    }
}
