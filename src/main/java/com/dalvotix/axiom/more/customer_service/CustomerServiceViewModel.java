/*
 * Handles taps on the Customer Service menu. Each handler sends an analytics event, then either
 * opens a screen in the activity's R.id.content container through a back-stacked fragment
 * transaction or starts the chat activity. commitFragmentTransaction and getFragmentTransaction
 * share the transaction path and take the activity from the tapped view's context. Separately,
 * getChatUrl assembles a chat address from the saved country, language and login state.
 */
package com.dalvotix.axiom.more.customer_service;

import android.content.Intent;
import android.databinding.BaseObservable;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.dalvotix.axiom.BaseFragment;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.more.customer_service.faq.FaqsWebviewFragment;
import com.dalvotix.axiom.more.customer_service.phone_pick_up.PhonePickUpFragment;
import com.dalvotix.axiom.more.customer_service.repair_status.RepairStatusFragment;
import com.dalvotix.axiom.more.customer_service.warranty_check.WarrantyCheckFragment;
import com.dalvotix.axiom.more.store_locator.StoreLocatorFragment;
import com.dalvotix.axiom.user.ChatActivity;
import com.dalvotix.buildabazar.analytics.GtmAnalytics;
import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;
import com.dalvotix.buildabazar.user.User;

/**
 * Data-binding view model for the Customer Service menu. Each click handler logs an analytics
 * event, and all but chat then replace the content container with the chosen screen; chat starts
 * ChatActivity.
 */
public class CustomerServiceViewModel extends BaseObservable {
    /**
     * Kept from the constructor; the navigation code reaches the fragment manager through the
     * clicked view rather than through this field.
     */
    private Fragment fragment;
    private FragmentTransaction fragmentTransaction;
    private AppCompatActivity appCompatActivity;

    public CustomerServiceViewModel(Fragment fragment) {
        this.fragment = fragment;
    }

    public void onClickRepairStatus(View view) {
        GtmAnalytics.instance.customEvent("Customer Service", "User Engagement", "Navigation - Main Menu Header Selection", " More | Customer Service | Repair Status", "Customer Service");
        commitFragmentTransaction(view, R.id.content, RepairStatusFragment.newInstance());
    }
    public void onClickWarrantyCheck(View view) {
        GtmAnalytics.instance.customEvent("Customer Service", "User Engagement", "Navigation - Main Menu Header Selection", " More | Customer Service | Warranty Check", "Customer Service");
        commitFragmentTransaction(view, R.id.content, WarrantyCheckFragment.newInstance());
    }
    public void onClickPhonePickup(View view) {
        GtmAnalytics.instance.customEvent("Customer Service", "User Engagement", "Navigation - Main Menu Header Selection", " More | Customer Service | Phone Pick Up", "Customer Service");
        commitFragmentTransaction(view, R.id.content, PhonePickUpFragment.newInstance());
    }
    public void onClickServiceCenter(View view) {
        GtmAnalytics.instance.customEvent("Customer Service", "User Engagement", "Navigation - Main Menu Header Selection", " More | Customer Service | Service center Locations", "Customer Service");
        // Only this handler records a screen view in addition to the event.
        GtmAnalytics.instance.logScreen(" More | Customer Service | Service center Locations");
        commitFragmentTransaction(view, R.id.content, StoreLocatorFragment.newInstance(true));
    }

    public void onClickChatWithUs(View view) {
        GtmAnalytics.instance.customEvent("Customer Service", "User Engagement", "Navigation - Main Menu Header Selection", " More | Customer Service | Chat with Us", "Customer Service");
        view.getContext().startActivity(new Intent(view.getContext(), ChatActivity.class));
    }

    public void onClickFaqs(View view) {
        GtmAnalytics.instance.customEvent("Customer Service", "User Engagement", "Navigation - Main Menu Header Selection", " More | Customer Service | FAQs", "Customer Service");
        commitFragmentTransaction(view, R.id.content, FaqsWebviewFragment.newInstance());
    }

    /**
     * Swaps the given fragment into the container and pushes the swap onto the back stack under
     * the fragment's class name, so Back pops it and restores this menu.
     */
    private void commitFragmentTransaction(View view, int containerViewId, BaseFragment fragment) {
        fragmentTransaction = getFragmentTransaction(view);
        fragmentTransaction.replace(containerViewId, fragment);
        fragmentTransaction.addToBackStack(fragment.getClass().getName()).commit();
    }

    private FragmentTransaction getFragmentTransaction(View view) {
        // The view must belong directly to an AppCompatActivity; a wrapped context would make this
        // cast throw ClassCastException.
        appCompatActivity = (AppCompatActivity) view.getContext();
        return appCompatActivity.getSupportFragmentManager().beginTransaction();
    }

    /**
     * Starts from the fixed chat base, appends a widget id chosen by country and language, then
     * adds an email parameter for signed-in users. For example, country "uae" with language "en"
     * yields the base followed by the UAE English widget id, plus "&email=" and the encoded
     * address when the user is signed in.
     */
    public String getChatUrl(){
        String baseUrl = "https://support.example/scripts/inline_chat.php?cwid=";

        String selectedCountry = AppSharedPrefs.getSelectedCountry();

        String languageCode = AppSharedPrefs.getLanguageCode();

        if (selectedCountry.equalsIgnoreCase("KSA")) {
            // The language match is case-sensitive, so "EN" takes the Arabic branch. Any country
            // other than KSA or UAE leaves the base with no widget id.
            if (languageCode.equals("en")) {
                baseUrl = baseUrl.concat("CHAT_WIDGET_ID_KSA_EN");
            } else {
                baseUrl = baseUrl.concat("CHAT_WIDGET_ID_KSA_AR");
            }
        } else if (selectedCountry.equalsIgnoreCase("UAE")) {
            if (languageCode.equals("en")) {
                baseUrl = baseUrl.concat("CHAT_WIDGET_ID_UAE_EN");
            } else {
                baseUrl = baseUrl.concat("CHAT_WIDGET_ID_UAE_AR");
            }
        }

        if (User.instance.isLoggedIn()) {
            // Uri.encode percent-escapes characters such as @ and + so the email cannot break the
            // query string.
            baseUrl = baseUrl.concat("&email=" + Uri.encode(AppSharedPrefs.getUser().getEmail()));
        }
        return baseUrl;
    }
}
