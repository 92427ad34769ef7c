/*
 * Retrofit interface for a product page: details, reviews with their rating, creating or updating
 * a review, cash-on-delivery and shipping checks by zip code, and back-in-stock alerts.
 */
package com.dalvotix.buildabazar.dam_consumer.webservices;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.ResponseBase;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.productlist.COD;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.productlist.Product;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.review.CreateReviewRes;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.review.Review;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ProductDetailsService {

    /**
     * The catalog id replaces {CATALOGID} and is URL-encoded by Retrofit. max-age=0 forces
     * revalidation of cached details.
     */
    @Headers("Cache-Control: max-age=0")
    @GET("/api/v1/products/{CATALOGID}.json")
    Call<Product> getProductDetail(@Path("CATALOGID") String catalogId);

    @GET("/api/v1/review_details/{id}/get_review_and_rating.json")
    Call<Review> getProductReview(@Path("id") String Id);

    /**
     * createReview and updateReview send the same three fields to different paths. The rating is
     * sent as a String, so its format is whatever the caller passes.
     */
    @FormUrlEncoded
    @POST("/api/v1/review_details/create_review.json")
    Call<CreateReviewRes> createReview(@Field("catalog_id") String id, @Field("rating") String rating, @Field("review") String review);

    @FormUrlEncoded
    @POST("/api/v1/review_details/update_review.json")
    Call<CreateReviewRes> updateReview(@Field("catalog_id") String id, @Field("rating") String rating, @Field("review") String review);

    /**
     * Both values go in the query string, and a null one is omitted.
     */
    @GET("/api/v1/products/shipping_and_cod_serviceability.json")
    Call<COD> getCOD(@Query("zipcode") String zipcode, @Query("variant_id") String variantId);

    /**
     * The id argument is posted under the listing_id key, together with the email to notify.
     */
    @FormUrlEncoded
    @POST("/api/v1/products/tell_me_when_available.json")
    Call<ResponseBase> tellMeWhenAvailable(@Field("listing_id") String id, @Field("email") String email);
}
