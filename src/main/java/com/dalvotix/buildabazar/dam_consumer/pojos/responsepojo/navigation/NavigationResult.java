/*
 * Carries the navigation facets. It reuses the search package's SearchData type, so both responses
 * share one facet shape.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.navigation;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.search.SearchData;

public class NavigationResult {
    private SearchData facets;

    public SearchData getFacets() {
        return facets;
    }

    public void setFacets(SearchData facets) {
        this.facets = facets;
    }
}
