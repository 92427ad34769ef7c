/*
 * Backs the More menu. It exposes the user's name, email and image URL as observable fields, and
 * turns tile clicks into fragment changes. Each change replaces the activity's R.id.content
 * container and is pushed onto the back stack under the new fragment's class name. Most tiles log
 * an analytics event before navigating. onResume refreshes the user fields and handles a one-time
 * navigation request, then clears it so it does not fire again. logout clears the stored session,
 * the Facebook login, the saved list and the filters, then opens the login screen.
 */
package com.dalvotix.axiom.more;

import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.facebook.login.LoginManager;
import com.dalvotix.axiom.BaseFragment;
import com.dalvotix.axiom.MainActivity;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.more.contact_us.ContactUsFragment;
import com.dalvotix.axiom.more.customer_service.CustomerServiceFragment;
import com.dalvotix.axiom.more.my_account.MyAccountFragment;
import com.dalvotix.axiom.more.notifications.NotificationsFragment;
import com.dalvotix.axiom.more.setting.SettingFragment;
import com.dalvotix.axiom.more.store_locator.StoreLocatorFragment;
import com.dalvotix.axiom.screen.OpenMyAccount;
import com.dalvotix.axiom.screen.OpenStaticScreen;
import com.dalvotix.axiom.user.LoginActivity;
import com.dalvotix.buildabazar.SaveList;
import com.dalvotix.buildabazar.analytics.GtmAnalytics;
import com.dalvotix.buildabazar.dam_consumer.GlobalNavigator;
import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.User;
import com.dalvotix.buildabazar.product.FilterHelper;

public class MoreViewModel extends BaseObservable {
    private AppCompatActivity appCompatActivity;
    private FragmentTransaction fragmentTransaction;
    /**
     * The layout reads these three fields; url changes only when a non-blank image URL is present,
     * and otherwise keeps its previous value.
     */
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> email = new ObservableField<>();
    public ObservableField<String> url = new ObservableField<>();
    /**
     * myOrder is true only during onResume's call for an OpenMyAccount request, so only that path
     * passes true to MyAccountFragment.
     */
    boolean myOrder = false;
    /**
     * This holds the request from the fragment arguments and is set to null after its first
     * handling in onResume.
     */
    private Object navigation;
    private Fragment fragment;
    public MoreViewModel(Fragment fragment, Object navigation) {
        this.navigation = navigation;
        this.fragment=fragment;
    }

    public void onResume() {
        User user = AppSharedPrefs.getUser();
        if (user != null) {
            name.set(user.getName());
            email.set(user.getEmail());
            if (user.getImage_url() != null) {
                // Trimming means an image URL of "  " becomes empty, and url is left unchanged.
                String tmp= user.getImage_url().trim();
                if (!tmp.isEmpty())
                    url.set(tmp);
            }
            } else {
            // With no stored user, the name field shows the login prompt and the email is blanked.
            name.set(fragment.getString(R.string.g_plz_login));
            email.set("");
        }
        if (navigation != null) {
            if (navigation instanceof OpenMyAccount)
            {
                myOrder = true;
                // The fragment's own view supplies the context for the transaction, so this needs
                // the view to be attached to an AppCompatActivity.
                onClickMyAccountTile(fragment.getView());
            }
            else if (navigation instanceof OpenStaticScreen) {

            }
            myOrder = false;
            navigation = null;
            // The host activity must be a MainActivity; the currently selected tab's tag is set to
            // null once the request is consumed.
            TabLayout tabLayout = ((MainActivity) fragment.getActivity()).tabLayout;
            tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).setTag(null);
        }
    }

    public void onClickMyAccountTile(View view) {
        GtmAnalytics.instance.customEvent("More", "User Engagement", "Navigation - Main Menu Header Selection", " More | My Account", "More");
        // The login check uses a separate User singleton from AppSharedPrefs. When not logged in,
        // the login activity opens instead of My Account.
        if (com.dalvotix.buildabazar.user.User.instance.isLoggedIn())
            commitFragmentTransaction(view, R.id.content, MyAccountFragment.newInstance(myOrder));
        else {
            Intent intent = new Intent(view.getContext(), LoginActivity.class);
            view.getContext().startActivity(intent);
        }
    }

    public void onClickVASTile(View view) {
        // The VAS tile hands the "vas" key to the global navigator and logs no analytics event.
        GlobalNavigator.instance.staticPage("vas");
    }

    public void logout(View view) {
        // The stored session is cleared first, then the Facebook session, the saved list and the
        // filters, and only then does the login screen open.
        AppSharedPrefs.logout();
        LoginManager.getInstance().logOut();
        SaveList.instance.reset();
        FilterHelper.instance.reset();
        Intent intent = new Intent(view.getContext(),LoginActivity.class);
        view.getContext().startActivity(intent);
    }

    public void onClickSettingTile(View view) {
        GtmAnalytics.instance.customEvent("More", "User Engagement", "Navigation - Main Menu Header Selection", " More | My Settings", "More");
      commitFragmentTransaction(view, R.id.content, SettingFragment.newInstance());
    }

    public void onClickCustomerService(View view) {
        GtmAnalytics.instance.customEvent("More", "User Engagement", "Navigation - Main Menu Header Selection", " More | Customer Service", "More");
        commitFragmentTransaction(view, R.id.content, CustomerServiceFragment.newInstance());
    }

    public void onClickStoreLocatorTile(View view) {
        GtmAnalytics.instance.customEvent("More", "User Engagement", "Navigation - Main Menu Header Selection", " More | Store Locator", "More");
        GtmAnalytics.instance.logScreen("Store Locator");
        commitFragmentTransaction(view, R.id.content, StoreLocatorFragment.newInstance(false));
    }

    public void onClickContactUsTile(View view) {
        GtmAnalytics.instance.customEvent("More", "User Engagement", "Navigation - Main Menu Header Selection", " More | Contact Us", "More");
        commitFragmentTransaction(view, R.id.content, ContactUsFragment.newInstance());
    }

    public void onClickaboutUs(View view) {
        GtmAnalytics.instance.customEvent("More", "User Engagement", "Navigation - Main Menu Header Selection", " More | About Us", "More");
        commitFragmentTransaction(view, R.id.content, AboutUsFragment.newInstance());
    }
    public void onClickNotificationsTile(View view) {
        commitFragmentTransaction(view, R.id.content, NotificationsFragment.newInstance());
    }
    /**
     * Replacing the container pushes the new fragment onto the back stack under its full class
     * name, for example "com.dalvotix.axiom.more.AboutUsFragment", so Back returns to this menu.
     */
    private void commitFragmentTransaction(View v, int containedId, BaseFragment fragment) {
        fragmentTransaction = getFragmentTransaction(v);
        fragmentTransaction.replace(containedId, fragment);
        fragmentTransaction.addToBackStack(fragment.getClass().getName())
                .commit();
    }

    private FragmentTransaction getFragmentTransaction(View v) {
        // The clicked view's context must itself be an AppCompatActivity for this cast to succeed.
        appCompatActivity = (AppCompatActivity) v.getContext();
        return appCompatActivity.getSupportFragmentManager().beginTransaction();
    }
}
