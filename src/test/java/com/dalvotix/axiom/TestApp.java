package com.dalvotix.axiom;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvotix.axiom.user.Splash;
import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;
import com.dalvotix.shopserver.ShopServer;
import com.facebook.internal.FacebookInitProvider;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * Test helper: one stand-in shop server for the whole test run, with the app's {@code shop.server}
 * setting pointing at it, and a wait that idles the main looper while the server answers.
 */
public final class TestApp {

    private static ShopServer server;

    private TestApp() {
    }

    public static synchronized ShopServer server() {
        if (server == null) {
            try {
                server = ShopServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("shop.server", server.origin());
        // Android starts the providers of the manifest with the app (Facebook's SDK start); Robolectric does not.
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.dalvotix.axiom.FacebookInitProvider");
        return server;
    }

    /**
     * AppSharedPrefs keeps the preference files of the first context it saw; each test has a new
     * application, so the next test must open them again.
     */
    public static void forgetPrefs() {
        // Answers still on their way arrive now: a late one would otherwise reach this test's
        // screens during the next test, with that test's preferences.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        AppSharedPrefs.sPrefs = null;
        AppSharedPrefs.sUserPrefs = null;
    }

    /**
     * Starts the app as a new user does: Splash (the launcher) with its first-run pickers on
     * their defaults, Submit, then the MainActivity that Splash opens, with the launch link.
     */
    public static MainActivity startFromLauncher(Uri link) {
        server();
        Splash splash = Robolectric.buildActivity(Splash.class, new Intent(Intent.ACTION_MAIN).setData(link))
                .setup().get();
        withText(splash.getWindow().getDecorView(), splash.getString(R.string.splash_submit)).performClick();
        waitFor(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The first view under root that shows this text (a button or label), or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first text field under v with this hint, or null. */
    public static EditText byHint(View v, String hint) {
        if (v instanceof EditText && hint.contentEquals(((EditText) v).getHint())) return (EditText) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = byHint(((ViewGroup) v).getChildAt(i), hint);
                if (e != null) return e;
            }
        return null;
    }

    /** Waits for a Snackbar with exactly this text. */
    public static void shows(Activity a, String text) {
        waitFor(() -> {
            View v = withText(a.getWindow().getDecorView(), text);
            return v != null && v.getId() == android.support.design.R.id.snackbar_text;
        });
    }

    /** Idles the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
