/*
 * Serializable type with no fields; each instance carries no data.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen;

import java.io.Serializable;

public class ProductPromotion implements Serializable {
}
