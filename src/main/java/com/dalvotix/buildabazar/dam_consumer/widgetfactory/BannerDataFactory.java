/*
 * Turns a parsed banner widget into a Banner bean by copying its image path, link and title; other
 * fields of the input are not carried over.
 */
package com.dalvotix.buildabazar.dam_consumer.widgetfactory;

import com.dalvotix.buildabazar.dam_consumer.bean.Banner;

public class BannerDataFactory implements WidgetDataFactory {
    @Override
    public WidgetData transform(com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.WidgetData data) {

        Banner banner = new Banner();

        banner.setImage_path(data.getImage_path());
        banner.setLink(data.getLink());
        banner.setTitle(data.getTitle());

        return banner;
    }
}
