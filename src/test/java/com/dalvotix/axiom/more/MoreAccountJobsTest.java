/*
 * Robolectric tests drive MainActivity through the More tab and its My Account screens, against
 * the ShopServer that TestApp provides before each test; shared prefs are cleared after each test.
 * Each test starts from the launcher and then either signs in with a seeded account or registers a
 * fresh one through User.instance. It moves between screens by selecting tabs and clicking views
 * that TestApp.withText finds by their text. Server answers arrive asynchronously, so each step
 * that needs one polls with TestApp.waitFor until the expected fragment is resumed or the expected
 * text appears. The helpers treat the fragment in R.id.content as the current screen, climb from a
 * text view to its clickable ancestor or list row, and collect EditTexts in layout order so that
 * form fields can be reached by index.
 */
package com.dalvotix.axiom.more;

import static com.dalvotix.axiom.TestApp.waitFor;
import static com.dalvotix.axiom.TestApp.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dalvotix.axiom.MainActivity;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.TestApp;
import com.dalvotix.axiom.databinding.MoreFragmentBinding;
import com.dalvotix.axiom.favourites.FavouritesFragment;
import com.dalvotix.axiom.more.my_account.MyAccountFragment;
import com.dalvotix.axiom.more.my_account.contact_info.ContactInfoFragment;
import com.dalvotix.axiom.more.my_account.my_addresses.MyAddressesFragment;
import com.dalvotix.axiom.more.my_account.my_addresses.edit_address.EditAddressFragment;
import com.dalvotix.axiom.more.my_account.my_orders.MyOrdersFragment;
import com.dalvotix.axiom.more.my_account.my_orders.OrderDetailActivity;
import com.dalvotix.axiom.mycart.CartFragment;
import com.dalvotix.axiom.productdetail.ProductDetailFragment;
import com.dalvotix.axiom.user.LoginActivity;
import com.dalvotix.buildabazar.SaveList;
import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;
import com.dalvotix.buildabazar.user.User;
import com.dalvotix.shopserver.ShopServer;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/** The More header and the My Account screens, then the address form's rules. */
@RunWith(RobolectricTestRunner.class)
public class MoreAccountJobsTest {

    /**
     * Set before each test and read directly, so orders and cart contents on the server side can
     * be compared with what the screens show.
     */
    private ShopServer server;

    @Before
    public void server() {
        server = TestApp.server();
    }

    @After
    public void forget() {
        // Dropping the stored user and token here means the next test starts signed out.
        TestApp.forgetPrefs();
    }

    @Test
    public void moreHeaderShowsTheUserOrPleaseLoginAndLogsOut() {
        MainActivity main = TestApp.startFromLauncher(null);
        View root = more(main);
        assertNotNull(withText(root, "Welcome Please log in!"));
        // The binding is fetched from the root view because the fragment's generated binding is
        // attached to its inflated view.
        assertEquals(View.GONE, ((MoreFragmentBinding) DataBindingUtil.getBinding(root)).imgLogout.getVisibility());

        login("sara@example.com", "secret123");
        // The More screen is opened again after signing in, so the header is rebuilt with the
        // signed-in user.
        root = more(main);
        assertNotNull(withText(root, "Welcome Sara Ahmed!"));
        assertNotNull(withText(root, "sara@example.com"));
        MoreFragmentBinding binding = DataBindingUtil.getBinding(root);
        assertEquals(View.VISIBLE, binding.imgLogout.getVisibility());

        // Logging out clears the stored user and starts LoginActivity; getNextStartedActivity
        // takes that recorded intent off the shadow's queue, so the later check sees only the next
        // launch.
        binding.imgLogout.performClick();
        assertNull(AppSharedPrefs.getUser());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        root = more(main);
        assertNotNull(withText(root, "Welcome Please log in!"));
        assertEquals(View.GONE, ((MoreFragmentBinding) DataBindingUtil.getBinding(root)).imgLogout.getVisibility());
        // While signed out, My Account starts LoginActivity instead of opening its screen, and
        // More stays in the content container.
        clickable(withText(root, main.getString(R.string.t_my_account))).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(content(main) instanceof MoreFragment);
    }

