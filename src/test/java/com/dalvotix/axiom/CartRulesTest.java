/*
 * Robolectric tests for the cart's limits and special rows, built on CartJobsTest's helpers. They
 * cover a quantity cap counted over the whole cart and minus at one removing the item. They also
 * cover a bundle shown as one row whose deletion clears every part, and a ShowError posted from a
 * worker thread. As in CartJobsTest, each test launches the app before posting to its cart, and
 * checks the server's cart before the rebuilt list.
 */
package com.dalvotix.axiom;

import static com.dalvotix.axiom.CartJobsTest.ADD;
import static com.dalvotix.axiom.CartJobsTest.openCart;
import static com.dalvotix.axiom.CartJobsTest.post;
import static com.dalvotix.axiom.CartJobsTest.rowOf;
import static com.dalvotix.axiom.CartJobsTest.serverQuantity;
import static com.dalvotix.axiom.CartJobsTest.rebuilt;
import static com.dalvotix.axiom.CartJobsTest.tap;
import static com.dalvotix.axiom.TestApp.waitFor;
import static com.dalvotix.axiom.TestApp.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.AsyncTask;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalvotix.axiom.databinding.CartItemBinding;
import com.dalvotix.buildabazar.events.ShowError;
import com.dalvotix.buildabazar.utils.Event;
import com.squareup.otto.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rules the cart jobs rest on: the cap across items, the floor of minus, bundle rows, background errors. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class CartRulesTest {

    @Before
    public void server() {
        TestApp.server();
    }

    @After
    public void forget() {
        TestApp.forgetPrefs();
    }

    @Test
    public void theQuantityCapCountsEveryItemInTheCart() {
        MainActivity main = TestApp.startFromLauncher(null);
        // Three of each of two variants puts six units in the cart, one below the cap that the
        // following steps test.
        post(ADD, "variant_id=1201&quantity=3");
        post(ADD, "variant_id=1101&quantity=3");
        RecyclerView rv = openCart(main, 2);

        // Six in the cart: one more is allowed.
        Object before = tap(rv, "Nova Lite 3 Red 64GB", b -> b.increment, "4");
        waitFor(() -> serverQuantity("1201") == 4);
        rebuilt(rv, before, 2, "Nova Lite 3 Red 64GB", "4");

        // Seven: Orbit S2 is below its own limit of 5, but the cart is full.
        assertNull(withText(main.getWindow().getDecorView(), main.getString(R.string.c_max)));
        // The expected shown value is 3, the current quantity, because the refusal happens before
        // the row changes.
        tap(rv, "Orbit S2 White 64GB", b -> b.increment, "3");
        waitFor(() -> withText(main.getWindow().getDecorView(), main.getString(R.string.c_max)) != null);
        // The server still holds 3 of 1101, so the refused increment changed nothing there.
        assertEquals(3, serverQuantity("1101"));
    }

    @Test
    public void minusAtOneRemovesTheItemInsteadOfGoingToZero() {
        MainActivity main = TestApp.startFromLauncher(null);
        post(ADD, "variant_id=1201&quantity=1");
        post(ADD, "variant_id=3001&quantity=1");
        RecyclerView rv = openCart(main, 2);

        Object before = rv.getAdapter();
        CartItemBinding nova = rowOf(rv, "Nova Lite 3 Red 64GB");
        // Minus on a quantity of 1 keeps showing 1 on the row instead of 0. The server then drops
        // the item, and the rebuilt list keeps only Clear Case.
        nova.decrement.performClick();
        nova.executePendingBindings();
        assertEquals("1", nova.quantityValue.getText().toString());
        waitFor(() -> serverQuantity("1201") == 0);
        rebuilt(rv, before, 1, "Clear Case", "1");
    }

    @Test
    public void aBundleIsOneRowAndRemovingItDropsAllItsParts() {
        MainActivity main = TestApp.startFromLauncher(null);
        post(ADD, "variant_id=1101&quantity=1");
        // A single JSON post adds a bundle with primary variant 1001 and two group entries, 3001
        // and 3002.
        CartJobsTest.postJson(ADD, "{\"bundle\":{\"id\":501,\"primary\":{\"variant_id\":\"1001\",\"quantity\":1},"
                + "\"group\":{\"11\":[{\"variant_id\":\"3001\",\"quantity\":1}],\"12\":[{\"variant_id\":\"3002\",\"quantity\":1}]}}}");
        RecyclerView rv = openCart(main, 2);

        // The bundle appears under its primary's title, and its parts are listed inside the same
        // row.
        CartItemBinding bundle = rowOf(rv, "Nova X5 Black 128GB");
        assertNotNull(withText(bundle.getRoot(), "Clear Case\n Fast Charger 25W\n "));
        assertNotNull(withText(bundle.getRoot(), "2637 SAR"));
        // Save for later and damage insurance are hidden on the bundle row but visible on the
        // single item's row.
        assertEquals(View.GONE, withText(bundle.getRoot(), main.getString(R.string.lay_save_later)).getVisibility());
        assertEquals(View.GONE, withText(bundle.getRoot(), main.getString(R.string.lay_add_damage)).getVisibility());
        CartItemBinding single = rowOf(rv, "Orbit S2 White 64GB");
        assertEquals(View.VISIBLE, withText(single.getRoot(), main.getString(R.string.lay_save_later)).getVisibility());
        assertEquals(View.VISIBLE, withText(single.getRoot(), main.getString(R.string.lay_add_damage)).getVisibility());

        Object before = rv.getAdapter();
        withText(bundle.getRoot(), main.getString(R.string.lay_delete)).performClick();
        // Deleting the bundle row must clear the primary and both parts on the server before the
        // list is checked.
        waitFor(() -> serverQuantity("1001") == 0);
        assertEquals(0, serverQuantity("3001") + serverQuantity("3002"));
        rebuilt(rv, before, 1, "Orbit S2 White 64GB", "1");
    }

    @Test
    public void anErrorPostedFromMyCartsBackgroundTaskReachesTheScreenOnTheMainThread() {
        MainActivity main = TestApp.startFromLauncher(null);
        // A one-element array lets the anonymous subscriber record the Looper it ran on.
        Looper[] deliveredOn = new Looper[1];
        Object listener = new Object() {
            @Subscribe
            public void error(ShowError e) {
                deliveredOn[0] = Looper.myLooper();
            }
        };
        // Registered before the post and unregistered in finally, so a failing test cannot leave
        // the subscriber on the shared static bus.
        Event.bus.register(listener);
        try {
            // As MyCart's product loading does when a product cannot be read.
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... none) {
                    // Posted from the AsyncTask's worker thread. Event.bus hands the post to the
                    // main Looper, so both the screen and this subscriber receive it there.
                    Event.bus.post(new ShowError("Product not found"));
                    return null;
                }
            }.execute();
            waitFor(() -> withText(main.getWindow().getDecorView(), "Product not found") != null);
            assertEquals(Looper.getMainLooper(), deliveredOn[0]);
        } finally {
            Event.bus.unregister(listener);
        }
    }
}
