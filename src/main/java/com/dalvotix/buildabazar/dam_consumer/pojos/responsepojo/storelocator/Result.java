/*
 * Store-locator result holding the list of MyStore entries.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.storelocator;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Result {

    @SerializedName("stores")
    @Expose
    private ArrayList<MyStore> stores = null;

    public ArrayList<MyStore> getStores() {
        return stores;
    }

    public void setStores(ArrayList<MyStore> stores) {
        this.stores = stores;
    }

}
