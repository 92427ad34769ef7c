/*
 * Robolectric tests that drive the compare feature through the real screens: a product list, a
 * product detail, the compare search and the side-by-side comparison. Products enter compare slots
 * from a list card's menu, the detail's compare button or CompareSearch, and leave through a
 * slot's remove child. The slots are kept in the CompareHelper.instance singleton, which lasts
 * across tests in one run, so every test that fills slots first calls emptyCompare. The slot and
 * slotImage helpers find a slot's children by position, and the tests read slot state from whether
 * the image child is visible.
 */
package com.dalvotix.axiom;

import static com.dalvotix.axiom.ProductJobsTest.card;
import static com.dalvotix.axiom.ProductJobsTest.content;
import static com.dalvotix.axiom.ProductJobsTest.decor;
import static com.dalvotix.axiom.ProductJobsTest.idle;
import static com.dalvotix.axiom.ProductJobsTest.openCategory;
import static com.dalvotix.axiom.ProductJobsTest.openDetail;
import static com.dalvotix.axiom.ProductJobsTest.openMobiles;
import static com.dalvotix.axiom.ProductJobsTest.tap;
import static com.dalvotix.axiom.TestApp.waitFor;
import static com.dalvotix.axiom.TestApp.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dalvotix.axiom.compare.CompareSearch;
import com.dalvotix.axiom.compare.ComparisonActivity;
import com.dalvotix.axiom.compare.details.CompareDetailsFragment;
import com.dalvotix.axiom.databinding.CompareUiBinding;
import com.dalvotix.axiom.databinding.ProductListBinding;
import com.dalvotix.axiom.databinding.ProductdetailFragmentBinding;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.ProductPojo;
import com.dalvotix.buildabazar.product.CompareHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

/** Compare two products, added from a list, a detail and the compare search. */
@RunWith(RobolectricTestRunner.class)
public class CompareJobsTest {

    /**
     * Runs before each test. HostJobsTest calls TestApp.server() the same way, and calls it again
     * in a finally block after pointing the shop.server property elsewhere.
     */
    @Before
    public void server() {
        TestApp.server();
    }

    /**
     * Runs after each test. The compare slots are not cleared here; emptyCompare does that.
     */
    @After
    public void forget() {
        TestApp.forgetPrefs();
    }

