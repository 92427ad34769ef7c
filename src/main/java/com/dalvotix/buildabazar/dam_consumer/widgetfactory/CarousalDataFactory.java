/*
 * Builds a Carousal from a carousel widget by converting each tab's nested widget with the factory
 * registered for that widget's type. Because the mapper also holds this factory, carousels may
 * nest banners, HTML, product lists or further carousels. Tabs whose type has no registered
 * factory are dropped.
 */
package com.dalvotix.buildabazar.dam_consumer.widgetfactory;

import com.dalvotix.buildabazar.dam_consumer.bean.Carousal;
import com.dalvotix.buildabazar.dam_consumer.bean.CarousalItem;
import com.dalvotix.buildabazar.dam_consumer.bean.Widget;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.CarousalTab;

import java.util.List;

public class CarousalDataFactory implements WidgetDataFactory {

    @Override
    public WidgetData transform(com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.WidgetData widgetData) {
        Carousal carousal = new Carousal();

        // Items are appended to the list the Carousal returns, so getItems must give a live,
        // non-null list.
        List<CarousalItem> items = carousal.getItems();

        // Creates a fresh mapper, with new factory instances, on every transform call.
        WidgetDataFactoryMapper widgetFactoryMapper = WidgetDataFactoryMapper.getWidgetFactoryMapper();

        for (CarousalTab carousalTab : widgetData.getTabs()) {

            WidgetDataFactory innerFactory = widgetFactoryMapper.getWidgetFactory(carousalTab.getWidget().getType());
            // The type is checked before an item is created, so an unknown type leaves nothing in
            // the list.
            if (innerFactory == null) {
                continue;
            }

            CarousalItem item = new CarousalItem();
            items.add(item);

            item.setTitle(carousalTab.getTitle());
            item.setDesc(carousalTab.getDesc());

            Widget widget = new Widget();
            item.setWidget(widget);

            widget.setData(innerFactory.transform(carousalTab.getWidget().getData()));
        }

        return carousal;
    }
}
