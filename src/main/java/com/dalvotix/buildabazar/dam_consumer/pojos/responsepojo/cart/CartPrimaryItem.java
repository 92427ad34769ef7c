/*
 * A bundle's primary item, built from a title and count like BundleItem.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.cart;

public class CartPrimaryItem extends BundleItem {
        public CartPrimaryItem(String title, int count) {
            super(title, count);
        }
}
