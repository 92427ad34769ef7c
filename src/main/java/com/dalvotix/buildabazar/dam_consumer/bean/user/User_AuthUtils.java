/*
 * Static front over LoginPrefs: each call builds a fresh LoginPrefs on the given or stored
 * Context, and a user counts as logged in whenever one is stored.
 */
package com.dalvotix.buildabazar.dam_consumer.bean.user;

import android.content.Context;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.User;

public class User_AuthUtils {
    /**
     * Set only by init; the no-argument isLoggedIn and getUser depend on it, so init must run
     * before either of them.
     */
    private static Context context;

    private User_AuthUtils(){
    }

    public static void init(Context ctx) {
        context = ctx;
    }

    public static boolean isLoggedIn() {
        return new LoginPrefs(context).getUser() != null;
    }

    public static boolean isLoggedIn(Context context) {
        return new LoginPrefs(context).getUser() != null;
    }

    public static User getUser(Context context) {
        return new LoginPrefs(context).getUser();
    }

    public static User getUser() {
        return new LoginPrefs(context).getUser();
    }

    public static void setUser(Context context, User user) {
        new LoginPrefs(context).setUser(user);
    }

    public static void clearUser(Context context) {
        new LoginPrefs(context).clearUser();
    }
}
