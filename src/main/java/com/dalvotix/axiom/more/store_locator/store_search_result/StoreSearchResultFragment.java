/*
 * Shows the results of a store search. newInstance packs the country, city and store search terms
 * into the fragment's argument bundle. onCreateView inflates a data-bound layout, attaches a new
 * StoreSearchResultViewModel to it, reads the three terms back and asks the view model to request
 * the matching stores.
 */
package com.dalvotix.axiom.more.store_locator.store_search_result;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvotix.axiom.BaseFragment;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.StoreSearchResultFragmentBinding;

public class StoreSearchResultFragment extends BaseFragment {

    /**
     * Argument keys shared by newInstance and onCreateView; both sides must use the same constant
     * for a value to come back out.
     */
    private static final String ARG1 = "COUNTRY";
    private static final String ARG2 = "CITY";
    private static final String ARG3 = "STORE";

    String country;
    String city;
    String store;
    StoreSearchResultViewModel storeSearchResultViewModel;

    public static StoreSearchResultFragment newInstance(String country, String city, String store) {
        Bundle args = new Bundle();
        args.putString(ARG1, country);
        args.putString(ARG2, city);
        args.putString(ARG3, store);
        StoreSearchResultFragment storeSearchResultFragment = new StoreSearchResultFragment();
        storeSearchResultFragment.setArguments(args);
        return storeSearchResultFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false: the container only supplies layout parameters, and the returned
        // root is added by the fragment machinery.
        StoreSearchResultFragmentBinding storeSearchResultFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.store_search_result_fragment, container, false);
        storeSearchResultViewModel = new StoreSearchResultViewModel();
        storeSearchResultFragmentBinding.setVm(storeSearchResultViewModel);
        // With no arguments the three fields keep their current values (null on first creation)
        // and are still passed to getStoreList.
        if (getArguments() != null) {
            country = getArguments().getString(ARG1);
            city = getArguments().getString(ARG2);
            store = getArguments().getString(ARG3);
        }
        // The request starts on every view creation, so rebuilding the view issues a fresh search
        // with the same terms.
        storeSearchResultViewModel.getStoreList(country, city, store);
        return storeSearchResultFragmentBinding.getRoot();
    }

    @Override
    public String getTitle() {
        // The empty title leaves the host with no text to show for this screen.
        return "";
    }
}
