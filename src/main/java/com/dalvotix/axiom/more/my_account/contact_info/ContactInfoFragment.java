/*
 * Shows the signed-in user's contact details through data binding, with a ContactInfoViewModel
 * supplying the fields and refreshing them from the user service. The view model is built only
 * after the binding exists, because its constructor already posts a UserDismiss event that the
 * handlers here apply to the binding. Otto UserLoading and UserDismiss events switch the screen
 * between the progress bar and the form container.
 */
package com.dalvotix.axiom.more.my_account.contact_info;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvotix.axiom.BaseFragment;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.ContactInfoFragmentBinding;
import com.dalvotix.buildabazar.analytics.GtmAnalytics;
import com.dalvotix.buildabazar.events.UserDismiss;
import com.dalvotix.buildabazar.events.UserLoading;
import com.squareup.otto.Subscribe;

public class ContactInfoFragment extends BaseFragment {
    ContactInfoFragmentBinding binding;

    ProgressDialog pd;

    public static ContactInfoFragment newInstance() {
        return new ContactInfoFragment();
    }

    public ContactInfoFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.contact_info_fragment, container, false);
        // The model gets this fragment so it can read string resources when an update finishes.
        ContactInfoViewModel model = new ContactInfoViewModel(this);
        binding.setVm(model);

        // Starts a fetch whose callback reloads the fields, replacing the values the constructor
        // copied from shared preferences.
        model.getUserData();


        GtmAnalytics.instance.logScreen("My Profile");

        return binding.getRoot();
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.ma_contact_info).toUpperCase();
    }


    @Subscribe
    public void showLoading(UserLoading o) {
        // Posts can arrive before onCreateView has run, while binding is still null; they are
        // ignored then.
        if (binding == null)
            return;

        binding.progressBar.setVisibility(View.VISIBLE);
        binding.container.setVisibility(View.GONE);
    }


    @Subscribe
    public void dismissLoading(UserDismiss o) {
        if (binding == null)
            return;

        binding.progressBar.setVisibility(View.GONE);
        binding.container.setVisibility(View.VISIBLE);


    }
}
