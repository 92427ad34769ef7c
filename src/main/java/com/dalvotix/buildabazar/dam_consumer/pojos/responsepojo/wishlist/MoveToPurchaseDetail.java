/*
 * State after moving an item to the cart: the cart as a CartDetail and the remaining wish list.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.wishlist;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.cart.CartDetail;

public class MoveToPurchaseDetail {

    private CartDetail purchase;
    private WishListData wish_list;

    public CartDetail getPurchase() {
        return purchase;
    }

    public void setPurchase(CartDetail purchase) {
        this.purchase = purchase;
    }

    /**
     * Despite its name, this returns the wish_list field, not the purchase, and setResult likewise
     * writes wish_list.
     */
    public WishListData getResult() {
        return wish_list;
    }

    public void setResult(WishListData wish_list) {
        this.wish_list = wish_list;
    }
}
