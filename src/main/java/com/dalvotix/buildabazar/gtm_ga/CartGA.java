/*
 * Reports cart additions and removals to the Tag Manager data layer. Each method derives user type
 * and login status from User.instance, reads language and country from AppSharedPrefs, and takes
 * category data from the product's third browse node. It then pushes one event map with a nested
 * ecommerce product entry, followed by a second push that sets all the same keys to null. The
 * Context given to the constructor is used for every TagManager lookup.
 */
package com.dalvotix.buildabazar.gtm_ga;

import android.content.Context;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;
import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.ProductPojo;
import com.dalvotix.buildabazar.user.User;

public class CartGA {

    /**
     * Source of the TagManager instance in both methods.
     */
    private final Context context;

    public CartGA(Context context) {
        this.context = context;
    }

    /**
     * quantity goes through String.valueOf, so a null Integer is sent as the text null; screenName
     * fills both screenName and pageType.
     */
    public void addToCartGTM(Integer quantity, ProductPojo productPojo, String screenName) {

        boolean isLogin = User.instance.isLoggedIn();
        // The initial values equal the not-logged-in branch, so only a logged-in user changes
        // them.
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


        // Only the node at index 2 is read, and only when there are at least three nodes; with two
        // nodes both values stay empty. Its URL becomes the category and page subcategory, its
        // name becomes the brand.
        String category0 = "", category1 = "";
        if (
            productPojo.getBrowse_nodes() != null &&
                productPojo.getBrowse_nodes().size() > 2){
            category0 = productPojo.getBrowse_nodes().get(2).getUrl();
            category1 = productPojo.getBrowse_nodes().get(2).getName();
        }else{
            category0 = "";
            category1 = "";
        }

        // Currency and price both come from the final price here, while removal uses the list
        // price.
        String currency = productPojo.getFinal_price().getCurrency();


            // userID, gaClientID, store and both transaction dates are always sent as empty
            // strings.
            DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
            // The quantity is sent as a string. After this push, a second push clears
            // every key it set, including ecommerce.
            dataLayer.pushEvent("addToCart",DataLayer.mapOf(
                    "event", "addToCart",
                    "userID","",
                    "userType", userType,
                    "gaClientID", "",
                    "screenName",screenName,
                    "pageType", screenName,
                    "pageCategory", "Mobile",
                    "pageSubCategory", category0,
                    "storeLanguage", storeLanguage,
                    "storeCountry", storeCountrycode,
                    "store", "",
                    "currency", currency,
                    "loggedInStatus", loggedInStatus,
                    "firstTransactionDate", "",
                    "lastTransactionDate", "",
                "ecommerce", DataLayer.mapOf(
                        "add", DataLayer.mapOf(
                                "products",DataLayer.listOf(
                                        DataLayer.mapOf(
                                                "name",productPojo.getTitle(),
                                                "id", productPojo.getVariant_id(),
                                                "price", productPojo.getFinal_price().getValue(),
                                                "brand", category1,
                                                "quantity",String.valueOf(quantity),
                                                "category", category0,
                                                "variant", "",
                                                "dimension13", "",
                                                "dimension14", ""
                                )
                        )
                )
        )


        )
        );

        // reset
        dataLayer.pushEvent(
                null, DataLayer.mapOf(
                        "event", null,
                        "userID", null,
                        "userType", null,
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
     * qty is passed through unchanged as the quantity value; screenName and pageType are fixed to
     * Cart.
     */
    public void removeFromCartGTM(ProductPojo productPojo, String qty) {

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


        // Same rule as in addToCartGTM: index 2 is used only when more than two nodes exist,
        // otherwise both values are empty.
        String category0 = "", category1 = "";
        if (
                productPojo.getBrowse_nodes() != null &&
                        productPojo.getBrowse_nodes().size() > 2){
            category0 = productPojo.getBrowse_nodes().get(2).getUrl();
            category1 = productPojo.getBrowse_nodes().get(2).getName();
        }else{
            category0 = "";
            category1 = "";
        }

        // The list price supplies both the currency and the product price for removals.
        String currency = productPojo.getList_price().getCurrency();


        // The nested map uses the key remove where additions use add; the null push after it
        // covers the same keys as in addToCartGTM.
        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        dataLayer.pushEvent("removeFromCart",DataLayer.mapOf(
                "event", "removeFromCart",
                "userID", "",
                "userType", userType,
                "gaClientID", "",
                "screenName", "Cart",
                "pageType", "Cart",
                "pageCategory", "Mobile",
                "pageSubCategory", category0,
                "storeLanguage", storeLanguage,
                "storeCountry", storeCountrycode,
                "store", "",
                "currency", currency,
                "loggedInStatus", loggedInStatus,
                "firstTransactionDate", "",
                "lastTransactionDate", "",
                "ecommerce", DataLayer.mapOf(
                        "remove", DataLayer.mapOf(
                                "products",DataLayer.listOf(
                                        DataLayer.mapOf(
                                                "name", productPojo.getTitle(),
                                                "id", productPojo.getVariant_id(),
                                                "price",productPojo.getList_price().getValue(),
                                                "brand", category1,
                                                "quantity", qty,
                                                "category", category0,
                                                "variant", "",
                                                "dimension13", "",
                                                "dimension14", ""
                                        )
                                )
                        )

                )


        )
        );

        // reset
        dataLayer.pushEvent(
                null, DataLayer.mapOf(
                        "event", null,
                        "userID", null,
                        "userType", null,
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
