/*
 * Write-only banner widget data (image path, link and title) that fits into Widget through the
 * WidgetData interface; it has no getters.
 */
package com.dalvotix.buildabazar.dam_consumer.bean;

import com.dalvotix.buildabazar.dam_consumer.widgetfactory.WidgetData;

public class Banner implements WidgetData {
    private String image_path;
    private String link;
    private String title;

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
