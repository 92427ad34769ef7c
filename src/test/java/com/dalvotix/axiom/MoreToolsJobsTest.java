/*
 * Drives the Customer Service tools and the store locator from the More tab of MainActivity under
 * Robolectric. Most tests reach Customer Service through customerService() and then tap tiles by
 * their text. Results are read from the content fragment, the Snackbar text, WebView URLs recorded
 * by Robolectric, and the GoogleMap each locator screen hands out. Map camera updates serve as a
 * progress count: after each step a test waits for the next update before checking markers and
 * lists. The shop server starts before each test, and preferences are cleared after it.
 */
package com.dalvotix.axiom;

import static com.dalvotix.axiom.TestApp.waitFor;
import static com.dalvotix.axiom.TestApp.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalvotix.axiom.more.customer_service.phone_pick_up.PhonePickUpFragment;
import com.dalvotix.axiom.more.customer_service.warranty_check.WarrantyCheckFragment;
import com.dalvotix.axiom.more.store_locator.StoreLocatorFragment;
import com.dalvotix.axiom.user.ChatActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The Customer Service tools and the store locator, from the More tab. */
@RunWith(RobolectricTestRunner.class)
public class MoreToolsJobsTest {

    @Before
    public void server() {
        TestApp.server();
    }

    @After
    public void forget() {
        TestApp.forgetPrefs();
    }

    @Test
    public void warrantyCheckShowsTheAnswerAndTheTerms() {
        MainActivity main = customerService();
        tap(main, R.string.wc_title);
        Fragment screen = content(main);
        assertTrue(screen instanceof WarrantyCheckFragment);
        WebView terms = screen.getView().findViewById(R.id.wv_warranty);
        // The terms come from a bundled asset page, checked through the URL Robolectric recorded
        // for the WebView.
        assertEquals("file:///android_asset/warrenty_terms_condition_en.html", shadowOf(terms).getLastLoadedUrl());

        ((EditText) find(screen.getView(), EditText.class)).setText("356938035643809");
        tap(main, R.string.lay_check);
        // The server's answer arrives later than the tap, so the test waits for a Snackbar before
        // comparing its text.
        waitFor(() -> snackbar(main) != null);
        assertEquals("Nova X5 (IMEI 356938035643809) is under warranty until 2099-12-31.", snackbar(main));
    }

    @Test
    public void warrantyCheckAsksForAnImeiWhenOnlySpacesAreTyped() {
        MainActivity main = customerService();
        tap(main, R.string.wc_title);
        ((EditText) find(content(main).getView(), EditText.class)).setText("   ");
        tap(main, R.string.lay_check);
        // Spaces alone count as no IMEI. The prompt is read right after the tap's idle, without
        // waiting for any server answer.
        assertEquals(main.getString(R.string.wc_please_enter_imei), snackbar(main));
    }

    @Test
    public void phonePickUpScreenOpens() {
        MainActivity main = customerService();
        tap(main, R.string.ppu_title);
        assertTrue(content(main) instanceof PhonePickUpFragment);
        assertNotNull(withText(content(main).getView(), main.getString(R.string.lay_ppu_info)));
    }

    @Test
    public void chatWithUsOpensTheChatScreen() {
        MainActivity main = customerService();
        tap(main, R.string.cs_chat);
        // The chat opens as a separate activity. Robolectric only records the intent, so the test
        // builds ChatActivity from that intent itself.
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        ChatActivity screen = Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
        // With the default KSA and English settings, the chat page carries the KSA English widget
        // id.
        assertEquals("https://chat.example/scripts/inline_chat.php?cwid=KSA_EN_WIDGET_ID",
                shadowOf((WebView) screen.findViewById(R.id.wv)).getLastLoadedUrl());
    }

