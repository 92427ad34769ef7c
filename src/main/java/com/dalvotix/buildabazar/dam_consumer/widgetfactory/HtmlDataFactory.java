/*
 * Wraps an HTML widget's markup in an HtmlDataBean, copying only the html field; the mapper uses
 * it for HtmlWidget.
 */
package com.dalvotix.buildabazar.dam_consumer.widgetfactory;

import com.dalvotix.buildabazar.dam_consumer.bean.HtmlDataBean;

public class HtmlDataFactory implements WidgetDataFactory {
    @Override
    public WidgetData transform(com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.WidgetData data) {

        HtmlDataBean bean = new HtmlDataBean();

        bean.setHtml(data.getHtml());

        return bean;
    }
}
