package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.myorder.OrderDetail;

/**
 * A purchase carries the same data as an order detail.
 */
public class PurchaseResult extends OrderDetail {
}
