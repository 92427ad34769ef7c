/*
 * Robolectric tests cover the More tab's Contact us form and the Customer service repair status
 * search, against the ShopServer that TestApp provides. The contact tests fill the form through
 * its data binding, click Submit, and check the server's recorded contact requests against what
 * was typed, both by count and by content. The repair tests search either by job order and phone
 * or by IMEI, then read the detail list row by row. Steps that depend on the server are paced with
 * TestApp.waitFor, and shared prefs are cleared after each test.
 */
package com.dalvotix.axiom.more;

import static com.dalvotix.axiom.TestApp.waitFor;
import static com.dalvotix.axiom.TestApp.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvotix.axiom.MainActivity;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.TestApp;
import com.dalvotix.axiom.databinding.ContactUsFragmentBinding;
import com.dalvotix.axiom.databinding.RepairStatusFragmentBinding;
import com.dalvotix.axiom.more.contact_us.ContactUsFragment;
import com.dalvotix.axiom.more.customer_service.CustomerServiceFragment;
import com.dalvotix.axiom.more.customer_service.repair_status.RepairStatusDetailFragment;
import com.dalvotix.axiom.more.customer_service.repair_status.RepairStatusFragment;
import com.dalvotix.shopserver.ShopServer;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Contact us and repair status, then the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class MoreServiceJobsTest {

    /**
     * Used to count and read the contact requests that the server has recorded.
     */
    private ShopServer server;

    @Before
    public void server() {
        server = TestApp.server();
    }

    @After
    public void forget() {
        TestApp.forgetPrefs();
    }

    @Test
    public void contactUsSendsTheQuery() {
        MainActivity main = TestApp.startFromLauncher(null);
        ContactUsFragmentBinding form = contactUs(main);
        // These positions produce the category "Repair Service" and the label "Ticket Number" in
        // the sent request, as checked below.
        form.spnrQueryType.setSelection(2);
        form.spnTicketType.setSelection(1);
        fill(form, "Nour", "Haddad", "nour@example.com", "0512345678");
        form.etTicketNumber.setText("T-77");
        form.etMessage.setText("My phone does not charge.");
        // Counting first lets the test find its own request by index even when the server already
        // holds others from earlier tests.
        int before = server.contactRequests().size();

        submit(main, form);
        // A successful submit returns to More and shows the confirmation message.
        waitFor(() -> content(main) instanceof MoreFragment);
        assertTrue(shown(main, main.getString(R.string.cu_query_sub)));
        assertEquals(before + 1, server.contactRequests().size());
        JsonObject sent = server.contactRequests().get(before).getAsJsonObject();
        // First and last names are sent joined by a space as a single "name" value.
        assertEquals("Nour Haddad", sent.get("name").getAsString());
        assertEquals("nour@example.com", sent.get("email").getAsString());
        assertEquals("Repair Service", sent.get("category").getAsString());
        assertEquals("Ticket Number", sent.get("label").getAsString());
        assertEquals("T-77", sent.get("value").getAsString());
        assertEquals("My phone does not charge.", sent.get("message").getAsString());

        // Back before the server answers: the answer finds the form gone, and the query is still sent.
        ContactUsFragmentBinding again = contactUs(main);
        fill(again, "Nour", "Haddad", "nour@example.com", "0512345678");
        again.etMessage.setText("It still does not charge.");
        waitFor(() -> true);
        withText(again.getRoot(), main.getString(R.string.lay_submit)).performClick();
        main.onBackPressed();
        // The count reaching before + 2 proves that the second query was sent even though the form
        // was popped.
        waitFor(() -> server.contactRequests().size() == before + 2);
        // An extra half second lets the answer be delivered after the form is gone.
        long answered = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > answered);
    }

    @Test
    public void contactUsChecksTheFormThenReportsARefusal() {
        MainActivity main = TestApp.startFromLauncher(null);
        ContactUsFragmentBinding form = contactUs(main);
        int before = server.contactRequests().size();

        // A space-only first name and an empty email are both reported in one message, joined by a
        // newline, so the form checks every field before showing anything.
        fill(form, " ", "Haddad", "", "0512345678");
        submit(main, form);
        // No waitFor is needed here: the message is already shown when submit returns, so it is
        // not waiting on a request.
        assertTrue(shown(main, main.getString(R.string.g_plz_enter_fname) + "\n" + main.getString(R.string.g_plz_enter_email)));

        fill(form, "Nour", "Haddad", "nour@example", "0512345678");
        submit(main, form);
        assertTrue(shown(main, main.getString(R.string.g_invalid_email)));
        // The request count is unchanged, so neither refusal reached the server.
        assertEquals(before, server.contactRequests().size());

        // The form passes the app's checks, but the server refuses the empty message.
        fill(form, "Nour", "Haddad", "nour@example.com", "0512345678");
        submit(main, form);
        // A server refusal shows the generic error and keeps the form open, and no request is
        // recorded.
        waitFor(() -> shown(main, main.getString(R.string.g_went_wrong)));
        assertTrue(content(main) instanceof ContactUsFragment);
        assertEquals(before, server.contactRequests().size());
    }

    @Test
    public void repairStatusByJobOrderAndPhoneOrByImeiShowsTheJob() {
        MainActivity main = TestApp.startFromLauncher(null);
        RepairStatusFragmentBinding search = repairStatus(main);
        search.etOrderNumber.setText("JO1001");
        search.etPhoneNumber.setText("0501234567");
        search(main, search);
        waitFor(() -> content(main) instanceof RepairStatusDetailFragment && content(main).isResumed());
        // The expected order is the adapter order, and each entry is built by rows() from one
        // row's text views.
        assertEquals(Arrays.asList("Title : Ms", "First Name : Sara", "Last Name : Ahmed", "Phone Number : 0501234567",
                "Brand : Nova", "Model : X5", "Unique Reference : 356938035643809", "Job Order Status : Under repair",
                "Job Order Date : 2025-03-01"), rows(main));

        main.onBackPressed();
        waitFor(() -> content(main) instanceof RepairStatusFragment && content(main).isResumed());
        // radio1 switches to IMEI mode, which shows the IMEI field and hides the job order field.
        search.rsType.radio1.performClick();
        waitFor(() -> search.etImeiNumber.isShown());
        assertFalse(search.etOrderNumber.isShown());
        search.etImeiNumber.setText("490154203237518");
        search(main, search);
        waitFor(() -> content(main) instanceof RepairStatusDetailFragment && content(main).isResumed());
        assertEquals(Arrays.asList("Title : Mr", "First Name : Omar", "Last Name : Khalid", "Phone Number : 0559876543",
                "Brand : Orbit", "Model : S2", "Unique Reference : 490154203237518", "Job Order Status : Ready for pickup",
                "Job Order Date : 2025-02-15"), rows(main));
    }

    @Test
    public void repairStatusRefusesEmptyInputsAMismatchAndAnUnknownJobOrder() {
        MainActivity main = TestApp.startFromLauncher(null);
        RepairStatusFragmentBinding search = repairStatus(main);
        // With every field empty, the prompt is shown immediately, so the check runs before any
        // request.
        search(main, search);
        assertTrue(shown(main, main.getString(R.string.rs_order_number)));
        search.etOrderNumber.setText("JO1001");
        // A space-only phone counts as empty.
        search.etPhoneNumber.setText("  ");
        search(main, search);
        assertTrue(shown(main, main.getString(R.string.rs_phone_number)));

        // A phone belonging to a different job gets the mismatch message, after which both fields
        // are cleared.
        search.etPhoneNumber.setText("0559876543");
        search(main, search);
        waitFor(() -> shown(main, main.getString(R.string.g_mobile_number_mismatches)));
        waitFor(() -> search.etOrderNumber.getText().length() == 0 && search.etPhoneNumber.getText().length() == 0);
        assertTrue(content(main) instanceof RepairStatusFragment);

        // An unknown job order gets the generic error and stays on the search screen.
        search.etOrderNumber.setText("JO9999");
        search.etPhoneNumber.setText("0501234567");
        search(main, search);
        waitFor(() -> shown(main, main.getString(R.string.g_went_wrong)));
        assertTrue(content(main) instanceof RepairStatusFragment);

        search.rsType.radio1.performClick();
        waitFor(() -> search.etImeiNumber.isShown());
        // In IMEI mode an empty IMEI field is refused with the IMEI prompt.
        search(main, search);
        assertTrue(shown(main, main.getString(R.string.rs_imei_number)));
        assertTrue(content(main) instanceof RepairStatusFragment);
    }

    // ---- helpers ----

    private static ContactUsFragmentBinding contactUs(MainActivity main) {
        clickable(withText(more(main), main.getString(R.string.t_contact_us))).performClick();
        waitFor(() -> content(main) instanceof ContactUsFragment && content(main).isResumed());
        return DataBindingUtil.getBinding(content(main).getView());
    }

    /**
     * All four fields are overwritten on each call, so every attempt starts from a fully known
     * form.
     */
    private static void fill(ContactUsFragmentBinding form, String first, String last, String email, String mobile) {
        form.etFirstName.setText(first);
        form.etLastName.setText(last);
        form.etEmail.setText(email);
        form.etMobileNumber.setText(mobile);
    }

    private static void submit(MainActivity main, ContactUsFragmentBinding form) {
        waitFor(() -> true);
        withText(form.getRoot(), main.getString(R.string.lay_submit)).performClick();
        waitFor(() -> true);
    }

    private static RepairStatusFragmentBinding repairStatus(MainActivity main) {
        clickable(withText(more(main), main.getString(R.string.cs_title))).performClick();
        waitFor(() -> content(main) instanceof CustomerServiceFragment && content(main).isResumed());
        clickable(withText(content(main).getView(), main.getString(R.string.rs_title))).performClick();
        waitFor(() -> content(main) instanceof RepairStatusFragment && content(main).isResumed());
        return DataBindingUtil.getBinding(content(main).getView());
    }

    private static void search(MainActivity main, RepairStatusFragmentBinding search) {
        waitFor(() -> true);
        withText(search.getRoot(), main.getString(R.string.lay_search)).performClick();
        waitFor(() -> true);
    }

    /** The detail list's rows as "label : value", scrolled into view one by one. */
    private static List<String> rows(MainActivity main) {
        // RecyclerView lays out only the rows in view, so each position is scrolled to before
        // findViewByPosition is asked for it.
        RecyclerView list = content(main).getView().findViewById(R.id.rv);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            waitFor(() -> true);
            ViewGroup row = (ViewGroup) list.getLayoutManager().findViewByPosition(i);
            StringBuilder text = new StringBuilder();
            for (int c = 0; c < row.getChildCount(); c++)
                text.append(c == 0 ? "" : " ").append(((TextView) row.getChildAt(c)).getText());
            rows.add(text.toString());
        }
        return rows;
    }

    /** Selects the More tab and returns its view. */
    private static View more(MainActivity main) {
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(4).select();
        // The fragment swap completes asynchronously, so the helper waits until More is resumed
        // before returning its view.
        waitFor(() -> content(main) instanceof MoreFragment && content(main).isResumed());
        return content(main).getView();
    }

    private static Fragment content(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** The view itself or its nearest parent that handles clicks. */
    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }

    private static boolean shown(MainActivity main, String text) {
        return withText(main.getWindow().getDecorView(), text) != null;
    }
}
