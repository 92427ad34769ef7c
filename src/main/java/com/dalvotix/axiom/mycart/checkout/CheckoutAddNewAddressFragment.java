/*
 * Inflates the add-new-address form through data binding, attaches a view model that holds a
 * reference to this fragment, and fills the country and city spinners from string-array resources
 * once the view exists. onCreateView builds the binding only on its first call and caches the root
 * view, so later calls return the same view and view model. onViewCreated then runs load_spinners,
 * which reads getView() and so depends on onCreateView having returned a view first.
 */
package com.dalvotix.axiom.mycart.checkout;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.FragmentCheckoutAddNewAddressBinding;

public class CheckoutAddNewAddressFragment extends Fragment {

    FragmentCheckoutAddNewAddressBinding binding;
    CheckoutAddNewAddressViewModel vm;

    public static CheckoutAddNewAddressFragment newInstance() {
        Bundle args = new Bundle();
        CheckoutAddNewAddressFragment fragment = new CheckoutAddNewAddressFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates; a later onCreateView returns the cached root, keeping the
        // same binding and view model.
        if(rootView == null){
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_checkout_add_new_address, container, false);
            vm = new CheckoutAddNewAddressViewModel(CheckoutAddNewAddressFragment.this);
            binding.setVm(vm);
            rootView = binding.getRoot();
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Spinners are filled here rather than in onCreateView because load_spinners looks them up
        // through getView(), which is only available once onCreateView has returned.
        load_spinners();
    }

    /**
     * Each call builds a fresh adapter over the whole countries array; getContext() must be
     * non-null, so this is only usable while the fragment is attached.
     */
    public ArrayAdapter<String> getCountryAdapter(){
        return new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, getCountries());
    }

    public ArrayAdapter<String> getCityAdapter(){
        return new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, getCities());
    }

    private void loadSpinner(Spinner spinner, SpinnerAdapter adapter) {
        spinner.setAdapter(adapter);
    }

    private String[] getCountries(){
        return getResources().getStringArray(R.array.countries);
    }

    private String[] getCities(){
        return getResources().getStringArray(R.array.cities);
    }

    /**
     * Both spinner ids must be present in the inflated layout, since the casts and setAdapter
     * calls act on whatever findViewById returns.
     */
    private void load_spinners() {
        loadSpinner((Spinner) getView().findViewById(R.id.co_spnr_country), getCountryAdapter());
        loadSpinner((Spinner) getView().findViewById(R.id.co_spnr_city), getCityAdapter());
    }
}
