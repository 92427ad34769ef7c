package com.dalvotix.axiom.more.store_locator;

import java.util.ArrayList;

/**
 * One country of the store filter with its cities. cities stays null when the country's value in
 * the response is not an object.
 */
public class StoreModel {

    private String country;
    private ArrayList<StoreCities> cities;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public ArrayList<StoreCities> getCities() {
        return cities;
    }

    public void setCities(ArrayList<StoreCities> cities) {
        this.cities = cities;
    }
}
