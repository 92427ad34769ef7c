/*
 * Describes one category entry: a name, a browse-node URL and a page flag that starts false.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.config;

public class CategoryConfig {
    private String name;
    private String browseNodeUrl;
    /**
     * Stays false unless setIs_page is called; the getter is named is_page() rather than following
     * the isX pattern.
     */
    private boolean is_page = false;
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBrowseNodeUrl() {
        return browseNodeUrl;
    }

    public void setBrowseNodeUrl(String browseNodeUrl) {
        this.browseNodeUrl = browseNodeUrl;
    }

    public boolean is_page() {
        return is_page;
    }

    public void setIs_page(boolean is_page) {
        this.is_page = is_page;
    }
}