    @Test
    public void storeLocatorPicksFromTheServerAndShowsMarkersAndResults() {
        MainActivity main = TestApp.startFromLauncher(null);
        more(main);
        tap(main, R.string.t_store);
        Fragment screen = content(main);
        assertTrue(screen instanceof StoreLocatorFragment);
        // The map is awaited first so that its camera updates and markers can be counted.
        GoogleMap map = map(screen);
        View root = screen.getView();
        Spinner country = root.findViewById(R.id.spnrCountry), city = root.findViewById(R.id.spnrCity),
                store = root.findViewById(R.id.spnrStore);
        // One camera update marks the first pick from the server. It sets country KSA, lists the
        // cities Jeddah and Riyadh, lists the store types in the order Kiosk, Service Hub,
        // Showroom, and places one marker at Jeddah's latitude.
        waitFor(() -> map.getCameraUpdates().size() == 1);
        assertEquals(Arrays.asList("KSA", "UAE"), items(country));
        assertEquals("KSA", country.getSelectedItem());
        assertEquals(Arrays.asList("Jeddah", "Riyadh"), items(city));
        assertEquals(Arrays.asList("Kiosk", "Service Hub", "Showroom"), items(store));
        assertEquals(1, map.getMarkers().size());
        assertEquals(21.6277, map.getMarkers().get(0).getPosition().latitude, 1e-6);

        // Picking Riyadh moves the camera a second time and moves the single marker to Riyadh's
        // latitude.
        city.setSelection(1);
        waitFor(() -> map.getCameraUpdates().size() == 2);
        assertEquals("Riyadh", city.getSelectedItem());
        assertEquals(24.7136, map.getMarkers().get(0).getPosition().latitude, 1e-6);

        // Search lists the one store in Riyadh, keeps one marker and moves the camera a third
        // time. The header joins the count, the stores-at text and the city.
        tap(main, R.string.lay_search);
        RecyclerView results = find(root, RecyclerView.class);
        waitFor(() -> results.getAdapter() != null && results.getChildCount() == 1);
        assertNotNull(withText(root, "1 " + main.getString(R.string.s_stores_at) + " Riyadh"));
        assertNotNull(withText(results, "Riyadh Service Hub"));
        assertEquals(1, map.getMarkers().size());
        assertEquals(3, map.getCameraUpdates().size());

        // Change location shows the picker rows again and hides the results list.
        tap(main, R.string.lay_change_location);
        assertEquals(View.VISIBLE, ((View) country.getParent()).getVisibility());
        assertEquals(View.GONE, ((View) results.getParent()).getVisibility());
    }

    @Test
    public void serviceCentreLocationsPutTheServiceHubFirst() {
        MainActivity main = customerService();
        tap(main, R.string.cs_tile_service_center);
        GoogleMap map = map(content(main));
        Spinner store = content(main).getView().findViewById(R.id.spnrStore);
        waitFor(() -> map.getCameraUpdates().size() == 1);
        // Opened from Customer Service, the store types put Service Hub first and preselect it,
        // and the marker lands on that centre's latitude.
        assertEquals(Arrays.asList("Service Hub", "Showroom", "Kiosk"), items(store));
        assertEquals("Service Hub", store.getSelectedItem());
        assertEquals(1, map.getMarkers().size());
        assertEquals(21.5433, map.getMarkers().get(0).getPosition().latitude, 1e-6);
    }

    /**
     * Starts the app, opens More and taps the Customer Service tile; callers then tap the tool
     * they need.
     */
    private static MainActivity customerService() {
        MainActivity main = TestApp.startFromLauncher(null);
        more(main);
        tap(main, R.string.cs_title);
        return main;
    }

    private static void more(MainActivity main) {
        main.tabLayout.getTabAt(4).select();
        shadowOf(main.getMainLooper()).idle();
    }

    /** Clicks the view showing this text, or the nearest parent that takes the click. */
    private static void tap(MainActivity main, int text) {
        // The text is searched under the content fragment's view only, and some ancestor must have
        // a click listener.
        View v = withText(content(main).getView(), main.getString(text));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        shadowOf(main.getMainLooper()).idle();
    }

    private static Fragment content(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /**
     * Returns null while no Snackbar text view is in the window, so waitFor can poll it.
     */
    private static String snackbar(MainActivity main) {
        TextView t = main.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
        return t == null ? null : t.getText().toString();
    }

    private static GoogleMap map(Fragment screen) {
        // getMapAsync answers through a callback, so a one-element array carries the map out and
        // waitFor polls until it is set.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) screen.getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        waitFor(() -> map[0] != null);
        return map[0];
    }

    private static List<Object> items(Spinner s) {
        // Reads every adapter item, not only the selected one, so the order and content of the
        // whole list can be compared.
        Object[] all = new Object[s.getAdapter().getCount()];
        for (int i = 0; i < all.length; i++) all[i] = s.getAdapter().getItem(i);
        return Arrays.asList(all);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, Class<T> type) {
        // Depth-first with the root checked first: returns the earliest match in layout order, or
        // null if the tree has none.
        if (type.isInstance(root)) return (T) root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = find(g.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
