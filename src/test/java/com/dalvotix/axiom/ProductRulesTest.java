/*
 * Checks product detail rules by driving the app as a user: a launch link that opens one variant,
 * bundle rows and their buy action, single-choice VAS groups, saving while logged out, and a
 * review the server refuses. Each test starts from the launcher through TestApp.startFromLauncher,
 * which needs the shop server and its shop.server setting from the @Before. Helpers shared with
 * ProductJobsTest open the mobiles list and a product, tap by text and read the cart. The @After
 * lets late answers arrive and drops the cached preference files so the next test's new
 * application opens them again.
 */
package com.dalvotix.axiom;

import static com.dalvotix.axiom.ProductJobsTest.cartVariants;
import static com.dalvotix.axiom.ProductJobsTest.content;
import static com.dalvotix.axiom.ProductJobsTest.decor;
import static com.dalvotix.axiom.ProductJobsTest.detail;
import static com.dalvotix.axiom.ProductJobsTest.first;
import static com.dalvotix.axiom.ProductJobsTest.idle;
import static com.dalvotix.axiom.ProductJobsTest.loginThrough;
import static com.dalvotix.axiom.ProductJobsTest.openDetail;
import static com.dalvotix.axiom.ProductJobsTest.openMobiles;
import static com.dalvotix.axiom.ProductJobsTest.tap;
import static com.dalvotix.axiom.ProductJobsTest.wishList;
import static com.dalvotix.axiom.TestApp.waitFor;
import static com.dalvotix.axiom.TestApp.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dalvotix.axiom.databinding.PdbundleBinding;
import com.dalvotix.axiom.databinding.ProductdetailFragmentBinding;
import com.dalvotix.axiom.mycart.CartFragment;
import com.dalvotix.axiom.productdetail.ProductDetailFragment;
import com.dalvotix.axiom.productdetail.ProductDetailViewModel;
import com.dalvotix.buildabazar.SaveList;
import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.productlist.ProductBundle;
import com.dalvotix.buildabazar.user.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** The rules the product jobs rest on: variants by option, bundle and VAS requests, review checks. */
@RunWith(RobolectricTestRunner.class)
public class ProductRulesTest {

    /**
     * Runs before each test so the server is up and shop.server is set before any activity is
     * built.
     */
    @Before
    public void server() {
        TestApp.server();
    }

    /**
     * Runs after each test so answers still in flight land here and not inside the next test.
     */
    @After
    public void forget() {
        TestApp.forgetPrefs();
    }

    @Test
    public void openedVariantKeepsItsOwnOptionsAndOutOfStockIsNotBought() {
        // The variant_id query of the launch link picks the variant the detail screen opens on,
        // here 1003 rather than the product's first one.
        MainActivity main = TestApp.startFromLauncher(Uri.parse("http://ksa.shop.example/?variant_id=1003"));
        // Waits until the content fragment is the detail screen and has a view, before its view
        // model is read.
        waitFor(() -> content(main) instanceof ProductDetailFragment && content(main).getView() != null);
        ProductDetailViewModel vm = detail(main).getVm();
        // The variant arrives from the server, so the test waits until it is set and loading has
        // ended.
        waitFor(() -> vm.currentVariant.get() != null && !vm.isLoading.get());
        assertEquals("1003", vm.currentVariant.get().getVariant_id());
        // The test expects variant 1003 not to be bought: the screen stays on the detail and the
        // cart stays empty.
        detail(main).btnBuy.performClick();
        idle();
        assertTrue(content(main) instanceof ProductDetailFragment);
        // cartVariants lists each variant id followed by a space, so an empty string means no cart
        // lines.
        assertEquals("", cartVariants());
        // the opened variant's colour stays when the size changes
        tap(detail(main).getRoot(), "256GB");
        // 1004 is the variant the test expects for 1003's options with 256GB chosen.
        assertEquals("1004", vm.currentVariant.get().getVariant_id());
    }

