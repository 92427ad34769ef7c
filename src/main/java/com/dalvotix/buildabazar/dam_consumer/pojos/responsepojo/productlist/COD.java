package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.productlist;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.ResponseBase;

/**
 * Response of ProductDetailsService.getCOD; nothing reads its result.
 */
public class COD extends ResponseBase {
}
