/*
 * Single shared entry point for account requests. Each method enqueues a Retrofit call and, on
 * success, stores the returned user in AppSharedPrefs before running the caller's callback, so
 * isLoggedIn already returns true inside that callback. Email register, login and update post
 * UserLoading at the start and UserDismiss when the call ends. getUser posts UserLoading and
 * dismisses it only on success. Those four also clear the cart, saved list and filters before
 * storing the user. Social logins build a user from the response headers alone, and caller
 * callbacks run only on success.
 */
package com.dalvotix.buildabazar.user;

import android.util.Log;

import com.dalvotix.buildabazar.SaveList;
import com.dalvotix.buildabazar.analytics.Analytics;
import com.dalvotix.buildabazar.analytics.FlyerAnalytics;
import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;
import com.dalvotix.buildabazar.dam_consumer.MyCart;
import com.dalvotix.buildabazar.dam_consumer.factory.ApiFactory;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.ForgotPasswordResponse;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.LoginResponse;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.ResponseBase;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.TokenInfo;
import com.dalvotix.buildabazar.events.UserDismiss;
import com.dalvotix.buildabazar.events.UserLoading;
import com.dalvotix.buildabazar.product.FilterHelper;
import com.dalvotix.buildabazar.utils.BabCallBack;
import com.dalvotix.buildabazar.utils.ErrorCallback;
import com.dalvotix.buildabazar.utils.Event;

