/*
 * Describes one variant group of a product. It holds the display title, the group id, whether a
 * choice from the group is mandatory, whether several items may be bought, and the variant Items.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.productlist;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implements Serializable, so Java serialization of a Group also writes its Item list. Item is
 * Serializable as well.
 */
public class Group implements Serializable{
    private ArrayList<Item> variants;
    /**
     * Gson's SerializedName maps the snake_case JSON keys to these camelCase fields. The mandatory
     * and variants fields have no annotation, so they are matched by their own names.
     */
    @SerializedName("display_title")
    private String displayTitle;
    private boolean mandatory;
    @SerializedName("multiple_items_buyable")
    private boolean multipleItemsBuyable;
    @SerializedName("group_id")
    private int groupId;

    public boolean isMandatory() {
        return mandatory;
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    public ArrayList<Item> getVariants() {
        return variants;
    }

    public void setVariants(ArrayList<Item> variants) {
        this.variants = variants;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }

    public boolean isMultipleItemsBuyable() {
        return multipleItemsBuyable;
    }

    public void setMultipleItemsBuyable(boolean multipleItemsBuyable) {
        this.multipleItemsBuyable = multipleItemsBuyable;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }
}
