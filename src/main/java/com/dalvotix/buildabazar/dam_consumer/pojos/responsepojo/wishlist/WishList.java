/*
 * Wish-list response returned by GetItemService.getWishlist, wrapping a WishListData result with
 * the ResponseBase fields.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.wishlist;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.ResponseBase;

public class WishList extends ResponseBase {

    private WishListData result;

    public WishListData getResult() {
        return result;
    }

    public void setResult(WishListData result) {
        this.result = result;
    }
}
