/*
 * Checks the rules the product lists rest on. Some tests work on FilterHelper directly with facets
 * parsed from FACETS, and the others read the list requests MainActivity sends. Those requests are
 * captured from OkHttp's log by a java.util.logging Handler that is attached before each test and
 * removed after it. lastSearch then picks the newest search request from that capture.
 * FilterHelper.instance is shared, so each test that uses it calls reset first, and the UI tests
 * reuse ShopListJobsTest's helpers.
 */
package com.dalvotix.axiom.productlist;

import static com.dalvotix.axiom.TestApp.waitFor;
import static com.dalvotix.axiom.productlist.ShopListJobsTest.checkBox;
import static com.dalvotix.axiom.productlist.ShopListJobsTest.content;
import static com.dalvotix.axiom.productlist.ShopListJobsTest.finish;
import static com.dalvotix.axiom.productlist.ShopListJobsTest.openFilter;
import static com.dalvotix.axiom.productlist.ShopListJobsTest.pick;
import static com.dalvotix.axiom.productlist.ShopListJobsTest.shown;
import static com.dalvotix.axiom.productlist.ShopListJobsTest.sortBy;
import static com.dalvotix.axiom.productlist.ShopListJobsTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.dalvotix.axiom.MainActivity;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.TestApp;
import com.dalvotix.axiom.productlist.filter.FilterSelctActivity;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.search.Facet;
import com.dalvotix.buildabazar.product.Filter;
import com.dalvotix.buildabazar.product.FilterHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/** The rules the lists rest on: FilterHelper's request string, the search URL, the empty list. */
@RunWith(RobolectricTestRunner.class)
public class ShopListRulesTest {

    /**
     * Written with single quotes and unquoted keys, which Gson's fromJson accepts. Three values
     * are selected: brand nova, colour black and price 1000-1999. Both price values share the code
     * price_range, so a price can only be told apart by its value.
     */
    private static final String FACETS = "[{code:'brand',name:'Brand',facet_values:[{code:'nova',value:'Nova',count:'2',selected:true}]},"
            + "{code:'color',name:'Colour',facet_values:[{code:'black',value:'Black',count:'2',selected:true},"
            + "{code:'blue',value:'Blue',count:'1',selected:false}]},"
            + "{code:'size',name:'Storage',facet_values:[{code:'64gb',value:'64GB',count:'2',selected:false}]},"
            + "{code:'price',name:'Price',facet_values:[{code:'price_range',value:'0-999',count:'1',selected:false},"
            + "{code:'price_range',value:'1000-1999',count:'3',selected:true}]}]";

