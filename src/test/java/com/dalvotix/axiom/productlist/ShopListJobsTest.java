/*
 * Robolectric tests that drive MainActivity the way a user does: searching from the search tab,
 * sorting a category list, loading more at its end, and picking and removing filters. Each test
 * polls with waitFor until shown(), content() or a view state reaches the expected value, because
 * loads finish on the main looper after the action that starts them. Filter runs follow a fixed
 * order: openFilter records FilterActivity's request and builds it, pick opens a facet's value
 * list, and finish hands the result back to MainActivity through that same request. The static
 * helpers are shared with ShopListRulesTest.
 */
package com.dalvotix.axiom.productlist;

import static com.dalvotix.axiom.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvotix.axiom.MainActivity;
import com.dalvotix.axiom.ProductJobsTest;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.TestApp;
import com.dalvotix.axiom.databinding.ProductListItemBinding;
import com.dalvotix.axiom.productlist.filter.FilterActivity;
import com.dalvotix.axiom.productlist.filter.FilterSelctActivity;
import com.dalvotix.axiom.search.SearchProductFragment;
import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/** Recent searches, product lists (category, search, load more, sort) and the filter. */
@RunWith(RobolectricTestRunner.class)
public class ShopListJobsTest {

    /**
     * Runs before every test, so each test reads its products from the server TestApp.server()
     * sets up.
     */
    @Before
    public void server() {
        TestApp.server();
    }

    /**
     * Clears stored preferences after every test, so saved keywords and similar state from one
     * test do not reach the next.
     */
    @After
    public void forget() {
        TestApp.forgetPrefs();
    }

    @Test
    public void recentSearchReopensItsResultsAndClearEmptiesTheList() {
        MainActivity main = TestApp.startFromLauncher(null);
        // Tab index 2 puts SearchProductFragment into R.id.content, which the next wait checks
        // for.
        tab(main, 2);
        waitFor(() -> content(main) instanceof SearchProductFragment);
        EditText query = find(main.findViewById(R.id.search_view), EditText.class);
        query.setText("nova");
        // IME_ACTION_SEARCH submits the query as the keyboard's search key would, and the wait
        // then expects a list of 2 products for it.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> content(main) instanceof ProductListFragment && shown(main) == 2);

        // Going back shows the search screen again, now with the keyword in its recent list. The
        // tap goes to the text's parent because the row takes the click.
        back(main);
        View keyword = TestApp.withText(content(main).getView(), "nova");
        assertNotNull(keyword);
        ((View) keyword.getParent()).performClick();
        waitFor(() -> content(main) instanceof ProductListFragment && shown(main) == 2);
        assertNotNull(TestApp.withText(content(main).getView(), "Nova Lite 3 Red 64GB"));

        // Clear must hide its own button, remove the keyword row and empty the stored keyword
        // list.
        back(main);
        SearchProductFragment search = (SearchProductFragment) content(main);
        View clear = TestApp.withText(search.getView(), main.getString(R.string.lay_clear));
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        assertEquals(View.GONE, clear.getVisibility());
        assertNull(TestApp.withText(search.getView(), "nova"));
        assertTrue(AppSharedPrefs.getSearchKeyWords().isEmpty());
    }