    @Test
    public void contactInfoIsShownEditedAndUpdated() {
        MainActivity main = TestApp.startFromLauncher(null);
        login("omar@example.com", "omar1234");
        View root = myAccountTab(main, R.string.ma_contact_info, ContactInfoFragment.class);
        // The contact info loads asynchronously, so the email appearing marks the form as filled
        // before any other field is read.
        waitFor(() -> withText(root, "omar@example.com") != null);
        assertNotNull(withText(root, "0559876543"));
        View update = withText(root, main.getString(R.string.lay_update));
        // The update button stays hidden until a field differs from the loaded data.
        assertEquals(View.GONE, update.getVisibility());

        // The nanoTime remainder makes the value differ from the stored one on each run:
        // 123456789012 % 10000000 = 6789012 gives "0116789012".
        String landline = "011" + System.nanoTime() % 10000000;
        // The third EditText in layout order is the landline field, as the getLandline check at
        // the end confirms.
        editTexts(root).get(2).setText(landline);
        waitFor(() -> update.getVisibility() == View.VISIBLE);
        update.performClick();
        waitFor(() -> shown(main, main.getString(R.string.g_contact_updated)));
        // After a successful update the button hides again and the stored user carries the new
        // value.
        assertEquals(View.GONE, update.getVisibility());
        assertEquals(landline, AppSharedPrefs.getUser().getLandline());
    }

    @Test
    public void myOrdersListsTheOrderThatOpensItsDetails() {
        MainActivity main = TestApp.startFromLauncher(null);
        login("sara@example.com", "secret123");
        View root = myAccountTab(main, R.string.ma_my_orders, MyOrdersFragment.class);
        waitFor(() -> withText(root, "ORD100001") != null);
        assertNotNull(withText(root, "Orbit S2 White 64GB"));
        // The empty-orders note is present in the layout but gone while orders are listed.
        assertEquals(View.GONE, withText(root, main.getString(R.string.lay_no_orders)).getVisibility());

        // The order row opens an activity, not a fragment, so the test builds OrderDetailActivity
        // from the recorded intent to read its page.
        clickable(withText(root, "ORD100001")).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        OrderDetailActivity order = Robolectric.buildActivity(OrderDetailActivity.class, detail).setup().get();
        View page = order.getWindow().getDecorView();
        waitFor(() -> withText(page, "Shipped") != null);
        assertNotNull(withText(page, "Cash on delivery"));
        assertNotNull(withText(page, "12 Olaya Street, Riyadh, NA, 12211, KSA"));
        assertNotNull(withText(page, "Orbit S2 White 64GB"));
        assertNotNull(withText(page, "Clear Case"));
        // The expected total comes from the server's first order for this account and is formatted
        // with "#.####", which drops trailing zeros and keeps at most four decimals: "2499.50"
        // parses to 2499.5 and must appear as "2499.5 SAR".
        String total = server.orders("sara@example.com").get(0).getAsJsonObject().getAsJsonObject("total").get("value").getAsString();
        assertNotNull(withText(page, new DecimalFormat("#.####").format(Double.parseDouble(total)) + " SAR"));
    }

    @Test
    public void myOrdersOfANewAccountShowTheEmptyNote() {
        MainActivity main = TestApp.startFromLauncher(null);
        register();
        View root = myAccountTab(main, R.string.ma_my_orders, MyOrdersFragment.class);
        View note = withText(root, main.getString(R.string.lay_no_orders));
        // The test requires both a visible note and a hidden progress view, so it waits until
        // loading has finished.
        waitFor(() -> note.getVisibility() == View.VISIBLE && root.findViewById(R.id.progress).getVisibility() == View.GONE);
    }

