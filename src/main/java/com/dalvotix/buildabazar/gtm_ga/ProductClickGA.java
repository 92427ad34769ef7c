/*
 * Reports a product click from a list to the Tag Manager data layer, with one overload for
 * ProductPojo and one for Item. Each overload builds user and store fields as the cart events do,
 * then pushes a productClick event. That event's ecommerce.click section names the list and holds
 * a single product map, and a second push sets the same keys to null. The class keeps no Context:
 * both overloads take it from AnalyticsWrapper.context, so AnalyticsWrapper.init must have run
 * first.
 */
package com.dalvotix.buildabazar.gtm_ga;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;
import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.ProductPojo;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.productlist.Item;
import com.dalvotix.buildabazar.user.User;

public class ProductClickGA {


    /**
     * position is zero-based and is sent one-based as a string, so position 0 becomes 1;
     * eventSource fills both screenName and pageType.
     */
    public void productClickGTM(ProductPojo productPojo, int position, String eventSource, String listName) {

        boolean isLogin = User.instance.isLoggedIn();
        String userType = "Anonymous", loggedInStatus = "Not Logged In";
        if (!isLogin) {
            userType = "Anonymous";
            loggedInStatus = "Not Logged In";
        } else {
            userType = "User";
            loggedInStatus = "Logged In";
        }

        String storeLanguage = AppSharedPrefs.getLanguageCode();
        String storeCountrycode = AppSharedPrefs.getSelectedCountry();


        // When more than two nodes exist, the third node's URL goes to both pageSubCategory and
        // brand; category stays empty in both branches.
        String category0 = "",category = "", brand = "";

        if (
                productPojo.getBrowse_nodes() != null &&
                        productPojo.getBrowse_nodes().size() > 2){
            category0 = productPojo.getBrowse_nodes().get(2).getUrl();
            brand = productPojo.getBrowse_nodes().get(2).getUrl();
        }else{
            category0 = "";
            category = "";
            brand = "";
        }

        // Currency is always sent empty for clicks.
        String currency = "";
        // Reads the static Context set by AnalyticsWrapper.init.
        DataLayer dataLayer = TagManager.getInstance(AnalyticsWrapper.context).getDataLayer();
        dataLayer.pushEvent("productClick",
                DataLayer.mapOf(
                        "event", "productClick",
                        "userType", userType,
                        "userID", "",
                        "gaClientID", "",
                        "screenName", eventSource,
                        "pageType", eventSource,
                        "pageCategory", "Mobile",
                        "pageSubCategory", category0,
                        "storeLanguage", storeLanguage,
                        "storeCountry", storeCountrycode,
                        "store", "",
                        "currency", currency,
                        "loggedInStatus", loggedInStatus,
                        "firstTransactionDate", "",
                        "lastTransactionDate", "",
                        "ecommerce",DataLayer.mapOf(
                                "click",DataLayer.mapOf(
                                        "actionField",DataLayer.mapOf(
                                                "list", listName
                                        ),
                                        "products",DataLayer.listOf(
                                                DataLayer.mapOf(
                                                        "name", productPojo.getTitle(),
                                                        "id", productPojo.getVariant_id(),
                                                        "price", productPojo.getFinal_price().getValue(),
                                                        "brand", brand,
                                                        "position", Integer.toString(position + 1),
                                                        "category", category,
                                                        "variant", "",
                                                        "dimension13", "",
                                                        "dimension14", ""
                                                )
                                        )
                                )
                        )


                )
        );

        // Sets to null the same keys, ecommerce included, that the push above set.
        dataLayer.pushEvent(
                null,
                DataLayer.mapOf(
                        "event", null,
                        "userType", null,
                        "userID", null,
                        "gaClientID", null,
                        "screenName", null,
                        "pageType", null,
                        "pageCategory", null,
                        "pageSubCategory", null,
                        "storeLanguage", null,
                        "storeCountry", null,
                        "store", null,
                        "currency", null,
                        "loggedInStatus", null,
                        "firstTransactionDate", null,
                        "lastTransactionDate", null,
                        "ecommerce", null
                )
        );
    }

    /**
     * No category data is read from Item, so brand, category and pageSubCategory are all empty,
     * and position is sent as an empty string.
     */
    public void productClickGTM(Item productPojo, String eventSource, String listName) {

        boolean isLogin = User.instance.isLoggedIn();
        String userType = "Anonymous", loggedInStatus = "Not Logged In";
        if (!isLogin) {
            userType = "Anonymous";
            loggedInStatus = "Not Logged In";
        } else {
            userType = "User";
            loggedInStatus = "Logged In";
        }
        String storeLanguage = AppSharedPrefs.getLanguageCode();
        String storeCountrycode = AppSharedPrefs.getSelectedCountry();


        String category = "", brand = "";


        String currency = "";
        // Uses the same static Context as the other overload.
        DataLayer dataLayer = TagManager.getInstance(AnalyticsWrapper.context).getDataLayer();
        dataLayer.pushEvent("productClick",
                DataLayer.mapOf(
                        "event", "productClick",
                        "userType", userType,
                        "userID", "",
                        "gaClientID", "",
                        "screenName", eventSource,
                        "pageType", eventSource,
                        "pageCategory", "Mobile",
                        "pageSubCategory", brand,
                        "storeLanguage", storeLanguage,
                        "storeCountry", storeCountrycode,
                        "store", "",
                        "currency", currency,
                        "loggedInStatus", loggedInStatus,
                        "firstTransactionDate", "",
                        "lastTransactionDate", "",
                        "ecommerce",DataLayer.mapOf(
                                "click",DataLayer.mapOf(
                                        "actionField",DataLayer.mapOf(
                                                "list", listName
                                        ),
                                        "products",DataLayer.listOf(
                                                DataLayer.mapOf(
                                                        "name", productPojo.getTitle(),
                                                        "id", productPojo.getVariantId(),
                                                        "price", productPojo.getFinalPrice().getValue(),
                                                        "brand", brand,
                                                        "position", "",
                                                        "category", category,
                                                        "variant", "",
                                                        "dimension13", "",
                                                        "dimension14", ""
                                                )
                                        )
                                )
                        )


                )
        );

        // Sets to null every key of the click push above, ecommerce included.
        dataLayer.pushEvent(
                null,
                DataLayer.mapOf(
                        "event", null,
                        "userType", null,
                        "userID", null,
                        "gaClientID", null,
                        "screenName", null,
                        "pageType", null,
                        "pageCategory", null,
                        "pageSubCategory", null,
                        "storeLanguage", null,
                        "storeCountry", null,
                        "store", null,
                        "currency", null,
                        "loggedInStatus", null,
                        "firstTransactionDate", null,
                        "lastTransactionDate", null,
                        "ecommerce", null
                )
        );
    }
}
