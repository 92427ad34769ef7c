/*
 * Contract for turning one parsed widget into its display bean.
 */
package com.dalvotix.buildabazar.dam_consumer.widgetfactory;

public interface WidgetDataFactory {

    WidgetData transform(com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.WidgetData widgetData);
}