    /**
     * Slot 0 is filled from a list card and slot 1 from the detail. Slot 0 is then emptied and
     * refilled through CompareSearch, and Compare Now must show both phones with their screen
     * sizes.
     */
    @Test
    public void addFromListDetailAndSearchRemoveOneThenCompareSideBySide() {
        MainActivity main = TestApp.startFromLauncher(null);
        // Without this, a product left in slot 0 by an earlier test would make the first add go to
        // slot 1.
        emptyCompare();
        RecyclerView rv = openMobiles(main);
        tap(card(rv, "Nova X5 Black 128GB"), main.getString(R.string.cm_compare));
        // The compare bar belongs to the list fragment's binding; it becomes visible once any slot
        // holds a product.
        CompareUiBinding bar = ((ProductListBinding) DataBindingUtil.getBinding(content(main).getView())).compareui;
        // The add completes asynchronously, so the check waits for the slot image to show instead
        // of checking right after the tap.
        waitFor(() -> slotImage(bar, 0).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, bar.getRoot().getVisibility());

        openDetail(main, rv, "Orbit S2 White 64GB");
        // The detail has its own compare bar showing the same CompareHelper state, so slot 0 is
        // already filled from the list.
        ProductdetailFragmentBinding detail = ProductJobsTest.detail(main);
        detail.btnCompare.performClick();
        // The detail's product goes to slot 1 because slot 0 is taken.
        waitFor(() -> slotImage(detail.compareui, 1).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, slotImage(detail.compareui, 0).getVisibility());

        // remove the first, then fill its slot from the compare search
        slot(detail.compareui, 0).getChildAt(2).performClick();
        // Lets the removal settle before slot 0 is checked for emptiness.
        idle();
        assertEquals(View.GONE, slotImage(detail.compareui, 0).getVisibility());
        // Child 1 of the now empty slot starts CompareSearch for a result. Robolectric only
        // records the start, so the intent is captured and the result is delivered by hand later.
        slot(detail.compareui, 0).getChildAt(1).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CompareSearch.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The search activity is built from the recorded intent, because Robolectric does not
        // launch started activities itself.
        CompareSearch search = Robolectric.buildActivity(CompareSearch.class, started.intent).setup().get();
        ((SearchView) search.findViewById(R.id.sv)).setQuery("lite", false);
        ListView found = search.findViewById(R.id.lv);
        // Suggestions for "lite" arrive asynchronously; the first one must be "Nova Lite 3".
        waitFor(() -> found.getAdapter() != null && found.getAdapter().getCount() > 0);
        assertEquals("Nova Lite 3", found.getAdapter().getItem(0));
        // Picking the suggestion must finish the search with a result, which receiveResult then
        // hands to main as the system would.
        found.performItemClick(found.getChildAt(0), 0, 0);
        assertTrue(search.isFinishing());
        shadowOf(main).receiveResult(started.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        waitFor(() -> slotImage(detail.compareui, 0).getVisibility() == View.VISIBLE);
        // Slot 0 now holds variant 1201, the id the second test also gets after adding Nova Lite 3
        // Red 64GB.
        assertEquals("1201", CompareHelper.instance.getComparables().get(0).getVariant_id());

        detail.compareui.btnCompareNow.performClick();
        // peekNextStartedActivity does not consume the record, so the next line can still take the
        // same intent.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ComparisonActivity.class.getName(), next.getComponent().getClassName());
        ComparisonActivity comparison = Robolectric.buildActivity(ComparisonActivity.class, next).setup().get();
        // The whole window is searched, so the titles and the screen sizes of both phones may
        // appear anywhere on the sheet.
        View sheet = comparison.getWindow().getDecorView();
        assertNotNull(withText(sheet, "Nova Lite 3"));
        assertNotNull(withText(sheet, "Orbit S2"));
        assertNotNull(withText(sheet, "6.0 inch"));
        assertNotNull(withText(sheet, "6.1 inch"));
    }

    /**
     * Adding the same product twice shows g_cannot_compare, and Compare Now with one product shows
     * g_empty_compare. A third product while both slots are full shows g_more_than_2.
     */
    @Test
    public void refusesTheSameProductAThirdOneAndALoneOneAndRefillsTheFreedSlot() {
        MainActivity main = TestApp.startFromLauncher(null);
        emptyCompare();
        RecyclerView rv = openMobiles(main);
        CompareUiBinding bar = ((ProductListBinding) DataBindingUtil.getBinding(content(main).getView())).compareui;
        String compare = main.getString(R.string.cm_compare);
        tap(card(rv, "Nova X5 Black 128GB"), compare);
        waitFor(() -> slotImage(bar, 0).getVisibility() == View.VISIBLE);
        // Refused adds show their message at once, so no wait is needed before checking the text.
        tap(card(rv, "Nova X5 Black 128GB"), compare);
        assertNotNull(withText(decor(main), main.getString(R.string.g_cannot_compare)));
        bar.btnCompareNow.performClick();
        idle();
        assertNotNull(withText(decor(main), main.getString(R.string.g_empty_compare)));
        tap(card(rv, "Orbit S2 White 64GB"), compare);
        waitFor(() -> slotImage(bar, 1).getVisibility() == View.VISIBLE);
        tap(card(rv, "Nova Lite 3 Red 64GB"), compare);
        // Both slots are full here, so the third phone is refused.
        assertNotNull(withText(decor(main), main.getString(R.string.g_more_than_2)));

        // Child 2 of a slot is its remove control.
        slot(bar, 0).getChildAt(2).performClick();
        idle();
        assertEquals(View.GONE, slotImage(bar, 0).getVisibility());
        // The freed slot is refilled rather than a new one appended. Because getComparables is
        // keyed by slot index, get(0) becomes 1201 while get(1) keeps 1101.
        tap(card(rv, "Nova Lite 3 Red 64GB"), compare);
        waitFor(() -> slotImage(bar, 0).getVisibility() == View.VISIBLE);
        assertEquals("1201", CompareHelper.instance.getComparables().get(0).getVariant_id());
        assertEquals("1101", CompareHelper.instance.getComparables().get(1).getVariant_id());
    }

    /**
     * Mobiles show the compare action on cards. ACCESSORIES hide it both on the card and on the
     * detail's compare button.
     */
    @Test
    public void excludedCategoriesOfferNoCompare() {
        MainActivity main = TestApp.startFromLauncher(null);
        String compare = main.getString(R.string.cm_compare);
        assertEquals(View.VISIBLE, withText(card(openMobiles(main), "Nova X5 Black 128GB"), compare).getVisibility());
        // Going back leaves the mobiles list so the next category can be opened from the previous
        // screen.
        main.onBackPressed();
        RecyclerView rv = openCategory(main, "ACCESSORIES");
        assertEquals(View.GONE, withText(card(rv, "Clear Case"), compare).getVisibility());
        openDetail(main, rv, "Clear Case");
        assertEquals(View.GONE, ProductJobsTest.detail(main).btnCompare.getVisibility());
    }

    /**
     * The details fragment is built from two ProductPojo objects that carry only a title. There
     * must be one tab per product, named by its title, and three sections that include "General
     * Features".
     */
    @Test
    public void comparisonDetailsShowATabPerProductAndTheFirstProductsSections() {
        MainActivity main = TestApp.startFromLauncher(null);
        ArrayList<ProductPojo> products = new ArrayList<>();
        for (String title : new String[]{"Nova X5", "Orbit S2"}) {
            ProductPojo product = new ProductPojo();
            product.setTitle(title);
            products.add(product);
        }
        main.getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, CompareDetailsFragment.newInstance(products)).commitNow();
        idle();
        View details = content(main).getView();
        TabLayout tabs = details.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Orbit S2", tabs.getTabAt(1).getText().toString());
        RecyclerView sections = details.findViewById(R.id.recycler_view);
        assertEquals(3, sections.getAdapter().getItemCount());
        assertNotNull(withText(sections, "General Features"));
    }

    // ---- helpers ----

    /** Removes whatever earlier tests left in the compare slots, as the slot's X does. */
    static void emptyCompare() {
        // The keys are copied first, because removeFromCompare changes the map that keySet views,
        // and iterating it directly could throw ConcurrentModificationException.
        for (Integer slot : new ArrayList<>(CompareHelper.instance.getComparables().keySet()))
            CompareHelper.instance.removeFromCompare(slot);
    }

    static ViewGroup slot(CompareUiBinding bar, int i) {
        // Index 0 selects compareOne and any other index compareTwo. The tests use child 0 as the
        // image, child 1 to search for a product and child 2 to remove.
        return (ViewGroup) (i == 0 ? bar.compareOne : bar.compareTwo).getRoot();
    }

    /** A slot's product image: shown only while the slot holds a product. */
    static View slotImage(CompareUiBinding bar, int i) {
        return slot(bar, i).getChildAt(0);
    }
}
