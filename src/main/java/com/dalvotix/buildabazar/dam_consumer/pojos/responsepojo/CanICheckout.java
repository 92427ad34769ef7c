/*
 * Response wrapper whose result is a Checkout saying whether checkout is allowed; the other fields
 * come from ResponseBase.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.autocomplete.Checkout;

public class CanICheckout extends ResponseBase {
	private Checkout result;

	public Checkout getResult() {
		return result;
	}

	public void setResult(Checkout result) {
		this.result = result;
	}

}
