/*
 * A banner view holder that shows a widget's image and, when clicked, sends a promotion event and
 * routes the user according to the widget's link. bindData stores the widget, and click reads it,
 * so bindData must run before any click. Subclasses supply two binding variable ids: one for the
 * image path and one for this holder.
 */
package com.dalvotix.buildabazar.dam_consumer.home;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.dalvotix.buildabazar.analytics.GtmAnalytics;
import com.dalvotix.buildabazar.dam_consumer.GlobalNavigator;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.Widget;

public abstract class BannerWidgetView extends WidgetView {

    private String TAG = BannerWidgetView.class.getSimpleName();
    private Widget widget;

    public BannerWidgetView(ViewDataBinding binding) {
        super(binding);
    }

    public abstract int getImageVariable();

    @Override
    public void bindData(ViewDataBinding binding, Object data) {
        // A zero handlerId means this holder is not set as a binding variable.
        if(handlerId() != 0 ) binding.setVariable(handlerId() , this);
        widget = (Widget) data;
        binding.setVariable(getImageVariable() , widget.getData().getImage_path());

    }

    public void click(View v){
        String link = widget.getData().getLink();
        if (link == null) return;
        if (link.trim().isEmpty()){
            return;
        }
        // The id is the segment after the first '='. For example, "landing_page=42" gives id "42",
        // a promotion named "42" and dynamicPage("42").
        if(link.split("=").length > 1){
            String id = link.split("=")[1].trim();
            // For landing and static pages the id is also used as the promotion name. Other links
            // use the widget title, which a carousel sets from its tab title.
            if(link.contains("landing_page") || link.contains("static_page")) {
                GtmAnalytics.instance.promotion(id, id,
                        widget.getType(), "Homepage Banner", true);
            }else {
                GtmAnalytics.instance.promotion(widget.getData().getTitle(), id,
                        widget.getType(), "Homepage Banner", true);
            }

            // The checks run in order, so a link containing several keywords takes the first
            // match. A link that has an id but no known keyword goes to cantNavigate.
            if (link.contains("landing_page"))
                GlobalNavigator.instance.dynamicPage(id);
            else if (link.contains("browse_node"))
                GlobalNavigator.instance.productList(id);
            else if (link.contains("product_detail"))
                GlobalNavigator.instance.productDetail(id, "Home");
            else if (link.contains("static_page"))
                GlobalNavigator.instance.staticPage(id);
            else GlobalNavigator.instance.cantNavigate();
        }else if (!link.contains("move://")) {
            GlobalNavigator.instance.staticPage(link);
        }

    }




}
