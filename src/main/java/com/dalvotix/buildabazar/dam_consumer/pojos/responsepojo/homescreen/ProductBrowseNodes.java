/*
 * Serializable node with a name, a URL and a browse_node_id, all readable and settable.
 * BrowseNodeBean extends it with no extra data, so either can be passed where this type is
 * expected.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen;

import java.io.Serializable;

public class ProductBrowseNodes implements Serializable {
    private String name;
    private String url;
    private String browse_node_id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBrowse_node_id() {
        return browse_node_id;
    }

    public void setBrowse_node_id(String browse_node_id) {
        this.browse_node_id = browse_node_id;
    }
}
