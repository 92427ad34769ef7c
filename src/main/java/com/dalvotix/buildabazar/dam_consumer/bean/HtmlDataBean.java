/*
 * Holds one HTML string as a WidgetData value, read and written through a plain getter and setter.
 */
package com.dalvotix.buildabazar.dam_consumer.bean;

import com.dalvotix.buildabazar.dam_consumer.widgetfactory.WidgetData;

public class HtmlDataBean implements WidgetData {
    String html;

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }
}
