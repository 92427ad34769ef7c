/*
 * Holds the editable email, mobile and landline fields for the contact form, plus an isEdit flag
 * that turns true when any trimmed field differs from the snapshot taken at the last load. Values
 * come from the user cached in AppSharedPrefs. getUserData and update both go through the shared
 * user service and, on completion, reload that cache into the fields and the snapshot. update does
 * nothing until a user has been loaded.
 */
package com.dalvotix.axiom.more.my_account.contact_info;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dalvotix.axiom.R;
import com.dalvotix.buildabazar.analytics.GtmAnalytics;
import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.User;
import com.dalvotix.buildabazar.events.Message;
import com.dalvotix.buildabazar.events.UserDismiss;
import com.dalvotix.buildabazar.utils.Event;

public class ContactInfoViewModel extends BaseObservable {
    public ObservableField<String> email = new ObservableField<>("");
    public ObservableField<String> mobile = new ObservableField<>("");
    public ObservableField<String> landline = new ObservableField<>("");
    public ObservableField<Boolean> isEdit = new ObservableField<>(false);


    /**
     * Snapshots of the loaded values; they stay null when no user is cached, so every edit then
     * counts as a change.
     */
    private String email_text;
    private String mobile_text;
    private String landline_text;

    private User user;

    private final Fragment fragment;

    public ContactInfoViewModel(Fragment fragment) {
        this.fragment = fragment;
        setUpUserData();
    }

    public TextWatcher mWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (email.get().trim().equals(email_text) && mobile.get().trim().equals(mobile_text) && landline.get().trim().equals(landline_text)) {
                isEdit.set(false);
            } else
                isEdit.set(true);
        }
    };

    private void setUpUserData() {
        // Posted before loading so the fragment shows the form instead of the progress bar on
        // every load, including the ones run from callbacks.
        Event.bus.post(new UserDismiss());
        user = AppSharedPrefs.getUser();
        if (user != null) {
            email.set(user.getEmail());
            mobile.set(user.getMobile());
            // Landline may be absent; storing an empty string lets landline.get().trim() in the
            // watcher and in update work.
            if (user.getLandline() != null) {
                landline.set(user.getLandline());
            } else {
                landline.set("");
            }

            email_text = email.get();
            mobile_text = mobile.get();
            landline_text = landline.get();

        }

    }

    public void getUserData() {
        com.dalvotix.buildabazar.user.User.instance.getUser(() -> setUpUserData());
    }

    public void update(View view) {
        if (user == null) {
            return;
        }
        // Read before the request starts, so the callback does not need the fragment's resources.
        final String updatedMessage = fragment.getString(R.string.g_contact_updated);
        // The name is not editable here; the cached user's name is sent back with the trimmed
        // fields.
        com.dalvotix.buildabazar.user.User.instance.update(user.getName().trim(), email.get().trim(), mobile.get().trim(), landline.get().trim(), () -> {
            setUpUserData();
            isEdit.set(false);
            GtmAnalytics.instance.logScreen("Update Profile");
            Event.bus.post(new Message(updatedMessage));
        });


    }


}
