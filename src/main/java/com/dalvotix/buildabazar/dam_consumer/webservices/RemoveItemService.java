/*
 * Retrofit form POST that deletes one item from the list named by type and parses the reply as a
 * WishList.
 */
package com.dalvotix.buildabazar.dam_consumer.webservices;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.wishlist.WishList;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RemoveItemService {

    @FormUrlEncoded
    @POST("/api/v1/my_save_list/delete_from_list.json")
    Call<WishList> removeFromlist(@Field("type") String list_type, @Field("item_id") String item_id);
}
