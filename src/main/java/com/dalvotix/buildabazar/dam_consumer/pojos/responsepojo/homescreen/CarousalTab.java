/*
 * Read-only carousel tab: title, description and the homescreen Widget it displays, as listed in
 * WidgetData.tabs.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen;

public class CarousalTab {
    private String title;
    private String desc;
    private Widget widget;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public Widget getWidget() {
        return widget;
    }
}
