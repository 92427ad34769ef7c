/*
 * Exercises the More tab's settings screen, its web pages and the notifications bell through
 * MainActivity under Robolectric. Helpers select the More tab, open the gear, tap views by their
 * text, read the last URL a WebView was asked to load, and find the activity that replaces one
 * recreated for a language change. One test routes the app's traffic through a local recording
 * server by the shop.server system property. The recorder field lets @After stop that server and
 * point the property back at the shop server. The tab, gear and tap helpers all idle the main
 * looper so each fragment change has happened before the next assertion.
 */
package com.dalvotix.axiom;

import static com.dalvotix.axiom.TestApp.waitFor;
import static com.dalvotix.axiom.TestApp.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.dalvotix.axiom.more.MoreFragment;
import com.dalvotix.axiom.more.notifications.NotificationsFragment;
import com.dalvotix.axiom.more.setting.SettingFragment;
import com.dalvotix.axiom.more.vas.VASFragment;
import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;
import com.dalvotix.buildabazar.dam_consumer.factory.ApiFactory;
import com.dalvotix.buildabazar.user.User;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Settings, the About us / FAQ / VAS pages and the notifications bell. */
@RunWith(RobolectricTestRunner.class)
public class MoreSettingsJobsTest {

    /**
     * Set only by recordRequests; while it stays null, forget() leaves the shop.server property
     * alone.
     */
    private HttpServer recorder;

    @Before
    public void server() {
        TestApp.server();
    }

    @After
    public void forget() {
        TestApp.forgetPrefs();
        // Only a test that called recordRequests reaches this branch. Stopping with delay 0 closes
        // the recorder at once, and the property goes back to the shop server's origin.
        if (recorder != null) {
            recorder.stop(0);
            System.setProperty("shop.server", TestApp.server().origin());
        }
    }

    @Test
    public void settingsChangeCountryNotificationsLogoutAndLanguage() throws IOException {
        MainActivity main = TestApp.startFromLauncher(null);
        boolean[] in = new boolean[1];
        // Login answers through a callback, so the one-element array carries a flag that waitFor
        // can poll.
        User.instance.login("sara@example.com", "secret123", () -> in[0] = true);
        waitFor(() -> in[0]);
        more(main);
        gear(main);
        assertTrue(content(main) instanceof SettingFragment);
        View settings = content(main).getView();

        Spinner country = settings.findViewById(R.id.spnrCountry);
        // With no stored choice the spinner starts on Saudi Arabia. Selecting position 1 must
        // store UAE once the looper has run the selection listener; notification position 1
        // likewise stores 1.
        assertEquals("Saudi Arabia", country.getSelectedItem());
        country.setSelection(1);
        shadowOf(main.getMainLooper()).idle();
        assertEquals("UAE", AppSharedPrefs.getSelectedCountry());
        ((Spinner) settings.findViewById(R.id.spnrNotificationStatus)).setSelection(1);
        shadowOf(main.getMainLooper()).idle();
        assertEquals(1, AppSharedPrefs.getPushNotification());

        // Logout must clear the stored user and return to More, which then greets the visitor with
        // the please-login text.
        tap(main, R.string.lay_logout);
        assertNull(AppSharedPrefs.getUser());
        assertTrue(content(main) instanceof MoreFragment);
        assertNotNull(withText(content(main).getView(), main.getString(R.string.welcome) + " " + main.getString(R.string.g_plz_login) + "!"));

        gear(main);
        // Recording starts before the language tap, so every request the recreated activity sends
        // is captured.
        List<String> requests = recordRequests();
        tap(main, R.string.lay_arabic);
        // Picking Arabic recreates the activity, so the old instance is destroyed and the test
        // carries on with the new one.
        assertTrue(main.isDestroyed());
        MainActivity arabic = rebuilt(main);
        assertEquals("ar", arabic.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The first tab now shows its Arabic label, while the recreated activity keeps the More
        // screen in the content container.
        assertEquals("الرئيسية", arabic.tabLayout.getTabAt(0).getText().toString());
        assertTrue(content(arabic) instanceof MoreFragment);
        arabic.tabLayout.getTabAt(0).select();
        waitFor(() -> withText(content(arabic).getView(), "الجوالات") != null);
        // Home content must come from the Arabic home-page file, and every captured request must
        // carry _ln=ar; on failure the whole list is printed.
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.startsWith("GET /api/v1/screens/home-page-ar.json?")));
        for (String r : requests) assertTrue(r, r.contains("_ln=ar"));

