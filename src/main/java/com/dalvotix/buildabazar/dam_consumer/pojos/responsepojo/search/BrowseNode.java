/*
 * Serializable read-only node from search data with a title, a URL and a browse_node_id; unlike
 * ProductBrowseNodes, it calls its label title.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.search;

import java.io.Serializable;

public class BrowseNode implements Serializable {
	private String title;
	private String url;
	private String browse_node_id;

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}

	public String getBrowse_node_id() {
		return browse_node_id;
	}
}
