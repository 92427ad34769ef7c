/*
 * Retrofit interface for product comparison: it fetches the comparable keys for a browse node and
 * adds a product to the compare list.
 */
package com.dalvotix.buildabazar.dam_consumer.webservices;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.ResponseBase;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.compare.CompareResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CompareService {

	@Headers("Cache-Control: max-age=0")
	@GET("/api/v1/browse_nodes/{browse_node_name}/comparable_keys.json")
    Call<CompareResponse> getSearchResultsForBrowseNode(@Path("browse_node_name") String browse_node_name);

	/**
	 * This sends an HTTP header literally named headers, carrying the given string. If that string
	 * is null, Retrofit omits the header.
	 */
	@Headers("Cache-Control: max-age=0")
	@FormUrlEncoded
	@POST("/api/v1/products/add_to_compare.json")
	Call<ResponseBase> addToCompare(@Field("id") String id, @Field("browse_nodes_id") String browse_nodes_id, @Header("headers") String headers);

}
