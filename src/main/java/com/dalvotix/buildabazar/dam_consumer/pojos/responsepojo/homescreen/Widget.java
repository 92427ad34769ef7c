package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen;

/**
 * type is one of CarouselWidget, BannerWidget, ProductListWidget, HtmlWidget.
 */
public class Widget {
    private String type;
    private WidgetData data;

    public String getType() {
        return type;
    }

    public WidgetData getData() {
        return data;
    }
}
