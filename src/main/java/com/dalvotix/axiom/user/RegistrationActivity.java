/*
 * Hosts the registration form bound to a RegisterViewModel and carries out the navigation
 * callbacks it defines. Nationality is picked by starting NationalityActivity for a result under
 * REQ and writing its "nat" extra into the view model. While resumed, the activity is registered
 * on Event.bus, so loading, dismiss and error events swap the form for a progress bar or show a
 * snackbar. The FROM_CART flag from newIntent decides whether a finished registration goes on to
 * checkout, and it is passed on when switching to login.
 */
package com.dalvotix.axiom.user;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.UserRegistrationBinding;
import com.dalvotix.axiom.utils.Utilities;
import com.dalvotix.buildabazar.analytics.GtmAnalytics;
import com.dalvotix.buildabazar.dam_consumer.GlobalNavigator;
import com.dalvotix.buildabazar.events.ShowError;
import com.dalvotix.buildabazar.events.UserDismiss;
import com.dalvotix.buildabazar.events.UserLoading;
import com.dalvotix.buildabazar.user.RegisterViewModel;
import com.dalvotix.buildabazar.utils.Event;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class RegistrationActivity extends AppCompatActivity implements RegisterViewModel.Navigator {

    UserRegistrationBinding binding;
    private RegisterViewModel vm;
    /**
     * Request code checked in onActivityResult to recognise the nationality picker's result.
     */
    private static final int REQ = 123;
    private static final String FROM_CART = "from_cart";

    /**
     * Set from the launching intent in onCreate; decides where regDone goes and is passed to
     * LoginActivity in openLogin.
     */
    private boolean fromCart = false;

    /**
     * Builds the launch intent so the from-cart flag travels as an extra that onCreate reads back.
     */
    public static Intent newIntent(Context context, boolean fromCart) {
        Intent intent = new Intent(context, RegistrationActivity.class);
        intent.putExtra(FROM_CART, fromCart);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.user_registration);
        binding.nationality.setOnClickListener(view -> {
            Intent i = new Intent(RegistrationActivity.this, NationalityActivity.class);
            startActivityForResult(i, REQ);
        });
        // The view model gets this activity as its Navigator plus the n_countries string array.
        vm = new RegisterViewModel(this, getResources().getStringArray(R.array.n_countries));
        binding.setVm(vm);
        GtmAnalytics.instance.logScreen("Register");
        // An intent without the extra counts as not coming from the cart.
        fromCart = getIntent().getBooleanExtra(FROM_CART, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker returns no RESULT_OK, so the nationality already in the view model
        // stays unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQ:
                    vm.nationality.set(data.getStringExtra("nat"));
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause keeps Otto's calls paired, so bus
        // events reach this screen only while it is in the foreground.
        Event.bus.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Event.bus.unregister(this);
    }

    @Override
    public void openLogin() {
        // This screen closes before login opens, and login gets the same fromCart flag.
        finish();
        startActivity(LoginActivity.newIntent(this, fromCart));
    }

    @Subscribe
    public void showLoading(UserLoading loading) {
        // Swaps the form for the progress bar while a request runs; dismissLoading swaps them
        // back.
        binding.llSignupFields.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void dismissLoading(UserDismiss dismiss) {
        binding.llSignupFields.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
    }

    @Subscribe
    public void showError(ShowError error) {
        // The keyboard is hidden before the snackbar appears at the bottom of the root view.
        Utilities.hideKeyBoard(this);
        // An error with no text falls back to the generic error text.
        if (error.getError() == null) {
            Snackbar snackbar = Snackbar.make(binding.getRoot(), getString(R.string.g_went_wrong), Snackbar.LENGTH_SHORT);

            snackbar.show();
        } else {
            Snackbar snackbar = Snackbar.make(binding.getRoot(), error.getError(), Snackbar.LENGTH_SHORT);
            View sbView = snackbar.getView();
            TextView textView = (TextView) sbView.findViewById(android.support.design.R.id.snackbar_text);
            // Allows up to 8 lines, so longer error texts are not cut short at the snackbar's
            // default line limit.
            textView.setMaxLines(8);
            snackbar.show();
        }
    }

    @Override
    public void regDone() {
        // The conversion event is logged before either branch, so it is sent whether or not the
        // user came from the cart.
        GtmAnalytics.instance.customEvent("Home", "User Engagement", "Micro Conversion", "Successful New User Registration\u200b", "Home");
        // From the cart, this screen closes and GlobalNavigator moves on to checkout; otherwise
        // closing returns to the previous screen.
        if (fromCart) {
            finish();
            GlobalNavigator.instance.checkout();//checkout
        } else {
            finish();
        }

    }

    /**
     * Each code from 1 to 9 adds one message line, in list order; other codes are
     * skipped. A repeated code repeats its line. An empty list shows an empty snackbar.
     */
    @Override
    public void onError(ArrayList<Integer> s) {
        Utilities.hideKeyBoard(this);
        // Each matched code appends its text plus "\n", so the result always has one trailing
        // newline that is trimmed below.
        String message = "";
        for (int i : s) {
            switch (i) {
                case RegisterViewModel.EMPTY_EMAIL:
                    message = message + getString(R.string.g_plz_enter_email) + "\n";
                    break;
                case RegisterViewModel.EMPTY_PASS:
                    message = message + getString(R.string.g_plz_enter_pass) + "\n";
                    break;
                case RegisterViewModel.EMPTY_CONF_PASS:
                    message = message + getString(R.string.g_plz_enter_conf) + "\n";
                    break;
                case RegisterViewModel.INVALID_EMAIL:
                    message = message + getString(R.string.g_plz_enter_valid_email) + "\n";
                    break;
                case RegisterViewModel.EMPTY_FIRSTNAME:
                    message = message + getString(R.string.g_plz_enter_fname) + "\n";
                    break;
                case RegisterViewModel.EMPTY_LASTNAME:
                    message = message + getString(R.string.g_plz_enter_lname) + "\n";
                    break;
                case RegisterViewModel.SELECT_NATIONALITY:
                    message = message + getString(R.string.g_plz_enter_nation) + "\n";
                    break;
                case RegisterViewModel.PASSWORD_MISMATCH:
                    message = message + getString(R.string.g_password_dont_match) + "\n";
                    break;
                case RegisterViewModel.PASS_LENGTH:
                    message = message + getString(R.string.g_password_length) + "\n";
                    break;
                default:
                    break;
            }
        }
        // Drops the last newline, e.g. EMPTY_EMAIL then EMPTY_PASS gives "<email text>\n<pass
        // text>\n", which becomes "<email text>\n<pass text>".
        message = message.endsWith("\n") ? message.substring(0, message.length() - 1) : message;
        Snackbar snackbar = Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_SHORT);
        View sbView = snackbar.getView();
        TextView textView = (TextView) sbView.findViewById(android.support.design.R.id.snackbar_text);
        // With eight visible lines, a message built from more than eight codes is cut off.
        textView.setMaxLines(8);
        snackbar.show();
    }
}
