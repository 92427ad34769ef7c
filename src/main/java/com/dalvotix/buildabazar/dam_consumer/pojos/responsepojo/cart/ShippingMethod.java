/*
 * Read-only holder of a shipping method's name, with no setter.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.cart;

public class ShippingMethod {
	private String name;

	public String getName() {
		return name;
	}
}
