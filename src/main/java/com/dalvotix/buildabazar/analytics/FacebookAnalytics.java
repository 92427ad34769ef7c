/*
 * FacebookAnalytics builds Facebook App Events for cart adds, wishlist adds, searches, content
 * views, checkout starts and purchases, and logs them through AppEventsLogger. The ProductPojo
 * overloads take a content type from the product's browse nodes, plus its variant id, title and
 * list price. They then call the matching overload that takes plain values. Each plain-value
 * method creates a new logger from the stored context, fills a Bundle with the event parameters
 * and logs it, so setContext must be called before any logging method.
 */
package com.dalvotix.buildabazar.analytics;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.ProductPojo;

import java.math.BigDecimal;
import java.util.Currency;

public class FacebookAnalytics {

    /**
     * Supplied through setContext and read again by every logger created afterwards, since each
     * log call builds its own logger from it.
     */
    private Context context;

    public static FacebookAnalytics instance = new FacebookAnalytics();

    public void setContext(Context context) {
        this.context = context;
    }


    public void logAddedToCartEvent(ProductPojo productPojo) {
        String contentType = "";
        // Content type is the URL of the deepest of the first three browse nodes. With three or
        // more nodes it is the URL at index 2, with exactly two it is the URL at index 1, and with
        // zero or one it stays empty. Index 0 is never used, so four nodes give node 2's URL.
        if (productPojo.getBrowse_nodes().size() > 2) {
            contentType = productPojo.getBrowse_nodes().get(2).getUrl();
        } else if (productPojo.getBrowse_nodes().size() > 1) {
            contentType = productPojo.getBrowse_nodes().get(1).getUrl();
        }
        // The list price gives both the currency string and the value to sum, so the logged amount
        // is the product's list price.
        logAddedToCartEvent(productPojo.getVariant_id(),
                contentType,
                productPojo.getTitle(),
                productPojo.getList_price().getCurrency(), productPojo.getList_price().getDoubleValue());
    }

    /**
     * The double is passed as the event's value to sum, apart from the Bundle, and the currency
     * parameter gives the unit of that value.
     */
    public void logAddedToCartEvent(String contentId, String contentType, String description, String currency, double valueToSum) {
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, contentType);
        params.putString(AppEventsConstants.EVENT_PARAM_DESCRIPTION, description);
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency);
        logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, valueToSum, params);
    }

    /**
     * Uses the same browse-node rule and price fields as the cart overload; only the event name
     * differs.
     */
    public void logAddedToWishlistEvent(ProductPojo productPojo) {
        String contentType = "";
        if (productPojo.getBrowse_nodes().size() > 2) {
            contentType = productPojo.getBrowse_nodes().get(2).getUrl();
        } else if (productPojo.getBrowse_nodes().size() > 1) {
            contentType = productPojo.getBrowse_nodes().get(1).getUrl();
        }
        logAddedToWishlistEvent(productPojo.getVariant_id(),
                contentType,
                productPojo.getTitle(),
                productPojo.getList_price().getCurrency(), productPojo.getList_price().getDoubleValue());
    }

    public void logAddedToWishlistEvent(String contentId, String contentType, String description, String currency, double valueToSum) {
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, contentType);
        params.putString(AppEventsConstants.EVENT_PARAM_DESCRIPTION, description);
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency);
        logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST, valueToSum, params);
    }

    public void logSearchedEvent(String contentType, String searchString, boolean success) {
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, contentType);
        params.putString(AppEventsConstants.EVENT_PARAM_SEARCH_STRING, searchString);
        // The success flag is stored with putInt as 1 for true and 0 for false. This event also
        // has no value to sum.
        params.putInt(AppEventsConstants.EVENT_PARAM_SUCCESS, success ? 1 : 0);
        logger.logEvent(AppEventsConstants.EVENT_NAME_SEARCHED, params);
    }

    public void logViewedContentEvent(ProductPojo productPojo) {
        String contentType = "";
        if (productPojo.getBrowse_nodes().size() > 2) {
            contentType = productPojo.getBrowse_nodes().get(2).getUrl();
        } else if (productPojo.getBrowse_nodes().size() > 1) {
            contentType = productPojo.getBrowse_nodes().get(1).getUrl();
        }
        // Unlike the cart and wishlist overloads, the plain-value overload here takes content type
        // first and content id second, so the arguments go in that order.
        logViewedContentEvent(contentType, productPojo.getVariant_id(),
                productPojo.getTitle(),
                productPojo.getList_price().getCurrency(), productPojo.getList_price().getDoubleValue());
    }

    public void logViewedContentEvent(String contentType, String contentId, String description, String currency, double valueToSum) {
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, contentType);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId);
        params.putString(AppEventsConstants.EVENT_PARAM_DESCRIPTION, description);
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency);
        logger.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, valueToSum, params);
    }


    public void logInitiatedCheckoutEvent(String contentId, String contentType,
                                          int numItems, boolean paymentInfoAvailable, String currency, double totalValue) {
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, contentType);

        params.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, numItems);
        // Payment availability is encoded as 1 or 0, the same way as the search success flag.
        params.putInt(AppEventsConstants.EVENT_PARAM_PAYMENT_INFO_AVAILABLE, paymentInfoAvailable ? 1 : 0);
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency);
        logger.logEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, totalValue, params);

    }


    public void logPurchasedEvent(
            String contentId, String contentType, int numItems, String currency, double totalPrice) {
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, contentType);
        params.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, numItems);
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency);
        // logPurchase takes the amount and the currency as separate arguments. BigDecimal.valueOf
        // converts the double through its decimal string, so 19.99 becomes exactly 19.99.
        // Currency.getInstance throws IllegalArgumentException when currency is not an ISO 4217
        // code, and NullPointerException when it is null.
        logger.logPurchase(BigDecimal.valueOf(totalPrice), Currency.getInstance(currency), params);

    }

}
