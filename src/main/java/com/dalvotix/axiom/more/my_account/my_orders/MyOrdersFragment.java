/*
 * Shows the user's open orders: on view creation it inflates the bound layout, attaches a new
 * MyOrdersViewModel and asks it to load orders, while the bus handlers swap a progress indicator
 * for the list during loading.
 */
package com.dalvotix.axiom.more.my_account.my_orders;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvotix.axiom.BaseFragment;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.MyOrdersFragmentBinding;
import com.dalvotix.buildabazar.analytics.GtmAnalytics;
import com.dalvotix.buildabazar.events.DismisLoading;
import com.dalvotix.buildabazar.events.ShowLoading;
import com.squareup.otto.Subscribe;

public class MyOrdersFragment extends BaseFragment {

  MyOrdersFragmentBinding binding;

  public static MyOrdersFragment newInstance() {
    return new MyOrdersFragment();
  }

  public MyOrdersFragment() {

  }

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

   // attachToRoot is false because the fragment host adds the returned root view itself.
   binding = DataBindingUtil.inflate(inflater,R.layout.my_orders_fragment,container,false);

    MyOrdersViewModel viewModel = new MyOrdersViewModel();
    binding.setVm(viewModel);
    GtmAnalytics.instance.logScreen("My Order");
    // Called after setVm so that the adapter the callback sets later reaches the layout that is
    // already bound.
    viewModel.orders();
    return binding.getRoot();
  }

  @Override
  public String getTitle() {
    return getResources().getString(R.string.ma_my_orders).toUpperCase();
  }

  @Subscribe
  public void showLoading(ShowLoading event) {
    // While loading, the progress view takes the list's place; dismissLoading reverses both
    // visibilities.
    binding.progress.setVisibility(View.VISIBLE);
    binding.rv.setVisibility(View.GONE);
  }

  @Subscribe
  public void dismissLoading(DismisLoading event) {
    binding.progress.setVisibility(View.GONE);
    binding.rv.setVisibility(View.VISIBLE);
  }
}
