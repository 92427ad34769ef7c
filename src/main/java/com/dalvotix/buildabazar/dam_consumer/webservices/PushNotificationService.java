/*
 * Retrofit calls that register this device's push token with the server and later unregister it.
 */
package com.dalvotix.buildabazar.dam_consumer.webservices;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.ResponseBase;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PushNotificationService {

    /**
     * Retrofit appends token after the fixed type=gcm query.
     */
    @GET("/api/v1/devices/register?type=gcm")
    Call<ResponseBase> registerForPush(@Query("token") String token);

    @GET("/api/v1/devices/unregister")
    Call<ResponseBase> unregisterForPush();

}
