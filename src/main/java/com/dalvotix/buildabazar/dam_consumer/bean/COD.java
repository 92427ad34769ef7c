package com.dalvotix.buildabazar.dam_consumer.bean;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.ProductCOD;

/**
 * Same data as ProductCOD.
 */
public class COD extends ProductCOD {
}
