/*
 * Activity and resource helpers: hiding the soft keyboard, converting dp to pixels by the display
 * density, and applying the language code stored in AppSharedPrefs as the app locale.
 */
package com.dalvotix.axiom.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;

import java.util.Locale;

public class Utilities {

    public static void hideKeyBoard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view's window token is used so the keyboard is still
        // hidden.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static int dpToPx(double dp, Context context) {
        // Rounds to the nearest pixel: 10 dp at density 1.5 gives 15, and 3 dp gives 4.5, which
        // rounds to 5.
        return (int) Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Applies the stored language code ("en"/"ar") as the locale, and its text direction, to the
     * app resources.
     */
    public static void language() {
        Locale locale = new Locale(AppSharedPrefs.getLanguageCode());
        // Also sets the JVM default locale, so default-locale formatting outside these resources
        // follows the same language.
        Locale.setDefault(locale);
        Resources resources = AppSharedPrefs.getContext().getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
