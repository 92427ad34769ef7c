/*
 * Shows the contact form, bound to a ContactUsViewModel that reports back through the Navigator
 * methods. It also fills the query-type and ticket-type spinners from string arrays. Progress and
 * messages travel as Otto bus events. The view model posts loading and dismiss events, which open
 * and close a progress dialog here. This fragment turns validation codes and results into Message
 * events, and its own message() handler shows them as a Snackbar.
 */
package com.dalvotix.axiom.more.contact_us;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.dalvotix.axiom.BaseFragment;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.ContactUsFragmentBinding;
import com.dalvotix.buildabazar.analytics.GtmAnalytics;
import com.dalvotix.buildabazar.events.ContactUsDismiss;
import com.dalvotix.buildabazar.events.ContactUsLoading;
import com.dalvotix.buildabazar.events.Message;
import com.dalvotix.buildabazar.utils.Event;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class ContactUsFragment extends BaseFragment implements ContactUsViewModel.Navigator {
    private static final String TAG="ContactUsFragment";
    private ProgressDialog progressDialog;
    public static ContactUsFragment newInstance() {
        return new ContactUsFragment();
    }
    /**
     * The root view is kept as the anchor for the Snackbar.
     */
    View view;
    @Nullable
    @Override
    public  View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ContactUsFragmentBinding contactUsFragmentBinding = DataBindingUtil.inflate(inflater,R.layout.contact_us_fragment, container, false);
        // The fragment passes itself as the view model's Navigator, so results come back to done,
        // errors and error below.
        contactUsFragmentBinding.setVm(new ContactUsViewModel(this));
        view=contactUsFragmentBinding.getRoot();
        GtmAnalytics.instance.logScreen("Contact Us");
        return view;
    }

    @Subscribe
    public void showLoading(ContactUsLoading contactUsLoading){
        // Each loading event opens a new dialog, and it is cancelable so the user can close it
        // with Back.
        progressDialog = ProgressDialog.show(getContext(), getString(R.string.t_contact_us),getString(R.string.g_please_wait));
        progressDialog.setCancelable(true);
    }

    @Subscribe
    public void dismissLoading(ContactUsDismiss contactUsDismiss){
        // The null check covers a dismiss event that arrives before any loading dialog was shown.
        if (progressDialog!=null)
            progressDialog.dismiss();
    }

    @Subscribe
    public void message(Message message){
        Log.v(TAG, "showError:" + message.getMessage());
        // The message is shown briefly at the bottom of this screen's root view.
        Snackbar.make(view,message.getMessage(),Snackbar.LENGTH_SHORT).show();
    }


    @Override
    public String getTitle() {
        return getString(R.string.t_contact_us).toUpperCase();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Spinners are filled here because getView() returns null until onCreateView has returned.
        load_spinners();
    }

    private void load_spinners(){
        Spinner spnr = (Spinner) getView().findViewById(R.id.spnrQueryType);
        spnr.setAdapter(getQueryTypeAdapter());

        Spinner spnr2 = (Spinner) getView().findViewById(R.id.spnTicketType);
        spnr2.setAdapter(getTicketTypeAdapter());
    }
    private SpinnerAdapter getQueryTypeAdapter(){
        // Each array entry becomes one spinner row, using the platform's single-line list item
        // layout.
        return new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, getQueryTypes());
    }
    private SpinnerAdapter getTicketTypeAdapter(){
        return new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, getTicketTypes());
    }
    private String[] getQueryTypes(){
       return getResources().getStringArray(R.array.query_types);
    }
    private String[] getTicketTypes(){
        return getResources().getStringArray(R.array.ticket_types);
    }

    @Override
    public void done() {
        // A request that finishes after the user has left this screen has nothing left to close.
        if (!isAdded()) return;
        // The success message is posted first, and then the back press pops this fragment off the
        // stack.
        Event.bus.post(new Message(getString(R.string.cu_query_sub)));
        getActivity().onBackPressed();
    }

    @Override
    public void errors(ArrayList<Integer> errors) {
        // The keyboard is hidden before the message is posted.
        mainActivity.hideKeyBoard();
        String errorsMessage="";
        // Adds one line per code, in the order the view model added them, and ignores unknown
        // codes. For example, a missing first name and email give two lines, joined by "\n".
        for (int error:errors) {
            switch (error){
                case ContactUsViewModel.FIRST_NAME:
                    errorsMessage+= getString(R.string.g_plz_enter_fname)+"\n";
                    break;
                case ContactUsViewModel.LAST_NAME:
                    errorsMessage+= getString(R.string.g_plz_enter_lname)+"\n";
                    break;
                case ContactUsViewModel.EMAIL:
                    errorsMessage+= getString(R.string.g_plz_enter_email)+"\n";
                    break;
            }
        }
        // The trailing newline is dropped. If no known code was present, an empty message is still
        // posted.
        errorsMessage = errorsMessage.endsWith("\n") ? errorsMessage.substring(0, errorsMessage.length() - 1) : errorsMessage;
        Event.bus.post(new Message(errorsMessage));
    }

    @Override
    public void error(int type) {
        // getString needs an attached fragment, so results that arrive after detaching are
        // dropped.
        if (!isAdded()) return;
        switch (type){
            // Type codes other than these two post nothing.
            case ContactUsViewModel.EMAIL_INVALID:
                Event.bus.post(new Message(getString(R.string.g_invalid_email)));
                break;
            case ContactUsViewModel.CALL_FAILED:
                Event.bus.post(new Message(getString(R.string.g_went_wrong)));
                break;
        }
    }
}
