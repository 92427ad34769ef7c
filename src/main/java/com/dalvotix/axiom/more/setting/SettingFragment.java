/*
 * Builds the settings screen. onCreateView binds a SettingViewModel, which reads and writes
 * preferences through this fragment's string-array getters. onViewCreated then fills the country
 * and notification-status spinners, and onResume shows the logout control only while a user is
 * stored. The view model reads the localized and English country arrays as parallel lists, so
 * their order must match.
 */
package com.dalvotix.axiom.more.setting;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.dalvotix.axiom.BaseFragment;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.SettingFragmentBinding;
import com.dalvotix.buildabazar.analytics.GtmAnalytics;
import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;

public class SettingFragment extends BaseFragment {
    /**
     * Kept as a field so that onResume can reach the logout view after onCreateView has inflated
     * it.
     */
    SettingFragmentBinding binding;



    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    private SettingViewModel vm;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.setting_fragment, container, false);
        vm = new SettingViewModel(this);
        binding.setVm(vm);

        // The screen visit is logged under the name Settings each time the view is created.
        GtmAnalytics.instance.logScreen("Settings");

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume rather than once, so the logout control follows the stored user
        // each time the screen returns to the foreground.
        if (AppSharedPrefs.getUser()!= null)
            binding.logout.setVisibility(View.VISIBLE);
        else
            binding.logout.setVisibility(View.GONE);
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.t_settings).toUpperCase();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so getView returns the inflated root that loadSpinners searches
        // for the spinners.
        loadSpinners();
    }

    private void loadSpinners() {
        Spinner spinnerCountry = (Spinner) getView().findViewById(R.id.spnrCountry);
        loadSpinner(spinnerCountry, getCountryAdapter());

        Spinner spinnerNotificationStatus = (Spinner) getView().findViewById(R.id.spnrNotificationStatus);
        loadSpinner(spinnerNotificationStatus, getNotificationStatusesAdapter());

    }

    private void loadSpinner(Spinner spinner, SpinnerAdapter adapter) {
        spinner.setAdapter(adapter);
    }

    private ArrayAdapter<String> getCountryAdapter() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, getCountries());
        return adapter;
    }
    private ArrayAdapter<String> getNotificationStatusesAdapter() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, getNotificationStatuses());
        return adapter;
    }

    public String[] getNotificationStatuses() {
        return getResources().getStringArray(R.array.notification_statuses);
    }
    public String[] getCountries() {
        return getResources().getStringArray(R.array.s_countries);
    }

    /**
     * Has the same order as getCountries; SettingViewModel maps an entry of one array to the entry
     * at the same index in the other.
     */
    public String[] getCountriesEnglish() {
        return getResources().getStringArray(R.array.s_countries_eng);
    }
}
