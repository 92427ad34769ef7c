/*
 * Retrofit interface for single sign-on. getToken fetches a Bab_Token, and doSSO posts the user's
 * profile, points, a checksum and a redeem value as form fields to the login endpoint.
 */
package com.dalvotix.buildabazar.dam_consumer.webservices;

import com.dalvotix.buildabazar.dam_consumer.bean.Bab_Token;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.ResponseBase;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface BAB_SSO_Service {
    /**
     * max-age=0 asks any HTTP cache to revalidate, so the token is fetched fresh instead of served
     * from a cached copy.
     */
    @Headers("Cache-Control: max-age=0")
    @GET("/rest/api/v1/user_sessions/generate_token")
    Call<Bab_Token> getToken();
    /**
     * A path beginning with a slash resolves against the base URL's host. A null argument is left
     * out of the form body instead of being sent empty.
     */
    @FormUrlEncoded
    @Headers("Cache-Control: max-age=0")
    @POST("/user_sessions/iris_login")
    Call<ResponseBase> doSSO(
            @Field(value = "UserID") String userId,
            @Field(value ="UserName") String name,
            @Field(value ="MobileNo") String mobileNo,
            @Field(value ="Address") String address,
            @Field(value ="Pincode") String pincode,
            @Field(value ="City") String city,
            @Field(value ="State") String state,
            @Field(value ="Points") String points,
            @Field(value ="Email") String email,
            @Field(value ="UserReference") String userReference,
            @Field(value ="checksum") String checksum,
            @Field(value ="redeem") String redeem
    );
}
