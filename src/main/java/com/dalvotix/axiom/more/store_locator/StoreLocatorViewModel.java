/*
 * Drives a store locator screen. It fetches a nested country, city and store tree, offers it as
 * cascading observable spinner lists, and shows matching stores as Google map markers and in a
 * bound recycler list. getAllStores must run first: it keeps the map and builds storeModels, which
 * the spinner callbacks and later requests read. Setting spnCntry fills cities, setting spnCty
 * fills stores, and setting spnStr refetches stores and re-marks the map. The search button runs
 * the same query and also builds the results adapter. isBeforeResults and isResults switch between
 * the filter panel and the results panel.
 */
package com.dalvotix.axiom.more.store_locator;

import android.databinding.BaseObservable;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;

import br.com.zbra.androidlinq.Linq;
import br.com.zbra.androidlinq.delegate.Selector;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.StoreDetailRowBinding;
import com.dalvotix.axiom.utils.BindingRecyclerAdapter;
import com.dalvotix.buildabazar.analytics.GtmAnalytics;
import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;
import com.dalvotix.buildabazar.dam_consumer.factory.ApiFactory;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.storelocator.MyStore;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.storelocator.StoreListResponse;
import com.dalvotix.buildabazar.events.DismisLoading;
import com.dalvotix.buildabazar.events.ShowLoading;
import com.dalvotix.buildabazar.utils.BabCallBack;
import com.dalvotix.buildabazar.utils.Event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoreLocatorViewModel extends BaseObservable {

    public ObservableField<ArrayList<String>> countries = new ObservableField<>();
    public ObservableField<ArrayList<String>> cities = new ObservableField<>();
    public ObservableField<ArrayList<String>> stores = new ObservableField<>();
    public ObservableField<String> spnCntry = new ObservableField<>();
    public ObservableField<String> spnCty = new ObservableField<>();
    public ObservableField<String> spnStr = new ObservableField<>();
    public ObservableField<String> store_count = new ObservableField<>();
    public ObservableField<String> store_location = new ObservableField<>();
    public ObservableField<BindingRecyclerAdapter> storesAdapter = new ObservableField<>();
    /**
     * Shows the filter panel. It is set true once the filter tree has loaded and again by
     * changeLocation.
     */
    public ObservableBoolean isBeforeResults = new ObservableBoolean(false);
    /**
     * Shows the results panel. The search button sets it true and getAllStores and changeLocation
     * clear it.
     */
    public ObservableBoolean isResults = new ObservableBoolean(false);
    private GoogleMap googleMap;
    private final Fragment fragment;
    /**
     * Passed as the padding argument of CameraUpdateFactory.newLatLngBounds, so it is a pixel
     * margin around the fitted markers, not a zoom level.
     */
    private int zoom = 2;
    private String firstTime = "true";
    /**
     * Counter for map requests. Each loadMapForFirstTime call takes the next value, and only the
     * response matching the latest value marks the map.
     */
    private int mapRequestId;
    /**
     * Null until the getAllStores response is parsed. All three spinner callbacks look up
     * selections in it.
     */
    ArrayList<StoreModel> storeModels;
    /**
     * When true, store names keep server order with the service hub moved first. When false, they
     * are sorted alphabetically.
     */
    private boolean fromCustomerService = false;

    public StoreLocatorViewModel(Fragment fragment, String[] crep_country, String[] crep_cities, String[] crep_stores, boolean fromCustomerService) {


        this.fromCustomerService = fromCustomerService;
        this.fragment = fragment;

        spnCntry.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Takes the first model whose country equals the selected name. Its city names are
                // deduplicated and sorted so the city spinner lists each city once.
                StoreModel update = Linq.stream(storeModels).where(x -> x.getCountry().equals(spnCntry.get())).first();
                List<String> listCity = Linq.stream(update.getCities()).select(x -> x.getCity()).distinct().toList();
                Collections.sort(listCity);
                Log.v("CITIES", listCity.toString());
                cities.set((ArrayList<String>) listCity);
            }
        });

        spnCty.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Finds the selected country again, then the selected city inside it, to get that
                // city's store names.
                StoreModel update = Linq.stream(storeModels).where(x -> x.getCountry().equals(spnCntry.get())).first();
                StoreCities use = Linq.stream(update.getCities()).where(x -> x.getCity().equals(spnCty.get())).first();
                List<String> listCity = Linq.stream(use.getStores()).distinct().toList();
                Log.v("STORES", listCity.toString());
                if (fromCustomerService) {
                    // move the service hub to the top of the list instead of sorting
                    for (int i = 0; i < listCity.size(); i++) {
                        if (listCity.get(i).equalsIgnoreCase(fragment.getResources().getString(R.string.sl_service_hub))) {
                            String temp = listCity.get(i);
                            listCity.remove(i);
                            listCity.add(0, temp);
                            break;
                        }
                    }
                    stores.set((ArrayList<String>) listCity);
                } else {
                    Collections.sort(listCity);
                    stores.set((ArrayList<String>) listCity);
                }
            }
        });

        spnStr.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Any change of the selected store clears the map and reloads markers for the
                // current country, city and store.
                loadMapForFirstTime();
            }
        });
    }

    public void onClickSearchStoresBtn(View view) {
        // The event label joins the three selections with " | ", for example "India | Pune |
        // Mall".
        GtmAnalytics.instance.customEvent(
                "Store Locator",
                "User Engagement",
                "Store Locator",
                spnCntry.get() + " | " + spnCty.get() + " | " + spnStr.get(),
                "Store Locator"
        );

        Event.bus.post(new ShowLoading());
        // Switches to the results panel before the request returns, so the panel first shows
        // whatever the previous search left.
        isBeforeResults.set(false);
        isResults.set(true);
        ApiFactory.instance.produceStoreLocatorService().getStoreList(spnCntry.get(), spnCty.get(), spnStr.get()).enqueue(new BabCallBack<StoreListResponse>() {
            @Override
            public void done(StoreListResponse response) {
                Event.bus.post(new DismisLoading());
                ArrayList<MyStore> stores = response.getResult().getStores();
                // With 3 stores and city Pune this reads "3 " plus the s_stores_at text plus "
                // Pune".
                store_count.set(stores.size() + " " + fragment.getString(R.string.s_stores_at) + " " + spnCty.get());
                store_location.set(spnCty.get() + " " + fragment.getString(R.string.s_stores_location));
                setStoresAdapter(stores);
            }

            @Override
            public void error() {
                // Only hides the loader, and the results panel stays visible with any earlier
                // data.
                Event.bus.post(new DismisLoading());
            }
        });
    }

    public void getAllStores(GoogleMap map) {
        isBeforeResults.set(false);
        isResults.set(false);
        Event.bus.post(new ShowLoading());
        // Keeps the map for setStoresAdapter, loadMapForFirstTime and markStores, which all draw
        // on it.
        googleMap = map;
        ApiFactory.instance.produceStoreLocatorService().getStoreFilterList().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Event.bus.post(new DismisLoading());
                    // The body is read as text and only its "result" object is kept and reparsed
                    // into the country tree.
                    String jsonString = response.body().string();
                    Log.e("result is", jsonString);
                    jsonString = new JSONObject(jsonString).getJSONObject("result").toString();

                    storeModels = getStores(new JSONObject(jsonString));

                    List<String> listCountry = Linq.stream(storeModels).select((x) -> x.getCountry()).orderBy(new Selector<String, Boolean>() {
                        @Override
                        public Boolean select(String element) {
                            return element.isEmpty();
                        }
                    }).toList();
                    // Sorts country names in natural String order, which is the order the country
                    // spinner shows.
                    Collections.sort(listCountry);
                    countries.set((ArrayList<String>) listCountry);
                    isBeforeResults.set(true);

                    // Preselects the saved country in upper case. Setting spnCntry fires the city
                    // callback, which matches it against the parsed country names with equals.
                    String cnry = AppSharedPrefs.getSelectedCountry();
                    cnry = cnry.toUpperCase();
                    spnCntry.set(cnry);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure only hides the loader, so storeModels and the spinner lists
                // stay as they were.
                Event.bus.post(new DismisLoading());
            }
        });
    }

    /**
     * Each search replaces the markers and installs a new adapter bound to this list of stores.
     */
    private void setStoresAdapter(ArrayList<MyStore> stores) {
        // Clears the previous search's markers before this search's markers are added.
        googleMap.clear();
        markStores(stores);
        storesAdapter.set(new BindingRecyclerAdapter<StoreDetailRowBinding>(R.layout.store_detail_row) {

            @Override
            public void setBinding(StoreDetailRowBinding binding, int position) {
                // Guards the get call so an empty list binds nothing.
                if (stores != null && stores.size() > 0) {
                    MyStore store = stores.get(position);
                    binding.setName(store.getName());
                    binding.setCity(store.getCity());
                    binding.setAddressLine(store.getAddress());
                    binding.setContactNo(store.getMobile());
                    binding.setCountry(store.getCountry());

                }
            }

            @Override
            public int getItemCount() {
                // One row per store returned by the search.
                return stores.size();
            }
        });
    }

    /**
     * Returns to the filter panel without clearing the selections or the map.
     */
    public void changeLocation(View view) {
        isResults.set(false);
        isBeforeResults.set(true);
    }

    public void loadMapForFirstTime() {
        final int requestId = ++mapRequestId;

        // Old markers are removed at once, before the new list arrives.
        googleMap.clear();
        Event.bus.post(new ShowLoading());
        ApiFactory.instance.produceStoreLocatorService().getStoreList(spnCntry.get(), spnCty.get(), spnStr.get()).enqueue(new BabCallBack<StoreListResponse>() {
            @Override
            public void done(StoreListResponse response) {
                Event.bus.post(new DismisLoading());
                // Drops stale responses. If the user picks store A and then B, the requests take
                // ids 1 and 2. A late response for 1 sees 1 != 2 and returns, so only B's stores
                // are marked. The loader is still dismissed for each response.
                if (requestId != mapRequestId) {
                    return;
                }
                markStores(response.getResult().getStores());
                firstTime = "false";
            }

            @Override
            public void error() {
                Event.bus.post(new DismisLoading());
            }
        });
    }


    /**
     * Adds a marker per store and fits the camera to them.
     */
    private void markStores(ArrayList<MyStore> stores) {
        // Collects every store position so the camera can fit all of them.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (MyStore store : stores) {
            // Latitude and longitude arrive as strings and are parsed with Double.parseDouble.
            // Text that is not a number throws NumberFormatException.
            LatLng latLng = new LatLng(Double.parseDouble(store.getLatitude()), Double.parseDouble(store.getLongitude()));
            MarkerOptions markerOption = new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.map_store));
            googleMap.addMarker(markerOption);
            builder.include(latLng);
        }
        // LatLngBounds.Builder.build throws IllegalStateException when no point was included, so
        // the camera only moves when at least one store exists.
        if (!stores.isEmpty()) {
            LatLngBounds bounds = builder.build();
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, zoom));
        }
    }

    /**
     * Each top-level key becomes one country model. Cities are set only when the value is a
     * JSONObject. The list follows JSONObject key iteration, whose order org.json does not
     * promise.
     */
    public ArrayList<StoreModel> getStores(JSONObject json) throws JSONException {

        ArrayList<StoreModel> list = new ArrayList<>();
        Iterator<?> keys = json.keys();
        while (keys.hasNext()) {
            String country = keys.next().toString();
            System.out.println(country);

            StoreModel model = new StoreModel();
            model.setCountry(country);
            if (json.get(country) != null) {
                if (json.get(country) instanceof JSONObject) {
                    model.setCities(getStoresCity((JSONObject) json.get(country)));
                }
            }
            list.add(model);
        }
        return list;
    }

    /**
     * Each key becomes a city. Its value's keys name groups whose arrays are joined into one store
     * list, and the group names are dropped. For example, {"Pune":{"a":["S1",""],"b":["S2"]}}
     * gives Pune with [S1, S2].
     */
    public ArrayList<StoreCities> getStoresCity(JSONObject json) throws JSONException {
        ArrayList<StoreCities> list = new ArrayList<>();
        Iterator<?> keys = json.keys();
        while (keys.hasNext()) {
            String city = keys.next().toString();
            System.out.println(city);
            StoreCities val = new StoreCities();
            val.setCity(city);
            ArrayList<String> storeTempList = new ArrayList<>();
            if (json.get(city) != null) {
                if (json.get(city) instanceof JSONObject) {
                    // each city maps to groups of store names held in arrays
                    JSONObject objStores = json.getJSONObject(city);
                    Iterator<?> stores = objStores.keys();
                    while (stores.hasNext()) {
                        String storeName = stores.next().toString();
                        System.out.println(storeName);
                        if (objStores.get(storeName) != null) {
                            if (objStores.get(storeName) instanceof JSONArray) {
                                storeTempList.addAll(getTags((JSONArray) objStores.get(storeName)));
                            }
                        }
                    }
                }
            }
            // A city whose value is not an object still gets an empty store list rather than none.
            val.setStores(storeTempList);
            list.add(val);
        }
        return list;
    }


    /**
     * Copies the array's entries in order and skips empty strings. A null array gives an empty
     * list.
     */
    ArrayList<String> getTags(JSONArray jsonArray) throws JSONException {
        ArrayList<String> tagList = new ArrayList<>();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                if (!jsonArray.getString(i).equals("")) {
                    tagList.add(jsonArray.getString(i));
                }
            }
        }
        return tagList;
    }
}
