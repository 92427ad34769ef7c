/*
 * Retrofit reads of the current cart and wish list, both sent with max-age=0 so that any cached
 * copy is revalidated.
 */
package com.dalvotix.buildabazar.dam_consumer.webservices;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.cart.Cart;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.wishlist.WishList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface GetItemService {

    @GET("/api/v1/checkouts/purchase.json")
    @Headers("Cache-Control: max-age=0")
    Call<Cart> getCart();

    /**
     * The type=wish_list query is fixed in the path, so this call always asks for the wish list.
     */
    @GET("/api/v1/my_save_list/get_list.json?type=wish_list")
    @Headers("Cache-Control: max-age=0")
    Call<WishList> getWishlist();
}
