package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen;

import java.io.Serializable;

/**
 * value is "add_to_cart", "out_of_stock" or another state whose label is text.
 */
public class ProductBuyable implements Serializable {
    private String value;
    private String text;

    public ProductBuyable() {
    }

    public ProductBuyable(String text, String value) {
        this.text = text;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public String getText() {
        return text;
    }
}
