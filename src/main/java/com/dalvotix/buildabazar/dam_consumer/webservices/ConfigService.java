/*
 * Fetches the app Config from an absolute URL, which overrides the Retrofit base URL.
 */
package com.dalvotix.buildabazar.dam_consumer.webservices;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.config.Config;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ConfigService {

    @GET("https://storage.example/mobile/config/config.json")
    Call<Config> getConfigs();
}
