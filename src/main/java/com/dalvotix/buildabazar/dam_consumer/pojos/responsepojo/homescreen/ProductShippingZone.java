package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen;

import java.io.Serializable;

/**
 * Held by ProductPojo.shipping_zone; nothing reads it.
 */
public class ProductShippingZone implements Serializable {
}
