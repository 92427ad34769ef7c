package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Data of any widget type: a banner uses image_path, link and title, a carousel show_pager and
 * tabs, a product list title and products, an html widget html.
 */
public class WidgetData {
    private String title;
    private String link;
    private String image_path;
    private String html;
    @SerializedName("show_pager")
    private boolean showPager;
    private ArrayList<CarousalTab> tabs;
    private ArrayList<ProductPojo> products;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public String getImage_path() {
        return image_path;
    }

    public String getHtml() {
        return html;
    }

    public boolean isShowPager() {
        return showPager;
    }

    public ArrayList<CarousalTab> getTabs() {
        return tabs;
    }

    public ArrayList<ProductPojo> getProducts() {
        return products;
    }
}
