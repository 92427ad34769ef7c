/*
 * Robolectric tests for sign-up. Each test reaches the registration screen the way a guest would:
 * from the launcher, through the More tab and My Account, then the login screen's Register link.
 * The helpers below find fields by hint and buttons by text in the window's view tree. Tests then
 * check the messages shown, the picked nationality and the signed-in user kept in AppSharedPrefs.
 * The last test swaps in a local failing HTTP server and then calls TestApp.server() again, the
 * same call each test starts with.
 */
package com.dalvotix.axiom.user;

import static com.dalvotix.axiom.TestApp.byHint;
import static com.dalvotix.axiom.TestApp.shows;
import static com.dalvotix.axiom.TestApp.waitFor;
import static com.dalvotix.axiom.TestApp.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ListView;

import com.dalvotix.axiom.MainActivity;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.TestApp;
import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;
import com.dalvotix.buildabazar.user.User;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** Registration with its checks and the nationality picker. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationJobsTest {

    @Before
    public void server() {
        TestApp.server();
    }

    @After
    public void forget() {
        TestApp.forgetPrefs();
    }

    @Test
    public void registerWithNationalityFromThePicker() {
        RegistrationActivity reg = openRegistration();
        type(reg, R.string.lay_first_name, "Nour");
        type(reg, R.string.lay_last_name, "Haddad");
        type(reg, R.string.lay_email, "nour@example.com");
        type(reg, R.string.lay_password, "nour12345");
        type(reg, R.string.lay_confirm_password, "nour12345");

        // Tapping the nationality field only records a start-for-result intent under Robolectric,
        // so the test builds NationalityActivity from that intent itself.
        byHint(root(reg), reg.getString(R.string.lay_nationality)).performClick();
        Intent pick = shadowOf(reg).getNextStartedActivityForResult().intent;
        NationalityActivity nat = Robolectric.buildActivity(NationalityActivity.class, pick).setup().get();
        ListView list = nat.findViewById(R.id.lv);
        ((SearchView) nat.findViewById(R.id.sv)).setQuery("zz", false);
        waitFor(() -> list.getCount() == 0 && nat.findViewById(R.id.tempty).getVisibility() == View.VISIBLE);
        ((SearchView) nat.findViewById(R.id.sv)).setQuery("Emi", false);
        waitFor(() -> list.getCount() == 1);
        list.performItemClick(null, 0, 0);
        assertTrue(nat.isFinishing());
        // The picker's result stays on its shadow, so it is handed back to the registration screen
        // by hand, with the same intent it was started with.
        shadowOf(reg).receiveResult(pick, shadowOf(nat).getResultCode(), shadowOf(nat).getResultIntent());
        waitFor(() -> byHint(root(reg), reg.getString(R.string.lay_nationality)).getText().toString().equals("Emirati"));

        click(reg, R.string.lay_register);
        waitFor(reg::isFinishing);
        assertTrue(User.instance.isLoggedIn());
        assertEquals("Nour Haddad", AppSharedPrefs.getUser().getName());
        // The server must tie the token saved in prefs to the e-mail typed above, which shows the
        // account was made through the request.
        assertEquals("nour@example.com", TestApp.server().userOf(AppSharedPrefs.getToken()));
    }

    @Test
    public void registrationFieldChecks() {
        RegistrationActivity reg = openRegistration();
        click(reg, R.string.lay_register);
        // With every field empty, all seven messages are expected at once, one per line in this
        // order, including the length message for the empty password.
        shows(reg, lines(reg, R.string.g_plz_enter_fname, R.string.g_plz_enter_lname, R.string.g_plz_enter_email,
                R.string.g_plz_enter_pass, R.string.g_password_length, R.string.g_plz_enter_conf, R.string.g_plz_enter_nation));

        type(reg, R.string.lay_first_name, "Nour");
        type(reg, R.string.lay_last_name, "Haddad");
        type(reg, R.string.lay_email, "nour@example.com");
        type(reg, R.string.lay_password, "short");
        type(reg, R.string.lay_confirm_password, "short");
        // Here the nationality is typed straight into its field instead of going through the
        // picker.
        type(reg, R.string.lay_nationality, "Emirati");
        click(reg, R.string.lay_register);
        // Only the five-character password should now fail, so the other fields pass their checks.
        shows(reg, lines(reg, R.string.g_password_length));

        // The names and nationality keep their earlier text; only the e-mail and passwords change
        // for this round.
        type(reg, R.string.lay_email, "nour@example");
        type(reg, R.string.lay_password, "nour12345");
        type(reg, R.string.lay_confirm_password, "nour54321");
        click(reg, R.string.lay_register);
        shows(reg, lines(reg, R.string.g_plz_enter_valid_email, R.string.g_password_dont_match));
        assertFalse(reg.isFinishing());
        assertFalse(User.instance.isLoggedIn());
    }

    @Test
    public void serverErrorWithNoTextShowsTheGenericMessage() throws Exception {
        RegistrationActivity reg = openRegistration();
        type(reg, R.string.lay_first_name, "Nour");
        type(reg, R.string.lay_last_name, "Haddad");
        type(reg, R.string.lay_email, "nour.h@example.com");
        type(reg, R.string.lay_password, "nour12345");
        type(reg, R.string.lay_confirm_password, "nour12345");
        type(reg, R.string.lay_nationality, "Emirati");
        HttpServer failing = failingServer();
        try {
            click(reg, R.string.lay_register);
            // The reply carries a failure status and no error text, so the screen is expected to
            // fall back to the generic message.
            shows(reg, reg.getString(R.string.g_went_wrong));
        } finally {
            failing.stop(0);
            TestApp.server();
        }
    }

    /** A server that answers every request with a failure that carries no error text. */
    private static HttpServer failingServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the server
        // address.
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.createContext("/", ex -> {
            byte[] body = "{\"status\":\"failure\",\"headers\":{}}".getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json");
            // The failure is signalled in the JSON status field, not by the HTTP code, which stays
            // 200.
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        s.start();
        // Setting shop.server points the app at this server for the next request.
        System.setProperty("shop.server", "http://127.0.0.1:" + s.getAddress().getPort());
        return s;
    }

    /** From the launcher: More › My Account as a guest, then the login screen's Register link. */
    private static RegistrationActivity openRegistration() {
        MainActivity main = TestApp.startFromLauncher(null);
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(4).select();
        waitFor(() -> withText(root(main), main.getString(R.string.t_my_account)) != null);
        ((View) withText(root(main), main.getString(R.string.t_my_account)).getParent()).performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((View) withText(root(login), login.getString(R.string.login_register)).getParent()).performClick();
        // Tapping Register must close the login screen and start RegistrationActivity as the next
        // activity.
        assertTrue(login.isFinishing());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RegistrationActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(RegistrationActivity.class, next).setup().get();
    }

    /**
     * Joins the strings for the ids with newlines, so ids for "A" and "B" give "A\nB". The leading
     * '\n' is cut by substring(1), so at least one id is needed.
     */
    private static String lines(Activity a, int... messages) {
        StringBuilder s = new StringBuilder();
        for (int m : messages) s.append('\n').append(a.getString(m));
        return s.substring(1);
    }

    private static View root(Activity a) {
        // The decor view is the root of the whole window, so lookups cover every view on the
        // screen.
        return a.getWindow().getDecorView();
    }

    private static void click(Activity a, int text) {
        withText(root(a), a.getString(text)).performClick();
    }

    private static void type(Activity a, int hint, String text) {
        // setText replaces whatever the field held before, which the second round of field checks
        // relies on.
        byHint(root(a), a.getString(hint)).setText(text);
    }
}
