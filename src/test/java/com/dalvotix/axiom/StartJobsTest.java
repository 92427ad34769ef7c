/*
 * Checks the launcher activity Splash on a first run and on later runs. On a first run Splash
 * shows country and language pickers; picking a country stores it, and Submit finishes Splash,
 * loads the chosen config and starts MainActivity on the home tab. On a later run, once the
 * choices are stored, a new Splash finishes at once without pickers and hands its link to
 * MainActivity, which opens the screen the link names. Robolectric only records the activity
 * Splash starts, so each test builds MainActivity itself from that intent.
 */
package com.dalvotix.axiom;

import static com.dalvotix.axiom.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.widget.Spinner;

import com.dalvotix.axiom.home.HomeFragment;
import com.dalvotix.axiom.mycart.CartFragment;
import com.dalvotix.axiom.user.Splash;
import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The first run's pickers and the later runs' straight start. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    /**
     * Starts the shop server once and sets shop.server before Splash asks it for anything.
     */
    @Before
    public void server() {
        TestApp.server();
    }

    /**
     * Drops cached preferences after each test, so the first-run test sees no stored country.
     */
    @After
    public void forget() {
        TestApp.forgetPrefs();
    }

    @Test
    public void firstRunPicksCountryAndLanguageThenOpensHome() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Spinner country = splash.findViewById(R.id.spnrCountry);
        Spinner language = splash.findViewById(R.id.spnrLanguage);
        // The test expects two countries, with ENGLISH first among the languages.
        assertEquals(2, country.getAdapter().getCount());
        assertEquals("ENGLISH", language.getAdapter().getItem(0));

        // Index 1 is the second country; its choice is stored through the spinner's listener,
        // hence the wait.
        country.setSelection(1);
        waitFor(() -> AppSharedPrefs.getSelectedCountry().equals("UAE"));

        // Submit is found by its text in the window's views.
        TestApp.withText(splash.getWindow().getDecorView(), splash.getString(R.string.splash_submit)).performClick();
        waitFor(splash::isFinishing);
        // After Submit the stored config holds the chosen country's three categories.
        assertEquals(3, AppSharedPrefs.getSelectedConfig().getCategories().size());
        // The started intent is only recorded, not run, so it is read here and launched by hand.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Idling runs the pending fragment work so the content container holds the home fragment.
        shadowOf(main.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof HomeFragment);
        assertEquals(0, ((TabLayout) main.findViewById(R.id.tab_layout)).getSelectedTabPosition());
    }

    @Test
    public void laterRunGoesStraightToMainActivityWithTheLink() {
        // A full launcher start stores the country and language; preferences are only dropped in
        // @After, so this Splash sees a later run.
        TestApp.startFromLauncher(null).finish();
        Uri link = Uri.parse("http://ksa.shop.example/?mycart=1");
        Splash splash = Robolectric.buildActivity(Splash.class, new Intent(Intent.ACTION_VIEW, link)).setup().get();
        // Splash finishes during setup and never inflates the pickers.
        assertTrue(splash.isFinishing());
        assertNull(splash.findViewById(R.id.spnrCountry));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The link reaches MainActivity unchanged as the intent data.
        assertEquals(link, next.getData());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(main.getMainLooper()).idle();
        // The mycart=1 link opens the cart fragment.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof CartFragment);
    }
}
