/*
 * Shows the user's saved products. The favourites layout is inflated only once, and the root view,
 * binding and view model are kept for later view creations. Every onCreateView hands the view
 * model to the binding, asks it to fetch the saved list again, and logs the screen view. The
 * progress bar is shown and hidden by Otto loading events.
 */
package com.dalvotix.axiom.favourites;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvotix.axiom.BaseFragment;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.FavouritesBinding;
import com.dalvotix.buildabazar.analytics.GtmAnalytics;
import com.dalvotix.buildabazar.events.DismisLoading;
import com.dalvotix.buildabazar.events.ShowLoading;
import com.squareup.otto.Subscribe;

public class FavouritesFragment extends BaseFragment {

    FavouritesBinding binding;
    View rootView;
    FavouritesViewModel vm;

    public static FavouritesFragment newInstance() {
        FavouritesFragment fragment = new FavouritesFragment();
        return fragment;
    }

    @Override
    public String getTitle() {
        return getString(R.string.t_fav).toUpperCase();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding, root and view model are made only on the first call; later calls reuse
        // them, so list state lives as long as the fragment.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.favourites, container, false);
            rootView = binding.getRoot();
            vm = new FavouritesViewModel(this);
        }
        binding.setFvm(vm);
        // The list is fetched again on every view creation, even when the root view is reused.
        vm.getFav();

        GtmAnalytics.instance.logScreen("Wishlist");

        return rootView;
    }


    @Subscribe
    public void showLoading(ShowLoading show){
        // Relies on onCreateView having already set binding before a ShowLoading event is
        // delivered.
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void dismissLoading(DismisLoading show){
        // Same precondition as showLoading: binding must already exist.
        binding.progressBar.setVisibility(View.GONE);
    }


}
