/*
 * Analytics is one shared entry point that passes product, cart, wishlist, purchase, user-property
 * and free-form event calls to the AnalyticsImplementation given to init. It keeps no event data
 * of its own, and each method hands its arguments unchanged to the matching interface method. init
 * must run before any other call, because the implementation field starts out null and every
 * method uses it without a check.
 */
package com.dalvotix.buildabazar.analytics;

import com.dalvotix.buildabazar.dam_consumer.model.MyCartItem;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.cart.CartBundleWrapper;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.ProductPojo;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.search.BrowseNode;

import java.util.Hashtable;

public class Analytics {

    /**
     * Set only by init, and a later init call replaces it, so all events after that go to the new
     * implementation.
     */
    private AnalyticsImplementation imp;

    /**
     * Created when the class loads, and the private constructor keeps this the only instance.
     */
    public static Analytics instance = new Analytics();

    private Analytics() {
    }

    public void init(AnalyticsImplementation implementation) {
        imp = implementation;
    }

    public void viewProduct(ProductPojo pojo) {
        imp.viewProduct(pojo);
    }

    public void addToCart(ProductPojo pojo) {
        imp.addToCart(pojo);
    }

    public void addProductWishList(ProductPojo pojo) {
        imp.addProductToWishList(pojo);
    }

    public void removeProductWishList(ProductPojo pojo) {
        imp.removeProductToWishList(pojo);
    }

    public void removeFromCart(ProductPojo pojo, String errdesc) {
        imp.removeFromCart(pojo, errdesc);
    }

    public void updateToCart(MyCartItem createDesc) {
        imp.updateToCart(createDesc);
    }

    public void makePurchase() {
        imp.makePurchase();
    }

    public void completePurchase() {
        imp.completePurchase();
    }

    /**
     * Overload of addToCart for a bundle wrapper; Java picks the overload from the argument's
     * static type, so a ProductPojo still reaches the other one.
     */
    public void addToCart(CartBundleWrapper item) {
        imp.addToCart(item);
    }


    /**
     * appendUserProperties and updateUserProperties differ only in which interface method they
     * call; what append and update mean is up to the implementation.
     */
    public void appendUserProperties(Hashtable<String, String> userProperties, final String userId) {
        imp.appendUserProperties(userProperties, userId);
    }

    public void updateUserProperties(Hashtable<String, String> userProperties, final String userId) {
        imp.updateUserProperties(userProperties, userId);
    }

    public void updateUserProperties(Hashtable<String, String> userProperties) {
        imp.updateUserProperties(userProperties);
    }

    public void logEvents(String events) {
        imp.logEvents(events);
    }


    public void browseNodeSelected(BrowseNode browseNode) {
    }

    public void screenView(String screenName) {
    }

    /**
     * The contract the app passes to init, with one method per event; its two addToCart and two
     * updateUserProperties overloads match the ones above.
     */
    public interface AnalyticsImplementation {
        void viewProduct(ProductPojo pojo);

        void addToCart(ProductPojo pojo);

        void addProductToWishList(ProductPojo pojo);

        void removeProductToWishList(ProductPojo pojo);

        void removeFromCart(ProductPojo pojo, String errDesc);

        void updateToCart(MyCartItem cartItem);

        void makePurchase();

        void completePurchase();

        void addToCart(CartBundleWrapper bundleWrapper);

        void appendUserProperties(Hashtable<String, String> userProperties, String userId);

        void updateUserProperties(Hashtable<String, String> userProperties, String userId);

        void updateUserProperties(Hashtable<String, String> userProperties);

        void logEvents(final String event);
    }


}