import java.util.Hashtable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class User {

    /**
     * Private, so instance is the only object of this class.
     */
    private User() {
    }

    public interface Forgot{
        void done(ForgotPasswordResponse response);
    }

    public interface LoggedIn{
        void done();
    }

    public interface Register{
        void done();
    }

    /**
     * Created eagerly and used by every caller.
     */
    public static final User instance = new User();

    /**
     * The server receives fName and lName joined by one space. The nationality is not sent and is
     * used only as an analytics property.
     */
    public void register(String fName, String lName, final String email, final String pass, String cPass, final String nationality, final Register register){
        Event.bus.post(new UserLoading());
        ApiFactory.instance.produceCustomerService().register(fName +" "+lName,email,pass,cPass)
                .enqueue(new BabCallBack<LoginResponse>() {
                    @Override
                    public void done(LoginResponse response) {
                        Event.bus.post(new UserDismiss());
                        // Clears cart, saved-list and filter state before the new user is stored.
                        MyCart.instance.reset();
                        SaveList.instance.reset();
                        FilterHelper.instance.reset();
                        AppSharedPrefs.setUser(response.getResult());

                        // User properties are keyed by the email the server returns, not the one
                        // typed in.
                        Hashtable<String, String> props = new Hashtable<String, String>();
                        props.put("Language", AppSharedPrefs.getLanguageCode());
                        props.put("Nationality",nationality);
                        props.put("selected_country",AppSharedPrefs.getSelectedCountry());
                        Analytics.instance.appendUserProperties(props,response.getResult().getEmail());

                        Hashtable<String, String> prop = new Hashtable<String, String>();
                        prop.put("firstname", fName);
                        prop.put("lastname", lName);
                        Analytics.instance.updateUserProperties(prop,response.getResult().getEmail());


                        // Only "KSA" and "UAE" get a country-specific signup event; any other
                        // country logs none.
                        if(AppSharedPrefs.getSelectedCountry().equals("KSA")) {
                            Analytics.instance.logEvents("Signup_ksa");
                            Log.i("User", "Betaout Signup event KSA");
                        }
                        else if(AppSharedPrefs.getSelectedCountry().equals("UAE")){
                            Analytics.instance.logEvents("Signup_uae");
                            Log.i("User", "Betaout Signup event UAE");
                        }

                        FlyerAnalytics.instance.register("Email");

                        // Runs last, after the user is stored and analytics are sent.
                        register.done();
                    }

                    @Override
                    public void error() {
                        // BabCallBack has already posted a ShowError event. This only hides the
                        // loading indicator, and register.done is never called.
                        Event.bus.post(new UserDismiss());
                    }
                });
    }

    public void login(String email, String pass, final LoggedIn loggedIn){
        Event.bus.post(new UserLoading());

        ApiFactory.instance.produceCustomerService().login(email,pass)
                .enqueue(new BabCallBack<LoginResponse>() {
                    @Override
                    public void done(LoginResponse response) {
                        Event.bus.post(new UserDismiss());
                        MyCart.instance.reset();
                        SaveList.instance.reset();
                        FilterHelper.instance.reset();
                        // Login sends only language and country as user properties; nationality is
                        // not known here.
                        AppSharedPrefs.setUser(response.getResult());

                        Hashtable<String, String> prop = new Hashtable<String, String>();
                        prop.put("Language", AppSharedPrefs.getLanguageCode());
                        prop.put("selected_country", AppSharedPrefs.getSelectedCountry());
                        Analytics.instance.updateUserProperties(prop,response.getResult().getEmail());
                        FlyerAnalytics.instance.login("");
                        loggedIn.done();
                    }

                    @Override
                    public void error() {
                        Event.bus.post(new UserDismiss());
                    }
                });
    }

    /**
     * No loading event is posted. ErrorCallback dismisses the screen indicators itself when the
     * response arrives.
     */
    public void loginFacebook(String token,String secret,final LoggedIn loggedIn){
        ApiFactory.instance.produceCustomerService().facebookLogin(token,secret)
                .enqueue(new ErrorCallback<ResponseBase>() {
                    @Override
                    public void done(ResponseBase response) {
                        // Only name and email are taken, both from the response headers; the
                        // response body is not read for the user.
                        com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.User user = new com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.User();
                        user.setName(response.getHeaders().getUser_name());
                        user.setEmail(response.getHeaders().getUser_email());
                        AppSharedPrefs.setUser(user);
                        // Every successful Facebook sign-in is recorded as a Facebook
                        // registration.
                        FlyerAnalytics.instance.register("Facebook");
                        loggedIn.done();
                    }
                });
    }

    /**
     * Stores the user from the response headers, as loginFacebook does.
     */
    public void loginTwitter(String token,String secret,final LoggedIn loggedIn){
        ApiFactory.instance.produceCustomerService().twitterLogin(token,secret)
                .enqueue(new ErrorCallback<ResponseBase>() {
                    @Override
                    public void done(ResponseBase response) {
                        com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.User user = new com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.User();
                        user.setName(response.getHeaders().getUser_name());
                        user.setEmail(response.getHeaders().getUser_email());
                        AppSharedPrefs.setUser(user);
                        loggedIn.done();
                    }
                });
    }

    /**
     * True once any flow has stored a user, whichever sign-in path stored it.
     */
    public boolean isLoggedIn(){
        return AppSharedPrefs.getUser()!=null;
    }

    /**
     * The response is passed through unchanged, so the caller reads the outcome from it.
     */
    public void forgot(String email, final Forgot forgot){
        ApiFactory.instance.produceCustomerService().forgotPassword(email)
                .enqueue(new ErrorCallback<ForgotPasswordResponse>() {
                    @Override
                    public void done(ForgotPasswordResponse response) {
                        forgot.done(response);
                    }
                });
    }

    /**
     * Two chained requests: the token is first checked with the Google sign-in service, then sent
     * to the customer service together with the expiry value that check returned.
     */
    public void loginGPlus(String token,final LoggedIn loggedIn){
        ApiFactory.instance.produceGsigninService().getGplusTokenInfo(token).enqueue(new Callback<TokenInfo>() {
            @Override
            public void onResponse(Call<TokenInfo> call, final Response<TokenInfo> response1) {
                // A failed or empty token-info response ends the flow silently: no second request,
                // no callback and no error event.
                if (!response1.isSuccessful() || response1.body() == null) {
                    return;
                }
                // Runs only after the token check succeeded, so response1.body() is known to be
                // non-null here.
                ApiFactory.instance.produceCustomerService().gPlusLogin(token,response1.body().getExp())
                        .enqueue(new BabCallBack<ResponseBase>() {
                            @Override
                            public void done(ResponseBase response) {
                                com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.User user = new com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.User();
                                user.setName(response.getHeaders().getUser_name());
                                user.setEmail(response.getHeaders().getUser_email());
                                AppSharedPrefs.setUser(user);
                                loggedIn.done();
                            }

                            // A failure here is shown through BabCallBack's ShowError event, but
                            // loggedIn is not called.
                            @Override
                            public void error() {

                            }
                        });
            }

            // Transport failures of the token check are ignored as well.
            @Override
            public void onFailure(Call<TokenInfo> call, Throwable t) {

            }
        });
    }

    /**
     * Replaces the stored user with the server's current customer details and runs done. Unlike
     * update, no details are sent.
     */
    public void getUser(final Runnable done){
        Event.bus.post(new UserLoading());

        ApiFactory.instance.produceCustomerService().getCustomerDetail()
                .enqueue(new ErrorCallback<LoginResponse>() {
                    @Override
                    public void done(LoginResponse response) {
                        Event.bus.post(new UserDismiss());
                        MyCart.instance.reset();
                        SaveList.instance.reset();
                        FilterHelper.instance.reset();
                        AppSharedPrefs.setUser(response.getResult());

                        done.run();
                    }
                });
    }

    /**
     * Stores the user the server returns rather than the arguments, so the stored copy matches
     * what the server accepted.
     */
    public void update(String language,String name,String email,String pass,final Runnable fun){
        Event.bus.post(new UserLoading());
        ApiFactory.instance.produceCustomerService().updateCustomerDetail(language,name,email,pass)
                .enqueue(new BabCallBack<LoginResponse>() {
                    @Override
                    public void done(LoginResponse response) {
                        Event.bus.post(new UserDismiss());
                        MyCart.instance.reset();
                        SaveList.instance.reset();
                        FilterHelper.instance.reset();
                        AppSharedPrefs.setUser(response.getResult());
                        fun.run();
                    }

                    @Override
                    public void error() {
                        // fun is not run on failure.
                        Event.bus.post(new UserDismiss());
                    }
                });
    }
}
