/*
 * Serializable record of a product's cash-on-delivery option: an enabled flag, false by default,
 * and the charges as a Cost.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.Cost;

import java.io.Serializable;

/**
 * Java serialization of this object also writes charges, so a non-null Cost there must itself be
 * Serializable.
 */
public class ProductCOD implements Serializable {
    private boolean enabled;

    public Cost getCharges() {
        return charges;
    }

    public void setCharges(Cost charges) {
        this.charges = charges;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    private Cost charges;
}
