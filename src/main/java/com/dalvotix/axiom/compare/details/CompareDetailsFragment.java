/*
 * Shows the detailed comparison of a list of products passed in as a serialized argument.
 * newInstance puts the list in the argument bundle. onCreateView reads it back, inflates the
 * data-bound layout and finds the tab layout, and only then builds the view model, whose
 * constructor reads both comparedProducts and tablayout. The view, binding and view model are
 * created once per fragment instance and reused on later onCreateView calls, with the view model
 * rebound to the binding each time.
 */
package com.dalvotix.axiom.compare.details;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvotix.axiom.BaseFragment;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.CompareDetailsBinding;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.ProductPojo;

import java.util.ArrayList;

public class CompareDetailsFragment extends BaseFragment {

    /**
     * The list is stored as Serializable so it can travel in the fragment's arguments bundle.
     */
    public static CompareDetailsFragment newInstance(ArrayList<ProductPojo> singleProducts) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(COMPARED_PRODUCTS_KEY, singleProducts);
        CompareDetailsFragment compareDetailsFragment = new CompareDetailsFragment();
        compareDetailsFragment.setArguments(bundle);
        return compareDetailsFragment;
    }

    private final static String COMPARED_PRODUCTS_KEY = "";
    ArrayList<ProductPojo> comparedProducts = null;
    CompareDetailsBinding comparedDetailBinding;
    CompareDetailsViewModel compareDetailsViewModel;
    View rootView;
    TabLayout tablayout;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Skipped once the view exists, so repeat calls return the same view, tabs and view model.
        if (rootView == null) {
            comparedProducts = (ArrayList<ProductPojo>) getArguments().getSerializable(COMPARED_PRODUCTS_KEY);
            comparedDetailBinding = DataBindingUtil.inflate(inflater, R.layout.compare_details, container, false);
            rootView = comparedDetailBinding.getRoot();
            // Must be assigned before the view model below, which adds tabs to it in its
            // constructor.
            tablayout = (TabLayout) rootView.findViewById(R.id.tab_layout);
            compareDetailsViewModel = new CompareDetailsViewModel(this);
        }

        comparedDetailBinding.setCdvm(compareDetailsViewModel);
        return rootView;
    }

    @Override
    public String getTitle() {
        return "";
    }
}
