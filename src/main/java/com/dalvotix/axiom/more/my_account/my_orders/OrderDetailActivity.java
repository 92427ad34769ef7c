/*
 * Shows one order's details and is opened through newIntent with a purchase id extra. onCreate
 * registers on the event bus, binds an OrderDetailViewModel and asks it to fetch the detail. The
 * subscribed handlers then show a progress dialog, dismiss it, or show an error snackbar as events
 * arrive. onDestroy unregisters from the bus and dismisses any dialog that is still open.
 */
package com.dalvotix.axiom.more.my_account.my_orders;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.OrderActivityBinding;
import com.dalvotix.buildabazar.analytics.GtmAnalytics;
import com.dalvotix.buildabazar.events.DismisLoading;
import com.dalvotix.buildabazar.events.ShowError;
import com.dalvotix.buildabazar.events.ShowLoading;
import com.dalvotix.buildabazar.utils.Event;
import com.squareup.otto.Subscribe;

public class OrderDetailActivity extends AppCompatActivity {

  private OrderDetailViewModel vm;
  private String purchaseId;
  private static final String PURCHASE_ID = "purchase_id";
  private ProgressDialog progressDialog;
  private String TAG = "OrderDetailActivity";
  private OrderActivityBinding binding;

  /**
   * The id travels under PURCHASE_ID and is read back with getStringExtra in onCreate.
   */
  public static Intent newIntent(Context ctx, String purchaseId) {
    Intent i = new Intent(ctx,OrderDetailActivity.class);
    i.putExtra(PURCHASE_ID,purchaseId);
    return i;
  }

  @Override
  protected void onCreate(Bundle bundle) {

    super.onCreate(bundle);
    // Registration comes before getDetail because the view model posts ShowLoading at once, and an
    // Otto post reaches only subscribers that are already registered.
    Event.bus.register(this);
    binding = DataBindingUtil.setContentView(this,R.layout.order_activity);
    vm = new OrderDetailViewModel(this);
    binding.setVm(vm);
    purchaseId = getIntent().getStringExtra(PURCHASE_ID);
    vm.getDetail(purchaseId);
    // Title is an observable field, so setting it after the fetch starts still updates the bound
    // view.
    vm.title.set(getString(R.string.t_order_detail).toUpperCase());
    GtmAnalytics.instance.logScreen(" Order Detail");
  }

  @Override
  protected void onDestroy() {
    Event.bus.unregister(this);
    if (progressDialog != null) progressDialog.dismiss();
    super.onDestroy();
  }

  @Subscribe
  public void showError(ShowError event) {
    Log.v(TAG,"showError:" + event.getError());
    Snackbar.make(binding.getRoot(),event.getError(),Snackbar.LENGTH_SHORT).show();
  }

  @Subscribe
  public void showLoading(ShowLoading event) {
    progressDialog = ProgressDialog.show(this,getString(R.string.t_order_detail),
        getString(R.string.g_please_wait));
    // Cancelable, so the user can close the dialog with back before the response arrives.
    progressDialog.setCancelable(true);
  }

  @Subscribe
  public void dismissLoading(DismisLoading event) {
    if (progressDialog != null) progressDialog.dismiss();
  }
}
