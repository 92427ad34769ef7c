/*
 * Persists at most one User as a JSON string under a single key in a private SharedPreferences
 * file and reads it back with Gson; an empty string stands for no stored user.
 */
package com.dalvotix.buildabazar.dam_consumer.bean.user;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.User;
import com.google.gson.Gson;

class LoginPrefs {
    private final String PREF_NAME = "loginPrefs";
    private final String USER = "user";

    private SharedPreferences prefs;

    public LoginPrefs(Context context) {
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public User getUser() {
        // A missing key and a cleared user both produce the empty string, so both cases return
        // null.
        String user = prefs.getString(USER, "");
        if (!user.equals("")) {
            return new Gson().fromJson(user, User.class);
        }
        return null;
    }

    public void setUser(User user) {
        String body = new Gson().toJson(user);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(USER, body);
        // commit applies the write before returning, so a getUser call right after sees the new
        // value.
        editor.commit();
    }

    public void clearUser() {
        SharedPreferences.Editor editor = prefs.edit();
        // The key is kept with an empty value rather than removed, which getUser still reads as no
        // user.
        editor.putString(USER, "");
        editor.commit();
    }
}