    @Test
    public void eachBundleGetsItsOwnRowAndItsBuyPutsTheWholeBundleInTheCart() {
        MainActivity main = TestApp.startFromLauncher(null);
        ProductDetailViewModel vm = openDetail(main, openMobiles(main), "Nova X5 Black 128GB");
        // The first bundle offered for the 128GB variant.
        ProductBundle first = vm.bundles.get().get(0);
        tap(detail(main).getRoot(), "256GB");
        // After the size tap the view model's bundles belong to the new variant, so index 0 now is
        // a different bundle.
        ProductBundle second = vm.bundles.get().get(0);
        LinearLayout rows = new LinearLayout(main);
        // setUpBundles adds one row per bundle to the layout, so two bundles give two children.
        ProductDetailViewModel.setUpBundles(rows, new ArrayList<>(Arrays.asList(first, second)));
        assertEquals(2, rows.getChildCount());
        // Each row's binding shows its own bundle's price: 2637 SAR for the first and 2937 SAR for
        // the second.
        assertEquals("2637 SAR", ((PdbundleBinding) DataBindingUtil.getBinding(rows.getChildAt(0))).getFinalPrice());
        assertEquals("2937 SAR", ((PdbundleBinding) DataBindingUtil.getBinding(rows.getChildAt(1))).getFinalPrice());

        tap(detail(main).bundleAccess.rvbundle, main.getString(R.string.g_buy_now));
        // Buying the bundle puts variant 1002 and the bundle's items 3001 and 3002 in the cart, in
        // that order, and opens the cart screen.
        waitFor(() -> content(main) instanceof CartFragment && cartVariants().equals("1002 3001 3002 "));
        JsonArray lines = TestApp.server().cart(AppSharedPrefs.getToken()).getAsJsonArray("order_items");
        JsonObject caseLine = lines.get(1).getAsJsonObject();
        // The bundle's second line shares the first line's together_id.
        assertEquals(lines.get(0).getAsJsonObject().get("together_id"), caseLine.get("together_id"));
        // The unit price of the bundle's second line is expected to be 39.00.
        assertEquals("39.00", caseLine.getAsJsonObject("unit_price").get("value").getAsString());
    }

    @Test
    public void aSecondChoiceInASingleChoiceGroupReplacesTheFirst() {
        MainActivity main = TestApp.startFromLauncher(null);
        openDetail(main, openMobiles(main), "Nova X5 Black 128GB");
        ProductdetailFragmentBinding b = detail(main);
        // Opens the group, then picks its one-year option and its two-year option in turn.
        tap(b.vas, "Damage protection");
        tap(b.vas, "Damage Protection 1 Year");
        tap(b.vas, "Damage Protection 2 Years");
        b.btnBuy.performClick();
        // Only one VAS id follows 1001 in the cart, so the later pick replaced the earlier one.
        waitFor(() -> cartVariants().equals("1001 4002 "));
    }

    @Test
    public void saveFromDetailLoggedOutLogsInThenSaves() throws Exception {
        SaveList.instance.reset(); // a new process starts with no saved list; earlier tests may leave one
        MainActivity main = TestApp.startFromLauncher(null);
        ProductDetailViewModel vm = openDetail(main, openMobiles(main), "Orbit S2 White 64GB");
        // Tapping the heart while logged out leads to the login, which loginThrough completes.
        detail(main).prodFavImg.performClick();
        loginThrough(main);
        // The save goes through after the login with no second tap.
        waitFor(vm.isSaved::get);
        assertTrue(wishList().contains("1101"));
        // A second tap removes the saved product again.
        detail(main).prodFavImg.performClick();
        waitFor(() -> !vm.isSaved.get());
    }

    @Test
    public void aReviewWithoutStarsIsRefusedByTheServerAndKeepsItsText() {
        MainActivity main = TestApp.startFromLauncher(null);
        // Logs in directly and waits on the login state rather than on the empty callback.
        User.instance.login("sara@example.com", "secret123", () -> { });
        waitFor(User.instance::isLoggedIn);
        ProductDetailViewModel vm = openDetail(main, openMobiles(main), "Nova Lite 3 Red 64GB");
        ProductdetailFragmentBinding b = detail(main);
        tap(b.addReviews.getRoot(), main.getString(R.string.shop_write_review));
        first(b.addReviews.reviewsBox, EditText.class).setText("Good value.");
        // The review is sent with text but no stars chosen.
        tap(b.addReviews.getRoot(), main.getString(R.string.shop_submit_review));
        // The server's refusal text is shown on screen.
        waitFor(() -> withText(decor(main), "Rating must be between 1 and 5") != null);
        // The typed comment stays in the view model and on screen after the refusal.
        assertEquals("Good value.", vm.reviewComment.get());
        assertFalse(withText(decor(main), "Good value.") == null);
    }
}
