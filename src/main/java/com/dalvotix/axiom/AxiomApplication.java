package com.dalvotix.axiom;

import android.app.Application;

import com.dalvotix.axiom.utils.FlyerAnalyticsImp;
import com.dalvotix.buildabazar.analytics.Analytics;
import com.dalvotix.buildabazar.analytics.FacebookAnalytics;
import com.dalvotix.buildabazar.analytics.FlyerAnalytics;
import com.dalvotix.buildabazar.analytics.GtmAnalytics;
import com.dalvotix.buildabazar.dam_consumer.BabApi;
import com.dalvotix.buildabazar.dam_consumer.Defaults;
import com.dalvotix.buildabazar.gtm_ga.AnalyticsWrapper;

/**
 * Starts the core before any screen: the stored preferences with their defaults, and the analytics
 * singletons with the app's own implementations.
 */
public class AxiomApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        BabApi.init(this);
        // The push setting is stored as an index into the notification statuses; 0 is the first one.
        BabApi.initDefaults(Defaults.country, Defaults.language, 0);
        Analytics.instance.init(new AnalyticsImp());
        GtmAnalytics.instance.init(new GtmAnalyticsImp());
        GtmAnalytics.instance.setContext(this);
        FlyerAnalytics.instance.init(new FlyerAnalyticsImp(), this);
        // The SDK's own start-up provider lives in its manifest, which this build does not merge.
        FacebookAnalytics.instance.setContext(this);
        AnalyticsWrapper.init(this, true);
    }
}
