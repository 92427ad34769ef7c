/*
 * Reports one product shown in a list to the Tag Manager data layer. It pushes an
 * impressionsOnScroll event with a single-entry impressions list, then a push that nulls every key
 * that event set. Each call covers one product; position arrives zero-based and is sent one-based
 * as a string.
 */
package com.dalvotix.buildabazar.gtm_ga;

import android.content.Context;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;
import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.ProductPojo;
import com.dalvotix.buildabazar.user.User;

public class ProductImpressionGA {
    private final Context context;


    public ProductImpressionGA(Context context) {
        this.context = context;
    }

    /**
     * packageValue is sent as the impression's list name, and screenName fills both screenName and
     * pageType. The product must have a list price, since its currency and value are read without
     * null checks.
     */
    public void productImpressionGTM(
            ProductPojo productPojo,
            int position,
            String screenName,
            String packageValue
    ) {
        String loggedInStatus;
        String usertype;
        if(!User.instance.isLoggedIn()){
            loggedInStatus = "Not Logged In";
            usertype = "Anonymous";
        }else{
            loggedInStatus = "Logged In";
            usertype = "User";
        }
        String language = AppSharedPrefs.getLanguageCode();
        String country = AppSharedPrefs.getSelectedCountry();
        String category = "";
        String brand    = "";
        // Index 2 is read only when the list is non-null and holds at least three nodes; otherwise
        // category and brand stay empty. Here category fills only pageSubCategory, and the
        // impression's own category entry is sent empty.
        if(productPojo.getBrowse_nodes() != null?productPojo.getBrowse_nodes().size() >2:false)
        {
            category = productPojo.getBrowse_nodes().get(2).getUrl();
            brand = productPojo.getBrowse_nodes().get(2).getName();
        }

        // The top-level currency is left empty, and the list-price currency goes inside ecommerce
        // instead. Position 0 is sent as "1" and position 4 as "5".
        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        // impressions of products
        dataLayer.pushEvent("impressionsOnScroll", DataLayer.mapOf(
                "event", "impressionsOnScroll",
                "userType", usertype,
                "userID", "",
                "gaClientID", "",
                "screenName", screenName,
                "pageType", screenName,
                "pageCategory", "Mobile",
                "pageSubCategory", category,
                "storeLanguage", language,
                "storeCountry", country,
                "store", "",
                "currency", "",
                "loggedInStatus", loggedInStatus,
                "firstTransactionDate", "",
                "lastTransactionDate", "",
                "ecommerce", DataLayer.mapOf(
                        "currency", productPojo.getList_price().getCurrency(),
                        "impressions", DataLayer.listOf(
                                DataLayer.mapOf(
                                        "name", productPojo.getTitle(),
                                        "id", productPojo.getVariant_id(),
                                        "price", productPojo.getList_price().getValue(),
                                        "brand", brand,
                                        "list", packageValue,
                                        "position", Integer.toString(position+1),
                                        "category", "",
                                        "variant", "",
                                        "dimension13", "",
                                        "dimension14", "")
                        )))
        );
        // Nulls each key the event set, ecommerce included, so the next push does not inherit this
        // product's impression or page fields.
        dataLayer.pushEvent(null, DataLayer.mapOf(
                "event",null,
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
        ));

    }
}
