/*
 * Keeps app-wide analytics state in static fields: a Context and flag set by init, plus five UTM
 * campaign values. createSrceMed fills the campaign values from the launching intent's data URI,
 * and composeGtmObject later copies whichever are non-null into a caller's map, so that map only
 * gains values captured by an earlier createSrceMed call.
 */
package com.dalvotix.buildabazar.gtm_ga;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Map;

public class AnalyticsWrapper {

    /**
     * Shared by all callers; ProductClickGA gets its TagManager from this field, so init must run
     * before those calls.
     */
    public static Context context;
    public static boolean isEnabled;


    public static void init(Context mContext, boolean isTrue) {
        context = mContext;
        isEnabled = isTrue;
    }

    public static String campaignSource, campaignMedium, campaignTerm, campaignContent, campaignCampaign;
    private static final String CAMPAIGN_SOURCE = "utm_source", CAMPAIGN_MEDIUM = "utm_medium", CAMPAIGN_TERM = "utm_term",
            CAMPAIGN_CONTENT = "utm_content", CAMPAIGN_CAMPAIGN = "utm_campaign";

    public static void createSrceMed(Intent intent) {
        Uri deepLink = intent.getData();
        // Without a data URI the previously stored campaign values stay unchanged.
        if (deepLink == null) return;
        // An absent parameter yields null, which replaces any value stored from an earlier intent.
        campaignSource = deepLink.getQueryParameter(CAMPAIGN_SOURCE);
        campaignMedium = deepLink.getQueryParameter(CAMPAIGN_MEDIUM);
        campaignTerm = deepLink.getQueryParameter(CAMPAIGN_TERM);
        campaignContent = deepLink.getQueryParameter(CAMPAIGN_CONTENT);
        campaignCampaign = deepLink.getQueryParameter(CAMPAIGN_CAMPAIGN);
    }

    /**
     * Mutates and returns the same map; e.g. after a link carrying only utm_source=mail, just the
     * utm_source key is added.
     */
    public static Map<String, Object> composeGtmObject(Map<String, Object> mapof) {

        if (campaignSource != null) {
            mapof.put(CAMPAIGN_SOURCE, campaignSource);
        }
        if (campaignMedium != null) {
            mapof.put(CAMPAIGN_MEDIUM, campaignMedium);
        }
        if (campaignTerm != null) {
            mapof.put(CAMPAIGN_TERM, campaignTerm);
        }
        if (campaignContent != null) {
            mapof.put(CAMPAIGN_CONTENT, campaignContent);
        }
        if (campaignCampaign != null) {
            mapof.put(CAMPAIGN_CAMPAIGN, campaignCampaign);
        }
        return mapof;
    }
}
