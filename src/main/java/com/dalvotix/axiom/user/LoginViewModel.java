/*
 * Backs the login screen by holding the two-way bound email and password fields and validating
 * them. It starts email, Google, Facebook or Twitter sign-in through User.instance and passes
 * itself as the User.LoggedIn callback. Whichever path is used, User calls done(), which forwards
 * to navigator.loginDone(). The SDK flows come back through the host activity's onActivityResult,
 * which must call onActivityResult here. setActivity must run before any sign-in method, because
 * it builds the Google client and supplies the activity used to launch each flow.
 */
package com.dalvotix.axiom.user;

import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.Patterns;
import android.view.View;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.dalvotix.axiom.R;
import com.dalvotix.buildabazar.analytics.GtmAnalytics;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.ForgotPasswordResponse;
import com.dalvotix.buildabazar.user.User;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginViewModel extends BaseObservable implements User.LoggedIn, GoogleApiClient.OnConnectionFailedListener {
    private static final String TAG = LoginViewModel.class.getSimpleName();
    /**
     * LoginActivity.onError turns these codes into messages.
     */
    public static final int EMPTY_EMAIL = 1;
    public static final int EMPTY_PASS = 2;
    public static final int INVALID_EMAIL = 3;
    public ObservableField<String> email = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    /**
     * Cleared at the start of each validation and passed to the navigator as the same list
     * instance.
     */
    ArrayList<Integer> errors = new ArrayList<>();
    private final Navigator navigator;
    private CallbackManager callbackManager;
    TwitterAuthClient mTwitterAuthClient = new TwitterAuthClient();

    //Google Plus Login
    private GoogleSignInOptions gso;
    private GoogleApiClient apiClient;
    /**
     * Request code that onActivityResult uses to recognise the Google sign-in result.
     */
    private int GSIGNIN = 1;
    private AppCompatActivity activity;


    public LoginViewModel(Navigator navigator) {
        this.navigator = navigator;
    }

    /**
     * Called once from the activity's onCreate. enableAutoManage ties the Google client's
     * connection to the activity's lifecycle and reports connection failures to onConnectionFailed
     * here.
     */
    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
        // Requests an ID token for the server client id, and that token is what loginGPlus later
        // sends.
        gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(this.activity.getResources().getString(R.string.serverClientId))
                .requestEmail()
                .build();
        apiClient = new GoogleApiClient.Builder(this.activity).
                enableAutoManage(this.activity, this).
                addApi(Auth.GOOGLE_SIGN_IN_API, gso).build();
    }

    /**
     * Only checks that the email is not empty, not its format, unlike login. User feedback comes
     * only from the reset notice.
     */
    public void forgotPassword(View view) {
        GtmAnalytics.instance.logScreen("Forgot Password");
        String email = this.email.get().trim();
        errors.clear();
        if (email.isEmpty()) {
            errors.add(EMPTY_EMAIL);
            navigator.onError(errors);
            return;
        }
        User.instance.forgot(email, new User.Forgot() {
            @Override
            public void done(ForgotPasswordResponse response) {
                // When the response carries no notice, nothing is shown to the user.
                if (response.getResult().getNotice() != null) {
                    LoginViewModel.this.navigator.passwordResetDone(response.getResult().getNotice());
                }
            }
        });
    }

    public void loginWithGplus(View view) {
        // The result comes back through the host activity's onActivityResult with request code
        // GSIGNIN.
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(apiClient);
        activity.startActivityForResult(signInIntent, GSIGNIN);
    }

    /**
     * Creates a new CallbackManager on each tap. The callback can be registered after login starts
     * because the result arrives later through onActivityResult, which feeds this callbackManager.
     */
    public void loginWithFacebook(View view) {
        FacebookSdk.setApplicationId(activity.getResources().getString(R.string.facebook_app_id));
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile", "email", "user_birthday"));
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                Log.i(TAG, "onSuccess: ");
                facebookResultParsing(loginResult);
            }

            @Override
            public void onCancel() {
                Log.i(TAG, "onCancel: ");

            }

            @Override
            public void onError(FacebookException e) {
                Log.i(TAG, "onError: ");

            }
        });
    }

    /**
     * Sends the access token and its expiry, in Date.toString form, to User.loginFacebook, which
     * calls done() on success.
     */
    private void facebookResultParsing(LoginResult loginResult) {
        String accessToken = loginResult.getAccessToken().getToken();
        String token_expires = loginResult.getAccessToken().getExpires().toString();
        User.instance.loginFacebook(accessToken, token_expires, this);
        GraphRequest request = GraphRequest.newMeRequest(
                loginResult.getAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        try {
                            Log.d(TAG, "response : " + response);
                            String user_id = object.getString("id");
                            String profilepicurl = "http://graph.facebook.com/" + user_id + "/picture?type=large";
                            String email = object.getString("email");
                            Log.d(TAG, "token received");
                            String name = object.getString("email");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
        Bundle parameters = new Bundle();
        // Asks the Graph API for only the id, email and name fields.
        parameters.putString("fields", "id,email,name");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * Hands the result to each SDK in turn. The Facebook handler runs only once a Facebook login
     * has created callbackManager.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // FACEBOOK
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }

        // TWITTER
        mTwitterAuthClient.onActivityResult(requestCode, resultCode, data);

        // GOOGLE
        if (requestCode == GSIGNIN){
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        }
    }

    //Handles result when Google signin activity returns.
    private void handleSignInResult(GoogleSignInResult result) {
        // A failed Google sign-in is silently ignored.
        if (result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();
            String idToken = acct.getIdToken();
            Log.i(TAG, "Google token received");
            User.instance.loginGPlus(idToken, this);
        }
    }

    public void loginWithTwitter(View view) {
        mTwitterAuthClient.authorize(activity, new Callback<TwitterSession>() {
            @Override
            public void success(Result<TwitterSession> result) {
                Log.i(TAG, "Twitter token received");
                Log.i(TAG, "Twitter secret received");
                // Both the token and the secret of the Twitter session are passed to the login
                // call.
                User.instance.loginTwitter(result.data.getAuthToken().token,
                        result.data.getAuthToken().secret, LoginViewModel.this);
            }

            @Override
            public void failure(TwitterException exception) {

            }
        });
    }

    public void register(View view) {
        navigator.openRegister();
    }

    /**
     * Checks for empty values first, so both empty fields report EMPTY_EMAIL and EMPTY_PASS
     * together, and checks the email format only once both are present. The checks use trimmed
     * values, while login receives the raw field values.
     */
    public void login(View view) {
        errors.clear();
        String email = this.email.get().trim();
        String password = this.password.get().trim();
        if (email.isEmpty()) {
            errors.add(EMPTY_EMAIL);
        }
        if (password.isEmpty()) {
            errors.add(EMPTY_PASS);
        }
        if (!errors.isEmpty()) {
            navigator.onError(errors);
            return;
        }

        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            errors.add(INVALID_EMAIL);
            this.navigator.onError(errors);
            return;
        }
        User.instance.login(this.email.get(), this.password.get(), this);
    }

    @Override
    public void done() {
        navigator.loginDone();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * LoginActivity implements this interface to show validation errors and handle navigation.
     */
    public interface Navigator {
        void openRegister();

        void loginDone();

        void onError(ArrayList<Integer> errors);

        void passwordResetDone(String response);
    }
}
