/*
 * Shows store locations on a Google map inside a scrolling page. onCreateView builds a
 * StoreLocatorViewModel from the country, city and store string arrays and the caller's flag,
 * requests the map asynchronously and posts ShowLoading. Once the map is ready, onMapReady hands
 * it to the view model to load all stores. Bus subscribers toggle the progress bar, and a touch
 * listener on a transparent image keeps gestures away from the enclosing ScrollView. onResume
 * hides the host activity's toolbar and logo, and onPause restores them.
 */
package com.dalvotix.axiom.more.store_locator;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.dalvotix.axiom.BaseFragment;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.StoreLocatorFragmentBinding;
import com.dalvotix.buildabazar.events.DismisLoading;
import com.dalvotix.buildabazar.events.ShowLoading;
import com.dalvotix.buildabazar.utils.Event;
import com.squareup.otto.Subscribe;

public class StoreLocatorFragment extends BaseFragment implements OnMapReadyCallback {
    StoreLocatorFragmentBinding binding;
    StoreLocatorViewModel viewModel;
    ScrollView scrollView;
    ImageView imageView;

    /**
     * The flag travels in the argument bundle, so it survives the system recreating the fragment.
     */
    public static StoreLocatorFragment newInstance(boolean fromCustomerService) {
        Bundle args = new Bundle();
        args.putBoolean("FROM_CUSTOMER_SERVICE", fromCustomerService);
        StoreLocatorFragment fragment = new StoreLocatorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Defaults to false when the key is absent from the arguments.
        boolean fromCustomerService = getArguments().getBoolean("FROM_CUSTOMER_SERVICE", false);

        binding = DataBindingUtil.inflate(inflater, R.layout.store_locator_fragment, container, false);
        viewModel = new StoreLocatorViewModel(this, getCountries(), getCities(), getStores(), fromCustomerService);
        binding.setVm(viewModel);

        // Both views are looked up here because smoothScrollingForMap needs them before any touch
        // arrives.
        scrollView = (ScrollView) binding.getRoot().findViewById(R.id.main_scrollview);// parent scrollview in xml
        imageView = (ImageView) binding.getRoot().findViewById(R.id.transparent_image);

        ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);

        smoothScrollingForMap();

        // Posted on the shared Otto bus, which delivers it to subscribers such as showLoading
        // below.
        Event.bus.post(new ShowLoading());

        return binding.getRoot();
    }

    private void smoothScrollingForMap() {
        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // While a finger is down or moving on the image, the ScrollView is told not to
                // intercept, so drags reach the views under the image instead of scrolling the
                // page. Returning false leaves the event unconsumed by this listener. On release,
                // interception is allowed again and the event is consumed. Any other action, such
                // as ACTION_CANCEL, returns true without changing the flag.
                int action = motionEvent.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // Disallow ScrollView to intercept touch events.
                    {
                        scrollView.requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                    case MotionEvent.ACTION_UP:
                        // Allow ScrollView to intercept touch events.
                        scrollView.requestDisallowInterceptTouchEvent(false);
                        return true;

                    case MotionEvent.ACTION_MOVE: {
                        scrollView.requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                }

                return true;
            }
        });
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.t_store).toUpperCase();
    }

    @Subscribe
    public void showLoading(ShowLoading loading) {
        // Events can arrive before onCreateView has set the binding, so a null binding is ignored.
        if (binding != null) {
            binding.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void dismissLoading(DismisLoading loading) {
        if (binding != null) {
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Gives the three spinners plain dropdown adapters over the same arrays passed to the view
     * model. It needs getView, so it can only run after the view is created.
     */
    private void load_spinners() {
        Spinner spinner1 = (Spinner) getView().findViewById(R.id.spnrCountry);
        loadSpinner(spinner1, getCountryAdapter());

        Spinner spinner2 = (Spinner) getView().findViewById(R.id.spnrCity);
        loadSpinner(spinner2, getCityAdapter());

        Spinner spinner3 = (Spinner) getView().findViewById(R.id.spnrStore);
        loadSpinner(spinner3, getStoreAdapter());
    }

    private void loadSpinner(Spinner spinner, SpinnerAdapter adapter) {
        spinner.setAdapter(adapter);
    }

    private ArrayAdapter<String> getCountryAdapter() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, getCountries());
        return adapter;
    }

    private ArrayAdapter<String> getCityAdapter() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, getCities());
        return adapter;
    }

    private ArrayAdapter<String> getStoreAdapter() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, getStores());
        return adapter;
    }

    private String[] getCountries() {
        return getResources().getStringArray(R.array.countries);
    }

    private String[] getCities() {
        return getResources().getStringArray(R.array.cities);
    }

    private String[] getStores() {
        return getResources().getStringArray(R.array.stores);
    }

    /**
     * Called by the map fragment after getMapAsync; only then is there a map to hand to the view
     * model.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        final GoogleMap mGoogleMap = googleMap;
        viewModel.getAllStores(mGoogleMap);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hidden while this screen is in the foreground and restored in onPause, so other screens
        // get the toolbar and logo back.
        mainActivity.toolbar.setVisibility(View.GONE);
        mainActivity.logo.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        mainActivity.toolbar.setVisibility(View.VISIBLE);
        mainActivity.logo.setVisibility(View.VISIBLE);
    }
}
