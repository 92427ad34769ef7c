/*
 * One carousel entry built in code: a title, a description and the Widget it shows, set only
 * through setters.
 */
package com.dalvotix.buildabazar.dam_consumer.bean;

public class CarousalItem {
    private String title;
    private String desc;
    private Widget widget;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setWidget(Widget widget) {
        this.widget = widget;
    }
}
