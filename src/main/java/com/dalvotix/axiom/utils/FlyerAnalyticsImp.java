/*
 * Reports shop activity to AppsFlyer: each callback that has a body copies its arguments, or
 * fields of a ProductPojo, into a fresh map of "af_" parameters and passes it with an event name
 * to AppsFlyerLib.getInstance().trackEvent. The class holds no fields, so calls share no state and
 * may come in any order. The product events (view, add to cart, add to wishlist) fill content type
 * and brand through two private helpers that read the product's browse nodes. Checkout, purchase,
 * search, list view and registration send the strings and flags they are given.
 */
package com.dalvotix.axiom.utils;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.dalvotix.buildabazar.analytics.FlyerAnalytics;
import com.dalvotix.buildabazar.dam_consumer.model.MyCartItem;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.ProductPojo;

import java.util.HashMap;
import java.util.Map;

public class FlyerAnalyticsImp implements FlyerAnalytics.FlyerAnalyticsImplementation{

    /**
     * Brand is the name of the third browse node when there are more than two, otherwise "".
     * Example: nodes [a, b, c, d] give c's name, and [a, b] or null give "".
     */
    private String getBrand(ProductPojo o) {
        if(o.getBrowse_nodes() != null && o.getBrowse_nodes().size() > 2)
            return o.getBrowse_nodes().get(2).getName();
        else
            return "";
    }

    /**
     * Uses the URL of the third browse node, or the second if there are only two; otherwise "".
     * Example: with nodes [a, b, c] it returns c's URL, and with [a, b] it returns b's URL. Unlike
     * getBrand, this returns "" when getBrowse_nodes() is null.
     */
    private String getContentType(ProductPojo o) {

        String contentType = "";

        if(o.getBrowse_nodes() == null)
            return contentType;

        if(o.getBrowse_nodes().size() > 2)
            contentType = o.getBrowse_nodes().get(2).getUrl();
        else if(o.getBrowse_nodes().size() > 1)
            contentType = o.getBrowse_nodes().get(1).getUrl();

        return contentType;
    }

    @Override
    public void viewProduct(Context context, ProductPojo o) {

        // getFinal_price() is called twice with no null check, so a product without a final price
        // throws NullPointerException before any event is sent. The price goes out as the string
        // from getStringDoubleValueWOCurrency, with the currency under its own key.
        Map<String, Object> eventValues = new HashMap<String, Object>();
        eventValues.put("af_param_1", o.getTitle());
        eventValues.put("af_price", o.getFinal_price().getStringDoubleValueWOCurrency());
        eventValues.put("af_content_type", getContentType(o));
        eventValues.put("af_param_2", getBrand(o));
        eventValues.put("af_content_id", o.getVariant_id());
        eventValues.put("af_currency", o.getFinal_price().getCurrency());

        AppsFlyerLib.getInstance().trackEvent(context, "af_content_view", eventValues);

    }


    @Override
    public void updateToCart(Context context, MyCartItem myCartItem) {

    }

    @Override
    public void viewProductList(Context context, String list) {

        Map<String, Object> eventValues = new HashMap<String, Object>();

        // The list argument goes into af_content_type unchanged and is the only parameter of the
        // list view event.
        eventValues.put("af_content_type", list);

        AppsFlyerLib.getInstance().trackEvent(context, "af_list_view", eventValues);
    }

    @Override
    public void removeFromCart(Context context, ProductPojo o, String cartId) {

    }

    @Override
    public void addToCart(Context context, ProductPojo o) {

        // Same keys as viewProduct plus af_quantity from the product, so a non-null final price is
        // needed here too.
        Map<String, Object> eventValues = new HashMap<String, Object>();
        eventValues.put("af_param_1", o.getTitle());
        eventValues.put("af_price", o.getFinal_price().getStringDoubleValueWOCurrency());
        eventValues.put("af_content_type", getContentType(o));
        eventValues.put("af_param_2", getBrand(o));
        eventValues.put("af_content_id", o.getVariant_id());
        eventValues.put("af_quantity", o.getQuantity());
        eventValues.put("af_currency", o.getFinal_price().getCurrency());

        AppsFlyerLib.getInstance().trackEvent(context, "af_add_to_cart", eventValues);

    }

