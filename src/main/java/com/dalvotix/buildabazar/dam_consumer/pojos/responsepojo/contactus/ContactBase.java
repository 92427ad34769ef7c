/*
 * Wraps a contact-us reply: the inherited ResponseBase fields plus a Categories object in result,
 * null until set.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.contactus;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.ResponseBase;

public class ContactBase extends ResponseBase {

    private Categories result;


    public Categories getResult() {
        return result;
    }

    public void setResult(Categories result) {
        this.result = result;
    }
}
