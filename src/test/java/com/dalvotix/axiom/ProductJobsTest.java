/*
 * Covers the product jobs end to end on MainActivity under Robolectric against the shop server:
 * saving, notify me, buy now, the product detail page, buying with a value-added service, and
 * reviews. Tests open the Mobiles list through the Categories tab, find a card by its title, and
 * open details whose ProductDetailViewModel flags show when loading is over. Actions that need an
 * account start LoginActivity for a result; loginThrough completes it and hands the result back,
 * after which the action goes on. Outcomes are checked on screen and, for the wish list and the
 * cart, by asking the server.
 */
package com.dalvotix.axiom;

import static com.dalvotix.axiom.TestApp.waitFor;
import static com.dalvotix.axiom.TestApp.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvotix.axiom.databinding.ProductdetailFragmentBinding;
import com.dalvotix.axiom.mycart.CartFragment;
import com.dalvotix.axiom.productdetail.ProductDetailFragment;
import com.dalvotix.axiom.productdetail.ProductDetailViewModel;
import com.dalvotix.axiom.productlist.ProductListFragment;
import com.dalvotix.axiom.productreview.ProductReviewFragment;
import com.dalvotix.axiom.user.LoginActivity;
import com.dalvotix.buildabazar.SaveList;
import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;
import com.dalvotix.buildabazar.dam_consumer.factory.ApiFactory;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.ProductPojo;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Save, notify me, buy now, product detail, buy with VAS, reviews. */
@RunWith(RobolectricTestRunner.class)
public class ProductJobsTest {

    @Before
    public void server() {
        TestApp.server();
    }

    @After
    public void forget() {
        TestApp.forgetPrefs();
    }

    @Test
    public void saveAndUnsaveFromListAndDetailLogsInFirst() throws Exception {
        SaveList.instance.reset(); // a new process starts with no saved list; earlier tests may leave one
        MainActivity main = TestApp.startFromLauncher(null);
        RecyclerView rv = openMobiles(main);
        String title = "Nova X5 Black 128GB";
        // Saving while signed out starts the login. Once it returns, the save goes through and a
        // message joins the title with the saved text.
        tap(card(rv, title), main.getString(R.string.g_save));
        loginThrough(main);
        waitFor(() -> withText(decor(main), title + " " + main.getString(R.string.g_saved_fav)) != null);
        // The server's wish list must hold variant 1001, not only the screen.
        assertTrue(wishList().contains("1001"));
        // The card's label now reads Saved. Tapping it unsaves, the message changes, and the label
        // goes back to Save.
        tap(card(rv, title), main.getString(R.string.g_saved));
        waitFor(() -> withText(decor(main), title + " " + main.getString(R.string.g_unsaved_fav)) != null);
        assertNotNull(withText(card(rv, title), main.getString(R.string.g_save)));
        assertFalse(wishList().contains("1001"));

        ProductDetailViewModel vm = openDetail(main, rv, title);
        // The detail's view model sees the product as unsaved after the list unsaved it.
        assertFalse(vm.isSaved.get());
        detail(main).prodFavImg.performClick();
        // The screen takes touches again once the refreshed saved list has come in.
        waitFor(() -> vm.isSaved.get() && !vm.isLoading.get());
        assertTrue(wishList().contains("1001"));
        detail(main).prodFavImg.performClick();
        // The second click removes the product again, both on screen and on the server.
        waitFor(() -> !vm.isSaved.get());
        assertFalse(wishList().contains("1001"));
    }

    @Test
    public void notifyMeWhenBackLogsInFirstThenAsksTheServer() {
        // A deep link to variant 1003, which is out of stock, opens its detail directly, and the
        // buy button shows the out-of-stock text.
        MainActivity main = TestApp.startFromLauncher(Uri.parse("http://ksa.shop.example/?variant_id=1003"));
        waitFor(() -> content(main) instanceof ProductDetailFragment && content(main).getView() != null);
        ProductDetailViewModel vm = detail(main).getVm();
        // Waits until a variant is bound and loading has ended, so the buttons reflect that
        // variant.
        waitFor(() -> vm.currentVariant.get() != null && !vm.isLoading.get());
        View root = content(main).getView();
        assertEquals("NOVA X5 BLUE 128GB", title(main));
        assertEquals(main.getString(R.string.g_out_stock), detail(main).btnBuy.getText().toString());

        // Notify me needs an account. After the login, the server's answer shows a dialog with an
        // OK button, and OK must dismiss it.
        tap(root, main.getString(R.string.lay_notify_me));
        loginThrough(main);
        waitFor(() -> shownDialog(R.id.dialog_button_ok) != null);
        Dialog done = shownDialog(R.id.dialog_button_ok);
        done.findViewById(R.id.dialog_button_ok).performClick();
        assertFalse(done.isShowing());
    }

