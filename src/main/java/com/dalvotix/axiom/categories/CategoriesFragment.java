/*
 * Shows the selected country's categories in a two-column grid and opens the next screen when one
 * is picked. onCreateView builds the binding and the view model only once, since it keeps
 * rootView. On every call it posts ShowLoading and reloads through the view model, which posts
 * DismisLoading once the adapter is set. While the fragment receives bus events, those two events
 * detach and then reattach MainActivity's tab listener around the load. Clicks come back through
 * the Navigator callback in clickedCategory.
 */
package com.dalvotix.axiom.categories;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvotix.axiom.BaseFragment;
import com.dalvotix.axiom.MainActivity;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.CategoriesBinding;
import com.dalvotix.axiom.home.ScreenFragment;
import com.dalvotix.axiom.productlist.ProductListFragment;
import com.dalvotix.axiom.utils.GridSpacingItemDecoration;
import com.dalvotix.buildabazar.analytics.GtmAnalytics;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.config.CategoryConfig;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.config.CountryConfig;
import com.dalvotix.buildabazar.events.DismisLoading;
import com.dalvotix.buildabazar.events.ShowLoading;
import com.dalvotix.buildabazar.utils.Event;
import com.squareup.otto.Subscribe;

import java.io.Serializable;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link CategoriesFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CategoriesFragment extends BaseFragment implements CategoriesViewModel.Navigator{
    /**
     * Bundle key under which newInstance stores the navigation value and onCreateView reads it
     * back for the view model.
     */
    private static final String NAVIGATION = "NAVIGATION";
    View rootView;
    CategoriesBinding binding;
    CategoriesViewModel vm;

    public CategoriesFragment(){

    }


    /**
     * The value stored here becomes the view model's pending navigation, and onResume there acts
     * on it only if it is a String equal to some category's browse-node URL.
     */
    public static CategoriesFragment newInstance(Serializable url){
        Bundle b = new Bundle();
        b.putSerializable(NAVIGATION, url);
        CategoriesFragment f = new CategoriesFragment();
        f.setArguments(b);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Because rootView survives later onCreateView calls, the decoration is added and the
        // screen is logged once; adding the decoration again would double the spacing.
        if(rootView==null){
            binding = DataBindingUtil.inflate(inflater, R.layout.categories, container,false);
            rootView = binding.getRoot();
            // getArguments() is read without a null check, so the fragment must be built through
            // newInstance; the fragment itself serves as both owner and Navigator.
            vm = new CategoriesViewModel(this, this, getArguments().getSerializable(NAVIGATION));

            //to have spacing
            binding.rv.addItemDecoration(new GridSpacingItemDecoration(2, 35, true));

            GtmAnalytics.instance.logScreen("Category");
        }

        // These three steps run on every view creation, so the grid reloads from the saved config
        // each time the fragment returns.
        binding.setCvm(vm);
        Event.bus.post(new ShowLoading());
        vm.getCategories();
        return rootView;
    }


    @Override
    public String getTitle() {
        return getResources().getString(R.string.t_categories).toUpperCase();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Gives the view model the chance to act on a pending navigation; vm is already set
        // because onCreateView runs before onResume.
        vm.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Subscribe
    public void showLoading(ShowLoading showLoading) {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).removeTabSelectedListener();
        }
    }

    @Subscribe
    public void dismissLoading(DismisLoading dismisLoading) {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).addTabSelectedListener();
        }
    }

    @Override
    public void clickedCategory(CategoryConfig categoryConfig, CountryConfig countryConfig) {
        // A page category opens a ScreenFragment with its URL and name, and any other opens a
        // product list whose third argument is true unless the country's exclude_compare list
        // holds the URL, e.g. a list holding "tvs" gives false for category "tvs".
        if(categoryConfig.is_page()){
            pushFragment(ScreenFragment.newInstance(categoryConfig.getBrowseNodeUrl(), categoryConfig.getName()));

        }else
            pushFragment(ProductListFragment.newInstance(categoryConfig.getBrowseNodeUrl(), false, !countryConfig.getExclude_compare().contains(categoryConfig.getBrowseNodeUrl())));
    }

}
