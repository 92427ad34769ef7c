/*
 * Product-list widget data: a title and a product list that starts empty and is never replaced,
 * since it has no setter, so it is never null.
 */
package com.dalvotix.buildabazar.dam_consumer.bean;

import com.dalvotix.buildabazar.dam_consumer.widgetfactory.WidgetData;

import java.util.ArrayList;
import java.util.List;

public class ProductList implements WidgetData {
    private String title;
    private List<ProductBean> products = new ArrayList<>();

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The list itself, so callers add to it.
     */
    public List<ProductBean> getProducts() {
        return products;
    }
}
