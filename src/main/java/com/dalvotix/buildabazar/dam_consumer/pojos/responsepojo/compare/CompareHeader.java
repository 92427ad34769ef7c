/*
 * Holds the compare table as an ordered map from a string key to a list of string values. The
 * constructor sets the map, since there is no no-argument form, and the getter and setter override
 * the versions in Headers.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.compare;

import com.google.gson.annotations.SerializedName;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.Headers;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class CompareHeader extends Headers {
    public CompareHeader(LinkedHashMap<String, ArrayList<String>> dataToCompare) {
        this.dataToCompare = dataToCompare;
    }

    /**
     * Gson reads and writes this field under the JSON key product_compare_data; LinkedHashMap
     * keeps keys in insertion order, so entries come back in the order the JSON listed them.
     */
    @SerializedName("product_compare_data")
    private LinkedHashMap<String, ArrayList<String>> dataToCompare;


    @Override
    public LinkedHashMap<String, ArrayList<String>> getDataToCompare() {
        return dataToCompare;
    }

    @Override
    public void setDataToCompare(LinkedHashMap<String, ArrayList<String>> dataToCompare) {
        this.dataToCompare = dataToCompare;
    }
}