    @Test
    public void buyNowFromListCardFillsTheCartAndOpensIt() {
        MainActivity main = TestApp.startFromLauncher(null);
        RecyclerView rv = openMobiles(main);
        // Buy now adds the card's variant 1201 to the server-side cart and switches to the cart
        // tab at index 3. The check waits until the server's cart lists the variant.
        tap(card(rv, "Nova Lite 3 Red 64GB"), main.getString(R.string.g_buy_now));
        waitFor(() -> content(main) instanceof CartFragment);
        assertEquals(3, ((TabLayout) main.findViewById(R.id.tab_layout)).getSelectedTabPosition());
        waitFor(() -> cartVariants().contains("1201"));
    }

    @Test
    public void detailShowsImagesOptionsPriceStockAboutSpecsBundlesReviewsAndShares() {
        MainActivity main = TestApp.startFromLauncher(null);
        ProductDetailViewModel vm = openDetail(main, openMobiles(main), "Nova X5 Black 128GB");
        ProductdetailFragmentBinding b = detail(main);
        View root = b.getRoot();
        // images: the gallery hands the catalogue's image addresses to Picasso
        assertTrue(vm.catImages.get().get(0).getMedium().endsWith("/images/nova-x5-black.png"));
        // The gallery list holds one item per catalogue image.
        assertEquals(vm.catImages.get().size(), b.rv.getAdapter().getItemCount());
        // price, stock, review summary
        assertNotNull(withText(root, "2499"));
        // The current price 2499 shows beside the earlier 2799 SAR, with the review average shown
        // to two places.
        assertNotNull(withText(root, "Was 2799 SAR"));
        assertNotNull(withText(root, "(4.50)"));
        // options: blue 128GB is out of stock, blue 256GB is in stock at its own price
        tap(root, "Blue");
        // Choosing Blue keeps 128GB and lands on variant 1003, with its title, a visible notify me
        // and the out-of-stock label.
        waitFor(() -> "1003".equals(vm.currentVariant.get().getVariant_id()));
        assertEquals("NOVA X5 BLUE 128GB", title(main));
        assertEquals(View.VISIBLE, withText(root, main.getString(R.string.lay_notify_me)).getVisibility());
        assertEquals(main.getString(R.string.g_out_stock), b.btnBuy.getText().toString());
        tap(root, "256GB");
        // Then 256GB lands on variant 1004, priced 2849 and in stock, so notify me hides and the
        // button reads buy now.
        waitFor(() -> "1004".equals(vm.currentVariant.get().getVariant_id()));
        assertNotNull(withText(root, "2849"));
        assertEquals(View.GONE, withText(root, main.getString(R.string.lay_notify_me)).getVisibility());
        assertEquals(main.getString(R.string.g_buy_now), b.btnBuy.getText().toString());
        // about, then specs
        View about = withText(root, "A 6.5 inch phone with a 50 MP camera and a two-day battery.");
        // The about text shows at first while the specs rows stay hidden, and the specifications
        // tab swaps the two.
        assertTrue(about.isShown());
        assertFalse(withText(root, "Resolution").isShown());
        tap(root, main.getString(R.string.lay_specifications));
        assertFalse(about.isShown());
        assertTrue(withText(root, "Resolution").isShown());
        // the bundle row with its bundle price, then the accessories
        assertNotNull(withText(b.bundleAccess.rvbundle, "Fast Charger 25W"));
        assertNotNull(withText(b.bundleAccess.rvbundle, "2987 SAR"));
        tap(root, main.getString(R.string.lay_accessories));
        assertTrue(b.bundleAccess.rv.isShown());
        assertFalse(b.bundleAccess.rvbundle.isShown());
        assertEquals(2, b.bundleAccess.rv.getAdapter().getItemCount());
        // share
        View share = ((ViewGroup) b.prodFavImg.getParent()).getChildAt(2);
        share.performClick();
        // The share sheet is not launched; Robolectric records the ACTION_SEND intent. Its text
        // ends in the product path for variant 1004 with ln=en, and its subject names the variant.
        Intent sent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("/products/nova-x5?variant_id=1004&ln=en"));
        assertEquals("Buy Nova X5 Blue 256GB at Axiom", sent.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void buyFromDetailWithChosenServicePutsBothInTheCart() {
        MainActivity main = TestApp.startFromLauncher(null);
        openDetail(main, openMobiles(main), "Nova X5 Black 128GB");
        ProductdetailFragmentBinding b = detail(main);
        // Picks the damage protection group, then its one-year option, inside the value-added
        // services view.
        tap(b.vas, "Damage protection");
        tap(b.vas, "Damage Protection 1 Year");
        b.btnBuy.performClick();
        // Waits for service variant 4001 to appear in the server cart as well as for the cart
        // screen.
        waitFor(() -> content(main) instanceof CartFragment && cartVariants().contains("4001"));
        JsonArray lines = TestApp.server().cart(AppSharedPrefs.getToken()).getAsJsonArray("order_items");
        // The cart then holds two lines, the phone 1001 first, linked by equal together_id values.
        assertEquals(2, lines.size());
        assertEquals("1001", lines.get(0).getAsJsonObject().get("variant_id").getAsString());
        assertEquals(lines.get(0).getAsJsonObject().get("together_id"), lines.get(1).getAsJsonObject().get("together_id"));
    }

    @Test
    public void writeAReviewAfterLoginThenReadAllReviews() throws Exception {
        MainActivity main = TestApp.startFromLauncher(null);
        RecyclerView rv = openMobiles(main);
        openDetail(main, rv, "Orbit S2 White 64GB");
        ProductdetailFragmentBinding b = detail(main);
        // Read all stays hidden while the product has fewer reviews than the new one will bring.
        assertEquals(View.GONE, b.productReviews.btnLoadMoreReviews.getVisibility());
        tap(b.addReviews.getRoot(), main.getString(R.string.shop_write_review));
        // Submitting the form before any rating or comment is entered shows the comment error.
        tap(b.addReviews.getRoot(), main.getString(R.string.shop_submit_review));
        assertNotNull(withText(decor(main), main.getString(R.string.pd_er_comment)));
        b.addReviews.addReviewRatingBar.setRating(5);
        first(b.addReviews.reviewsBox, EditText.class).setText("Small and fast.");
        // The filled form asks for a login first, and after it the thank-you message appears.
        tap(b.addReviews.getRoot(), main.getString(R.string.shop_submit_review));
        loginThrough(main);
        waitFor(() -> withText(decor(main), "Thank you! Your review has been posted.") != null);

        // Going back to the list and reopening the detail reloads the reviews, now three, with
        // read all visible.
        main.onBackPressed();
        waitFor(() -> content(main) instanceof ProductListFragment);
        openDetail(main, rv, "Orbit S2 White 64GB");
        Button readAll = detail(main).productReviews.btnLoadMoreReviews;
        waitFor(() -> readAll.getVisibility() == View.VISIBLE);
        // The label joins the read-all text, the count 3 and the reviews word.
        assertEquals(main.getString(R.string.pd_read_all) + " 3 " + main.getString(R.string.pd_reviews), readAll.getText().toString());
        readAll.performClick();
        waitFor(() -> content(main) instanceof ProductReviewFragment && content(main).getView() != null);
        // The reviews screen lists all three, including the new comment, under the same product
        // title.
        RecyclerView all = first(content(main).getView(), RecyclerView.class);
        waitFor(() -> all.getVisibility() == View.VISIBLE);
        assertEquals(3, all.getAdapter().getItemCount());
        assertEquals("ORBIT S2 WHITE 64GB", title(main));
        assertNotNull(withText(all, "Small and fast."));
    }

    // ---- helpers (also used by the other shop test classes) ----

    static void idle() {
        // Runs the tasks queued on the main looper, so clicks, fragment changes and posted UI
        // updates have happened before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The window's root view, which also holds Snackbars and other views outside the content
     * fragment.
     */
    static View decor(MainActivity main) {
        return main.getWindow().getDecorView();
    }

    static Fragment content(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    static RecyclerView openMobiles(MainActivity main) {
        return openCategory(main, "MOBILES");
    }

    /** Categories tab, then the category's tile: its product list once the cards show. */
    public static RecyclerView openCategory(MainActivity main, String tile) {
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Tab 1 is Categories. The tile text must appear before it can be tapped. Before
        // returning, the list must exist and hold at least one laid-out card.
        waitFor(() -> withText(decor(main), tile) != null);
        tap(decor(main), tile);
        waitFor(() -> content(main) instanceof ProductListFragment && content(main).getView() != null);
        RecyclerView rv = first(content(main).getView(), RecyclerView.class);
        waitFor(() -> rv.getAdapter() != null && rv.getChildCount() > 0);
        return rv;
    }

    /**
     * The title bar shows the product title in capitals, so assertions compare upper-case text.
     */
    static String title(MainActivity main) {
        return ((TextView) main.findViewById(R.id.txtTitle)).getText().toString();
    }

    /** The card of the list that shows this title. */
    static View card(RecyclerView rv, String title) {
        // RecyclerView binds only the rows it has laid out, so each position is scrolled to and
        // the looper idled before its view holder is read. The first card showing the title wins;
        // if none does, an AssertionError is raised.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            idle();
            View card = rv.findViewHolderForAdapterPosition(i).itemView;
            if (withText(card, title) != null) return card;
        }
        throw new AssertionError("no card " + title);
    }

    /** Taps a card of the list and waits for its product detail; returns the view model it binds. */
    static ProductDetailViewModel openDetail(MainActivity main, RecyclerView rv, String title) {
        // Taps the title text itself, and tap walks up to the card's clickable view.
        tap(card(rv, title), title);
        waitFor(() -> content(main) instanceof ProductDetailFragment && content(main).getView() != null);
        ProductDetailViewModel vm = detail(main).getVm();
        // Returns only after loading ends and a variant is bound, so callers read a settled page.
        waitFor(() -> !vm.isLoading.get() && vm.currentVariant.get() != null);
        return vm;
    }

    /**
     * The detail's root view is inflated through data binding, so the binding gives typed access
     * to its views and its view model.
     */
    static ProductdetailFragmentBinding detail(MainActivity main) {
        return DataBindingUtil.getBinding(content(main).getView());
    }

    /** Finishes the login the app started for a result, as sara, and hands the result back. */
    static void loginThrough(MainActivity main) {
        // Robolectric records the login request instead of starting it. The test builds
        // LoginActivity from that intent and types into the first two text fields as address and
        // password. It then taps the login button by its text, waits for the activity to finish,
        // and passes its result code and data back to the waiting activity.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), started.intent.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started.intent).setup().get();
        List<EditText> fields = all(login.getWindow().getDecorView(), EditText.class);
        fields.get(0).setText("sara@example.com");
        fields.get(1).setText("secret123");
        withText(login.getWindow().getDecorView(), login.getString(R.string.login_button)).performClick();
        waitFor(login::isFinishing);
        shadowOf(main).receiveResult(started.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
    }

    /** The variant ids on the signed-in user's wish list, as the server now answers it. */
    static String wishList() throws Exception {
        // Asks the server directly and joins the ids with a space after each, so callers can test
        // membership with contains.
        StringBuilder ids = new StringBuilder();
        for (ProductPojo p : ApiFactory.instance.produceGetItemService().getWishlist().execute().body().getResult().getList_items())
            ids.append(p.getVariant_id()).append(' ');
        return ids.toString();
    }

    /** The showing dialog that holds this view, or null. */
    static Dialog shownDialog(int viewId) {
        // Dismissed dialogs stay in the shown-dialogs list, so isShowing filters out earlier ones.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && d.findViewById(viewId) != null) return d;
        return null;
    }

    /** The variant ids in this session's cart, as the server now holds it. */
    static String cartVariants() {
        // Reads the cart the server keeps for the stored session token, with a space after each
        // id.
        StringBuilder ids = new StringBuilder();
        for (JsonElement line : TestApp.server().cart(AppSharedPrefs.getToken()).getAsJsonArray("order_items"))
            ids.append(line.getAsJsonObject().get("variant_id").getAsString()).append(' ');
        return ids.toString();
    }

    /** Taps the view showing this text, or its nearest parent that takes clicks. */
    static void tap(View root, String text) {
        // A missing text fails with that text as the message, and the idle makes the click's
        // effects visible before returning.
        View v = withText(root, text);
        assertNotNull(text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    /** The first view of this type under root (depth first), or null. */
    static <T extends View> T first(View root, Class<T> type) {
        // Collects every match and takes the first, which in the pre-order walk is the outermost
        // and earliest one.
        List<T> found = all(root, type);
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Pre-order walk: the root comes before its children, and children go in index order; the list
     * is empty when nothing matches.
     */
    static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(all(((ViewGroup) root).getChildAt(i), type));
        return found;
    }
}
