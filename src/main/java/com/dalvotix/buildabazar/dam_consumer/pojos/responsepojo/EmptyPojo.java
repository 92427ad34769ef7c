/*
 * Declares no fields or methods, so it holds no data.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo;

public class EmptyPojo {
}
