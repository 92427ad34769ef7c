package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.storelocator;

/**
 * A store as {"url":{"address":{...}}}. Only StoreSearchResultViewModel.setStoresAdapter reads it,
 * and nothing calls that.
 */
public class Store {
    private Url url;

    public Url getUrl() {
        return url;
    }

    public static class Url {
        private Address address;

        public Address getAddress() {
            return address;
        }
    }
}
