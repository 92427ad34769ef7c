/*
 * Retrofit calls for the store locator: all stores, stores filtered by country, state and tags, a
 * store hash, and the available filter options.
 */
package com.dalvotix.buildabazar.dam_consumer.webservices;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.storelocator.StoreHash;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.storelocator.StoreListResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface StoreLocatorService {

    @GET("/api/v1/stores.json")
    Call<StoreListResponse> getAllStores();

    @GET("/api/v1/stores.json")
    Call<StoreListResponse> getStoreList(@Query("country") String country, @Query("state") String state, @Query("tags") String tags);

    @GET("/api/v1/stores/get_hash.json")
    Call<StoreHash> getHashForStore();

    /**
     * Returned as a raw ResponseBody, so the caller parses the JSON itself and must close the
     * body.
     */
    @GET("/api/v1/stores/get_stores_filter.json")
    Call<ResponseBody> getStoreFilterList();
}