    @Test
    public void anEmptyAddressBookOpensTheNewFormThenAnAddressIsAddedAndEdited() {
        MainActivity main = TestApp.startFromLauncher(null);
        register();
        // With an empty address book, the My Address tab lands directly on the edit form instead
        // of the list.
        myAccountTab(main, R.string.ma_my_address, EditAddressFragment.class);
        // The first field becomes the row title, the second the street and the third the city, as
        // the list line built from them shows.
        List<EditText> form = editTexts(content(main).getView());
        form.get(0).setText("Home");
        form.get(1).setText("5 Tahlia Street");
        form.get(2).setText("Jeddah");
        clickable(withText(content(main).getView(), main.getString(R.string.addr_save))).performClick();

        // Waiting for the row text as well as the fragment ensures that the list has reloaded
        // after the save.
        waitFor(() -> content(main) instanceof MyAddressesFragment && withText(content(main).getView(), "Home") != null);
        assertTrue(shown(main, main.getString(R.string.g_profile_updated)));
        View list = content(main).getView();
        // The line joins street and city with fixed "NA" and "KSA" parts; no zip was entered, so
        // none appears, unlike the seeded address.
        assertNotNull(withText(list, "5 Tahlia Street, Jeddah, NA, KSA"));
        // row() climbs to the RecyclerView child, so its parent is the list, and the adapter count
        // shows exactly one address.
        assertEquals(1, ((RecyclerView) row(withText(list, "Home")).getParent()).getAdapter().getItemCount());

        clickable(withText(list, "Home")).performClick();
        waitFor(() -> content(main) instanceof EditAddressFragment);
        List<EditText> edit = editTexts(content(main).getView());
        assertEquals("Jeddah", edit.get(2).getText().toString());
        edit.get(2).setText("Dammam");
        clickable(withText(content(main).getView(), main.getString(R.string.addr_save))).performClick();
        waitFor(() -> content(main) instanceof MyAddressesFragment && withText(content(main).getView(), "5 Tahlia Street, Dammam, NA, KSA") != null);
        // Saving an edit replaces the address instead of adding one, so the count stays at one.
        assertEquals(1, ((RecyclerView) row(withText(content(main).getView(), "Home")).getParent()).getAdapter().getItemCount());

        // Back before the save answers: the answer finds the form gone, and the change is still saved.
        clickable(withText(content(main).getView(), "Home")).performClick();
        waitFor(() -> content(main) instanceof EditAddressFragment);
        editTexts(content(main).getView()).get(2).setText("Mecca");
        clickable(withText(content(main).getView(), main.getString(R.string.addr_save))).performClick();
        // Back right after the click pops the form before the save request answers.
        main.onBackPressed();
        // One second of wall time lets the pending answer be delivered while the form is gone.
        long answered = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > answered);
        // Reopening through the tabs reloads the list from the server, so the new city proves that
        // the change was stored.
        View list2 = myAccountTab(main, R.string.ma_my_address, MyAddressesFragment.class);
        waitFor(() -> withText(list2, "5 Tahlia Street, Mecca, NA, KSA") != null);
    }

    @Test
    public void addressFormRefusesABlankFieldAndSendsNothingWhenUnchanged() {
        MainActivity main = TestApp.startFromLauncher(null);
        login("sara@example.com", "secret123");
        String line = "12 Olaya Street, Riyadh, NA, 12211, KSA";
        View list = myAccountTab(main, R.string.ma_my_address, MyAddressesFragment.class);
        waitFor(() -> withText(list, line) != null);
        clickable(withText(list, line)).performClick();
        // Waiting for resume ensures that the form has bound its fields to the address before they
        // are read.
        waitFor(() -> content(main) instanceof EditAddressFragment && content(main).isResumed());
        View form = content(main).getView();
        List<EditText> fields = editTexts(form);
        assertEquals("Sara Ahmed", fields.get(0).getText().toString());

        // A single space counts as blank, so the check trims before testing.
        fields.get(0).setText(" ");
        clickable(withText(form, main.getString(R.string.addr_save))).performClick();
        waitFor(() -> shown(main, "Name can't be blank"));
        // A refused save keeps the form open.
        assertTrue(content(main) instanceof EditAddressFragment);

        // Unchanged after trimming: the form closes without a request, which would have emptied the saved zip.
        fields.get(0).setText(" Sara Ahmed ");
        clickable(withText(form, main.getString(R.string.addr_save))).performClick();
        waitFor(() -> content(main) instanceof MyAddressesFragment && withText(content(main).getView(), line) != null);
        // Even when nothing is sent, the form reports success and returns to the list.
        assertTrue(shown(main, main.getString(R.string.g_profile_updated)));
    }

    @Test
    public void favouritesOpenBuyNowDeleteAndNotifyMe() {
        MainActivity main = TestApp.startFromLauncher(null);
        register();
        // One flag per addToList callback, so each add is confirmed before the next starts.
        boolean[] added = {false, false};
        SaveList.instance.addToList("1101", () -> added[0] = true);
        waitFor(() -> added[0]);
        SaveList.instance.addToList("1003", () -> added[1] = true);
        waitFor(() -> added[1]);

        View root = myAccountTab(main, R.string.t_fav, FavouritesFragment.class);
        waitFor(() -> withText(root, "Nova X5 Blue 128GB") != null && withText(root, "Orbit S2 White 64GB") != null);

        clickable(withText(root, "Orbit S2 White 64GB")).performClick();
        waitFor(() -> content(main) instanceof ProductDetailFragment);
        assertEquals("1101", content(main).getArguments().getString("cat"));
        main.onBackPressed();
        // Back returns to the favourites; the test waits for resume before reading its rows again.
        waitFor(() -> content(main) instanceof FavouritesFragment && content(main).isResumed());

        // The out-of-stock item is the row whose notify-me button is visible; the in-stock row
        // hides it.
        View outOfStock = row(withText(root, "Nova X5 Blue 128GB"));
        assertEquals(View.GONE, withText(row(withText(root, "Orbit S2 White 64GB")), main.getString(R.string.lay_notify_me)).getVisibility());
        View notify = withText(outOfStock, main.getString(R.string.lay_notify_me));
        assertEquals(View.VISIBLE, notify.getVisibility());
        notify.performClick();
        // Notify me shows a dialog, and its OK button dismisses it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_button_ok).performClick();
        assertFalse(dialog.isShowing());

        withText(outOfStock, main.getString(R.string.lay_delete)).performClick();
        // Delete removes only that row, leaving the in-stock item as the single entry.
        waitFor(() -> withText(root, "Nova X5 Blue 128GB") == null);
        assertEquals(1, ((RecyclerView) row(withText(root, "Orbit S2 White 64GB")).getParent()).getAdapter().getItemCount());

        // Buy now puts the remaining item in the server cart and switches to the cart tab at
        // position 3.
        withText(root, main.getString(R.string.g_buy_now)).performClick();
        waitFor(() -> content(main) instanceof CartFragment);
        boolean inCart = false;
        for (JsonElement item : server.cart(AppSharedPrefs.getToken()).getAsJsonArray("order_items"))
            inCart |= item.getAsJsonObject().get("variant_id").getAsString().equals("1101");
        assertTrue(inCart);
        assertEquals(3, ((TabLayout) main.findViewById(R.id.tab_layout)).getSelectedTabPosition());
    }

    // ---- helpers ----

    /** Selects the More tab (from another tab if it is already selected) and returns its view. */
    private static View more(MainActivity main) {
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        // TabLayout reports a select() on the already selected tab as a reselection, so a detour
        // through tab 0 forces a fresh selection of More.
        if (tabs.getSelectedTabPosition() == 4) tabs.getTabAt(0).select();
        tabs.getTabAt(4).select();
        waitFor(() -> content(main) instanceof MoreFragment && content(main).isResumed());
        return content(main).getView();
    }

    /** More → My Account → the tab with this label; waits for the screen it opens. */
    private static View myAccountTab(MainActivity main, int label, Class<? extends Fragment> screen) {
        // Each call starts from More, so the helper works from whatever screen is current.
        clickable(withText(more(main), main.getString(R.string.t_my_account))).performClick();
        waitFor(() -> content(main) instanceof MyAccountFragment && content(main).isResumed());
        clickable(withText(content(main).getView(), main.getString(label))).performClick();
        waitFor(() -> screen.isInstance(content(main)) && content(main).isResumed());
        return content(main).getView();
    }

    private static Fragment content(MainActivity main) {
        // The current screen is whichever fragment occupies R.id.content.
        return main.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** The view itself or its nearest parent that handles clicks. */
    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }

    /** The list row (RecyclerView child) that holds this view. */
    private static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    private static List<EditText> editTexts(View root) {
        List<EditText> found = new ArrayList<>();
        // A depth-first walk keeps layout order, which the tests rely on when they address fields
        // by index.
        if (root instanceof EditText) found.add((EditText) root);
        else if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(editTexts(((ViewGroup) root).getChildAt(i)));
        return found;
    }

    private static boolean shown(MainActivity main, String text) {
        // Searches the whole window, not only the content fragment, so messages shown outside it
        // are found.
        return withText(main.getWindow().getDecorView(), text) != null;
    }

    private static void login(String email, String password) {
        boolean[] done = {false};
        // The completion callback sets the flag, and waitFor polls until the login has finished.
        User.instance.login(email, password, () -> done[0] = true);
        waitFor(() -> done[0]);
    }

    /** A new account (empty address book and wish list), signed in through the app's registration. */
    private static void register() {
        // nanoTime in the address makes each registration unique, so the new account never
        // collides with earlier ones.
        String email = "more" + System.nanoTime() + "@example.com";
        boolean[] done = {false};
        User.instance.register("Lina", "Saleh", email, "lina1234", "lina1234", "Saudi", () -> done[0] = true);
        waitFor(() -> done[0]);
    }
}
