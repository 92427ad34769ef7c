/*
 * Login screen that hosts LoginViewModel and acts as its Navigator. It turns validation codes into
 * snackbar messages and decides where to go once login succeeds. Callers start it through one of
 * two newIntent factories: a flag for the cart flow, or a bundle of product data that is returned
 * to the caller. While resumed it listens on the event bus for loading, dismiss and error events,
 * which swap the login fields and the progress bar. Activity results are forwarded to the view
 * model so that social sign-ins can finish.
 */
package com.dalvotix.axiom.user;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.UserLoginBinding;
import com.dalvotix.axiom.utils.Utilities;
import com.dalvotix.buildabazar.analytics.GtmAnalytics;
import com.dalvotix.buildabazar.dam_consumer.GlobalNavigator;
import com.dalvotix.buildabazar.events.ShowError;
import com.dalvotix.buildabazar.events.UserDismiss;
import com.dalvotix.buildabazar.events.UserLoading;
import com.dalvotix.buildabazar.utils.Event;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class LoginActivity extends AppCompatActivity implements LoginViewModel.Navigator {

    private static final String FROM_CART = "from_cart";
    private static final String PRODUCT_BUNDLE = "product_data";
    private UserLoginBinding binding;
    private LoginViewModel vm;
    private boolean fromCart = false;
    private String TAG=LoginActivity.class.getSimpleName();

    /**
     * A true flag marks a start from the cart, which sends the user to checkout after login.
     */
    public static Intent newIntent(Context context, boolean type) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(FROM_CART, type);
        return intent;
    }

    /**
     * The bundle is handed back as the result extras once login succeeds.
     */
    public static Intent newIntent(Context context, Bundle pData) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(PRODUCT_BUNDLE, pData);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.user_login);
        vm = new LoginViewModel(this);
        binding.setVm(vm);
        GtmAnalytics.instance.logScreen("Login");
        // Must follow construction; the view model needs the activity to build its Google client
        // and to launch the sign-in flows.
        vm.setActivity(this);
        // Defaults to false when the activity was started through the bundle factory.
        fromCart = getIntent().getBooleanExtra(FROM_CART, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only between onResume and onPause, so bus events reach this screen only while
        // it is in the foreground.
        Event.bus.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Event.bus.unregister(this);
    }


    @Subscribe
    public void showLoading(UserLoading event) {
        Log.v(TAG,"Show Loading");
        binding.llLoginFields.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void dismissLoading(UserDismiss event) {
        Log.v(TAG,"Dismiss Loading");
        binding.llLoginFields.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
    }

    @Subscribe
    public void showError(ShowError event) {
        Utilities.hideKeyBoard(this);
        // A null error message falls back to the generic "went wrong" text.
        if (event.getError() != null) {
            Snackbar snackbar = Snackbar.make(binding.getRoot(), event.getError(), Snackbar.LENGTH_SHORT);
            TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
            // The line limit is raised to 8 so that long server messages are not cut short.
            textView.setMaxLines(8);
            snackbar.show();
        } else {
            Snackbar.make(binding.getRoot(), getString(R.string.g_went_wrong), Snackbar.LENGTH_SHORT).show();
        }

    }

    @Override
    public void openRegister() {
        // Finishes first so that login is not left on the back stack, and passes the cart flag on
        // to registration.
        finish();
        startActivity(RegistrationActivity.newIntent(this, fromCart));
    }

    @Override
    public void loginDone() {
        // Checked in order: the cart flow goes to checkout, then a product bundle is returned as
        // RESULT_OK, and otherwise a direct-login analytics event is sent. For example, a start
        // through newIntent(context, bundle) leaves fromCart false and the bundle present, so the
        // caller receives that bundle.
        if (fromCart) {
            finish();
            GlobalNavigator.instance.checkout();
        } else if (getIntent().getExtras() != null && getIntent().getExtras().getBundle(PRODUCT_BUNDLE) != null) {
            Intent intent = new Intent();
            intent.putExtras(getIntent().getExtras().getBundle(PRODUCT_BUNDLE));
            setResult(RESULT_OK, intent);
            finish();
        } else
        {
            // The analytics event is sent only on the direct-login path.
            GtmAnalytics.instance.customEvent("Login", "User Engagement", "User Login", "Direct Login", "Login");
            finish();
        }
    }

    @Override
    public void onError(ArrayList<Integer> errors) {
        Utilities.hideKeyBoard(this);
        String toShow = "";
        for (Integer i : errors) {
            switch (i) {
                case LoginViewModel.EMPTY_EMAIL:
                    toShow += getString(R.string.g_plz_enter_email) + "\n";
                    break;
                case LoginViewModel.EMPTY_PASS:
                    toShow += getString(R.string.g_plz_enter_pass) + "\n";
                    break;
                case LoginViewModel.INVALID_EMAIL:
                    toShow += getString(R.string.g_plz_enter_valid_email) + "\n";
                    break;
            }
        }
        // Removes only the final newline, so the snackbar has no blank trailing line.
        toShow = toShow.endsWith("\n") ? toShow.substring(0, toShow.length() - 1) : toShow;
        Snackbar snackbar = Snackbar.make(binding.getRoot(), toShow, Snackbar.LENGTH_SHORT);
        TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setMaxLines(8);
        snackbar.show();
    }

    @Override
    public void passwordResetDone(String message) {
        Utilities.hideKeyBoard(this);
        Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the view model, which passes it on to the Facebook, Twitter and
        // Google handlers.
        vm.onActivityResult(requestCode, resultCode, data);
    }
}
