/*
 * Retrofit interface for orders: a paged order list, order detail, tracking and cancellation.
 * getOrderDetailList and trackOrder both query checkouts/purchase.json and differ only in whether
 * page and per_page are sent.
 */
package com.dalvotix.buildabazar.dam_consumer.webservices;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.ResponseBase;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.myorder.MyOrder;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.myorder.OrderDetailResponse;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.myorder.Order_Items;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GetOrderService {


    /**
     * The int paging values are always sent, while a null orderId or email drops that query
     * parameter.
     */
    @GET("/api/v1/checkouts/purchase.json")
    @Headers("Cache-Control: max-age=0")
    Call<OrderDetailResponse> getOrderDetailList(@Query("page") int pageNumber,
                                                 @Query("per_page") int perPage,
                                                 @Query("purchase_id") String orderId,
                                                 @Query("email") String email);


    /**
     * The status filter is sent under the literal key filters[:status].
     */
    @GET("/api/v1/purchases.json")
    @Headers("Cache-Control: max-age=0")
    Call<MyOrder> getOrderList(@Query("page") int pageNumber, @Query("per_page") int perPage,@Query("filters[:status]") String filter_status);


    @GET("/api/v1/checkouts/purchase.json")
    @Headers("Cache-Control: max-age=0")
    Call<OrderDetailResponse> trackOrder(@Query("purchase_id") String orderId, @Query("email") String email);

    /**
     * The order number fills the {number} path segment. The converter serializes the map as the
     * request body, with each name keyed to a list of Order_Items.
     */
    @POST("/api/v1/purchases/{number}/cancel.json")
    Call<ResponseBase> cancelOrder(@Path("number") String orderId, @Body HashMap<String,ArrayList<Order_Items>> data);

}
