/*
 * Marker type for the beans the widget factories produce; it declares no methods.
 */
package com.dalvotix.buildabazar.dam_consumer.widgetfactory;

public interface WidgetData {
}
