/*
 * Carries one flag saying whether checkout is allowed; it is false when unset.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.autocomplete;

public class Checkout {
	private boolean checkout_allowed;

	public boolean isCheckout_allowed() {
		return checkout_allowed;
	}

	public void setCheckout_allowed(boolean checkout_allowed) {
		this.checkout_allowed = checkout_allowed;
	}
}
