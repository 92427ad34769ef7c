/*
 * Read-only holder for one store's name, city, address, mobile number, country and position. It
 * has no setters and no constructor arguments, so its fields can only be filled from outside by
 * reflection; until then every getter returns null.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.storelocator;

/**
 * latitude and longitude are decimal numbers held as text.
 */
public class MyStore {
    private String name;
    private String city;
    private String address;
    private String mobile;
    private String country;
    private String latitude;
    private String longitude;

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

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
