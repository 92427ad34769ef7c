/*
 * Checkout calls: ask whether checkout is allowed, and load a purchase by id from the same
 * checkouts/purchase.json path that the cart and order-detail calls use, here without a
 * Cache-Control header.
 */
package com.dalvotix.buildabazar.dam_consumer.webservices;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.CanICheckout;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.Purchase;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PurchaseService {

    @GET("/api/v1/checkouts/can_i_checkout.json")
    Call<CanICheckout> isCheckoutAvailable();

    @GET("/api/v1/checkouts/purchase.json")
    Call<Purchase> getPurchase(@Query("purchase_id") String purchase_id);
}
