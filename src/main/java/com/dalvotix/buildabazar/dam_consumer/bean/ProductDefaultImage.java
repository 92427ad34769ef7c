package com.dalvotix.buildabazar.dam_consumer.bean;

/**
 * Same data as DefaultImage.
 */
public class ProductDefaultImage extends DefaultImage {
}
