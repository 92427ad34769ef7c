package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.productlist;

import java.io.Serializable;

/**
 * medium is an image path; a relative one is resolved against the shop's base URL by callers.
 */
public class ProductImageDetail implements Serializable {
    private String id;
    private String medium;

    public String getId() {
        return id;
    }

    public String getMedium() {
        return medium;
    }
}
