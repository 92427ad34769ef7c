/*
 * Serializable holder of one image URL, readable but with no setter.
 */
package com.dalvotix.buildabazar.dam_consumer.bean;

import java.io.Serializable;

public class DefaultImage implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
