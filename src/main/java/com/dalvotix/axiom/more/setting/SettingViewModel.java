/*
 * Holds the settings state bound to the layout and writes each change back to AppSharedPrefs. The
 * constructor seeds language, notification status and country from stored preferences before it
 * registers the property callbacks, so the seeding does not fire them. After that, a new country
 * or status value is mapped back through the fragment's arrays and saved. The button handlers
 * switch the language or log out.
 */
package com.dalvotix.axiom.more.setting;

import android.databinding.BaseObservable;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.facebook.login.LoginManager;
import com.dalvotix.buildabazar.SaveList;
import com.dalvotix.buildabazar.analytics.Analytics;
import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;
import com.dalvotix.buildabazar.product.FilterHelper;

import java.util.Hashtable;

public class SettingViewModel extends BaseObservable {

    public ObservableBoolean isEnglish = new ObservableBoolean(false);
    public ObservableField<String> country = new ObservableField<String>();
    public ObservableField<String> notification = new ObservableField<String>();
    SettingFragment fragment;
    boolean isFirstTimeDataSet = true;
    /**
     * Lets the first matched country change store the selection without reporting it to analytics;
     * later changes also update the selected_country user property.
     */
    boolean isFirstTimeCountrySet = true;

    public SettingViewModel(final SettingFragment fragment) {
        this.fragment = fragment;

        if (AppSharedPrefs.getLanguageCode().equalsIgnoreCase("en"))
            isEnglish.set(true);
        else
            isEnglish.set(false);

        // The stored push-notification value is used as an index into the statuses array; for
        // example, a stored 1 selects the second status.
        notification.set(fragment.getNotificationStatuses()[AppSharedPrefs.getPushNotification()]);

        String selectedCountry = AppSharedPrefs.getSelectedCountry();
        // The stored country is kept as its English name. Matching it case-insensitively against
        // the English array gives the index of the localized name to show. If nothing matches,
        // country stays null.
        for (int i = 0; i < fragment.getCountriesEnglish().length; i++) {
            if (selectedCountry.equalsIgnoreCase(fragment.getCountriesEnglish()[i])) {
                country.set(fragment.getCountries()[i]);
                break;
            }
        }
        country.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                int index = 0;
                String name = country.get();
                String[] countries = fragment.getCountries();
                // Walks the localized list with a counter, so a match at index 2 saves
                // getCountriesEnglish()[2]. The loop does not stop at a match.
                for (String country : countries) {
                    if (country.equalsIgnoreCase(name)) {
                        AppSharedPrefs.setSelectedCountry(fragment.getCountriesEnglish()[index]);

                        if (isFirstTimeCountrySet)
                            isFirstTimeCountrySet = false;
                        else {
                            Hashtable<String, String> dic = new Hashtable<>();
                            dic.put("selected_country", AppSharedPrefs.getSelectedCountry());
                            Analytics.instance.updateUserProperties(dic);
                        }

                    }
                    index++;
                }
            }
        });

        notification.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                int index = 0;
                String[] notifications = fragment.getNotificationStatuses();
                // Saves the position of the chosen status, which reverses the lookup done in the
                // constructor.
                for (String notification : notifications) {
                    if (notification.equalsIgnoreCase(SettingViewModel.this.notification.get())) {
                        AppSharedPrefs.setPushNotification(index);
                        if (isFirstTimeDataSet)
                            isFirstTimeDataSet = false;
                    }
                    index++;
                }
            }
        });
    }

    public void english(View view) {
        AppSharedPrefs.setLanguageCode("en");
        isEnglish.set(true);
        updateLanguage("en");
    }

    public void arabic(View view) {
        AppSharedPrefs.setLanguageCode("ar");
        isEnglish.set(false);
        updateLanguage("ar");
    }

    private void updateLanguage(String s) {
        Hashtable<String, String> dic = new Hashtable<>();
        dic.put("Language", s);
        Analytics.instance.updateUserProperties(dic);
    }

    /**
     * Calls logout on the stored preferences, ends the Facebook LoginManager session and resets
     * the shared SaveList and FilterHelper instances, then goes back through fragment.backPress.
     */
    public void logout(View view){
        AppSharedPrefs.logout();
        LoginManager.getInstance().logOut();
        SaveList.instance.reset();
        FilterHelper.instance.reset();
        fragment.backPress();
    }


}
