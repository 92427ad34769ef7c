/*
 * Checks a Google sign-in id token against Google's token-info endpoint, an absolute URL that
 * bypasses the Retrofit base URL.
 */
package com.dalvotix.buildabazar.dam_consumer.webservices;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.TokenInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GsigninService {

    @GET("https://www.googleapis.com/oauth2/v3/tokeninfo")
    Call<TokenInfo> getGplusTokenInfo(@Query("id_token") String access_token);
}
