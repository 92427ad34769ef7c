/*
 * Records home-screen banner promotions in the Tag Manager data layer, once as a click and once as
 * a view. Both methods build the same payload: login labels from the current user, language and
 * country from saved preferences, fixed home-page labels and one promotion entry. Each then pushes
 * a second map that nulls every key it set. The two differ only in the event name and in whether
 * the promotion sits under promoClick or promoView.
 */
package com.dalvotix.buildabazar.gtm_ga;

import android.content.Context;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;
import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;
import com.dalvotix.buildabazar.user.User;

public class PromotionGA {
    private static final String TAG = "PromotionGA";

    /**
     * Widget-area labels. The values are matched verbatim, escapes included, so any comparison
     * must use the constant itself rather than retyped text.
     */
    public static final String TOP_CAROUSEL = "Top Carousel Widget\u200b";
    public static final String BELOW_CAROUSEL = "Below Carousel Widget\u200b";
    public static final String HOMEPAGE_BANNER = "Homepage Banner";
    public static final String HOMEPAGE_BOTTOM = "Homepage Bottom\u200b";

    /**
     * Used only to fetch the TagManager data layer on each call; unlike the other tracker classes,
     * it is not final.
     */
    private Context context;

    public PromotionGA(Context context) {
        this.context = context;
    }


    /**
     * Arguments land under differently named keys: bannerId under name, creativeName under id,
     * positionName under creative, and position under position. Callers must order the arguments
     * by the key each value should fill.
     */
    public void promotionOnClick(String bannerId, String creativeName, String positionName, String position) {
        String loggedInStatus;
        String usertype;
        // Logged-out users are sent as "Not Logged In" and "Anonymous", and logged-in ones as
        // "Logged In" and "User".
        if (!User.instance.isLoggedIn()) {
            loggedInStatus = "Not Logged In";
            usertype = "Anonymous";
        } else {
            loggedInStatus = "Logged In";
            usertype = "User";
        }

        String language = AppSharedPrefs.getLanguageCode();
        String country = AppSharedPrefs.getSelectedCountry();

        // The screen and page fields are fixed literals rather than taken from a parameter, so
        // this click is always reported against the home page, whatever screen raised it.
        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        dataLayer.pushEvent("\u200bpromotionClick\u200b", DataLayer.mapOf(
                "event", "promotionClick",
                "userType", usertype,
                "userID", "\u200b",
                "gaClientID", "\u200b",
                "screenName", "\u200b Home | Axiom\u200b ",
                "pageType", "\u200b Home\u200b ",
                "pageCategory", "\u200b Home\u200b ",
                "pageSubCategory", "\u200b Home\u200b ",
                "storeLanguage", language,
                "storeCountry", country,
                "store", "\u200b",
                "currency", "\u200b",
                "loggedInStatus", loggedInStatus,
                "firstTransactionDate", "\u200b",
                "lastTransactionDate", "\u200b",
                "ecommerce", DataLayer.mapOf(
                        "promoClick", DataLayer.mapOf(
                                "promotions", DataLayer.listOf(
                                        DataLayer.mapOf(
                                                "name", bannerId,
                                                "id", creativeName,
                                                "creative", positionName,
                                                "position", position)
                                ))
                )));
        // Nulls every key the click set, ecommerce included, so the promotion entry does not stay
        // merged into the data layer for the next event.
        dataLayer.pushEvent(null, DataLayer.mapOf(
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
        ));
    }

    /**
     * Uses the same argument-to-key mapping as promotionOnClick. The payload differs only in the
     * event name and in placing the promotion under promoView, which reports it as seen rather
     * than clicked.
     */
    public void promotionOnScroll(String bannerId, String creativeName, String positionName, String position) {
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

        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        dataLayer.pushEvent("\u200bpromotionsOnScroll", DataLayer.mapOf(
                "event", "\u200bpromotionsOnScroll",
                "userType", usertype,
                "userID", "\u200b",
                "gaClientID", "\u200b",
                "screenName", "\u200b Home | Axiom\u200b ",
                "pageType", "\u200b Home\u200b ",
                "pageCategory", "\u200b Home\u200b ",
                "pageSubCategory", "\u200b Home\u200b ",
                "storeLanguage", language,
                "storeCountry", country,
                "store", "\u200b",
                "currency", "\u200b",
                "loggedInStatus", loggedInStatus,
                "firstTransactionDate", "\u200b",
                "lastTransactionDate", "\u200b",
                "ecommerce", DataLayer.mapOf(
                        "promoView", DataLayer.mapOf(
                                "promotions", DataLayer.listOf(
                                        DataLayer.mapOf(
                                                "name", bannerId,
                                                "id", creativeName,
                                                "creative", positionName,
                                                "position", position)
                                ))
                )));
        // This reset must come after the view event; pushing it first would leave the view's
        // values in place for later pushes.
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
