/*
 * Logs a screen view to the Tag Manager data layer as an openScreen event followed by a push that
 * nulls the same keys. Login labels and the stored language and country are read on each call, and
 * the screen name fills both screenName and pageType.
 */
package com.dalvotix.buildabazar.gtm_ga;

import android.content.Context;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;
import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;
import com.dalvotix.buildabazar.user.User;

public class ScreenViewGA {
    private final Context context;

    public ScreenViewGA(Context context) {
        this.context = context;

    }


    /**
     * pageCategory and pageSubCategory are both fixed to "Mobile". No ecommerce block is sent, so
     * the reset below lists no ecommerce key.
     */
    public void logScreen(String screen) {
        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();

        String loggedInStatus;
        String usertype;
        if (!User.instance.isLoggedIn()) {
            loggedInStatus = "Not Logged In";
            usertype = "Anonymous";
        } else {
            loggedInStatus = "Logged In";
            usertype = "User";
        }

        String language = AppSharedPrefs.getLanguageCode();
        String country = AppSharedPrefs.getSelectedCountry();

        dataLayer.pushEvent("openScreen", DataLayer.mapOf(
                "event", "openScreen",
                "userID", "",
                "userType", usertype,
                "gaClientID", "",
                "screenName", screen,
                "pageType", screen,
                "pageCategory", "Mobile",
                "pageSubCategory", "Mobile",
                "storeLanguage", language,
                "storeCountry", country,
                "store", "",
                "currency", "",
                "loggedInStatus", loggedInStatus,
                "firstTransactionDate", "",
                "lastTransactionDate", ""
        ));
        // Must follow the event: nulling each key afterwards keeps this screen's values from
        // carrying into a later push that omits them.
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

    }
}
