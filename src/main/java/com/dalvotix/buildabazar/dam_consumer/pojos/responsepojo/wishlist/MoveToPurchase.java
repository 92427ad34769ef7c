/*
 * Response to ItemService.moveToCart: it extends ResponseBase with a MoveToPurchaseDetail result
 * that holds both the updated cart and the wish list.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.wishlist;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.ResponseBase;

public class MoveToPurchase  extends ResponseBase {

	private MoveToPurchaseDetail result;

    public MoveToPurchaseDetail getResult() {
        return result;
    }

    public void setResult(MoveToPurchaseDetail result) {
        this.result = result;
    }
}
