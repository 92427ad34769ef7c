/*
 * Wish-list contents as ProductPojo items, the same item type SearchResult uses for its variants.
 * list_items is null until it is set.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.wishlist;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.ProductPojo;

import java.util.ArrayList;

public class WishListData {

    private ArrayList<ProductPojo> list_items;

    public ArrayList<ProductPojo> getList_items() {
        return list_items;
    }

    public void setList_items(ArrayList<ProductPojo> list_items) {
        this.list_items = list_items;
    }
}
