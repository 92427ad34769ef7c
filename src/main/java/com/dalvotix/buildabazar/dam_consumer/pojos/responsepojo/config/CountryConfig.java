/*
 * Holds one country's settings: its list of CategoryConfig entries and a list of strings named
 * exclude_compare.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.config;

import java.util.ArrayList;

public class CountryConfig {
    /**
     * Package-private and with no initial value, so both lists are null until set; callers should
     * check before iterating.
     */
    ArrayList<CategoryConfig> categories;
    ArrayList<String> exclude_compare;

    public ArrayList<CategoryConfig> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<CategoryConfig> categories) {
        this.categories = categories;
    }

    public ArrayList<String> getExclude_compare() {
        return exclude_compare;
    }

    public void setExclude_compare(ArrayList<String> exclude_compare) {
        this.exclude_compare = exclude_compare;
    }
}
