/*
 * Entry screen that skips straight to MainActivity when a config JSON is already stored, and
 * otherwise shows country and language pickers before fetching the config. On that fast path it
 * sends the saved country to Analytics, passes on the launch intent's data URI and finishes.
 * Otherwise it binds a SplashViewModel, fills both spinners from string arrays, logs the landing
 * screen and sends device details to the register-device endpoint. When the view model calls done,
 * ShowLoading is posted and getConfig stores the response, updates analytics properties and opens
 * MainActivity; a failed call only hides the progress bar, and the user stays on this screen.
 */
package com.dalvotix.axiom.user;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.dalvotix.axiom.MainActivity;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.ActivitySplashBinding;
import com.dalvotix.axiom.utils.DeviceUtils;
import com.dalvotix.buildabazar.analytics.Analytics;
import com.dalvotix.buildabazar.analytics.GtmAnalytics;
import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;
import com.dalvotix.buildabazar.dam_consumer.factory.ApiFactory;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.Device;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.RegisterDevice;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.ResponseBase;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.config.Config;
import com.dalvotix.buildabazar.events.DismisLoading;
import com.dalvotix.buildabazar.events.ShowLoading;
import com.dalvotix.buildabazar.utils.Event;
import com.squareup.otto.Subscribe;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Hashtable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Splash extends AppCompatActivity implements SplashViewModel.Navigator {

    ActivitySplashBinding binding;
    private String TAG = "Splash";
    private SplashViewModel vm;
    private Handler handler;
    private Runnable runnable;
    private boolean isVersionUpdated = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so the pairing also holds on the
        // fast path that finishes at once.
        Event.bus.register(this);
        // A null config and an empty string both count as no config, so both show the pickers.
        if (AppSharedPrefs.getConfigJson() != null && !AppSharedPrefs.getConfigJson().equals("")) {
            Hashtable data = new Hashtable();
            data.put("selected_country", AppSharedPrefs.getSelectedCountry());
            Analytics.instance.updateUserProperties(data);
            // Passes on the URI this activity was launched with, which may be null.
            MainActivity.start(this, getIntent().getData());
            finish();
        } else {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
            vm = new SplashViewModel(this, this);
            binding.setVm(vm);
            loadSpinners();
            GtmAnalytics.instance.logScreen("LANDING");
            registerDevice();
        }
    }

    private void registerDevice() {
        RegisterDevice registerDevice = getDeviceInfo();
        // The request is sent without headers. A successful response's body is not used, and a
        // network failure only posts DismisLoading.
        ApiFactory.instance.produceCustomerServiceWithOutHeader().registerDevice(registerDevice).enqueue(new Callback<ResponseBase>() {
            @Override
            public void onResponse(Call<ResponseBase> call, Response<ResponseBase> response) {
                if (!response.isSuccessful()) {
                    return;
                }

            }

            @Override
            public void onFailure(Call<ResponseBase> call, Throwable t) {
                Event.bus.post(new DismisLoading());
            }
        });
    }

    /**
     * Collects screen size, device id and Build fields into a Device, then wraps it with the
     * stored language code and the type "gcm".
     */
    private RegisterDevice getDeviceInfo() {
        Device device = new Device();
        device.setScreenHeight(String.valueOf(DeviceUtils.getDeviceHeight(this)));
        device.setScreenWidth(String.valueOf(DeviceUtils.getDeviceWidth(this)));
        device.setCordovaVersion(Build.VERSION.INCREMENTAL);
        device.setUuid(DeviceUtils.getDeviceId(this));
        device.setArchitecture(Build.HARDWARE);
        device.setModel(Build.MODEL);
        device.setPlatform("Android");
        // The platform version is sent as the SDK level number, e.g. API level 28 sends "28".
        device.setVersion(String.valueOf(Build.VERSION.SDK_INT));
        RegisterDevice registerDevice = new RegisterDevice();
        registerDevice.set_ln(AppSharedPrefs.getLanguageCode());
        registerDevice.setType("gcm");
        registerDevice.setDevice(device);
        return registerDevice;
    }

    private void generateHashKey() {
        try {
            final PackageInfo info;
            info = getPackageManager().getPackageInfo(
                    "com.dalvotix.axiom",
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = null;
                md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String something = new String(Base64.encode(md.digest(), 0));
                Log.e("KeyHash:", something);
            }
        } catch (PackageManager.NameNotFoundException e1) {
        } catch (NoSuchAlgorithmException e) {
        }
    }

    private void loadSpinners() {
        // Both spinners use spinner_row for the closed view and the platform one-line dropdown
        // item for the open list.
        loadSpinner((Spinner) findViewById(R.id.spnrCountry), getCountryAdapter());
        loadSpinner((Spinner) findViewById(R.id.spnrLanguage), getLanguageAdapter());
    }

    private void loadSpinner(Spinner spinner, SpinnerAdapter adapter) {
        spinner.setAdapter(adapter);
    }

    private ArrayAdapter<String> getCountryAdapter() {
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_row, getCountries());
        dataAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        return dataAdapter;
    }

    private ArrayAdapter<String> getLanguageAdapter() {
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_row, getLanguages());
        dataAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        return dataAdapter;
    }

    /**
     * Public so SplashViewModel can map between translated and English names by index; s_countries
     * and s_countries_eng must therefore keep the same order and length.
     */
    public String[] getCountries() {
        return getResources().getStringArray(R.array.s_countries);
    }

    public String[] getCountriesEnglish() {
        return getResources().getStringArray(R.array.s_countries_eng);
    }

    public String[] getLanguages() {
        return getResources().getStringArray(R.array.s_languages);
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler = new Handler();
        handler.postDelayed(runnable, 3000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Event.bus.unregister(this);
    }

    private void getConfig() {
        ApiFactory.instance.produceConfigService().getConfigs().enqueue(new Callback<Config>() {
            @Override
            public void onResponse(Call<Config> call, Response<Config> response) {
                // A non-success HTTP status only hides the progress bar and leaves the user on the
                // splash screen.
                if (!response.isSuccessful()) {
                    Event.bus.post(new DismisLoading());
                    return;
                }
                // Storing the config makes the next launch take the fast path in onCreate.
                AppSharedPrefs.setConfigJson(response.body());
                Hashtable data = new Hashtable();
                data.put("Language", AppSharedPrefs.getLanguageCode());
                data.put("selected_country", AppSharedPrefs.getSelectedCountry());
                Analytics.instance.updateUserProperties(data);
                Event.bus.post(new DismisLoading());
                // Splash.this is needed because this code runs inside the anonymous Callback.
                MainActivity.start(Splash.this, getIntent().getData());
                finish();
            }

            @Override
            public void onFailure(Call<Config> call, Throwable t) {
                Event.bus.post(new DismisLoading());
            }
        });
    }

    @Override
    public void done() {
        // ShowLoading is posted before the request starts, so the progress bar shows while the
        // config loads.
        Event.bus.post(new ShowLoading());
        getConfig();
    }

    @Subscribe
    public void showLoading(ShowLoading showLoading) {
        // binding is null on the fast path because no layout was inflated, so bus events arriving
        // then are ignored.
        if (binding != null) {
            binding.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void dismissLoading(DismisLoading dismisLoading) {
        if (binding != null) {
            binding.progressBar.setVisibility(View.GONE);
        }
    }
}