    @Override
    public void addProductToWishList(Context context, ProductPojo o) {

        // Builds exactly the map addToCart builds; only the event name, af_add_to_wishlist,
        // differs.
        Map<String, Object> eventValues = new HashMap<String, Object>();
        eventValues.put("af_param_1", o.getTitle());
        eventValues.put("af_price", o.getFinal_price().getStringDoubleValueWOCurrency());
        eventValues.put("af_content_type", getContentType(o));
        eventValues.put("af_param_2", getBrand(o));
        eventValues.put("af_content_id", o.getVariant_id());
        eventValues.put("af_quantity", o.getQuantity());
        eventValues.put("af_currency", o.getFinal_price().getCurrency());

        AppsFlyerLib.getInstance().trackEvent(context, "af_add_to_wishlist", eventValues);
    }

    @Override
    public void removeProductToWishList(Context context, ProductPojo o) {

    }

    @Override
    public void initCheckout(Context context, String productName, String productId, String contentDescription, String productValue, String quantity, String currency, boolean paymentInfoAvailable, String nodeUrl) {

        // Checkout values are sent as given, with no product lookup: the node URL fills
        // af_content_type, and af_payment_info_available is boxed to a Boolean rather than sent as
        // a string.
        Map<String, Object> eventValues = new HashMap<String, Object>();

        eventValues.put("af_param_1", productName);
        eventValues.put("af_price", contentDescription);
        eventValues.put("af_revenue", productValue);
        eventValues.put("af_content_type", nodeUrl);
        eventValues.put("af_content_id", productId);
        eventValues.put("af_payment_info_available", paymentInfoAvailable);
        eventValues.put("af_quantity", quantity);
        eventValues.put("af_currency", currency);

        AppsFlyerLib.getInstance().trackEvent(context, "af_initiated_checkout", eventValues);

    }

    @Override
    public void completePurchase(Context context, String productName, String productId, String contentDescription, String productValue, String quantity, String currency, String nodeUrl) {

        // Same mapping as initCheckout without the payment info flag; the event is af_purchase.
        Map<String, Object> eventValues = new HashMap<String, Object>();

        eventValues.put("af_param_1", productName);
        eventValues.put("af_price", contentDescription);
        eventValues.put("af_revenue", productValue);
        eventValues.put("af_content_type", nodeUrl);
        eventValues.put("af_content_id", productId);
        eventValues.put("af_quantity", quantity);
        eventValues.put("af_currency", currency);

        AppsFlyerLib.getInstance().trackEvent(context, "af_purchase", eventValues);

    }

    @Override
    public void search(Context context, String list, String query, boolean isSuccessful) {

        Map<String, Object> eventValues = new HashMap<String, Object>();

        // af_success is sent as a Boolean, while query and list are sent as given.
        eventValues.put("af_success", isSuccessful);
        eventValues.put("af_search_string", query);
        eventValues.put("af_content_type", list);

        AppsFlyerLib.getInstance().trackEvent(context, "af_search", eventValues);

    }

    @Override
    public void login(Context context, String loginMethod) {
        // The event map stays empty, so af_login is sent with no parameters.
        HashMap<String, Object> eventValue = new HashMap<String, Object>();

        AppsFlyerLib.getInstance().trackEvent(context, "af_login", eventValue);

    }

    @Override
    public void register(Context context, String registrationMethod) {
        Map<String, Object> eventValues = new HashMap<String, Object>();
        // Registration sends only the method it is given.
        eventValues.put("af_registration_method", registrationMethod);

        AppsFlyerLib.getInstance().trackEvent(context, "af_complete_registration", eventValues);

    }

    @Override
    public void logEvents(Context context, String ajioEventName) {

    }
}
