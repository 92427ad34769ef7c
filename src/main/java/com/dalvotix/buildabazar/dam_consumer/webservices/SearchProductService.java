/*
 * Retrofit endpoints for product autocomplete, text search, browse-node navigation and category
 * listings, each aimed either at the home node or at a node named in the path. Paged calls take
 * per_page and page, and sorted calls take a sort_type string such as the constants below. Most
 * calls send Cache-Control: max-age=0, so a cached response is revalidated with the server instead
 * of being reused silently.
 */
package com.dalvotix.buildabazar.dam_consumer.webservices;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.autocomplete.AutoComplete;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.navigation.Navigation;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.search.Search;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface SearchProductService {

    /**
     * Values for the sort_type query parameter of the sorted calls.
     */
    String ASCENDING = "price_in_asc";
    String DESCENDING = "price_in_desc";
    String RELEVANCE = "relevance";

    /**
     * Suggestions for a typed term across the home node; the overload below limits them to the
     * given browse node.
     */
    @GET("/api/v1/browse_nodes/home/autocomplete.json")
    @Headers("Cache-Control: max-age=0")
    Call<AutoComplete> getAutoCompleteList(@Query("term") String term);

    @GET("/api/v1/browse_nodes/{node}/autocomplete.json")
    @Headers("Cache-Control: max-age=0")
    Call<AutoComplete> getAutoCompleteList(@Path("node") String parent_node, @Query("term") String term);

    @GET("/api/v1/browse_nodes/home/search.json")
    @Headers("Cache-Control: max-age=0")
    Call<Search> getSearchResults(@Query("q") String q, @Query("per_page") int per_page, @Query("page") int page);

    @GET("/api/v1/browse_nodes/{node}/search.json")
    @Headers("Cache-Control: max-age=0")
    Call<Search> getSearchResultsForBrowseNode(@Path("node") String parent_node, @Query("q") String q, @Query("per_page") int per_page, @Query("page") int page);

    /**
     * The valueless bn_nodes_only flag stays in the URL, and the reply is parsed as Navigation
     * rather than Search.
     */
    @GET("/api/v1/browse_nodes/home/search.json?bn_nodes_only")
    @Headers("Cache-Control: max-age=0")
    Call<Navigation> getNavigationList();

    /**
     * Fixed relevance sort with no paging; use the four-argument overload to page or pick the
     * order.
     */
    @GET("/api/v1/browse_nodes/{category}/search.json?sort_type=relevance")
    @Headers("Cache-Control: max-age=0")
    Call<Search> getProductList(@Path("category") String category);

    /**
     * fil fills the whole last path segment and Retrofit encodes it, so a "/" inside it is sent as
     * %2F; this variant sends no Cache-Control header.
     */
    @GET("/api/v1/browse_nodes/{category}/{fil}")
    Call<Search> getFilteredProductList(@Path("category") String category, @Path("fil") String fil, @Query("per_page") int per_page, @Query("page") int page, @Query("sort_type") String order);

    /**
     * Each map entry becomes an extra query parameter after sort_type=relevance, e.g. {brand=x}
     * adds &brand=x; Retrofit rejects null keys or values.
     */
    @GET("/api/v1/browse_nodes/{category}/search.json?sort_type=relevance")
    @Headers("Cache-Control: max-age=0")
    Call<Search> getFilteredProductList(@Path("category") String category, @Query("per_page") int per_page, @Query("page") int page, @QueryMap Map<String, String> map);

    @GET("/api/v1/browse_nodes/{category}/search.json")
    @Headers("Cache-Control: max-age=0")
    Call<Search> getProductList(@Path("category") String category, @Query("per_page") int per_page, @Query("page") int page, @Query("sort_type") String order);

    /**
     * Each ArrayList value is turned into a single string with toString, so a list [a, b] is sent
     * as one parameter "[a, b]" rather than repeated.
     */
    @GET("/api/v1/browse_nodes/home/search.json")
    @Headers("Cache-Control: max-age=0")
    Call<Search> getFilteredSearchList(@Query("q") String q, @QueryMap Map<String, ArrayList> map, @Query("per_page") int per_page, @Query("page") int page, @Query("sort_type") String order);

    @GET
    @Headers("Cache-Control: max-age=0")
    Call<Search> getFilteredProductFromUrl(@Url String url);

    /**
     * Same request shape as getFilteredProductFromUrl.
     */
    @GET
    @Headers("Cache-Control: max-age=0")
    Call<Search> getFilteredSearchListUrl(@Url String url);

}
