/*
 * Retrofit interface for customer accounts: email and social login, logout, registration, profile
 * read and update, contact-us, password reset, the address book and device registration. Form
 * fields use bracketed keys such as customer[email], which Retrofit URL-encodes as literal names.
 * login and register are each overloaded on a shared path, and the number of arguments decides
 * which request is sent.
 */
package com.dalvotix.buildabazar.dam_consumer.webservices;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.AddressWrapperBean;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.ForgotPasswordResponse;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.LoginResponse;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.RegisterDevice;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.ResponseBase;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.TokenInfo;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.contactus.ContactBase;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.customer.CustomerAddress;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface CustomerService {

    @FormUrlEncoded
    @POST("/api/v1/user_sessions/login.json")
    Call<LoginResponse> login(@Field("customer[email]") String email, @Field("customer[password]") String password);

    /**
     * Social-network overload of login, chosen by its five arguments. It returns
     * ForgotPasswordResponse, not LoginResponse, so callers must read the result through that
     * type.
     */
    @FormUrlEncoded
    @POST("/api/v1/user_sessions/social_login.json")
    Call<ForgotPasswordResponse> login(@Field("customer[email]") String email, @Field("customer[id]") String id, @Field("customer[token]") String token, @Field("customer[secret]") String secret, @Field("customer[social_network]") String social_network);

    @GET("/api/v1/user_sessions/logout.json")
    Call<ResponseBase> logout();

    /**
     * Email-only sign-up. The seven-argument overload below posts to the same path and adds
     * mobile, birth date and gender.
     */
    @FormUrlEncoded
    @POST("/api/v1/customers.json")
    Call<LoginResponse> register(@Field("customer[name]") String name, @Field("customer[email]") String email, @Field("customer[password]") String password, @Field("customer[password_confirmation]") String password_confirmation);

    //For Mobile Number signup
    @FormUrlEncoded
    @POST("/api/v1/customers.json")
    Call<LoginResponse> register(@Field("customer[name]") String name, @Field("customer[email]") String email,
                                 @Field("customer[mobile]") String mobile, @Field("customer[password]") String password,
                                 @Field("customer[password_confirmation]") String password_confirmation,
                                 @Field("customer[birth_date]") String dob, @Field("customer[gender]") String gender);

    @GET("/api/v1/customers.json")
    Call<LoginResponse> getCustomerDetail();

    /**
     * This is a PUT with form fields. A null argument drops that field from the body rather than
     * sending an empty value.
     */
    @FormUrlEncoded
    @PUT("/api/v1/customers.json")
    Call<LoginResponse> updateCustomerDetail(@Field("customer[name]") String name, @Field("customer[email]") String email, @Field("customer[mobile]") String mobile, @Field("customer[landline]") String landline);

    /**
     * Nested keys such as contact_us[message][token][label] are sent as literal form names, so the
     * token label and value travel beside the message text under contact_us[message].
     */
    @FormUrlEncoded
    @POST("/api/v1/contact_us/create.json")
    Call<ResponseBase> contactUs(@Field("contact_us[name]") String name, @Field("contact_us[email]") String email,
                                 @Field("contact_us[city]") String city, @Field("contact_us[state]") String state,
                                 @Field("contact_us[mobile_number]") String mobile_number, @Field("contact_us[landline]") String landline,
                                 @Field("contact_us[category]") String category, @Field("contact_us[message][token][label]") String encodedLable,
                                 @Field("contact_us[message][token][value]") String encodedValue, @Field("contact_us[message][message]") String message);

    @GET("/api/v1/contact_us/get_categories.json")
    Call<ContactBase> getCategories();

    /**
     * This is a GET, so the email travels in the URL's query string.
     */
    @GET("/api/v1/customers/reset_password.json")
    Call<ForgotPasswordResponse> forgotPassword(@Query("email") String email);


    /**
     * Each social callback posts the provider's access token. facebookLogin and gPlusLogin add
     * expires_in, while twitterLogin sends token_secret instead.
     */
    @FormUrlEncoded
    @POST("/api/v1/auth/facebook_mobile/callback.json")
    Call<ResponseBase> facebookLogin(@Field("access_token") String access_token, @Field("expires_in") String expires_in);

    @FormUrlEncoded
    @POST("/api/v1/auth/google_oauth2_mobile/callback.json")
    Call<ResponseBase> gPlusLogin(@Field("access_token") String access_token, @Field("expires_in") String expires_in);

    @FormUrlEncoded
    @POST("/api/v1/auth/twitter_mobile/callback.json")
    Call<ResponseBase> twitterLogin(@Field("access_token") String access_token, @Field("token_secret") String token_secret);

    @POST("/api/v1/customers/create_address.json")
    Call<ResponseBase> createAddress(@Body AddressWrapperBean address);

    @GET("/api/v1/customers/address_book.json")
    Call<CustomerAddress> getCustomerAddress();

    @FormUrlEncoded
    @POST("/api/v1/customers/set_address.json")
    Call<ResponseBase> setCustomerAddress(@Field("address_id") String address_id, @Field("address_action") String address_action);

    /**
     * This absolute URL sends the request to Google's token-info endpoint instead of the base URL.
     * The argument goes out as the id_token query parameter.
     */
    @GET("https://www.googleapis.com/oauth2/v3/tokeninfo")
    Call<TokenInfo> getGplusTokenInfo(@Query("id_token") String access_token);

    /**
     * This path sits under /rest/api/v1 rather than /api/v1, and the converter serializes the
     * RegisterDevice body.
     */
    @POST("/rest/api/v1/devices/register.json")
    Call<ResponseBase> registerDevice(@Body RegisterDevice registerDevice);
}
