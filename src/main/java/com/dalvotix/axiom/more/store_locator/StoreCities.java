package com.dalvotix.axiom.more.store_locator;

import java.util.ArrayList;

/**
 * One city of the store filter with the store names listed under it.
 */
public class StoreCities {

    private String city;
    private ArrayList<String> stores;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public ArrayList<String> getStores() {
        return stores;
    }

    public void setStores(ArrayList<String> stores) {
        this.stores = stores;
    }
}
