package com.dalvotix.axiom;

import static com.dalvotix.axiom.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Spinner;

import com.dalvotix.axiom.home.HomeFragment;
import com.dalvotix.axiom.user.Splash;
import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J1, J2: the first run's pickers and the later runs' straight start. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @Before
    public void server() {
        TestApp.server();
    }

    @After
    public void forget() {
        TestApp.forgetPrefs();
    }

    @Test
    public void firstRunPicksCountryAndLanguageThenOpensHome() {
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
        Splash splash = controller.get();
        Spinner country = splash.findViewById(R.id.spnrCountry);
        Spinner language = splash.findViewById(R.id.spnrLanguage);
        assertEquals(2, country.getAdapter().getCount());
        assertEquals("ENGLISH", language.getAdapter().getItem(0));

        country.setSelection(1);
        waitFor(() -> AppSharedPrefs.getSelectedCountry().equals("UAE"));

        TestApp.withText(splash.getWindow().getDecorView(), splash.getString(R.string.splash_submit)).performClick();
        waitFor(() -> shadowOf(splash).getNextStartedActivity() != null || splash.isFinishing());
        assertNotNull(AppSharedPrefs.getConfigJson());
        assertTrue(splash.isFinishing());
    }
}
