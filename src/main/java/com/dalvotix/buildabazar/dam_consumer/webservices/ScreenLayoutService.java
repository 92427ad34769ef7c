/*
 * Retrofit call that fetches the JSON for a named screen, e.g. screen "home" requests
 * /api/v1/screens/home.json, parsed as WebPage.
 */
package com.dalvotix.buildabazar.dam_consumer.webservices;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.WebPage;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ScreenLayoutService {

    @GET("/api/v1/screens/{screen}.json")
    Call<WebPage> getScreenContent(@Path("screen") String screen);

}
