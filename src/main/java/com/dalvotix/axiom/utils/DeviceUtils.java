/*
 * Reads the pixel height and width of an activity's default display and the platform's ANDROID_ID
 * string from the secure settings. Each size call fills a fresh DisplayMetrics, so it reports the
 * display as it is at that moment.
 */
package com.dalvotix.axiom.utils;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.util.DisplayMetrics;

public class DeviceUtils {

    private static DisplayMetrics metrics(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    public static int getDeviceHeight(Activity activity) {
        return metrics(activity).heightPixels;
    }

    public static int getDeviceWidth(Activity activity) {
        return metrics(activity).widthPixels;
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
