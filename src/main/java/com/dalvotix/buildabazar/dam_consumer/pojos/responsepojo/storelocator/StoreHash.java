/*
 * Store-locator response that keeps its result as a raw org.json JSONObject, so callers read its
 * keys by name instead of through typed fields.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.storelocator;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.ResponseBase;

import org.json.JSONObject;

public class StoreHash extends ResponseBase{

    private JSONObject result;

    public JSONObject getJSONObject() {
        return result;
    }

    public void setJsonObject(JSONObject result) {
        this.result = result;
    }
}
