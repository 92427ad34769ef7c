/*
 * Drives the home screen and the categories tab through a MainActivity started from the launcher,
 * checking the widgets built from the server's home answer and where taps on them lead. Private
 * helpers walk the view tree: list finds the first RecyclerView that has an adapter, waiting for a
 * fragment's view; holderAt scrolls to a position and waits for its holder; tapBanner clicks a
 * card's first child; back presses back and idles. Each wait idles the main looper, so server
 * answers and fragment transactions are handled before the assertions. The @Before starts the shop
 * server and the @After drops cached preferences so each test starts with a new application.
 */
package com.dalvotix.axiom.home;

import static com.dalvotix.axiom.TestApp.waitFor;
import static com.dalvotix.axiom.TestApp.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalvotix.axiom.MainActivity;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.TestApp;
import com.dalvotix.axiom.categories.CategoriesFragment;
import com.dalvotix.axiom.databinding.CategoriesItemBinding;
import com.dalvotix.axiom.databinding.WidgetbannerBinding;
import com.dalvotix.axiom.more.vas.VASFragment;
import com.dalvotix.axiom.productdetail.ProductDetailFragment;
import com.dalvotix.axiom.productlist.ProductListFragment;
import com.dalvotix.buildabazar.SaveList;
import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;
import com.dalvotix.buildabazar.dam_consumer.factory.ApiFactory;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.Widget;
import com.dalvotix.buildabazar.user.User;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home screen's widgets and where their taps lead; the categories tab. */
@RunWith(RobolectricTestRunner.class)
public class ShopHomeJobsTest {

    /**
     * Makes sure the shop server is running and shop.server is set before the launcher starts.
     */
    @Before
    public void server() {
        TestApp.server();
    }

    /**
     * Lets late answers arrive and drops cached preferences before the next test.
     */
    @After
    public void forget() {
        TestApp.forgetPrefs();
    }

    @Test
    public void homeShowsTheServersCarouselBannerProductListsAndHtml() {
        MainActivity main = TestApp.startFromLauncher(null);
        RecyclerView home = list(content(main));
        // The home answer gives five widgets, in order: carousel, banner, mobiles list, deals
        // list, HTML.
        assertEquals(5, home.getAdapter().getItemCount());

        Caraousal carousel = (Caraousal) holderAt(home, 0);
        assertEquals(3, carousel.binding.rv.getAdapter().getItemCount());
        // The page indicator is shown for the carousel's three pages.
        assertEquals(View.VISIBLE, carousel.binding.pi.getVisibility());
        Banner banner = (Banner) holderAt(home, 1);
        // The banner's image path is expected as a full URL on the server's origin.
        assertEquals(TestApp.server().origin() + "/images/banner-accessories.png",
                ((WidgetbannerBinding) DataBindingUtil.getBinding(banner.itemView)).getUrl());
        ProductList mobiles = (ProductList) holderAt(home, 2);
        assertNotNull(withText(mobiles.itemView, "Mobiles"));
        assertNotNull(withText(mobiles.itemView, "Nova X5 Black 128GB"));
        // Each product list row holds its own products: three mobiles and four deals.
        assertEquals(3, list(mobiles.itemView).getAdapter().getItemCount());
        ProductList deals = (ProductList) holderAt(home, 3);
        assertNotNull(withText(deals.itemView, "Deals"));
        assertEquals(4, list(deals.itemView).getAdapter().getItemCount());
        assertTrue(holderAt(home, 4) instanceof Html);
    }

