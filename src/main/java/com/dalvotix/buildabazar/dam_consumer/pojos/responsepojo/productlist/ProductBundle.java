package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.productlist;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * tags is "standalone" for a bundle shown with the product, "addon" for damage insurance / VAS.
 */
public class ProductBundle implements Serializable {
    private String tags;
    @SerializedName("bag_id")
    private int bagId;
    @SerializedName("primary_item")
    private Item primaryItem;
    private ArrayList<Group> groups;

    public String getTags() {
        return tags;
    }

    public int getBagId() {
        return bagId;
    }

    public Item getPrimaryItem() {
        return primaryItem;
    }

    public ArrayList<Group> getGroups() {
        return groups;
    }
}
