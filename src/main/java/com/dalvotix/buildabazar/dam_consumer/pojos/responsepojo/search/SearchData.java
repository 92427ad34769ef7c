/*
 * Facet section of a search response, reached through SearchResult.facets: a browse-node tree, the
 * selected summaries and the facet list. It is Serializable, so Java serialization of an instance
 * succeeds only if the BrowseNode, SelectSummary and Facet objects it holds are Serializable too.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.search;

import java.io.Serializable;
import java.util.ArrayList;

public class SearchData implements Serializable{

	private BrowseNode browse_nodes;
	private ArrayList<SelectSummary> selected_summary;
	private ArrayList<Facet> facet_list;

    public BrowseNode getBrowse_nodes() {
        return browse_nodes;
    }

    public void setBrowse_nodes(BrowseNode browse_nodes) {
        this.browse_nodes = browse_nodes;
    }

    public ArrayList<SelectSummary> getSelected_summary() {
        return selected_summary;
    }

    public void setSelected_summary(ArrayList<SelectSummary> selected_summary) {
        this.selected_summary = selected_summary;
    }

    public ArrayList<Facet> getFacet_list() {
        return facet_list;
    }

    public void setFacet_list(ArrayList<Facet> facet_list) {
        this.facet_list = facet_list;
    }
}
