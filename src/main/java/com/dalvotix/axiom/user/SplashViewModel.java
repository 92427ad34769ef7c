/*
 * Holds the splash pickers' state: country and language fields bound to the spinners and kept in
 * step with AppSharedPrefs. The constructor finds the stored English country name in Splash's
 * English list and shows the translated name at the same index, then picks the language entry from
 * the stored language code. Property callbacks added after that write the user's changes back to
 * AppSharedPrefs. Click handlers open the spinners through Splash's binding, and submit forwards
 * to the Navigator.
 */
package com.dalvotix.axiom.user;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.view.View;

import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;

public class SplashViewModel extends BaseObservable {

    public ObservableField<String> country = new ObservableField<>();
    public ObservableField<String> language = new ObservableField<>();
    private Context mContext;
    private Splash splash;

    private Navigator navigator;

    public SplashViewModel(Navigator navigator, Splash splash) {
        this.navigator = navigator;
        // The navigator is cast to Context, so it must be one; Splash passes itself as both
        // arguments.
        this.mContext = (Context) navigator;
        this.splash = splash;
        String selectedCountry = AppSharedPrefs.getSelectedCountry();
        // Case-insensitive match by index, e.g. a stored name at index 2 of the English list shows
        // entry 2 of the translated list; with no match, country stays null.
        for (int i = 0; i < this.splash.getCountriesEnglish().length; i++) {
            if (selectedCountry.equalsIgnoreCase(this.splash.getCountriesEnglish()[i])) {
                country.set(this.splash.getCountries()[i]);
                break;
            }
        }
        // The callbacks are added only after the initial values are set, so seeding does not write
        // back to preferences.
        country.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                String c = country.get();
                int j = 0;
                // The loop has no break, so every case-insensitive match writes, and the last
                // match wins.
                for (String s : splash.getCountries()) {
                    if (s.equalsIgnoreCase(c)) {
                        AppSharedPrefs.setSelectedCountry(splash.getCountriesEnglish()[j]);
                    }
                    j++;
                }
            }
        });
        // The stored code "en" (any case) selects the first language entry; any other code selects
        // the second.
        if (AppSharedPrefs.getLanguageCode().equalsIgnoreCase("en"))
            language.set(this.splash.getLanguages()[0]);
        else
            language.set(this.splash.getLanguages()[1]);

        language.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Only the exact text "ENGLISH" stores "en"; every other value, including other
                // casing, stores "ar".
                if (language.get().equals("ENGLISH")) {
                    AppSharedPrefs.setLanguageCode("en");
                } else AppSharedPrefs.setLanguageCode("ar");

            }
        });
    }

    public void languageSpinner(View view) {
        // Clicking the spinner opens its dropdown from a separate view.
        splash.binding.spnrLanguage.performClick();
    }

    public void countrySpinner(View view) {
        splash.binding.spnrCountry.performClick();
    }

    public void submit(View view) {
        navigator.done();
    }

    public interface Navigator {
        void done();
    }
}
