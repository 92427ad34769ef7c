package com.dalvotix.buildabazar.dam_consumer.bean;

import java.io.Serializable;

/**
 * Element of ProductDetailBean.availableVariants; nothing reads it.
 */
public class AvailableVariant implements Serializable {
}
