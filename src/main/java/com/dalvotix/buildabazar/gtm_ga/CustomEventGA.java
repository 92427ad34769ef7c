/*
 * Sends a generic custom event with category, action and label to the Tag Manager data layer,
 * followed by a push that sets each of the same keys to null. The constants supply screen names,
 * actions and categories for callers to pass in. User type and login state come from
 * User.instance, and store language and country come from AppSharedPrefs.
 */
package com.dalvotix.buildabazar.gtm_ga;

import android.content.Context;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;
import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;
import com.dalvotix.buildabazar.user.User;

public class CustomEventGA {


    /**
     * Screen-name values, each with a leading space; nested screens join their levels with a
     * vertical bar, e.g. More | Customer Service | FAQs.
     */
    public static final String SEARCH = " Search";
    public static final String HOME = " Home";
    public static final String MORE = " More";
    public static final String MY_CART = " My Cart";
    public static final String MY_ACCOUNT = " More | My Account";
    public static final String CONTACT_US = " More | Contact Us";
    public static final String MY_SETTINGS = " More | My Settings";
    public static final String ABOUT_US = " More | About Us";
    public static final String STORE_LOCATOR = " More | Store Locator";
    public static final String FAQS = " More | Customer Service | FAQs";
    public static final String CHAT_WITH_US = " More | Customer Service | Chat with Us";
    public static final String WARRANTY_CHECK = " More | Customer Service | Warranty Check";
    public static final String PHONE_PICK_UP = " More | Customer Service | Phone Pick Up";
    public static final String REPAIR_STATUS = " More | Customer Service | Repair Status";
    public static final String CUSTOMER_SERVICE = " More | Customer Service";
    public static final String SERVICE_CENTER_LOCATIONS = " More | Customer Service | Service center Locations";
    public static final String CATEGORIES = " Categories";

    /**
     * Action strings, without the leading space used by the screen names.
     */
    public static final String CALL_TO_ACTION = "Call to Action";
    public static final String COMPARE = "Compare";
    public static final String PRODUCT_COMPARISON = "Product Comparison";
    public static final String ADD_TO_FAVOURITES = "Add to Favourites";
    public static final String ADD_TO_WISHLIST = "Add to Wish List";
    public static final String STORE_LOCATOR_ACTION = "Store Locator";
    public static final String SUCCESSFUL_CONTACT_SUBMISSION = "Successful Contact Form Submission";
    public static final String NAVIGATION_HEADER = "Navigation - Main Menu Header Selection";

    public static final String MICRO_CONVERSION = "Micro Conversion";
    public static final String USER_ENGAGEMENT = "User Engagement";
    public static final String DIRECT_LOGIN = "Direct Login";
    public static final String USER_LOGIN = "User Login";
    public static final String NEW_REGISTRATION = "Successful New User Registration\u200b";


    /**
     * Used only to look up the TagManager instance.
     */
    private Context context;

    public CustomEventGA(Context context) {
        this.context = context;
    }

    /**
     * pageType fills pageType, pageCategory and pageSubCategory alike; the other arguments are
     * pushed exactly as given, null included.
     */
    public void customEvent(String screenName, String eventCategory, String eventAction, String eventLabel, String pageType) {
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

        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        dataLayer.pushEvent("\u200bcustomEvent",
                DataLayer.mapOf(
                        "event", "\u200bcustomEvent",
                        "eventCategory", eventCategory,
                        "eventAction", eventAction,
                        "eventLabel", eventLabel,
                        "userID", "\u200b",
                        "userType", userType,
                        "gaClientID", "\u200b",
                        "screenName", screenName,
                        "pageType", pageType,
                        "pageCategory", pageType,
                        "pageSubCategory", pageType,
                        "storeLanguage", storeLanguage,
                        "storeCountry", storeCountrycode,
                        "store", "\u200b",
                        "currency", "\u200b",
                        "loggedInStatus", loggedInStatus,
                        "firstTransactionDate", "\u200b",
                        "lastTransactionDate", "\u200b"
                )
        );

        // Covers every key of the push above, including the three event fields.
        dataLayer.pushEvent(null,
                DataLayer.mapOf(
                        "event", null,
                        "eventCategory", null,
                        "eventAction", null,
                        "eventLabel", null,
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
                )
        );


    }
}
