/*
 * Fetches the first page of open orders and exposes them as a bindable recycler adapter. orders()
 * posts ShowLoading on the event bus and requests the list asynchronously. On success, setBAdapter
 * builds an adapter whose rows are filled from the captured element list. Tapping a row opens
 * OrderDetailActivity for that order number.
 */
package com.dalvotix.axiom.more.my_account.my_orders;

import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.util.Log;
import android.view.View;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.OrderRowLayoutBinding;
import com.dalvotix.axiom.utils.BindingRecyclerAdapter;
import com.dalvotix.buildabazar.dam_consumer.factory.ApiFactory;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.myorder.MyOrder;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.myorder.OrderElement;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.myorder.Order_Items;
import com.dalvotix.buildabazar.events.ShowLoading;
import com.dalvotix.buildabazar.utils.ErrorCallback;
import com.dalvotix.buildabazar.utils.Event;

import java.util.ArrayList;

public class MyOrdersViewModel extends BaseObservable {

  /**
   * Paging is fixed, so only page 1 with up to 10 orders is ever requested.
   */
  private int PAGE = 1;
  private int PERPAGE = 10;
  /**
   * Replaced whole on each load, so the bound view is notified through this field rather than
   * through the list.
   */
  public ObservableField<BindingRecyclerAdapter<OrderRowLayoutBinding>> adapter = new
      ObservableField<>();
  private String TAG = "MyOrdersViewModel";

  public MyOrdersViewModel() {

  }

  public void orders() {
    Event.bus.post(new ShowLoading());
    ApiFactory.instance.produceGetOrderService().getOrderList
        (PAGE, PERPAGE, "open")
        .enqueue(new ErrorCallback<MyOrder>() {
      @Override public void done(MyOrder response) {

        final ArrayList<OrderElement> elements = response.getResult();
        setBAdapter(elements);

      }
    });

  }

  public void setBAdapter(final ArrayList<OrderElement> elements) {
    // The adapter keeps no copy: the row count and every row's content come from the elements list
    // passed here.
    adapter.set(new BindingRecyclerAdapter<OrderRowLayoutBinding>(R.layout.order_row_layout) {
      @Override public void setBinding(OrderRowLayoutBinding binding, int position) {
        final OrderElement element = elements.get(position);
        binding.setOrdernumber("" + element.getNumber());
        binding.setPrice(element.getTotal().toString());
        binding.setDate(element.getConfirmedAtDate());
        // The first order item supplies the row's title and image, so each order is expected to
        // carry at least one item.
        Order_Items items = element.getOrder_items().get(0);
        binding.setTitle(items.getProduct_title());
        binding.setUrl(items.getImage_url());
        binding.setDetail(new View.OnClickListener() {
          @Override public void onClick(View v) {

            Intent intent = OrderDetailActivity.newIntent(getContext(), element.getNumber());
            getContext().startActivity(intent);
          }
        });
        // Titles of the remaining items, one per line
        String vas = "";
        // Starts at index 1 because item 0 is already shown as the title. For items A, B and C
        // this builds a newline, B, a newline, C.
        for (int i = 1; i < element.getOrder_items().size(); i++) {
          Order_Items items1 = element.getOrder_items().get(i);
          vas = vas + "\n" + items1.getProduct_title();
        }

        Log.v(TAG, "vas: " + vas);

        // substring(1) drops the leading newline, which leaves B and C on two lines. An order with
        // a single item leaves vas empty, and setVasproducts is then not called.
        if (!vas.isEmpty()) binding.setVasproducts(vas.substring(1, vas.length()));
      }

      @Override public int getItemCount() {
        return elements.size();
      }
    });
  }
}