    @Test
    public void bannerAndCarouselTapsOpenProductListLandingPageAndVas() {
        MainActivity main = TestApp.startFromLauncher(null);
        // Carousel page 0 opens a product detail, whose title shows the product name in capitals.
        tapBanner(carouselPage(main, 0));
        waitFor(() -> content(main) instanceof ProductDetailFragment && title(main).equals("NOVA X5 BLACK 128GB"));

        back(main);
        // Page 1 opens the tablets product list, which shows that category's products.
        tapBanner(carouselPage(main, 1));
        waitFor(() -> content(main) instanceof ProductListFragment && title(main).equals("TABLETS"));
        assertNotNull(withText(content(main).getView(), "Orbit Tab 10 Gray Wi-Fi"));

        back(main);
        // The banner, at home position 1, opens the accessories list.
        tapBanner(holderAt(list(content(main)), 1).itemView);
        waitFor(() -> content(main) instanceof ProductListFragment && title(main).equals("ACCESSORIES"));

        back(main);
        tapBanner(carouselPage(main, 2));
        // HomeFragment is excluded so the wait only ends on the page that page 2 opens, once its
        // list has an adapter.
        waitFor(() -> content(main) instanceof ScreenFragment && !(content(main) instanceof HomeFragment)
                && list(content(main)).getAdapter() != null);
        RecyclerView offers = list(content(main));
        // The page's video widget is a type the app does not register, so it is left out.
        assertEquals(3, offers.getAdapter().getItemCount());

        // The offers page's second widget leads to the VAS screen, whose WebView loads vas.html
        // under the static URL.
        tapBanner(holderAt(offers, 1).itemView);
        waitFor(() -> content(main) instanceof VASFragment);
        WebView page = find(content(main).getView(), WebView.class);
        assertEquals(ApiFactory.staticUrl + "vas.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void homeProductItemOpensItsProductAddsToCartAndSaves() {
        MainActivity main = TestApp.startFromLauncher(null);
        View item = firstMobile(main);
        // Tapping a home product item opens its detail.
        item.performClick();
        waitFor(() -> content(main) instanceof ProductDetailFragment && title(main).equals("NOVA X5 BLACK 128GB"));

        back(main);
        // Buy now on the same item adds variant 1001 to the server cart for the current token.
        withText(firstMobile(main), main.getString(R.string.g_buy_now)).performClick();
        String token = AppSharedPrefs.getToken();
        waitFor(() -> TestApp.server().cart(token).toString().contains("\"variant_id\":\"1001\""));

        boolean[] registered = {false};
        // Registers a new user with an email made unique by nanoTime, so repeated runs do not
        // reuse an address.
        User.instance.register("Home", "Buyer", "home" + System.nanoTime() + "@example.com", "secret123", "secret123",
                "Saudi", () -> registered[0] = true);
        waitFor(() -> registered[0]);
        // Save on the item, now logged in, marks 1001 as saved in SaveList.
        withText(firstMobile(main), main.getString(R.string.g_save)).performClick();
        waitFor(() -> SaveList.instance.isSaved("1001"));
    }

    @Test
    public void categoriesFromConfigOpenTheirListOrPageAndALinkOpensOne() {
        // A browse_node_url link opens the tablets list and selects tab 1, the categories tab.
        MainActivity main = TestApp.startFromLauncher(Uri.parse("http://ksa.shop.example/?browse_node_url=tablets"));
        waitFor(() -> content(main) instanceof ProductListFragment && title(main).equals("TABLETS"));
        assertEquals(1, ((TabLayout) main.findViewById(R.id.tab_layout)).getSelectedTabPosition());

        back(main);
        // Going back from the linked list leaves the categories screen.
        waitFor(() -> content(main) instanceof CategoriesFragment);
        RecyclerView grid = list(content(main));
        // The categories grid shows four items from the config.
        assertEquals(4, grid.getAdapter().getItemCount());
        CategoriesItemBinding mobiles = DataBindingUtil.getBinding(holderAt(grid, 0).itemView);
        assertEquals("MOBILES", mobiles.getTitle());
        // Each category image is expected at categories/<name>.png under the static URL, as for
        // mobiles here.
        assertEquals(ApiFactory.staticUrl + "categories/mobiles.png", mobiles.getUrl());
        holderAt(grid, 0).itemView.performClick();
        waitFor(() -> content(main) instanceof ProductListFragment && title(main).equals("MOBILES"));
        // The mobiles category opens a list of its three products.
        assertEquals(3, list(content(main)).getAdapter().getItemCount());

        back(main);
        RecyclerView again = list(content(main));
        CategoriesItemBinding offers = DataBindingUtil.getBinding(holderAt(again, 3).itemView);
        assertEquals("OFFERS", offers.getTitle());
        holderAt(again, 3).itemView.performClick();
        waitFor(() -> content(main) instanceof ScreenFragment && list(content(main)).getAdapter() != null);
        // The offers category opens a page rather than a list; its title is Offers, not in
        // capitals.
        assertEquals("Offers", title(main));
    }

    @Test
    public void bannerLinkFormsLeadToTheirScreens() {
        MainActivity main = TestApp.startFromLauncher(null);
        Banner banner = (Banner) holderAt(list(content(main)), 1);
        for (String link : new String[]{"move://static_page=about-us", "move://unknown=1", "move://home", null, ""}) {
            bind(banner, link);
            tapBanner(banner.itemView);
        }
        idle(main);
        // After idling, the screen is still home with an empty back stack, so none of these forms
        // moved away from home.
        assertTrue(content(main) instanceof HomeFragment);
        assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());

        // A plain http link opens the VAS screen with that URL loaded in its WebView.
        bind(banner, "http://pages.example/terms");
        tapBanner(banner.itemView);
        waitFor(() -> content(main) instanceof VASFragment);
        assertEquals("http://pages.example/terms", shadowOf(find(content(main).getView(), WebView.class)).getLastLoadedUrl());
    }