    /** The app's HTTP log (held here, so the handler stays on the logger OkHttp uses). */
    private final Logger http = Logger.getLogger("okhttp3.OkHttpClient");
    /** The request lines that log shows, in order. */
    private final List<String> requests = new ArrayList<>();
    /**
     * Keeps only lines that start with "--> GET", the request line OkHttp's logging prints.
     * Response lines and other log lines are dropped.
     */
    private final Handler log = new Handler() {
        @Override
        public void publish(LogRecord record) {
            if (record.getMessage() != null && record.getMessage().startsWith("--> GET")) {
                requests.add(record.getMessage());
            }
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    };

    @Before
    public void server() {
        TestApp.server();
        // The logger is global, so the handler is removed again in forget(). Otherwise handlers
        // from earlier test instances would stay attached and keep filling their own lists.
        http.addHandler(log);
    }

    @After
    public void forget() {
        http.removeHandler(log);
        TestApp.forgetPrefs();
    }

    @Test
    public void requestFromServerFacetsSendsSelectedCodesAndPriceRangesByValue() {
        FilterHelper filters = FilterHelper.instance;
        // reset clears picks left by any earlier test on the shared instance.
        filters.reset();
        filters.setFacets(facets());
        // Selected values in facet order, each as code[]=value&: brand nova, colour black, no
        // storage, then price by its value 1000-1999. That makes 3 selected in all.
        assertEquals("brand[]=nova&color[]=black&price[]=1000-1999&", filters.getRequest());
        assertEquals(3, filters.getFiltersSelected());

        // select returns the facet's values and sets selectedTitle. The count "3" in the JSON
        // comes back as the int 3.
        ArrayList<Filter> prices = filters.select("price");
        assertEquals("Price", filters.selectedTitle);
        assertEquals("0-999", prices.get(0).getCode());
        assertEquals(3, prices.get(1).getCount());
        assertTrue(prices.get(1).isSelected());
    }

    @Test
    public void applyChangesOnlyTheOpenFacetAndDropsPicksOfAnotherOne() {
        FilterHelper filters = FilterHelper.instance;
        filters.reset();
        filters.setFacets(facets());
        // Titles are added by hand with counts 1 and 0 so the counts apply updates can be checked.
        // Index 0 is colour and index 1 is storage.
        filters.filterTitles.add(new Filter("color", "Colour", false, 1));
        filters.filterTitles.add(new Filter("size", "Storage", false, 0));

        filters.select("size");
        filters.subSelect("64gb");
        // Applying 64gb in the open storage facet adds it to the request, sets that title's count
        // to 1 and raises the total to 4.
        filters.apply();
        // assertRequest checks the parts whatever their order.
        assertRequest("brand[]=nova&", "color[]=black&", "size[]=64gb&", "price[]=1000-1999&");
        assertEquals(1, filters.filterTitles.get(1).getCount());
        assertEquals(4, filters.getFiltersSelected());

        filters.select("color");
        filters.subUnselect("black");
        filters.subSelect("blue");
        // The value white, which no facet has, is ticked and then unticked, so blue is the only
        // colour pick left after black is unticked.
        filters.subSelect("white");
        filters.subUnselect("white");
        filters.apply();
        assertRequest("brand[]=nova&", "color[]=blue&", "size[]=64gb&", "price[]=1000-1999&");

        filters.select("color");
        // Black is ticked while colour is open, but storage is opened before apply, so only the
        // storage change is applied. The colour stays blue, storage drops out and its title count
        // goes to 0.
        filters.subSelect("black");
        filters.select("size");
        filters.subUnselect("64gb");
        filters.apply();
        assertRequest("brand[]=nova&", "color[]=blue&", "price[]=1000-1999&");
        assertEquals(0, filters.filterTitles.get(1).getCount());
        assertEquals(1, filters.filterTitles.get(0).getCount());

        // After reset the request is empty and no titles remain.
        filters.reset();
        assertEquals("", filters.getRequest());
        assertTrue(filters.filterTitles.isEmpty());
    }

    @Test
    public void searchUrlCarriesTermFiltersSortAndPage() {
        MainActivity main = TestApp.startFromLauncher(null);
        main.productListFromSearch("nova");
        waitFor(() -> shown(main) == 2);
        ProductListFragment list = (ProductListFragment) content(main);
        // The filter string sits between q=nova& and &per_page. It is empty here, so the two &
        // meet, and once Black is applied the same place holds color[]=black&.
        assertEquals("/api/v1/browse_nodes/home/search.json?q=nova&&per_page=10&page=1&sort_type=relevance", lastSearch());

        sortBy(list, "price_in_desc");
        // The wait needs both the new sort in the URL and the progress bar hidden, so the reload
        // has fully ended.
        waitFor(() -> lastSearch().endsWith("price_in_desc") && list.binding.progressBar.getVisibility() == View.GONE);
        assertEquals("/api/v1/browse_nodes/home/search.json?q=nova&&per_page=10&page=1&sort_type=price_in_desc", lastSearch());

        ShopListJobsTest.FilterRun filter = openFilter(main);
        FilterSelctActivity colours = pick(filter, "Colour");
        checkBox(colours, "Black").performClick();
        colours.findViewById(R.id.fab).performClick();
        // The button label is built from the app's strings, with the count of 0 this screen shows
        // here.
        finish(main, filter, main.getString(R.string.f_apply) + " 0 " + main.getString(R.string.f_filter_sm));
        waitFor(() -> shown(main) == 1);
        assertEquals("/api/v1/browse_nodes/home/search.json?q=nova&color[]=black&per_page=10&page=1&sort_type=price_in_desc",
                lastSearch());

        // Only lines logged after this size count, so the wait sees the new request rather than an
        // older one.
        int before = requests.size();
        // Calls load more directly. The request asks for page 2 with the same filter and sort, yet
        // afterwards currentPage reads 1 and the list still shows 1 product.
        list.vm.loadMore(null);
        waitFor(() -> requests.size() > before && list.binding.pbEndless.getVisibility() == View.GONE);
        assertTrue(lastSearch().endsWith("&color[]=black&per_page=10&page=2&sort_type=price_in_desc"));
        assertEquals(1, ProductListViewModel.currentPage);
        assertEquals(1, shown(main));
    }

    @Test
    public void anEmptyFilteredListShowsNoProductsAndRemovingTheFiltersBringsItBack() {
        MainActivity main = TestApp.startFromLauncher(null);
        main.productList("mobiles");
        waitFor(() -> shown(main) == 3);
        ProductListFragment list = (ProductListFragment) content(main);
        // A category request puts the node name in the path and has no q parameter.
        assertEquals("/api/v1/browse_nodes/mobiles/search.json?per_page=10&page=1&sort_type=relevance", lastSearch());

        ShopListJobsTest.FilterRun filter = openFilter(main);
        // For each facet: open its values, tick one, close the list, then pause and resume the
        // filter screen and idle so the pick shows before the next facet.
        for (String[] choice : new String[][]{{"Colour", "Blue"}, {"Storage", "64GB"}}) {
            FilterSelctActivity values = pick(filter, choice[0]);
            checkBox(values, choice[1]).performClick();
            values.findViewById(R.id.fab).performClick();
            filter.controller.pause().resume();
            shadowOf(main.getMainLooper()).idle();
        }
        finish(main, filter, "Apply 2 filters");
        // Blue together with 64GB matches no product, so the container hides (shown() would give
        // 0) and the empty-list text appears.
        waitFor(() -> list.binding.container.getVisibility() == View.GONE);
        assertTrue(lastSearch().contains("color[]=blue&") && lastSearch().contains("size[]=64gb&"));
        View empty = TestApp.withText(list.getView(), main.getString(R.string.pd_no_prod) + ", " + main.getString(R.string.pd_try_diff));
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("SEARCH", title(main));

        // Removing both filters brings back the 3 products and the first URL, with no filter
        // parts.
        finish(main, openFilter(main), "Remove 2 filters");
        waitFor(() -> shown(main) == 3);
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals("/api/v1/browse_nodes/mobiles/search.json?per_page=10&page=1&sort_type=relevance", lastSearch());
    }

    private static ArrayList<Facet> facets() {
        // The anonymous TypeToken subclass keeps the element type, so Gson builds Facet objects
        // instead of maps.
        return new Gson().fromJson(FACETS, new TypeToken<ArrayList<Facet>>() { }.getType());
    }

    /**
     * Each part must appear in the request, and the part lengths must add up to the whole length,
     * so no other text is present. For example 13 + 14 + 12 + 18 = 57 characters for the four
     * parts of the first check.
     */
    private static void assertRequest(String... parts) {
        String request = FilterHelper.instance.getRequest();
        int length = 0;
        for (String part : parts) {
            assertTrue(request, request.contains(part));
            length += part.length();
        }
        assertEquals(request, length, request.length());
    }

    /** Path and query of the latest list request (the host is the stand-in server's). */
    private String lastSearch() {
        // Searches from the newest line back. It returns "" when no search request has been logged
        // yet, so endsWith waits just keep polling.
        for (int i = requests.size() - 1; i >= 0; i--) {
            String line = requests.get(i);
            if (line.contains("/search.json")) {
                return line.substring(line.indexOf("/api/"));
            }
        }
        return "";
    }
}
