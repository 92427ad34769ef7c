// Stand-in for Google Tag Manager (com.google.android.gms:play-services-tagmanager, not served by
// any registry reachable here): analytics only, so one instance holding an in-memory DataLayer.
package com.google.android.gms.tagmanager;

import android.content.Context;

public class TagManager {

    private static TagManager instance;

    private final DataLayer dataLayer = new DataLayer();

    private TagManager() {
    }

    /** The context is not used and may be null. */
    public static synchronized TagManager getInstance(Context context) {
        if (instance == null) instance = new TagManager();
        return instance;
    }

    public DataLayer getDataLayer() {
        return dataLayer;
    }
}
