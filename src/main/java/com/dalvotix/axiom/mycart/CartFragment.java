/*
 * Hosts the cart screen. On the first view creation it inflates the cart layout, binds a new
 * CartViewModel, registers itself as MyCart's error listener, logs the screen and starts loading
 * the cart. Bus events switch between the list and a progress bar, and detach the main activity's
 * tab listener while loading, reattaching it afterwards. Error codes from MyCart are posted back
 * as ShowError events carrying a message.
 */
package com.dalvotix.axiom.mycart;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvotix.axiom.BaseFragment;
import com.dalvotix.axiom.MainActivity;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.CartBinding;
import com.dalvotix.buildabazar.analytics.GtmAnalytics;
import com.dalvotix.buildabazar.dam_consumer.MyCart;
import com.dalvotix.buildabazar.events.DismisLoading;
import com.dalvotix.buildabazar.events.ShowError;
import com.dalvotix.buildabazar.events.ShowLoading;
import com.dalvotix.buildabazar.utils.Event;
import com.squareup.otto.Subscribe;

public class CartFragment extends BaseFragment implements MyCart.ErrorLstnr{

    CartBinding binding;
    CartViewModel vm;
    View rootView;
    private ProgressDialog p;

    public static CartFragment newInstance() {
        return new CartFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is cached, so later calls return the same view, binding and view model and
        // do not reload the cart.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.cart, container, false);
            rootView = binding.getRoot();
            vm = new CartViewModel(this);
            // Assigns the single errorLstnr field, replacing any earlier listener.
            MyCart.instance.errorLstnr = this;
            GtmAnalytics.instance.logScreen("Cart");
            binding.setCvm(vm);
            vm.getCart();
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Subscribe
    public void showLoading(ShowLoading event) {
        // While loading, the list is hidden and the tab selection listener is removed until
        // dismissLoading adds it back.
        binding.rv.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        // The instanceof check is also false when getActivity returns null, so a detached fragment
        // skips the listener change.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).removeTabSelectedListener();
        }
    }

    @Subscribe
    public void dismissLoading(DismisLoading dismisLoading) {
        binding.rv.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).addTabSelectedListener();
        }
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.t_mycart).toUpperCase();
    }

    @Override
    public void onError(int statusCode) {
        // Code 1 posts the empty-cart message and code 2 the c_max message; any other code posts
        // nothing.
        if (statusCode == 1) {
            Event.bus.post(new ShowError(getString(R.string.c_empty_cart)));
        }

        if (statusCode == 2) {
            Event.bus.post(new ShowError(getString(R.string.c_max)));
        }

    }



}
