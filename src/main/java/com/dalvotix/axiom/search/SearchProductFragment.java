/*
 * Fragment for the product search screen that inflates its data binding once and keeps the root
 * view across view recreations. Each onCreateView makes a fresh ProductSearchViewModel, binds it
 * and loads the saved keywords. The activity's shared search view is tied to this fragment's menu
 * item and closed when the fragment pauses.
 */
package com.dalvotix.axiom.search;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.dalvotix.axiom.BaseFragment;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.ProductSearchFragmentBinding;
import com.dalvotix.buildabazar.analytics.GtmAnalytics;

public class SearchProductFragment extends BaseFragment {

    View rootView;
    ProductSearchFragmentBinding binding;

    public static SearchProductFragment newInstance() {
        SearchProductFragment fragment = new SearchProductFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // The root view is cached, so when the view is recreated the same binding is reused and
        // the screen is logged only the first time; the view model is still rebuilt and the
        // keywords reloaded on every call.
        if(rootView==null)
        {
            binding= DataBindingUtil.inflate(inflater, R.layout.product_search_fragment,container,false);
            rootView=binding.getRoot();
            GtmAnalytics.instance.logScreen("Search Product");
        }

        ProductSearchViewModel vm=new ProductSearchViewModel(this);
        binding.setVm(vm);
        vm.getSearchedKeywords(mainActivity);
        return rootView;
    }

    @Override
    public String getTitle() {
        // The search title string is shown upper-cased.
        return getResources().getString(R.string.t_search).toUpperCase();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the activity's search view so it does not stay open after leaving this screen.
        mainActivity.search.closeSearch();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_category, menu);
        MenuItem item = menu.findItem(R.id.m_search);
        // Hands the search menu item to the activity's search view so that tapping the item opens
        // it.
        mainActivity.search.setMenuItem(item);
        super.onCreateOptionsMenu(menu, inflater);
    }
}