    @Test
    public void categoryListSortsAndLoadsMoreAtTheEndAndASearchTermListsItsProducts() {
        MainActivity main = TestApp.startFromLauncher(null);
        ProductJobsTest.openCategory(main, "ACCESSORIES");
        // A category's first page holds 10 rows, the per_page size the requests ask for.
        waitFor(() -> shown(main) == 10);
        ProductListFragment list = (ProductListFragment) content(main);
        assertEquals("ACCESSORIES", title(main));

        sortBy(list, "price_in_asc");
        // The row count is 10 both before and after the sort, so the wait also needs the progress
        // bar hidden to know that the sorted page has arrived.
        waitFor(() -> shown(main) == 10 && list.binding.progressBar.getVisibility() == View.GONE);
        assertEquals(main.getString(R.string.pl_asc), list.binding.sortByValue.getText().toString());
        assertEquals("USB-C Cable 1m", rowTitle(list, 0));
        assertEquals("Magnetic Case", rowTitle(list, 9));

        // Records each insertion the adapter reports, so the test can show that load more appends
        // a range rather than replacing the list.
        List<int[]> inserted = new ArrayList<>();
        list.binding.rv.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(new int[]{positionStart, itemCount});
            }
        });
        rowTitle(list, 0); // back at the top, then the user scrolls to the end
        scrollToEnd(list);
        // Reaching the end loads page 2, which has 4 rows, so there are 14 in all. pbEndless hides
        // once page 2 has arrived.
        waitFor(() -> shown(main) == 14 && list.binding.pbEndless.getVisibility() == View.GONE);
        // A single insertion at position 10 of 4 items: the first 10 rows stay where they were and
        // page 2 goes after them.
        assertEquals(1, inserted.size());
        assertEquals(10, inserted.get(0)[0]);
        assertEquals(4, inserted.get(0)[1]);
        // page 2 goes on in the chosen order
        assertEquals("Wallet Case", rowTitle(list, 10));
        assertEquals("Leather Case", rowTitle(list, 13));

        main.productListFromSearch("case");
        // The search fragment replaces the category list, and both are ProductListFragment, so the
        // wait also needs a different instance from list.
        waitFor(() -> content(main) instanceof ProductListFragment && content(main) != list && shown(main) == 10);
        assertEquals("SEARCH", title(main));
        ProductListFragment results = (ProductListFragment) content(main);
        scrollToEnd(results);
        // The term "case" has 11 results: 10 on the first page and 1 loaded at the end, so row 10
        // is the only row of page 2.
        waitFor(() -> shown(main) == 11 && results.binding.pbEndless.getVisibility() == View.GONE);
        assertEquals("Privacy Screen Guard", rowTitle(results, 10));
    }

    @Test
    public void filterPicksAValueThenRemoveReloadsTheWholeList() {
        MainActivity main = TestApp.startFromLauncher(null);
        main.productList("mobiles");
        // The mobiles node lists 3 products with no filter.
        waitFor(() -> content(main) instanceof ProductListFragment && shown(main) == 3);

        FilterRun filter = openFilter(main);
        assertNotNull(TestApp.withText(filter.activity.findViewById(android.R.id.content), "Colour"));
        // With nothing picked yet, the button row is hidden.
        assertEquals(View.GONE, filter.activity.findViewById(R.id.ll_btns).getVisibility());
        FilterSelctActivity colours = pick(filter, "Colour");
        View black = checkBox(colours, "Black");
        // The Black row shows a count of 2, which matches the two products listed once the filter
        // is applied.
        assertNotNull(TestApp.withText((View) black.getParent(), "2"));
        black.performClick();
        black.performClick(); // unticked and ticked again before applying: it stays picked
        black.performClick();
        // The fab closes the value list. Pausing and resuming FilterActivity replays its return to
        // the front, and idling runs what it posts, so "1 selected" can be checked.
        colours.findViewById(R.id.fab).performClick();
        filter.controller.pause().resume();
        shadowOf(filter.activity.getMainLooper()).idle();
        assertNotNull(TestApp.withText(filter.activity.findViewById(android.R.id.content), "1 selected"));
        // Applying Black leaves 2 of the 3 products, and removing the filter brings all 3 back.
        finish(main, filter, "Apply 1 filters");
        waitFor(() -> shown(main) == 2);
        assertEquals("Nova X5 Black 128GB", rowTitle((ProductListFragment) content(main), 0));
        assertEquals("Orbit S2 Black 64GB", rowTitle((ProductListFragment) content(main), 1));

        finish(main, openFilter(main), "Remove 1 filters");
        waitFor(() -> shown(main) == 3);
    }

    /** FilterActivity started by the list's filter menu, with the request that started it. */
    static class FilterRun {
        /**
         * The intent MainActivity passed to startActivityForResult. finish sends the result back
         * against it.
         */
        ShadowActivity.IntentForResult request;
        /**
         * Kept so a test can pause and resume the filter screen as if it were returning to the
         * front.
         */
        ActivityController<FilterActivity> controller;
        FilterActivity activity;
    }

    static FilterRun openFilter(MainActivity main) {
        // Robolectric only records the start, so the test builds FilterActivity itself from the
        // recorded intent and runs its setup.
        shadowOf(main).clickMenuItem(R.id.m_filter);
        FilterRun run = new FilterRun();
        run.request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(FilterActivity.class.getName(), run.request.intent.getComponent().getClassName());
        run.controller = Robolectric.buildActivity(FilterActivity.class, run.request.intent).setup();
        run.activity = run.controller.get();
        // Runs work posted during setup, so the caller sees the filter screen fully loaded.
        shadowOf(main.getMainLooper()).idle();
        return run;
    }

    /** Taps a facet in the filter grid and goes on in the value list it opens. */
    static FilterSelctActivity pick(FilterRun filter, String facet) {
        View title = TestApp.withText(filter.activity.findViewById(android.R.id.content), facet);
        ((View) title.getParent().getParent()).performClick();
        // Each getNextStartedActivity call takes the next recorded start, so pick must run once
        // for each value list it opens.
        Intent next = shadowOf(filter.activity).getNextStartedActivity();
        FilterSelctActivity values = Robolectric.buildActivity(FilterSelctActivity.class, next).setup().get();
        shadowOf(values.getMainLooper()).idle();
        return values;
    }

    /**
     * Compares each check box's trimmed text exactly with the name. If no box matches, it fails
     * with an AssertionError that names the value.
     */
    static View checkBox(Activity values, String name) {
        for (CheckBox box : findAll(values.findViewById(android.R.id.content), CheckBox.class)) {
            if (box.getText().toString().trim().equals(name)) {
                return box;
            }
        }
        throw new AssertionError("no value " + name);
    }

    /** Taps Apply or Remove and hands the filter screen's result back to the list. */
    static void finish(MainActivity main, FilterRun filter, String button) {
        // The button must finish the filter screen. Its result code and intent go to MainActivity
        // through receiveResult with the original request, as onActivityResult would deliver them.
        TestApp.withText(filter.activity.findViewById(android.R.id.content), button).performClick();
        assertTrue(filter.activity.isFinishing());
        shadowOf(main).receiveResult(filter.request.intent, shadowOf(filter.activity).getResultCode(),
                shadowOf(filter.activity).getResultIntent());
    }

    /**
     * Tapping the sort container opens a dialog whose options carry tags such as price_in_asc. The
     * positive button confirms the choice, and the caller must still wait for the reload.
     */
    static void sortBy(ProductListFragment list, String option) {
        list.binding.container.performClick();
        shadowOf(list.getActivity().getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getWindow().getDecorView().findViewWithTag(option).performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Scrolls the list down a screen at a time, as a user does, until its last row shows. */
    static void scrollToEnd(ProductListFragment list) {
        // Scrolls one view height per step while canScrollVertically(1) says more lies below. If
        // rows arrive during the loop, it goes on until the new bottom is reached.
        RecyclerView rv = list.binding.rv;
        while (rv.canScrollVertically(1)) {
            rv.scrollBy(0, rv.getHeight());
        }
    }

    /**
     * Scrolls to the row and waits until its holder is laid out, then reads the title from the
     * row's data binding. Calling it moves the list to that row.
     */
    static String rowTitle(ProductListFragment list, int position) {
        RecyclerView rv = list.binding.rv;
        rv.scrollToPosition(position);
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        ProductListItemBinding row = DataBindingUtil.getBinding(rv.findViewHolderForAdapterPosition(position).itemView);
        return row.getProductTitle();
    }

    /** The number of products the list in front shows (0 while hidden or empty, -1 if no list is in front). */
    static int shown(MainActivity main) {
        Fragment f = content(main);
        if (!(f instanceof ProductListFragment) || ((ProductListFragment) f).binding == null) {
            return -1;
        }
        ProductListFragment list = (ProductListFragment) f;
        RecyclerView.Adapter adapter = list.binding.rv.getAdapter();
        return list.binding.container.getVisibility() != View.VISIBLE || adapter == null ? 0 : adapter.getItemCount();
    }

    /**
     * Idling afterwards lets the fragment change that the tab starts finish before the caller
     * looks.
     */
    static void tab(MainActivity main, int index) {
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(index).select();
        shadowOf(main.getMainLooper()).idle();
    }

    /**
     * Whichever fragment is in R.id.content, the screen in front.
     */
    static Fragment content(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    static String title(MainActivity main) {
        return ((TextView) main.findViewById(R.id.txtTitle)).getText().toString();
    }

    /**
     * Idling lets the back stack pop finish before the caller checks content().
     */
    static void back(MainActivity main) {
        main.onBackPressed();
        shadowOf(main.getMainLooper()).idle();
    }

    /**
     * Returns the first match in the order findAll gives, or null when there is none.
     */
    static <T extends View> T find(View root, Class<T> type) {
        List<T> all = findAll(root, type);
        return all.isEmpty() ? null : all.get(0);
    }

    /**
     * Depth-first in pre-order: the root itself first, then each child's subtree in child order. A
     * view that is not a ViewGroup yields only itself or nothing.
     */
    static <T extends View> List<T> findAll(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(findAll(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }
}
