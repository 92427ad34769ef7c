/*
 * App-wide default values; language is used by AppSharedPrefs.getLanguageCode when no language is
 * stored.
 */
package com.dalvotix.buildabazar.dam_consumer;

public interface Defaults {
    String country = "KSA";
    String language = "en";
    String notif = "Yes";
}
