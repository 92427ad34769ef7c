/*
 * Holds the settings and slides of a carousel widget as a WidgetData value: a list of CarousalItem
 * entries plus a timeout, an effect name and a pager flag, all set and read through plain
 * accessors.
 */
package com.dalvotix.buildabazar.dam_consumer.bean;

import com.dalvotix.buildabazar.dam_consumer.widgetfactory.WidgetData;

import java.util.ArrayList;
import java.util.List;

  public class Carousal implements WidgetData {
        /**
         * The constructor starts this as an empty list, so getItems returns a non-null list unless
         * setItems is given null; the list itself is returned, so callers can add items to it
         * directly.
         */
        private List<CarousalItem> items;

        /**
         * Kept as text rather than a number, and nothing here parses it.
         */
        private String transition_timeout;
        private boolean show_pager;
        private String transition_effect;

        public Carousal() {
            this.items = new ArrayList<>();
        }

        public String getTransition_timeout() {
            return transition_timeout;
        }

        public void setTransition_timeout(String transition_timeout) {
            this.transition_timeout = transition_timeout;
        }

        public boolean isShow_pager() {
            return show_pager;
        }

        public void setShow_pager(boolean show_pager) {
            this.show_pager = show_pager;
        }

        public String getTransition_effect() {
            return transition_effect;
        }

        public void setTransition_effect(String transition_effect) {
            this.transition_effect = transition_effect;
        }

        public List<CarousalItem> getItems() {
            return items;
        }

        public void setItems(List<CarousalItem> items) {
            this.items = items;
        }
    }
