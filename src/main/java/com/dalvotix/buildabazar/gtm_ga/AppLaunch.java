/*
 * Pushes an appLaunch event to the Tag Manager data layer, carrying any stored campaign
 * parameters.
 */
package com.dalvotix.buildabazar.gtm_ga;

import android.content.Context;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;

public class AppLaunch {

    private Context context;

    public AppLaunch(Context context) {
        this.context = context;
    }

    //GOOGLE 'appLaunch' TAG HELPER METHOD
    public void launch() {
        try {
            DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
            // Exceptions are printed and swallowed rather than passed to the caller.
            dataLayer.pushEvent("appLaunch", AnalyticsWrapper.composeGtmObject(DataLayer.mapOf()));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
