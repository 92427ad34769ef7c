/*
 * Wraps one CartBundle, reachable both through the public field and through its accessors.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.cart;

public class CartBundleWrapper {

	public CartBundle bundle;

	public CartBundle getBundle() {
		return bundle;
	}

	public void setBundle(CartBundle bundle) {
		this.bundle = bundle;
	}

}
