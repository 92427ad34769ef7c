/*
 * One page of search results: paging values, the query text, facets in a SearchData, the matching
 * variants as ProductPojo items and the sort options. Every scalar, including page numbers and
 * counts, is held as a String, so callers that do arithmetic on them must parse first and handle a
 * null or non-numeric value.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.search;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.ProductPojo;

import java.util.ArrayList;

public class SearchResult {

	private String current_page;
	private String per_page;
	private String number_of_results;
	private String query;
	private SearchData facets;
	/**
	 * Uses the same ProductPojo item type as WishListData.list_items.
	 */
	private ArrayList<ProductPojo> variants;
	private String current_sort_option;
    /**
     * This is a single String rather than a list, so splitting it into separate options is left to
     * the caller.
     */
    private String other_sort_options;

    public ArrayList<ProductPojo> getVariants() {
        return variants;
    }

    public void setVariants(ArrayList<ProductPojo> variants) {
        this.variants = variants;
    }

    public String getCurrent_sort_option() {
        return current_sort_option;
    }

    public void setCurrent_sort_option(String current_sort_option) {
        this.current_sort_option = current_sort_option;
    }

    public String getOther_sort_options() {
        return other_sort_options;
    }

    public void setOther_sort_options(String other_sort_options) {
        this.other_sort_options = other_sort_options;
    }

    public String getPer_page() {
        return per_page;
    }

    public void setPer_page(String per_page) {
        this.per_page = per_page;
    }

    public String getNumber_of_results() {
        return number_of_results;
    }

    public void setNumber_of_results(String number_of_results) {
        this.number_of_results = number_of_results;
    }

    public String getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(String current_page) {
        this.current_page = current_page;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public SearchData getFacets() {
        return facets;
    }

    public void setFacets(SearchData facets) {
        this.facets = facets;
    }
}