    /**
     * Builds a BannerWidget with title T and the given link (a null link becomes JSON null),
     * parses it into a Widget with Gson and rebinds the holder; executePendingBindings applies the
     * new link before the next tap.
     */
    private static void bind(Banner banner, String link) {
        JsonObject data = new JsonObject();
        data.addProperty("title", "T");
        data.addProperty("link", link);
        JsonObject widget = new JsonObject();
        widget.addProperty("type", "BannerWidget");
        widget.add("data", data);
        banner.bindData(DataBindingUtil.getBinding(banner.itemView), new Gson().fromJson(widget, Widget.class));
        DataBindingUtil.getBinding(banner.itemView).executePendingBindings();
    }

    /**
     * The mobiles row sits at home position 2; the wait lasts until its inner list has laid out a
     * first item.
     */
    private static View firstMobile(MainActivity main) {
        RecyclerView row = list(holderAt(list(content(main)), 2).itemView);
        waitFor(() -> row.getChildCount() > 0);
        return row.getChildAt(0);
    }

    /**
     * Returns the view of one carousel page, scrolling the carousel's inner list to it.
     */
    private static View carouselPage(MainActivity main, int page) {
        Caraousal carousel = (Caraousal) holderAt(list(content(main)), 0);
        return holderAt(carousel.binding.rv, page).itemView;
    }

    /**
     * Clicks the card's first child rather than the card itself.
     */
    private static void tapBanner(View card) {
        ((ViewGroup) card).getChildAt(0).performClick();
    }

    /**
     * The fragment currently in the activity's content container.
     */
    private static Fragment content(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /**
     * The text of the screen's title bar.
     */
    private static String title(MainActivity main) {
        return ((TextView) main.findViewById(R.id.txtTitle)).getText().toString();
    }

    /**
     * Presses back and idles, so the popped fragment is in place before the next step.
     */
    private static void back(MainActivity main) {
        main.onBackPressed();
        idle(main);
    }

    private static void idle(MainActivity main) {
        shadowOf(main.getMainLooper()).idle();
    }

    /** The first RecyclerView in a fragment's or a widget's view, once it has an adapter. */
    private static RecyclerView list(Fragment fragment) {
        // Both the view and an adapter are needed, since list(View) returns null until the adapter
        // is set.
        waitFor(() -> fragment.getView() != null && list(fragment.getView()) != null);
        return list(fragment.getView());
    }

    /**
     * Returns null when there is no RecyclerView yet or it has no adapter, which callers use to
     * keep waiting.
     */
    private static RecyclerView list(View root) {
        RecyclerView rv = find(root, RecyclerView.class);
        return rv != null && rv.getAdapter() != null ? rv : null;
    }

    /**
     * A holder exists only for a laid-out position, so the list is scrolled there first and the
     * test waits for layout.
     */
    private static RecyclerView.ViewHolder holderAt(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position);
    }

    /**
     * Depth-first search that checks the root before its children, in child order, returning the
     * first match or null.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
