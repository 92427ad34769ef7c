/*
 * Groups two CountryConfig blocks, ksa and uae, each read and replaced through its own getter and
 * setter.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.config;

public class Config {
    /**
     * Package-private, so code in this package can also reach these fields without the accessors.
     */
    CountryConfig ksa;
    CountryConfig uae;

    public CountryConfig getUae() {
        return uae;
    }

    public void setUae(CountryConfig uae) {
        this.uae = uae;
    }

    public CountryConfig getKsa() {
        return ksa;
    }

    public void setKsa(CountryConfig ksa) {
        this.ksa = ksa;
    }
}
