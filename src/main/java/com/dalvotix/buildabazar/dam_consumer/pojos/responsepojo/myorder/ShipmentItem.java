package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.myorder;

/**
 * Element of Shipment.items; nothing reads it.
 */
public class ShipmentItem {
}
