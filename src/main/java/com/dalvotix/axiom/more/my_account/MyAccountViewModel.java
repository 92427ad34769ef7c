/*
 * Holds the My Account header and tab state: the constructor fills the name and image URL from the
 * saved user, and each tab click replaces the activity's content container with that tab's
 * fragment and sets exactly one of the four tab flags true. The myAccount flag makes onResume jump
 * straight to the orders tab once, because opening that tab clears it.
 */
package com.dalvotix.axiom.more.my_account;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.dalvotix.axiom.BaseFragment;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.favourites.FavouritesFragment;
import com.dalvotix.axiom.more.my_account.contact_info.ContactInfoFragment;
import com.dalvotix.axiom.more.my_account.my_addresses.MyAddressesFragment;
import com.dalvotix.axiom.more.my_account.my_orders.MyOrdersFragment;
import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.User;

public class MyAccountViewModel extends BaseObservable {

    /**
     * Request to open the orders tab on resume; cleared by onClickMyOrdersTab and by the
     * fragment's onPause.
     */
    public boolean myAccount = false;
    public ObservableBoolean contactInfo = new ObservableBoolean(false);
    public ObservableBoolean myOrder = new ObservableBoolean(false);
    public ObservableBoolean address = new ObservableBoolean(false);
    public ObservableBoolean myFavourites = new ObservableBoolean(false);
    private FragmentTransaction fragmentTransaction;
    private AppCompatActivity appCompatActivity;
    public Fragment fragment;
    public ObservableField<String> name = new ObservableField<>("");
    /**
     * Stays empty unless the saved user has a non-blank image URL; a value such as " a.png " is
     * stored trimmed as "a.png".
     */
    public ObservableField<String> url = new ObservableField<String>("");


    public MyAccountViewModel(boolean myAccount, Fragment fragment) {
        this.myAccount = myAccount;
        this.fragment = fragment;
        User user = AppSharedPrefs.getUser();
        if (user != null) {
            name.set(user.getName());
            if(user.getImage_url()!=null) {
                String url = user.getImage_url().trim();
                if (!url.isEmpty()) {
                    this.url.set(url);
                }
            }
        } else {
            // With no saved user the header shows this placeholder and url stays empty.
            this.name.set("Please Login...");
        }
    }

    public void onResume() {
        // Passes the fragment's own root view, whose context must be the hosting AppCompatActivity
        // for the transaction cast in getFragmentTransaction.
        if (myAccount)
            onClickMyOrdersTab(fragment.getView());
    }

    public void onClickContactInfoTab(View view) {
        commitFragmentTransaction(view, R.id.content, ContactInfoFragment.newInstance());
        contactInfo.set(true);
        myOrder.set(false);
        address.set(false);
        myFavourites.set(false);
    }

    public void onClickMyOrdersTab(View view) {
        commitFragmentTransaction(view, R.id.content, MyOrdersFragment.newInstance());
        myAccount = false;
        contactInfo.set(false);
        myOrder.set(true);
        address.set(false);
        myFavourites.set(false);
    }

    public void onClickMyAddressesTab(View view) {
        commitFragmentTransaction(view, R.id.content, MyAddressesFragment.newInstance());
        contactInfo.set(false);
        myOrder.set(false);
        myFavourites.set(false);
        address.set(true);
    }

    public void onClickMyFavourites(View view) {
        commitFragmentTransaction(view, R.id.content, FavouritesFragment.newInstance());
        contactInfo.set(false);
        myOrder.set(false);
        address.set(false);
        myFavourites.set(true);

    }


    private void commitFragmentTransaction(View view, int resId, BaseFragment baseFragment) {
        fragmentTransaction = getFragmentTransaction(view);
        // Every tab click, including a click on the tab already open, pushes another back stack
        // entry with an empty name, so back steps through the tabs opened before.
        fragmentTransaction.replace(resId, baseFragment).addToBackStack("");
        fragmentTransaction.commit();
    }

    private FragmentTransaction getFragmentTransaction(View view) {
        appCompatActivity = (AppCompatActivity) view.getContext();
        return appCompatActivity.getSupportFragmentManager().beginTransaction();
    }
}
