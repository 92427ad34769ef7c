/*
 * Robolectric tests that drive the cart screen of MainActivity against the server reached through
 * TestApp. Each test launches the app and puts variants into that session's cart with direct HTTP
 * posts that carry the app's token. It then opens the My Cart tab, acts on a row, and waits first
 * for the server's cart and then for the rebuilt list. The static helpers read the token through
 * AppSharedPrefs and the server through TestApp.server(), and CartRulesTest and CheckoutJobsTest
 * reuse them.
 */
package com.dalvotix.axiom;

import static com.dalvotix.axiom.TestApp.waitFor;
import static com.dalvotix.axiom.TestApp.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Parcel;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dalvotix.axiom.databinding.CartItemBinding;
import com.dalvotix.axiom.mycart.AddDamageInsurance;
import com.dalvotix.axiom.mycart.CartFragment;
import com.dalvotix.axiom.productdetail.ProductDetailFragment;
import com.dalvotix.axiom.user.LoginActivity;
import com.dalvotix.buildabazar.SaveList;
import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;

/** The cart, its quantities, save for later and damage insurance. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class CartJobsTest {

    /**
     * Path that tests post to in order to fill the cart before opening it. It takes either a form
     * body or, through postJson, a JSON bundle.
     */
    static final String ADD = "/api/v1/checkouts/add_to_purchase.json";

    @Before
    public void server() {
        TestApp.server();
    }

    /**
     * Runs after every test, whether it passed or failed, so preferences written in one test are
     * not seen by the next.
     */
    @After
    public void forget() {
        TestApp.forgetPrefs();
    }

    @Test
    public void cartShowsItemsWithPricesAndTotalAndARowOpensItsProduct() {
        // The posts come after launch because request appends AppSharedPrefs.getToken(), and the
        // items must go into this app session's cart.
        MainActivity main = TestApp.startFromLauncher(null);
        post(ADD, "variant_id=1201&quantity=1");
        post(ADD, "variant_id=3001&quantity=2");
        // openCart waits until both rows are laid out as child views, which rowOf needs to find
        // them by title.
        RecyclerView rv = openCart(main, 2);

        CartItemBinding nova = rowOf(rv, "Nova Lite 3 Red 64GB");
        assertNotNull(withText(nova.getRoot(), "899 SAR"));
        assertEquals("1", nova.quantityValue.getText().toString());
        CartItemBinding cases = rowOf(rv, "Clear Case");
        assertNotNull(withText(cases.getRoot(), "79 SAR"));
        assertEquals("2", cases.quantityValue.getText().toString());
        // The expected total comes from the server's cart, not from adding prices here. It is
        // formatted with at most four decimals and no trailing zeros, so a value of 1057.0 would
        // show as 1057.
        String total = serverCart().getAsJsonObject("total").get("value").getAsString();
        assertNotNull(withText(rv.getRootView(), main.getString(R.string.cart_total_label) + " "
                + new DecimalFormat("#.####").format(Double.parseDouble(total)) + " SAR"));

        // Tapping the product area replaces the content fragment, and the detail fragment must
        // receive the variant id under the argument key "cat".
        nova.productDetails.performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof ProductDetailFragment);
        assertEquals("1201", main.getSupportFragmentManager().findFragmentById(R.id.content).getArguments().getString("cat"));
    }

    @Test
    public void quantityGoesUpAndDownAnItemIsRemovedAndTheCapShowsItsError() {
        MainActivity main = TestApp.startFromLauncher(null);
        post(ADD, "variant_id=1201&quantity=1");
        post(ADD, "variant_id=2001&quantity=2");
        RecyclerView rv = openCart(main, 2);

        // tap returns the adapter that was in place before the tap. rebuilt then waits for a
        // different adapter, which shows the list was rebuilt from the server's reply and not just
        // updated with the value shown at once.
        Object before = tap(rv, "Nova Lite 3 Red 64GB", b -> b.increment, "2");
        // The server is checked before the list, so the test cannot pass on the locally shown
        // quantity alone.
        waitFor(() -> serverQuantity("1201") == 2);
        rebuilt(rv, before, 2, "Nova Lite 3 Red 64GB", "2");

        before = tap(rv, "Nova Lite 3 Red 64GB", b -> b.decrement, "1");
        waitFor(() -> serverQuantity("1201") == 1);
        rebuilt(rv, before, 2, "Nova Lite 3 Red 64GB", "1");

        // Orbit Tab 10 allows at most 2: the cap's error shows and nothing is sent.
        tap(rv, "Orbit Tab 10 Gray Wi-Fi", b -> b.increment, "2");
        // The cap's error may appear anywhere in the window, so the whole decor view is searched.
        // Afterwards the server must still hold 2 of variant 2001.
        waitFor(() -> withText(main.getWindow().getDecorView(), main.getString(R.string.c_max)) != null);
        assertEquals(2, serverQuantity("2001"));

        // Delete shows no early value on the row, so only the adapter is kept before the click.
        before = rv.getAdapter();
        withText(rowOf(rv, "Nova Lite 3 Red 64GB").getRoot(), main.getString(R.string.lay_delete)).performClick();
        waitFor(() -> serverQuantity("1201") == 0);
        // After the removal one row remains, and Orbit Tab 10 still shows its quantity of 2.
        rebuilt(rv, before, 1, "Orbit Tab 10 Gray Wi-Fi", "2");
    }

    @Test
    public void saveForLaterMovesTheItemToTheWishList() {
        MainActivity main = TestApp.startFromLauncher(null);
        post(ADD, "variant_id=1101&quantity=1");
        // Logging in makes the save-list calls act for this user. Any wish-list entry for 1101
        // left by an earlier run is deleted, so the later assertNotNull proves that this tap added
        // it.
        logIn(main, "omar@example.com", "omar1234");
        String saved = wishItemId("1101");
        if (saved != null) post("/api/v1/my_save_list/delete_from_list.json", "type=wish_list&item_id=" + saved);
        RecyclerView rv = openCart(main, 1);

        withText(rowOf(rv, "Orbit S2 White 64GB").getRoot(), main.getString(R.string.lay_save_later)).performClick();
        // Save for later is checked in three places: the app's SaveList, the server cart (quantity
        // 0) and the server wish list.
        waitFor(() -> SaveList.instance.isSaved("1101"));
        assertEquals(0, serverQuantity("1101"));
        assertNotNull(wishItemId("1101"));
        // After the row disappears, the wish-list entry is deleted again so repeated runs start
        // from the same state.
        waitFor(() -> rv.getAdapter().getItemCount() == 0);
        post("/api/v1/my_save_list/delete_from_list.json", "type=wish_list&item_id=" + wishItemId("1101"));
    }

    @Test
    public void damageInsuranceAddsTheChosenPlanToTheCartItem() {
        MainActivity main = TestApp.startFromLauncher(null);
        post(ADD, "variant_id=1101&quantity=1");
        RecyclerView rv = openCart(main, 1);
        CartItemBinding row = rowOf(rv, "Orbit S2 White 64GB");

        Object before = rv.getAdapter();
        withText(row.getRoot(), main.getString(R.string.lay_add_damage)).performClick();
        // Robolectric records the intent instead of launching the activity, so the test takes it
        // from the shadow and builds the activity itself.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(AddDamageInsurance.class.getName(), started.getComponent().getClassName());
        // The cart item crosses to the new activity as a Serializable, as Android parcels it.
        AddDamageInsurance insurance = Robolectric.buildActivity(AddDamageInsurance.class, parcelled(started)).setup().get();
        View screen = insurance.getWindow().getDecorView();
        assertNotNull(withText(screen, "Orbit S2"));
        assertNotNull(withText(screen, "Damage Protection 2 Years"));

        ((View) withText(screen, "Damage Protection 1 Year").getParent()).performClick();
        // The plan row was chosen by clicking the parent of the plan title. The add button then
        // confirms the choice and must finish the activity.
        withText(screen, insurance.getString(R.string.adi_add)).performClick();
        assertTrue(insurance.isFinishing());
        // The chosen plan reaches the server cart as variant 4001 with quantity 1, while the list
        // keeps a single row for the phone.
        waitFor(() -> serverQuantity("4001") == 1);
        rebuilt(rv, before, 1, "Orbit S2 White 64GB", "1");
        CartItemBinding insured = rowOf(rv, "Orbit S2 White 64GB");
        // The insured row lists the plan title followed by a newline and a space, shows 1498 SAR,
        // and keeps quantity 1.
        assertNotNull(withText(insured.getRoot(), "Damage Protection 1 Year\n "));
        assertNotNull(withText(insured.getRoot(), "1498 SAR"));
        assertEquals("1", insured.quantityValue.getText().toString());
    }

    // ---- helpers ----

    /** Selects the My Cart tab and waits for the list to show this many rows. */
    static RecyclerView openCart(MainActivity main, int rows) {
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(3).select();
        // Tab index 3 is taken to be My Cart, and the content fragment must become CartFragment
        // before the list is read.
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof CartFragment);
        RecyclerView rv = main.findViewById(R.id.rv);
        // Checking both the adapter count and the child count ensures the rows are laid out and
        // not only counted. The tall h1600dp screen lets every row be a child at once.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == rows && rv.getChildCount() == rows);
        return rv;
    }

    /**
     * Waits until MyCart has rebuilt the list from the server's answer (a new adapter) with this many
     * rows, the titled one showing this quantity.
     */
    static void rebuilt(RecyclerView rv, Object before, int rows, String title, String quantity) {
        // A null title skips the quantity check. Otherwise quantity must not be null, because
        // quantity.equals is called on it.
        waitFor(() -> rv.getAdapter() != before && rv.getAdapter().getItemCount() == rows && rv.getChildCount() == rows
                && (title == null || quantity.equals(rowOf(rv, title).quantityValue.getText().toString())));
    }

    /** Taps a button of the titled row, which shows the new quantity at once; returns the list's adapter before the tap. */
    static Object tap(RecyclerView rv, String title, java.util.function.Function<CartItemBinding, View> button, String shown) {
        Object before = rv.getAdapter();
        CartItemBinding row = rowOf(rv, title);
        button.apply(row).performClick();
        // Pending bindings are applied now, so the quantity shown at once can be read before any
        // server reply arrives.
        row.executePendingBindings();
        assertEquals(shown, row.quantityValue.getText().toString());
        // Returning the old adapter lets the caller pass it to rebuilt.
        return before;
    }

    /** The binding of the cart row that shows this title. */
    static CartItemBinding rowOf(RecyclerView rv, String title) {
        // Only laid-out children are searched, so a title scrolled out of view fails with an
        // AssertionError naming that title.
        for (int i = 0; i < rv.getChildCount(); i++)
            if (withText(rv.getChildAt(i), title) != null) return DataBindingUtil.getBinding(rv.getChildAt(i));
        throw new AssertionError("no row " + title);
    }

    /** Logs in through the login screen, started as the More tab's account tile starts it. */
    static void logIn(MainActivity main, String email, String password) {
        // The login screen is built directly from an intent instead of by tapping the More tab's
        // tile.
        typeLogin(Robolectric.buildActivity(LoginActivity.class, new Intent(main, LoginActivity.class)).setup().get(), email, password);
    }

    /** Types the e-mail and password into the login screen and taps Login; waits until it closes. */
    static void typeLogin(LoginActivity login, String email, String password) {
        View root = login.getWindow().getDecorView();
        EditText[] fields = new EditText[2];
        // Fields are collected depth-first in view order. The first EditText is taken as the
        // e-mail field and the second as the password field.
        collectEditTexts(root, fields, new int[1]);
        fields[0].setText(email);
        fields[1].setText(password);
        withText(root, login.getString(R.string.login_button)).performClick();
        waitFor(login::isFinishing);
    }

    private static void collectEditTexts(View v, EditText[] into, int[] n) {
        // n is a one-element counter shared across the recursive calls. It stops filling at
        // into.length, so any further fields are ignored.
        if (v instanceof EditText && n[0] < into.length) into[n[0]++] = (EditText) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectEditTexts(((ViewGroup) v).getChildAt(i), into, n);
    }

    /** The intent as the started activity receives it: written to a parcel and read back. */
    static Intent parcelled(Intent intent) {
        Parcel p = Parcel.obtain();
        // Writing and then rewinding to position 0 lets createFromParcel read from the start. The
        // copy holds its extras as read back from the parcel, not as the original objects.
        intent.writeToParcel(p, 0);
        p.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(p);
        p.recycle();
        return copy;
    }

    static JsonObject serverCart() {
        // The cart is looked up by the app's current token, so it is the same session the screen
        // shows.
        return TestApp.server().cart(AppSharedPrefs.getToken());
    }

    /** The quantity of a variant in this session's cart on the server; 0 when absent. */
    static int serverQuantity(String variantId) {
        // Variant ids are compared as strings and quantities parsed from strings. A variant
        // missing from order_items counts as 0.
        for (JsonElement e : serverCart().getAsJsonArray("order_items"))
            if (e.getAsJsonObject().get("variant_id").getAsString().equals(variantId))
                return Integer.parseInt(e.getAsJsonObject().get("quantity").getAsString());
        return 0;
    }

    /** The wish-list item id of a variant for the signed-in user, or null. */
    private static String wishItemId(String variantId) {
        // The query ends in "&" so request can append the token parameter directly after it.
        JsonObject list = new JsonParser().parse(request("GET", "/api/v1/my_save_list/get_list.json?type=wish_list&", null, null))
                .getAsJsonObject().getAsJsonObject("result");
        for (JsonElement e : list.getAsJsonArray("list_items"))
            if (e.getAsJsonObject().get("variant_id").getAsString().equals(variantId)) return e.getAsJsonObject().get("id").getAsString();
        return null;
    }

    /** A form POST to the stand-in server in this app session, as the shop's other pages would send it. */
    static String post(String path, String form) {
        // The trailing "?" lets request append headers[_token] as the first query parameter.
        return request("POST", path + "?", form, "application/x-www-form-urlencoded");
    }

    /** A JSON POST in this app session (a bundle for the cart, as the product page sends it). */
    static String postJson(String path, String json) {
        return request("POST", path + "?", json, "application/json");
    }

    private static String request(String method, String pathAndQuery, String body, String type) {
        try {
            // The token travels in the query string as headers[_token], not as an HTTP header.
            HttpURLConnection c = (HttpURLConnection) new URL(TestApp.server().origin() + pathAndQuery
                    + "headers[_token]=" + AppSharedPrefs.getToken()).openConnection();
            c.setRequestMethod(method);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", type);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            // For an error status getInputStream throws an IOException, which surfaces below as an
            // AssertionError.
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream b = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                // Reads in 8 KB chunks until read returns -1 at the end of the stream.
                for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
                String reply = new String(b.toByteArray(), StandardCharsets.UTF_8);
                // Every call must get "status":"success" in its JSON, and on failure the whole
                // reply becomes the assertion message.
                assertTrue(reply, reply.contains("\"status\":\"success\""));
                return reply;
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
