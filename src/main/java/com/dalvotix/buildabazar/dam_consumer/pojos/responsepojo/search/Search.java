/*
 * ResponseBase envelope for a search whose result holds a SearchResult, alongside the inherited
 * status, error and headers.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.search;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.ResponseBase;

public class Search extends ResponseBase {
	private SearchResult result;

	public SearchResult getResult() {
		return result;
	}

	public void setResult(SearchResult result) {
		this.result = result;
	}
}
