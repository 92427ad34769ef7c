/*
 * Sets up the library: init passes the Context to AppSharedPrefs, initDefaults writes default
 * country, language and push settings only where none are stored, and catchData preloads the saved
 * list and then the cart. init must run before the other two calls.
 */
package com.dalvotix.buildabazar.dam_consumer;

import android.content.Context;

import com.dalvotix.buildabazar.SaveList;

public class BabApi {

    private static Context context;

    public static void init(Context c) {
        context = c;
        AppSharedPrefs.init(context);
    }

    public static void initDefaults(String defCountry, String defLang, int defNotif) {
        String country = AppSharedPrefs.getSelectedCountry();
        if (country.equals("")) {
            AppSharedPrefs.setSelectedCountry(defCountry);
        }

        String language = AppSharedPrefs.getLanguageCode();
        if (language.equals("")) {
            AppSharedPrefs.setLanguageCode(defLang);
        }
        int notif = AppSharedPrefs.getPushNotification();
        if (notif == -1) {
            AppSharedPrefs.setPushNotification(defNotif);
        }
    }

    // Loads the saved list first, then the current cart
    public static void catchData() {
        // Fetching the cart is started inside the saved-list callback, so the two requests never
        // overlap; both callbacks ignore their results.
        SaveList.instance.getSavedList(list -> MyCart.instance.getCurrentCart((cd, res) -> {
        }));
    }
}
