package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen;

import java.io.Serializable;

/**
 * Held by ProductPojo.offer; nothing reads it.
 */
public class ProductOffers implements Serializable {
}
