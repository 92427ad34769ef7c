/*
 * Response wrapper for a cart's CartDetail. Both getResult/setResult and
 * getCartDetailResult/setCartDetailResult read and write the same result field, so the two pairs
 * are interchangeable.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.cart;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.ResponseBase;

public class Cart extends ResponseBase{

	private CartDetail result;

	public CartDetail getResult() {
		return result;
	}

	public void setResult(CartDetail result) {
		this.result = result;
	}

	public CartDetail getCartDetailResult() {
		return result;
	}

	public void setCartDetailResult(CartDetail cartDetailResult) {
		this.result = cartDetailResult;
	}

}
