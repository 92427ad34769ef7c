/*
 * Two-level screen layout: ordered sections, each holding its widgets in order. Neither list is
 * created here, so either getter returns null unless the data supplied one.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen;

import java.util.ArrayList;

/**
 * A screen: {"sections":[{"widgets":[...]}]}.
 */
public class ScreenContent {
    private ArrayList<Section> sections;

    public ArrayList<Section> getSections() {
        return sections;
    }

    public static class Section {
        private ArrayList<Widget> widgets;

        public ArrayList<Widget> getWidgets() {
            return widgets;
        }
    }
}
