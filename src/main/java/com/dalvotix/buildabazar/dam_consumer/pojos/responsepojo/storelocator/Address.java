/*
 * Read-only store address with name, city, street address, mobile and country. It is separate from
 * responsepojo.Address, which is Serializable and also carries state, zip and email.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.storelocator;

/**
 * Address of a Store.
 */
public class Address {
    private String name;
    private String city;
    private String address;
    private String mobile;
    private String country;

    public String getName() {
        return name;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCountry() {
        return country;
    }
}
