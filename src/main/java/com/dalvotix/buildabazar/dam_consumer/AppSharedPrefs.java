/*
 * Stores app state in two private SharedPreferences files: "bab_platform" holds the session data
 * (token, device id, base URL, af_dp value, cached user), and "user_prefs" holds user settings
 * (language, country, config, push setting, recent searches). init must run with a Context before
 * any getter or setter, because both stores are created lazily from that static Context. Every
 * write uses commit, so it is written to disk before the call returns. User and Config objects are
 * kept as Gson JSON strings. logout clears only the session store, so the settings survive it.
 */
package com.dalvotix.buildabazar.dam_consumer;

import android.content.Context;
import android.content.SharedPreferences;

import br.com.zbra.androidlinq.Linq;

import com.google.gson.Gson;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.User;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.config.Config;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.config.CountryConfig;
import com.dalvotix.buildabazar.utils.ChangeListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class AppSharedPrefs {
    /**
     * The private constructor means the class is used only through its static members.
     */
    private AppSharedPrefs() {
    }

    private static final String SHAREDPREFNAME = "bab_platform";
    private static final String TOKEN = "token";
    private static final String BASE_URL = "base_url";
    private static final String AFDP = "af_dp";
    private static final String DEVICEID = "device_id";
    private static final String SEARCH_KEYWORDS = "search_keywords";

    private static final String USER_PREFS = "user_prefs";
    private static final String SELECTED_COUNTRY = "country";
    public static final String LANGUAGE = "languagecode";
    private static final String CONFIG_JSON = "configjson";
    private static final String PUSHNOTI = "push_noti_settings";

    /**
     * Set once by init, and read lazily by getPrefs and getUserPrefs.
     */
    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static void init(Context context) {
        AppSharedPrefs.context = context;
    }

    /**
     * Holds one listener only; setLister replaces any earlier one, and passing null stops the
     * notices.
     */
    private static ChangeListener cl;

    public static void setLister(ChangeListener cl) {
        AppSharedPrefs.cl = cl;
    }

    private static SharedPreferences.Editor getEditor() {
        return getPrefs().edit();
    }

    public static SharedPreferences sPrefs;

    /**
     * The store is created on first use and then reused; if init has not run, context is null and
     * this call throws a NullPointerException.
     */
    public static SharedPreferences getPrefs() {
        if (sPrefs == null) {
            sPrefs = context.getSharedPreferences(SHAREDPREFNAME, Context.MODE_PRIVATE);
        }
        return sPrefs;
    }

    ///////////////////////////////////User specific Shared Preferences Methods ////////////////////////////////////////////////


    private static SharedPreferences.Editor getUserEditor() {
        return getUserPrefs().edit();
    }

    public static SharedPreferences sUserPrefs;

    public static SharedPreferences getUserPrefs() {
        if (sUserPrefs == null) {
            sUserPrefs = context.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
        }
        return sUserPrefs;
    }

    public static String getDeviceID() {
        return getPrefs().getString(DEVICEID, null);
    }

    public static void setDeviceID(String devID) {
        AppSharedPrefs.getEditor().putString(DEVICEID, devID).commit();
    }

    public static String getToken() {
        return getPrefs().getString(TOKEN, null);
    }

    public static void setToken(String token) {
        AppSharedPrefs.getEditor().putString(TOKEN, token).commit();
    }

    public static String getLanguageCode() {
        // Falls back to Defaults.language ("en") when no language is stored, so this does not
        // return null for an unset key.
        String languageCode = getUserPrefs().getString(AppSharedPrefs.LANGUAGE, Defaults.language);
        return languageCode;
    }

    /**
     * The value is committed before the listener is told, so a listener that reads getLanguageCode
     * gets the new code.
     */
    public static void setLanguageCode(String code) {
        AppSharedPrefs.getUserEditor().putString(AppSharedPrefs.LANGUAGE, code).commit();

        if (cl != null) {
            cl.onChange(AppSharedPrefs.LANGUAGE);
        }
    }

    public static String getAFDP() {
        return getPrefs().getString(AFDP, null);
    }

    public static void setAFDP(String afdp) {
        AppSharedPrefs.getEditor().putString(AFDP, afdp).commit();
    }

    /**
     * Returns "" rather than null when unset, so callers can concatenate without a null check.
     */
    public static String getBaseUrl() {
        return getPrefs().getString(BASE_URL, "");
    }

    public static void setBaseUrl(String url) {

        AppSharedPrefs.getPrefs().edit().putString(BASE_URL, url).commit();
    }

    public static Config getConfigJson() {
        String json = AppSharedPrefs.getUserPrefs().getString(CONFIG_JSON, "");
        return new Gson().fromJson(json, Config.class);
    }


    public static void setConfigJson(Config configKsaJ) {
        String json = new Gson().toJson(configKsaJ);
        AppSharedPrefs.getUserEditor().putString(CONFIG_JSON, json).commit();
    }

    /**
     * The comparison ignores case, so both the stored "ksa" and Defaults.country "KSA" pick the
     * KSA config; any other code, including "", falls through to the UAE config.
     */
    public static CountryConfig getSelectedConfig() {
        if (getSelectedCountry().equalsIgnoreCase("ksa")) {
            return getConfigJson().getKsa();
        } else {
            return getConfigJson().getUae();
        }
    }

    public static String getSelectedCountry() {
        // Returns "" when unset; BabApi.initDefaults relies on this to detect the first run.
        String code = AppSharedPrefs.getUserPrefs().getString(SELECTED_COUNTRY, "");
        return code;
    }

    public static void setSelectedCountry(String code) {
        AppSharedPrefs.getUserEditor().putString(SELECTED_COUNTRY, code).commit();
    }

    /**
     * Kept in the session store, so logout also removes the cached user.
     */
    private static String USER = "user";

    public static User getUser() {
        String json = AppSharedPrefs.getPrefs().getString(USER, "");
        // With no stored user this returns null, and Gson is never called on an empty string.
        if (json.isEmpty()) return null;
        else {
            return new Gson().fromJson(json, User.class);
        }
    }

    public static void setUser(User user) {
        AppSharedPrefs.getEditor().putString(USER, new Gson().toJson(user)).commit();
    }


    public static int getPushNotification() {
        // -1 means no setting has been stored yet; BabApi.initDefaults replaces it with the app
        // default.
        int setting = AppSharedPrefs.getUserPrefs().getInt(PUSHNOTI, -1);
        return setting;
    }

    public static void setPushNotification(int setting) {
        AppSharedPrefs.getUserEditor().putInt(PUSHNOTI, setting).commit();
    }

    public static ArrayList<String> getSearchKeyWords() {
        ArrayList<String> searchKeyWords = new ArrayList<>();
        // The sentinel tells a missing key apart from a stored array; it has no regex
        // metacharacters, so matches acts as an exact comparison.
        String keywords = getUserPrefs().getString(SEARCH_KEYWORDS, "NOPREFSAVED");
        if (keywords.matches("NOPREFSAVED")) {
        } else {
            try {
                // If the stored text is not a valid JSON array, the catch leaves the list empty or
                // holding only the entries read before the error.
                JSONArray js = new JSONArray(keywords);
                for (int i = 0; i < js.length(); i++) {
                    searchKeyWords.add(js.getString(i));
                }
            } catch (JSONException e) {
                //do nthng for now
            }
        }
        return searchKeyWords;
    }

    /**
     * The keyword is skipped if it is already stored in any letter case. Otherwise it is appended
     * at the end, and the oldest entry at index 0 is dropped first once 10 are stored. For
     * example, with 10 stored the list stays at 10 and the new word becomes the last entry.
     */
    public static void setSearchKeyWords(String keyword) {
        Gson gson = new Gson();
        ArrayList<String> searchedKeywords = getSearchKeyWords();
        boolean present = Linq.stream(searchedKeywords).any(p -> p.equalsIgnoreCase(keyword));
        if (!present) {
            if (searchedKeywords.size() >= 10) {
                searchedKeywords.remove(0);
            }
            searchedKeywords.add(keyword);
            String keywords = gson.toJson(searchedKeywords);
            getUserEditor().putString(SEARCH_KEYWORDS, keywords).commit();
        }
    }

    public static void clearSearchKeyWords() {
        // Putting null removes the key in SharedPreferences, so getSearchKeyWords then sees the
        // sentinel and returns an empty list.
        getUserEditor().putString(SEARCH_KEYWORDS, null).commit();
    }

    public static void logout() {
        AppSharedPrefs.getEditor().clear().commit();
    }
}
