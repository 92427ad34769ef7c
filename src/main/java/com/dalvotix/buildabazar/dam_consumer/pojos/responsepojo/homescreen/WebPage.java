/*
 * Wraps a page reply: the inherited ResponseBase fields plus one ScreenContent in result, null
 * until set.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.ResponseBase;

public class WebPage extends ResponseBase {

    private ScreenContent result;

    public ScreenContent getResult() {
        return result;
    }

    public void setResult(ScreenContent result) {
        this.result = result;
    }
}
