package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.contactus;

/**
 * Result of ContactBase; nothing reads it.
 */
public class Categories {
}
