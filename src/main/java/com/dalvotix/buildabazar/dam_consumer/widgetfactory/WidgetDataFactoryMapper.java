/*
 * Maps a widget type string to the WidgetDataFactory that converts it, filling the table with four
 * types whenever an instance is built.
 */
package com.dalvotix.buildabazar.dam_consumer.widgetfactory;

import java.util.HashMap;
import java.util.Map;

public class WidgetDataFactoryMapper {

    private Map<String, WidgetDataFactory> map = new HashMap<>();
    {
        map.put("CarouselWidget", new CarousalDataFactory());
        map.put("BannerWidget", new BannerDataFactory());
        map.put("HtmlWidget", new HtmlDataFactory());
        map.put("ProductListWidget", new ProductListDataFactory());
    }

    /**
     * Returns a new instance on every call, so each call rebuilds the map and all four factories.
     */
    public static WidgetDataFactoryMapper getWidgetFactoryMapper() {
        return new WidgetDataFactoryMapper();
    }

    /**
     * An unknown or null type yields null; keys match case-sensitively, so "bannerwidget" finds
     * nothing.
     */
    public WidgetDataFactory getWidgetFactory(String type) {
        return map.get(type);
    }
}
