/*
 * Loads one order's detail and exposes it as observable strings plus a list of grouped items for
 * data binding. getDetail posts ShowLoading and fetches the detail with the stored user's email.
 * It then fills the status, addresses, payment methods and cost fields, and calls
 * createBundlesItems, which groups child items under their primaries and publishes them through
 * orderItems. The static addOrderItems binding adapter inflates one row per grouped item into a
 * LinearLayout, and each row reads the shared static purchaseDate.
 */
package com.dalvotix.axiom.more.my_account.my_orders;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.OrderdetailItemBinding;
import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;
import com.dalvotix.buildabazar.dam_consumer.factory.ApiFactory;
import com.dalvotix.buildabazar.dam_consumer.model.MyCartItem;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.Cost;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.myorder.OrderDetail;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.myorder.OrderDetailResponse;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.myorder.Order_Items;
import com.dalvotix.buildabazar.events.ShowLoading;
import com.dalvotix.buildabazar.utils.ErrorCallback;
import com.dalvotix.buildabazar.utils.Event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class OrderDetailViewModel {


  public ObservableField<String> status = new ObservableField<>("");
  public ObservableField<String> shippingAddress = new ObservableField<>("");
  public ObservableField<String> billingAddress = new ObservableField<>("");
  public ObservableField<String> total = new ObservableField<>("");
  public ObservableField<String> shippingTotal = new ObservableField<>("");
  public ObservableField<String> vatTotal = new ObservableField<>("");
  public ObservableField<String> orderTotal = new ObservableField<>("");
  public ObservableField<String> paymentMethod = new ObservableField<>("");
  /**
   * Reused across loads: createBundlesItems clears it, refills it and then sets it on orderItems.
   */
  public ArrayList<MyCartItem> myOrderItems = new ArrayList<>();
  public ObservableField<ArrayList<MyCartItem>> orderItems = new ObservableField<>();
  public ObservableField<String> title = new ObservableField<>("");
  private int PAGE = 1;
  private int PERPAGE = 10;

  private Context context;
  /**
   * Static because the static binding adapter reads it. It is shared by all instances, and each
   * row inflated after getDetail writes it shows the new value.
   */
  private static String purchaseDate = "";

  public OrderDetailViewModel(Context context) {
    this.context = context;
  }

  /**
   * A null or empty list leaves the layout untouched. Otherwise every existing row is removed
   * before one row per item is added.
   */
  @BindingAdapter("bind:orderItems") public static void addOrderItems(LinearLayout layout,
      ArrayList<MyCartItem> items) {
    if (items == null) return;
    if (items.isEmpty()) return;

    layout.removeAllViews();
    for (MyCartItem myCartItem : items) {
      OrderdetailItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from
          (layout.getContext()), R.layout.orderdetail_item, layout, false);
      binding.setTitle(myCartItem.getMainOrderItem().getTitle());
      binding.setUrl(myCartItem.getMainOrderItem().getImage_url());
      binding.setHasVas(myCartItem.hasChildrenItem());
      binding.setPrice(myCartItem.getTotalBundleItemCost().toString());
      binding.setPurchaseDate(purchaseDate);
      binding.setQnty("" + myCartItem.count);
      String vas = "";
      // Child titles are joined one per line. For children X and Y, vas becomes a newline, X, a
      // newline, Y, and substring(1) below drops the first newline.
      for (Order_Items i : myCartItem.getChildrenItem()) {
        vas += "\n" + i.getTitle();
      }
      if (!vas.trim().isEmpty()) vas = vas.substring(1, vas.length());
      binding.setVas(vas);
      layout.addView(binding.getRoot());
    }
  }

  public void getDetail(String purchaseId) {
    // The request sends the stored user's email along with the purchase id and the fixed paging.
    String email = AppSharedPrefs.getUser().getEmail();
    Event.bus.post(new ShowLoading());
    ApiFactory.instance.produceGetOrderService()
        .getOrderDetailList(PAGE, PERPAGE, purchaseId, email)
        .enqueue(new ErrorCallback<OrderDetailResponse>() {
      @Override public void done(OrderDetailResponse response) {
        OrderDetail responseDetail = response.getResult();

        status.set(responseDetail.getSite_status());

        shippingAddress.set(responseDetail.getShipping_address().toString());

        billingAddress.set(responseDetail.getBilling_address().toString());

        // Set before createBundlesItems, because its orderItems.set triggers the binding adapter;
        // the rows therefore read this order's date.
        purchaseDate = context.getString(R.string.od_purchased)
            + " " + responseDetail.getConfirmedAtDate();
        String payMthd = "";
        // For methods Card and Cash this builds ", Card, Cash", and substring(2) leaves "Card,
        // Cash".
        for (String m : responseDetail.getPayment_methods_used()) {
          payMthd += ", " + m;
        }
        // Drop the leading ", "
        if (!payMthd.isEmpty()) payMthd = payMthd.substring(2, payMthd.length());
        paymentMethod.set(payMthd);
        createBundlesItems(responseDetail);

        Cost subTotal;

        Cost orderTotalValue = responseDetail.getTotal();
        Cost vatTotalValue = responseDetail.getTaxCharge();
        Cost shippingTotalValue = responseDetail.getShipping_charge();

        shippingTotal.set(shippingTotalValue.getStringDoubleValue());

        // The sub total is derived. For example, a total of 120 with shipping 10 and tax 10 gives
        // 100, which is carried in the order total's currency.
        Double calculatedSubTotal = orderTotalValue.getDoubleValue()
            - shippingTotalValue.getDoubleValue() - vatTotalValue.getDoubleValue();

        subTotal = new Cost();
        subTotal.setValue(String.valueOf(calculatedSubTotal));
        subTotal.setCurrency(orderTotalValue.getCurrency());

        orderTotal.set(orderTotalValue.getStringDoubleValue());
        total.set(subTotal.getStringDoubleValue());
        vatTotal.set(vatTotalValue.getStringDoubleValue());
      }
    });
  }

  // Groups child items under their primary item by together_id
  private void createBundlesItems(OrderDetail response) {
    HashMap<String, MyCartItem> hashMap = new HashMap<>();
    myOrderItems.clear();
    ArrayList<Order_Items> order_items = response.getOrder_items();

    // Returns before orderItems.set, so the bound view is not notified of the cleared list.
    if (order_items == null) {
      return;
    }

    for (Order_Items i : order_items) {
      // A primary item with a together_id waits in the map for its children, and one without a
      // together_id is listed straight away. A child is attached through its together_id, so its
      // primary must come earlier in the list.
      if (i.is_primary()) {
        MyCartItem myCartItem = new MyCartItem();
        myCartItem.setMainItem(i);
        myCartItem.setCount(Integer.parseInt(i.getQuantity()));
        Log.v("Primary Item", i.getTitle());
        if (i.getTogether_id() != null) {
          hashMap.put(i.getTogether_id(), myCartItem);
        } else {
          myOrderItems.add(myCartItem);
        }
      } else {
        Log.v("Child Item", i.getTitle());
        hashMap.get(i.getTogether_id()).getChildrenItem().add(i);
      }
    }

    // Grouped items are appended after all ungrouped ones, in HashMap iteration order rather than
    // in response order.
    Set<String> keys = hashMap.keySet();
    for (String s : keys) {
      MyCartItem myCartItem = hashMap.get(s);
      myOrderItems.add(myCartItem);
    }

    orderItems.set(myOrderItems);
  }
}
