/*
 * Holds the adapter that the store result list binds to and starts the store locator requests.
 * getStoreList enqueues two independent calls through the shared ApiFactory service: one for the
 * store list matching the given terms and one for a store hash, whose JSON form is logged.
 * setStoresAdapter wraps a store list in a BindingRecyclerAdapter and publishes it through
 * storesAdapter.
 */
package com.dalvotix.axiom.more.store_locator.store_search_result;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.util.Log;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.StoreDetailRowBinding;
import com.dalvotix.axiom.utils.BindingRecyclerAdapter;
import com.dalvotix.buildabazar.dam_consumer.factory.ApiFactory;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.storelocator.Address;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.storelocator.Store;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.storelocator.StoreHash;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.storelocator.StoreListResponse;
import com.dalvotix.buildabazar.utils.BabCallBack;

import java.util.ArrayList;

public class StoreSearchResultViewModel extends BaseObservable{
    /**
     * Observable, so each set of a new adapter is pushed to the layout bound to this view model.
     */
    public ObservableField<BindingRecyclerAdapter> storesAdapter = new ObservableField<>();

    /**
     * Package-private, so only code in this package, such as the result fragment, can create it.
     */
    StoreSearchResultViewModel() {
    }

    public void getStoreList(String country, String city, String store) {
        // Both requests are started one after the other without waiting, and neither depends on
        // the other's result.
        ApiFactory.instance.produceStoreLocatorService().getStoreList(country, city, store).enqueue(new BabCallBack<StoreListResponse>() {
            @Override
            public void done(StoreListResponse response) {
            }

            @Override
            public void error() {
            }
        });

        ApiFactory.instance.produceStoreLocatorService().getHashForStore().enqueue(new BabCallBack<StoreHash>() {
            @Override
            public void done(StoreHash hash) {
                // Logs the hash's JSON form at verbose level under the literal tag "TAG".
                Log.v("TAG", hash.getJSONObject().toString());
            }

            @Override
            public void error() {
            }
        });
    }

    private void setStoresAdapter(final ArrayList<Store> stores) {
        // Each call replaces the whole adapter. The anonymous adapter keeps a reference to the
        // stores list, so later changes to that same list show up when rows are rebound.
        storesAdapter.set(new BindingRecyclerAdapter<StoreDetailRowBinding>(R.layout.store_detail_row) {

            @Override
            public void setBinding(StoreDetailRowBinding binding, int position) {
                // Each row's fields come from the Address reached through the store's url object,
                // not from the store itself.
                if (stores != null && stores.size() > 0) {
                    Address address = stores.get(position).getUrl().getAddress();
                    binding.setName(address.getName());
                    binding.setCity(address.getCity());
                    binding.setAddressLine(address.getAddress());
                    binding.setContactNo(address.getMobile());
                    binding.setCountry(address.getCountry());
                }
            }

            @Override
            public int getItemCount() {
                // The row count equals the list size, so every position passed to setBinding is a
                // valid index into stores.
                return stores.size();
            }
        });
    }
}
