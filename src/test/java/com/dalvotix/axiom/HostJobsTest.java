/*
 * Robolectric tests of what MainActivity does as the host of every screen: deep links and the
 * country they select, tab switching, toolbar search, back and exit, the rating prompt, push
 * broadcasts and error snackbars. Launches go through TestApp.startFromLauncher, and later
 * launches go through relaunch, which builds Splash and then the MainActivity it starts. The
 * content helper reads the current screen from the R.id.content container, and find searches a
 * view tree for the first view of a type.
 */
package com.dalvotix.axiom;

import static com.dalvotix.axiom.TestApp.waitFor;
import static com.dalvotix.axiom.TestApp.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvotix.axiom.categories.CategoriesFragment;
import com.dalvotix.axiom.home.HomeFragment;
import com.dalvotix.axiom.more.MoreFragment;
import com.dalvotix.axiom.mycart.CartFragment;
import com.dalvotix.axiom.productdetail.ProductDetailFragment;
import com.dalvotix.axiom.productlist.ProductListFragment;
import com.dalvotix.axiom.search.SearchProductFragment;
import com.dalvotix.axiom.user.Splash;
import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;
import com.dalvotix.buildabazar.dam_consumer.factory.ApiFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;

/** What MainActivity, the host of every screen, does from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class HostJobsTest {

    @Before
    public void server() {
        TestApp.server();
    }

    @After
    public void forget() {
        TestApp.forgetPrefs();
    }

    private static Fragment content(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /**
     * A TabLayout's first child holds one view per tab, so clicking the view at a position selects
     * that tab.
     */
    private static void clickTab(MainActivity main, int position) {
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(position).performClick();
        waitFor(() -> true);
    }

    /** A later launch from the launcher: Splash forwards to a new MainActivity. */
    static MainActivity relaunch(Uri link) {
        Splash splash = Robolectric.buildActivity(Splash.class, new Intent(Intent.ACTION_MAIN).setData(link)).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        waitFor(() -> true);
        return main;
    }

    /**
     * Searches depth first, root included, and returns the first view of the type, or null when
     * there is none.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void deepLinkOpensProductAndItsHostPicksTheCountry() {
        Uri link = Uri.parse("http://www.shop.example/?variant_id=1001");
        Intent view = new Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE);
        assertEquals(Splash.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0).activityInfo.name);

        MainActivity main = TestApp.startFromLauncher(link);
        assertEquals("UAE", AppSharedPrefs.getSelectedCountry());
        assertTrue(content(main) instanceof ProductDetailFragment);
        TextView title = main.findViewById(R.id.txtTitle);
        waitFor(() -> title.getText().toString().equals("NOVA X5 BLACK 128GB"));
        assertEquals("http://uae.shop.example", ApiFactory.baseUrl);
    }

    @Test
    public void tabsShowTheirScreensAndClearTheBackStack() {
        MainActivity main = TestApp.startFromLauncher(Uri.parse("http://ksa.shop.example/?variant_id=1001"));
        // The deep-linked detail leaves one back-stack entry, so each tab must be seen to clear
        // it.
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
        Class<?>[] screens = {CategoriesFragment.class, SearchProductFragment.class, CartFragment.class,
                MoreFragment.class, HomeFragment.class};
        for (int i = 0; i < screens.length; i++) {
            // Positions run 1, 2, 3, 4, 0: for i = 4, (4 + 1) % 5 = 0, so Home comes last and each
            // of the five tabs is checked once.
            clickTab(main, (i + 1) % 5);
            assertTrue(screens[i].getSimpleName(), screens[i].isInstance(content(main)));
            assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());
        }
    }

    @Test
    public void toolbarSearchSuggestsAndOpensProductOrResults() {
        MainActivity main = TestApp.startFromLauncher(null);
        clickTab(main, 2);
        assertEquals(View.VISIBLE, main.search.getVisibility());
        EditText box = find(main.search, EditText.class);
        ListView list = find(main.search, ListView.class);

        // Typing "nova" must list "Nova X5" then "Nova Lite 3". Picking position 1 opens that
        // product's detail and hides the search box.
        box.setText("nova");
        waitFor(() -> list.getVisibility() == View.VISIBLE);
        assertEquals("Nova X5", list.getAdapter().getItem(0));
        assertEquals("Nova Lite 3", list.getAdapter().getItem(1));
        list.performItemClick(null, 1, 1);
        waitFor(() -> content(main) instanceof ProductDetailFragment);
        assertEquals(View.GONE, main.search.getVisibility());
        TextView title = main.findViewById(R.id.txtTitle);
        waitFor(() -> title.getText().toString().equals("NOVA LITE 3 RED 64GB"));

        main.onBackPressed();
        waitFor(() -> content(main) instanceof SearchProductFragment);
        // After going back, the menu action reopens the search box, whose views are reused.
        main.toolbar.getMenu().performIdentifierAction(R.id.m_search, 0);
        box.setText("orbit");
        // "orbit" gives two suggestions plus the str_footer_search footer at index 2, three items
        // in all.
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getCount() == 3);
        assertEquals(main.getString(R.string.str_footer_search), list.getAdapter().getItem(2));
        // The footer is clicked on the view the adapter builds, not through performItemClick. The
        // results list it opens must then show two products.
        list.getAdapter().getView(2, null, list).performClick();
        waitFor(() -> content(main) instanceof ProductListFragment);
        RecyclerView results = find(content(main).getView(), RecyclerView.class);
        waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 2);
    }

    @Test
    public void backWalksBackThenTheExitDialogCloses() {
        MainActivity main = TestApp.startFromLauncher(Uri.parse("http://ksa.shop.example/?variant_id=1001"));
        assertTrue(content(main) instanceof ProductDetailFragment);
        main.onBackPressed();
        waitFor(() -> content(main) instanceof HomeFragment);
        assertNull(ShadowDialog.getLatestDialog());

        main.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(main::isFinishing);
    }

    @Test
    @Config(instrumentedPackages = "im.delight.apprater")
    public void ratingPromptAfterOneDayAndFiveLaunches() {
        TestApp.startFromLauncher(null);
        // Four relaunches make five launches, still with no prompt before a day has passed.
        for (int launch = 2; launch <= 5; launch++) relaunch(null);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // After the clock moves one day, the sixth launch must show "Rate this app".
        ShadowSystemClock.advanceBy(Duration.ofDays(1));
        relaunch(null);
        android.app.AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rate.isShowing());
        assertEquals("Rate this app", shadowOf(rate).getTitle().toString());
    }

    @Test
    public void pushBroadcastPromptsOnceAndTokenReceiverTakesTheToken() {
        MainActivity main = TestApp.startFromLauncher(null);
        main.getApplicationContext().sendBroadcast(new Intent("com.dalvotix.axiom.UNRESTRICT_PUSH"));
        waitFor(() -> true);
        assertNull(ShadowDialog.getLatestDialog());

        MainActivity again = relaunch(null);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertNotNull(withText(prompt.getWindow().getDecorView(), again.getString(R.string.urpr_dialog_title)));
        prompt.dismiss();
        relaunch(null);
        assertSame(prompt, ShadowDialog.getLatestDialog());

        // An ACCESS_TOKEN broadcast with an access_token extra must log "received" under the tag
        // "Token for FCM".
        main.getApplicationContext().sendBroadcast(new Intent("com.dalvotix.axiom.ACCESS_TOKEN").putExtra("access_token", "t0k3n"));
        waitFor(() -> true);
        boolean received = false;
        // Any matching log entry is enough, so the flags of all entries are ORed together.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Token for FCM")) received |= item.msg.equals("received");
        assertTrue(received);
    }

    @Test
    public void errorsAndNoInternetShowAsSnackbar() throws IOException {
        MainActivity main = TestApp.startFromLauncher(Uri.parse("http://ksa.shop.example/?variant_id=9999"));
        View root = main.getWindow().getDecorView();
        waitFor(() -> withText(root, "Product not found") != null);
        clickTab(main, 1);

        int closedPort;
        // Binding port 0 gets a free port, and closing the socket at once leaves nothing listening
        // there, so connections to it fail.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("shop.server", "http://localhost:" + closedPort);
        try {
            // Selecting Home triggers a request to the redirected address, which fails.
            clickTab(main, 0);
            waitFor(() -> withText(root, main.getString(R.string.g_no_internet)) != null);
        } finally {
            // Runs even when the wait fails, so later tests do not inherit the dead address.
            TestApp.server();
        }
    }
}
