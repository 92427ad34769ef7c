/*
 * FlyerAnalytics is a shared front that stores one Context and one FlyerAnalyticsImplementation.
 * It forwards view, list, cart, wishlist, checkout, purchase, search, login, registration and
 * free-form events to the implementation, with that Context added as the first argument. init must
 * run first, since both fields start null and every method uses them without a check.
 */
package com.dalvotix.buildabazar.analytics;

import android.content.Context;

import com.dalvotix.buildabazar.dam_consumer.model.MyCartItem;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.ProductPojo;

public class FlyerAnalytics {

    private FlyerAnalyticsImplementation imp;
    /**
     * Stored once by init and passed as the first argument of every implementation call, so
     * callers never supply a Context for each event.
     */
    private Context context;

    public static FlyerAnalytics instance = new FlyerAnalytics();

    private FlyerAnalytics() {
    }

    /**
     * Calling init again replaces the implementation and the context together.
     */
    public void init(FlyerAnalyticsImplementation implementation, Context context) {
        imp = implementation;
        this.context = context;
    }

    public void viewProduct(ProductPojo pojo) {
        imp.viewProduct(context, pojo);
    }

    public void listProducts(String categoryName) {
        imp.viewProductList(context, categoryName);
    }


    public void addToCart(ProductPojo pojo) {
        imp.addToCart(context, pojo);
    }

    public void addProductWishList(ProductPojo pojo) {
        imp.addProductToWishList(context, pojo);
    }

    public void removeProductWishList(ProductPojo pojo) {
        imp.removeProductToWishList(context, pojo);
    }

    public void removeFromCart(ProductPojo pojo, String errdesc) {
        imp.removeFromCart(context, pojo, errdesc);
    }

    public void updateToCart(MyCartItem cartItem) {
        imp.updateToCart(context, cartItem);
    }

    /**
     * All checkout values, including tax and shipping, are passed as strings, and any parsing is
     * up to the implementation. The success flag is the only argument that is not a string.
     */
    public void initCheckout(String orderId, String currency, String name, String recieptNumber, String tax, String shipping, boolean success, String coupon) {
        imp.initCheckout(context, orderId, currency, name, recieptNumber, tax, shipping, success, coupon);

    }

    /**
     * The parameter named total here goes into the slot the interface calls value.
     */
    public void completePurchase(String orderID, String currency, String total, String tax, String shipping, String coupon, String billingLocality) {
        imp.completePurchase(context, orderID, currency, total, tax, shipping, coupon, billingLocality);
    }

    public void logEvents(String eventName) {
        imp.logEvents(context, eventName);
    }

    public void search(String contentType, String searchString, boolean success) {
        imp.search(context, contentType, searchString, success);
    }

    public void login(String loginType) {
        imp.login(context, loginType);
    }

    public void register(String registerType) {
        imp.register(context, registerType);
    }

    /**
     * Each method matches a method above with Context as its first parameter; listProducts maps to
     * viewProductList.
     */
    public interface FlyerAnalyticsImplementation {

        void viewProduct(Context context, ProductPojo pojo);

        void viewProductList(Context context, String categoryName);

        void addToCart(Context context, ProductPojo pojo);

        void addProductToWishList(Context context, ProductPojo pojo);

        void removeProductToWishList(Context context, ProductPojo pojo);

        void removeFromCart(Context context, ProductPojo pojo, String errDesc);

        void updateToCart(Context context, MyCartItem cartItem);

        void initCheckout(Context context, String orderId, String currency, String name, String recieptNumber, String tax, String shipping, boolean success, String coupon);

        void completePurchase(Context context, String orderID, String currency, String value, String tax, String shipping, String coupon, String billingLocality);

        void logEvents(Context context, final String event);

        void search(Context context, String contentType, String searchString, boolean success);

        void login(Context context, String loginType);

        void register(Context context, String registerType);


    }
}
