/*
 * Sends a product-detail view to the Tag Manager data layer as four pushes in order: a screen-open
 * event, a push that nulls its keys, a detail-view event carrying an ecommerce product block, and
 * a push that nulls those keys. Login state and the stored language and country are read fresh on
 * each call. Category and brand come from the product's third browse node when there is one. The
 * context given to the constructor is only used to reach the TagManager data layer.
 */
package com.dalvotix.buildabazar.gtm_ga;

import android.content.Context;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;
import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.ProductPojo;
import com.dalvotix.buildabazar.user.User;

public class ProductDetailGA {
    /**
     * Held only to look up the TagManager instance on each call; nothing else in the class reads
     * it.
     */
    private final Context context;

    public ProductDetailGA(Context context) {
        this.context = context;
    }


    /**
     * Each reset push must follow its event so that the next event does not inherit stale keys.
     * The pojo must carry a final price and a list price, since both are dereferenced without null
     * checks.
     */
    public void productDetailImpression(ProductPojo pojo, String packageValue, String screenName) {
        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();

        String loggedInStatus;
        String usertype;
        // Both labels come from one check, so a logged-out user is reported as "Not Logged In" and
        // "Anonymous", and a logged-in one as "Logged In" and "User".
        if (!User.instance.isLoggedIn()) {
            loggedInStatus = "Not Logged In";
            usertype = "Anonymous";
        } else {
            loggedInStatus = "Logged In";
            usertype = "User";
        }

        String language = AppSharedPrefs.getLanguageCode();
        String country = AppSharedPrefs.getSelectedCountry();
        String category = "";
        String brand    = "";
        // The ternary turns a null browse-node list into false, and size() > 2 guarantees index 2
        // exists. With three nodes the third supplies category (its URL) and brand (its name);
        // with two, none or a null list, both stay empty strings.
        if((pojo.getBrowse_nodes() != null?pojo.getBrowse_nodes().size() >2:false))
        {
            category = pojo.getBrowse_nodes().get(2).getUrl();
            brand = pojo.getBrowse_nodes().get(2).getName();
        }
        // Currency comes from the final price, while the price sent in the product block below
        // comes from the list price.
        String currency = pojo.getFinal_price().getCurrency();

        dataLayer.pushEvent("\u200bopenScreen\u200b", DataLayer.mapOf(
                "event", "\u200bopenScreen\u200b",
                "userType", usertype,
                "userID", "\u200b",
                "gaClientID", "\u200b",
                "screenName", screenName,
                "pageType", screenName,
                "pageCategory", screenName,
                "pageSubCategory", category,
                "storeLanguage", language,
                "storeCountry", country,
                "store", "\u200b",
                "currency", currency,
                "loggedInStatus", loggedInStatus,
                "firstTransactionDate", "\u200b",
                "lastTransactionDate", ""
        ));

        // Overwrites every key set by the screen event with null, so a later push that leaves a
        // key out does not carry this screen's value. It lists no ecommerce key because the screen
        // event set none.
        dataLayer.pushEvent(null, DataLayer.mapOf(
                "event",null,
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
                "lastTransactionDate", null
        ));

        // pageCategory is fixed to "Mobile" here, unlike the screen event above, which repeats
        // screenName in that field. The products list holds only this one product, and category is
        // sent both as pageSubCategory and inside the product entry.
        dataLayer.pushEvent("detailView", DataLayer.mapOf(
                "event", "detailView",
                "userID", "",
                "userType", usertype,
                "gaClientID", "",
                "screenName", screenName,
                "pageType", screenName,
                "pageCategory", "Mobile",
                "pageSubCategory", category,
                "storeLanguage", language,
                "storeCountry", country,
                "store", "",
                "currency", currency,
                "loggedInStatus", loggedInStatus,
                "firstTransactionDate", "",
                "lastTransactionDate", "",
                "ecommerce", DataLayer.mapOf(
                        "detail", DataLayer.mapOf(
                                "actionField", DataLayer.mapOf(),
                                "products", DataLayer.listOf(
                                        DataLayer.mapOf(
                                                "name", pojo.getTitle(),
                                                "id", pojo.getVariant_id(),
                                                "price", pojo.getList_price().getValue(),
                                                "brand", brand,
                                                "category", category,
                                                "variant", "",
                                                "dimension13", "" ,
                                                "dimension14", ""
                                        )))
        )));
        // Same reset as before, but it also nulls ecommerce, which the detail view added, so its
        // product block does not merge into a later ecommerce push.
        dataLayer.pushEvent(null, DataLayer.mapOf(
                "event",null,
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
                "ecommerce",null
        ));

    }
}
