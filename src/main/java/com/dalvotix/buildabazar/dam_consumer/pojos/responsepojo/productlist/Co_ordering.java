/*
 * Pairs two lists of Co_orderingDetail, one under color and one under size. Both stay null until
 * they are set, and nothing here links one list to the other.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.productlist;

import java.util.ArrayList;

public class Co_ordering {
    private ArrayList<Co_orderingDetail> color;
    private ArrayList<Co_orderingDetail> size;

    public ArrayList<Co_orderingDetail> getColor() {
        return color;
    }

    public void setColor(ArrayList<Co_orderingDetail> color) {
        this.color = color;
    }

    public ArrayList<Co_orderingDetail> getSize() {
        return size;
    }

    public void setSize(ArrayList<Co_orderingDetail> size) {
        this.size = size;
    }
}
