/*
 * Drives MainActivity under Robolectric to check host-level rules. It covers which deep-link
 * parameter wins and how the link's host picks the country, how a tab click empties the back
 * stack, and how declining the exit dialog keeps the app open. It also covers when the rating
 * prompt first appears, what a submitted search does, and which Snackbar text each error or
 * message event produces. Each test starts the shop server through TestApp.server() before it and
 * calls TestApp.forgetPrefs() after it. Relaunches go through HostJobsTest.relaunch.
 */
package com.dalvotix.axiom;

import static com.dalvotix.axiom.HostJobsTest.relaunch;
import static com.dalvotix.axiom.TestApp.waitFor;
import static com.dalvotix.axiom.TestApp.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvotix.axiom.mycart.CartFragment;
import com.dalvotix.axiom.productdetail.ProductDetailFragment;
import com.dalvotix.axiom.productlist.ProductListFragment;
import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;
import com.dalvotix.buildabazar.dam_consumer.GlobalNavigator;
import com.dalvotix.buildabazar.events.Message;
import com.dalvotix.buildabazar.events.ShowError;
import com.dalvotix.buildabazar.utils.Event;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** The rules under the host's jobs: link precedence, back stack, exit, rating, search submit, Snackbar texts. */
@RunWith(RobolectricTestRunner.class)
public class HostRulesTest {

    @Before
    public void server() {
        TestApp.server();
    }

    @After
    public void forget() {
        TestApp.forgetPrefs();
    }

    /**
     * The fragment now in the content container; tests compare its class to tell which screen is
     * showing.
     */
    private static Fragment content(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /**
     * Text of the title bar view, used to tell which product a detail screen shows.
     */
    private static String title(MainActivity main) {
        return ((TextView) main.findViewById(R.id.txtTitle)).getText().toString();
    }

    /**
     * Precedence follows the app's own order, not the order in the link. In the first link af_dp
     * comes first, yet mycart wins and the cart opens. browse_node_url beats mycart, giving the
     * Categories tab with one back stack entry. variant_id beats both browse_node_url and af_dp,
     * giving the Home tab and variant 1201's title. af_dp alone opens its product. A www host
     * selects UAE and a ksa host selects KSA.
     */
    @Test
    public void linkTakesTheFirstParameterInOrderAndItsHostSetsTheCountry() {
        MainActivity main = TestApp.startFromLauncher(Uri.parse("http://www.shop.example/?af_dp=1101&mycart=1"));
        assertTrue(content(main) instanceof CartFragment);
        assertEquals("UAE", AppSharedPrefs.getSelectedCountry());

        main = relaunch(Uri.parse("http://ksa.shop.example/?mycart=1&browse_node_url=tablets"));
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        assertEquals(1, tabs.getSelectedTabPosition());
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals("KSA", AppSharedPrefs.getSelectedCountry());

        MainActivity product = relaunch(Uri.parse("http://www.shop.example/?browse_node_url=tablets&variant_id=1201&af_dp=1101"));
        assertEquals(0, ((TabLayout) product.findViewById(R.id.tab_layout)).getSelectedTabPosition());
        waitFor(() -> title(product).equals("NOVA LITE 3 RED 64GB"));

        MainActivity af = relaunch(Uri.parse("http://ksa.shop.example/?af_dp=1101"));
        assertTrue(content(af) instanceof ProductDetailFragment);
        waitFor(() -> title(af).equals("ORBIT S2 WHITE 64GB"));
    }

    /**
     * Two product details pushed from Home leave two back stack entries, and clicking the cart tab
     * must drop them both. Back on that root then shows the exit dialog, and its negative button
     * must dismiss it without finishing the activity or changing the screen.
     */
    @Test
    public void tabClearsADeepBackStackAndNoKeepsTheApp() {
        MainActivity main = TestApp.startFromLauncher(null);
        GlobalNavigator.instance.productDetail("1001", "Home");
        GlobalNavigator.instance.productDetail("1201", "Home");
        waitFor(() -> main.getSupportFragmentManager().getBackStackEntryCount() == 2);
        // The tab views sit in the tab layout's first child, and index 3 of them is the cart tab.
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(3).performClick();
        waitFor(() -> content(main) instanceof CartFragment);
        assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());

        main.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> !exit.isShowing());
        assertFalse(main.isFinishing());
        assertTrue(content(main) instanceof CartFragment);
    }

    /**
     * Robolectric instruments the rating library's package so that its clock reads follow the
     * shadowed clock that advanceBy moves. With two days already passed, only the launch count
     * holds the prompt back: launches one to four show no dialog, and the fifth shows it.
     */
    @Test
    @Config(instrumentedPackages = "im.delight.apprater")
    public void ratingPromptWaitsForTheFifthLaunchEvenAfterADay() {
        TestApp.startFromLauncher(null);
        ShadowSystemClock.advanceBy(Duration.ofDays(2));
        for (int launch = 2; launch <= 4; launch++) relaunch(null);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        relaunch(null);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void submittedSearchOpensResultsAndIsRemembered() {
        MainActivity main = TestApp.startFromLauncher(null);
        ((ViewGroup) ((TabLayout) main.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(2).performClick();
        // The third tab view (index 2) opens the search bar instead of a screen, so the test waits
        // until the bar is visible.
        waitFor(() -> main.search.getVisibility() == View.VISIBLE);
        EditText box = HostJobsTest.find(main.search, EditText.class);
        box.setText("orbit tab");
        // The IME search action is what submits. After it the results list must open, the search
        // bar must hide, and the typed words must become the newest remembered search at index 0.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> content(main) instanceof ProductListFragment);
        assertEquals(View.GONE, main.search.getVisibility());
        assertEquals("orbit tab", AppSharedPrefs.getSearchKeyWords().get(0));
    }

    @Test
    public void snackbarShowsMessagesTheGenericErrorAndNothingForEmpty() {
        MainActivity main = TestApp.startFromLauncher(null);
        View root = main.getWindow().getDecorView();
        // An empty error text must show no Snackbar at all, while a null text falls back to the
        // generic error string.
        Event.bus.post(new ShowError(""));
        waitFor(() -> true);
        assertNull(root.findViewById(android.support.design.R.id.snackbar_text));

        Event.bus.post(new ShowError(null));
        waitFor(() -> withText(root, main.getString(R.string.g_went_wrong)) != null);
        // A plain Message shows its own text in a Snackbar.
        Event.bus.post(new Message("Saved for later"));
        waitFor(() -> withText(root, "Saved for later") != null);
        assertNotNull(root.findViewById(android.support.design.R.id.snackbar_text));
    }
}
