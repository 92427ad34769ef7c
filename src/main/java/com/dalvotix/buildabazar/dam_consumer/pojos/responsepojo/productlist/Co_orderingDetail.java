/*
 * Serializable read-only pair of text to display and the value behind it.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.productlist;

import java.io.Serializable;

public class Co_orderingDetail implements Serializable {
    private String display_text;
    private String value;

    public String getDisplay_text() {
        return display_text;
    }

    public String getValue() {
        return value;
    }
}
