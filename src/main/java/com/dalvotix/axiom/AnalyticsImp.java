/*
 * Implements the analytics callback interface with empty bodies, so every cart, purchase,
 * wishlist, product-view, user-property and log call made through an instance returns at once and
 * records nothing; it holds no state and needs no call order.
 */
package com.dalvotix.axiom;

import com.dalvotix.buildabazar.analytics.Analytics;
import com.dalvotix.buildabazar.dam_consumer.model.MyCartItem;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.cart.CartBundleWrapper;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.ProductPojo;

import java.util.Hashtable;

public class AnalyticsImp implements Analytics.AnalyticsImplementation {
    @Override
    public void completePurchase() {

    }

    @Override
    public void updateUserProperties(Hashtable<String, String> ap) {

    }

    @Override
    public void appendUserProperties(Hashtable<String, String>UserProperties, String appsflyer) {

    }

    @Override
    public void updateUserProperties(Hashtable<String, String>UserProperties, String appseventshandler) {

    }

    @Override
    public void addToCart(CartBundleWrapper item) {

    }

    @Override
    public void addToCart(ProductPojo item) {

    }

    @Override
    public void makePurchase() {

    }

    @Override
    public void updateToCart(MyCartItem item) {

    }

    /**
     * Both arguments are ignored, like every parameter in this class, so passing null here has no
     * effect.
     */
    @Override
    public void removeFromCart(ProductPojo cartResponse, String crashlytics) {

    }

    @Override
    public void viewProduct(ProductPojo productDetailResponse) {

    }

    @Override
    public void addProductToWishList(ProductPojo propPojo) {

    }

    @Override
    public void removeProductToWishList(ProductPojo propPojo) {

    }

    @Override
    public void logEvents(String log) {

    }
}
