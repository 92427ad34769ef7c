/*
 * Wrapper holding one widget's data of any WidgetData kind.
 */
package com.dalvotix.buildabazar.dam_consumer.bean;

import com.dalvotix.buildabazar.dam_consumer.widgetfactory.WidgetData;

public class Widget {
    private WidgetData data;

    public void setData(WidgetData data) {
        this.data = data;
    }
}
