/*
 * Retrofit calls that change the cart and wish list: add to cart, add to the wish list, move an
 * item to the cart, and update a line's quantity.
 */
package com.dalvotix.buildabazar.dam_consumer.webservices;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.ResponseBase;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.cart.Cart;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.cart.CartBundleWrapper;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.wishlist.MoveToPurchase;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ItemService {

    @FormUrlEncoded
    @POST("/api/v1/checkouts/add_to_purchase.json")
    Call<Cart> addToCart(@Field("variant_id") String variant_id, @Field("quantity") int quantity);

    @POST("/api/v1/checkouts/add_to_purchase.json")
    Call<Cart> addToCart(@Body CartBundleWrapper cartBundle);

    @FormUrlEncoded
    @POST("/api/v1/my_save_list/add_to_list.json")
    Call<ResponseBase> addToWishlist(@Field("type") String type, @Field("variant_id") String variant_id, @Field("quantity") int quantity);

    @FormUrlEncoded
    @POST("/api/v1/checkouts/move_to_purchase.json")
    Call<MoveToPurchase> moveToCart(@Field("from") String from, @Field("item_id") String item_id);

    /**
     * The keys order_items[][id] and order_items[][quantity] describe one entry of an order_items
     * array, so each call updates a single line.
     */
    @FormUrlEncoded
    @POST("/api/v1/checkouts/update_quantity_on_purchase.json")
    Call<Cart> updateQuantity(@Field("purchase_id") String purchase_id, @Field("order_items[][id]") String order_item_id, @Field("order_items[][quantity]") int quantity);
}