        more(arabic);
        gear(arabic);
        // Switching back to English recreates the activity again, and its first tab reads Home.
        tap(arabic, R.string.lay_english);
        MainActivity english = rebuilt(arabic);
        assertEquals("Home", english.tabLayout.getTabAt(0).getText().toString());
    }

    @Test
    public void aboutUsFaqAndVasPagesLoadTheirAddress() {
        MainActivity main = TestApp.startFromLauncher(null);
        more(main);
        // With the default country KSA, About us and the FAQ page use the ksa host, and VAS loads
        // vas.html from the static base address.
        assertEquals("https://ksa.vendor.example/about_us", page(main, R.string.t_about_us));
        assertEquals("https://ksa.vendor.example/pages/product-related", page(main, R.string.faq_title));
        tap(main, R.string.t_vas);
        assertTrue(content(main) instanceof VASFragment);
        assertEquals(ApiFactory.staticUrl + "vas.html", loaded(main));
    }

    /**
     * Addresses per country and language, traced: UAE English gives www about-company and
     * pages/product-related. UAE Arabic adds ?_ln=ar to About us and an /ar/ path segment to the
     * FAQ. KSA Arabic puts /ar/ before both about_us and pages on the ksa host.
     */
    @Test
    public void pageAddressFollowsLanguageAndCountry() {
        MainActivity main = TestApp.startFromLauncher(null);
        more(main);
        gear(main);
        ((Spinner) content(main).getView().findViewById(R.id.spnrCountry)).setSelection(1);
        shadowOf(main.getMainLooper()).idle();
        // Back leaves settings for More, so page() starts from the More tiles.
        main.onBackPressed();
        shadowOf(main.getMainLooper()).idle();
        assertEquals("https://www.vendor.example/about-company", page(main, R.string.t_about_us));
        assertEquals("https://www.vendor.example/pages/product-related", page(main, R.string.faq_title));

        gear(main);
        tap(main, R.string.lay_arabic);
        main = rebuilt(main);
        assertEquals("https://www.vendor.example/about-company?_ln=ar", page(main, R.string.t_about_us));
        assertEquals("https://www.vendor.example/ar/pages/product-related", page(main, R.string.faq_title));

        gear(main);
        ((Spinner) content(main).getView().findViewById(R.id.spnrCountry)).setSelection(0);
        shadowOf(main.getMainLooper()).idle();
        main.onBackPressed();
        shadowOf(main.getMainLooper()).idle();
        assertEquals("https://ksa.vendor.example/ar/about_us", page(main, R.string.t_about_us));
        assertEquals("https://ksa.vendor.example/ar/pages/product-related", page(main, R.string.faq_title));
    }

    @Test
    public void bellOpensNotifications() {
        MainActivity main = TestApp.startFromLauncher(null);
        more(main);
        content(main).getView().findViewById(R.id.notificationImage).performClick();
        shadowOf(main.getMainLooper()).idle();
        assertTrue(content(main) instanceof NotificationsFragment);
    }

    /** Opens About us (from More) or FAQs (through Customer Service), reads its address and comes back to More. */
    private static String page(MainActivity main, int tile) {
        // The FAQ tile sits inside Customer Service, so that screen is opened first and an extra
        // back press leaves it.
        if (tile == R.string.faq_title) tap(main, R.string.cs_title);
        tap(main, tile);
        String url = loaded(main);
        main.onBackPressed();
        if (tile == R.string.faq_title) main.onBackPressed();
        // Idles so that the return to More has finished before the next tap looks for a tile.
        shadowOf(main.getMainLooper()).idle();
        return url;
    }

    /**
     * Points the app at a stand-in that notes each request's path and query and sends the app on
     * to the shop server with a redirect; returns the notes.
     */
    private List<String> recordRequests() throws IOException {
        // Synchronized because the server's handler thread adds entries while the test thread
        // reads the list.
        List<String> seen = Collections.synchronizedList(new ArrayList<>());
        String origin = TestApp.server().origin();
        // Port 0 asks for any free port on the loopback address; the real port is read back when
        // the property is set.
        recorder = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        recorder.createContext("/", ex -> {
            // Records the method, path and raw query, so encoded query text is kept exactly as the
            // app sent it.
            seen.add(ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + "?" + ex.getRequestURI().getRawQuery());
            ex.getResponseHeaders().add("Location", origin + ex.getRequestURI().toASCIIString());
            // Status 307 tells the client to repeat the same method and body at the Location
            // address, and length -1 sends no response body.
            ex.sendResponseHeaders(307, -1);
            ex.close();
        });
        recorder.start();
        // From here on the app's requests go to the recorder until forget() restores the property.
        System.setProperty("shop.server", "http://127.0.0.1:" + recorder.getAddress().getPort());
        return seen;
    }

    /** The MainActivity that recreate() put in place of the old one. */
    private static MainActivity rebuilt(MainActivity old) {
        // Looks among resumed activities for a MainActivity other than the old one; finding none
        // fails the test.
        for (Activity a : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED))
            if (a instanceof MainActivity && a != old) return (MainActivity) a;
        throw new AssertionError("MainActivity was not rebuilt");
    }

    private static String loaded(MainActivity main) {
        // Robolectric's WebView shadow records the requested URL without loading anything, so this
        // reads what the screen asked for. The current content fragment must hold a WebView with
        // id wv.
        return shadowOf((WebView) content(main).getView().findViewById(R.id.wv)).getLastLoadedUrl();
    }

    private static void more(MainActivity main) {
        // Tab index 4 is More; idling runs the fragment change before callers look at the content.
        main.tabLayout.getTabAt(4).select();
        shadowOf(main.getMainLooper()).idle();
    }

    /** The settings gear sits just after the bell. */
    private static void gear(MainActivity main) {
        // Relies on the gear being the bell's next sibling; if the bar's children are reordered,
        // this clicks a different view.
        View bell = content(main).getView().findViewById(R.id.notificationImage);
        ViewGroup bar = (ViewGroup) bell.getParent();
        bar.getChildAt(bar.indexOfChild(bell) + 1).performClick();
        shadowOf(main.getMainLooper()).idle();
    }

    /** Clicks the view showing this text, or the nearest parent that takes the click. */
    private static void tap(MainActivity main, int text) {
        // The text must appear under the current content fragment's view. Walking up stops at the
        // first ancestor with a click listener, because a label usually sits inside a clickable
        // row.
        View v = withText(content(main).getView(), main.getString(text));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        shadowOf(main.getMainLooper()).idle();
    }

    private static Fragment content(MainActivity main) {
        // Every helper and assertion treats the fragment in the content container as the current
        // screen.
        return main.getSupportFragmentManager().findFragmentById(R.id.content);
    }
}
