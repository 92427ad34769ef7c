/*
 * Holds the comparable_keys list of a compare reply as a list of rows, each a list of untyped
 * values, on top of the fields it inherits from ResponseBase.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.compare;

import com.google.gson.annotations.SerializedName;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.ResponseBase;

import java.util.ArrayList;

public class CompareResult extends ResponseBase{

    /**
     * Elements are Object, so Gson fills each row with its default mapping: JSON numbers arrive as
     * Double and strings as String.
     */
    @SerializedName("comparable_keys")
    private ArrayList<ArrayList<Object>> comparableKeys;

    public ArrayList<ArrayList<Object>> getComparableKeys() {
        return comparableKeys;
    }

    public void setComparableKeys(ArrayList<ArrayList<Object>> comparableKeys) {
        this.comparableKeys = comparableKeys;
    }
}
