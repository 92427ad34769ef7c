/*
 * Robolectric tests of the login screen, which a guest reaches from More › My Account. Email
 * login, forgot password, field checks and server errors are driven through the real screen.
 * Twitter, Google and Facebook logins get their SDK's success answer from the test.
 * openLoginIntent records the intent that starts LoginActivity, and each test builds the activity
 * from it. assertLoggedIn checks that the screen closed, that the server knows the stored token as
 * the stored user, and that the More header greets that name. The no-text error test points
 * shop.server at its own HttpServer and then calls TestApp.server() again.
 */
package com.dalvotix.axiom.user;

import static com.dalvotix.axiom.TestApp.byHint;
import static com.dalvotix.axiom.TestApp.shows;
import static com.dalvotix.axiom.TestApp.waitFor;
import static com.dalvotix.axiom.TestApp.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Parcelable;
import android.support.design.widget.TabLayout;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import com.dalvotix.axiom.MainActivity;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.TestApp;
import com.dalvotix.axiom.databinding.UserLoginBinding;
import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;
import com.dalvotix.buildabazar.user.User;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.sun.net.httpserver.HttpServer;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.Executor;

/** Login by email and forgot password; Facebook, Google and Twitter logins. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * Runs before every test, so logins reach the server TestApp.server() sets up.
     */
    @Before
    public void server() {
        TestApp.server();
    }

    /**
     * Clears preferences after each test, so a stored token or user does not carry into the next
     * one.
     */
    @After
    public void forget() {
        TestApp.forgetPrefs();
    }

    @Test
    public void loginByEmailAndForgotPassword() {
        MainActivity main = TestApp.startFromLauncher(null);
        LoginActivity login = openLogin(main);
        type(login, R.string.login_email_hint, "sara@example.com");
        click(login, R.string.login_forgot_password);
        // With an email filled in, forgot password shows the server's reset message.
        waitFor(() -> withText(root(login), "You will receive an email with instructions on how to reset your password in a few minutes.") != null);

        type(login, R.string.login_password_hint, "secret123");
        click(login, R.string.login_button);
        // A successful login finishes the screen. The token stored in preferences must belong to
        // the same email on the server.
        waitFor(login::isFinishing);
        assertTrue(User.instance.isLoggedIn());
        assertEquals("sara@example.com", TestApp.server().userOf(AppSharedPrefs.getToken()));
        assertMoreHeader(main, "Sara Ahmed");
    }

    /** The sign-in services can't run here: the test gives each SDK's success answer with a token. */
    @Test
    public void socialLoginsSendTheTokenAndLogIn() throws Exception {
        // graph.facebook.com can't be reached here, and the app's "me" callback reads a failed answer
        // unchecked: Graph requests are dropped during this test.
        Executor executor = FacebookSdk.getExecutor();
        // The original executor is put back in finally, so later tests get the SDK's own.
        FacebookSdk.setExecutor(r -> { });
        try {
            socialLogins();
        } finally {
            FacebookSdk.setExecutor(executor);
        }
    }

    /**
     * One login intent serves three LoginActivity instances in turn: Twitter, Google, then
     * Facebook. Each login replaces the user the one before stored.
     */
    private static void socialLogins() throws Exception {
        MainActivity main = TestApp.startFromLauncher(null);
        Intent loginIntent = openLoginIntent(main);

        // The Twitter stand-in can't sign in: this client answers as Twitter's does after a sign-in.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
        // The binding is read from the content view's first child. Its view model's Twitter client
        // is replaced after setup and before the click, so the button uses this client.
        DataBindingUtil.<UserLoginBinding>getBinding(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0))
                .getVm().mTwitterAuthClient = new TwitterAuthClient() {
                    @Override
                    public void authorize(Activity activity, Callback<TwitterSession> callback) {
                        callback.success(new Result<>(new TwitterSession(new TwitterAuthToken("tw-token", "tw-secret"))));
                    }
                };
        click(login, R.string.login_twitter);
        assertLoggedIn(main, login, "Twitter user");

        LoginActivity login2 = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
        click(login2, R.string.login_google);
        // Google sign-in is started for a result. The test takes the recorded intent and answers
        // it itself.
        Intent google = shadowOf(login2).getNextStartedActivityForResult().intent;
        // Shaped like a JWT: three dot-joined parts, with the middle one a URL-safe, unwrapped,
        // unpadded Base64 of a JSON payload holding the email and name.
        String idToken = "h." + Base64.encodeToString("{\"email\":\"lina@example.com\",\"name\":\"Lina Saleh\"}"
                .getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING) + ".s";
        // zaa(String) is the SDK's reader of a stored account's JSON.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"tokenId\":\"" + idToken + "\",\"email\":\"lina@example.com\","
                + "\"expirationTime\":\"4102444800\",\"grantedScopes\":[],\"obfuscatedIdentifier\":\"g1\"}");
        // The account travels under the googleSignInAccount extra, as the SDK's result intent
        // carries it.
        shadowOf(login2).receiveResult(google, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        assertLoggedIn(main, login2, "Lina Saleh");

        LoginActivity login3 = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
        click(login3, R.string.login_facebook);
        Intent facebook = shadowOf(login3).getNextStartedActivityForResult().intent;
        // facebookAnswer builds the result intent the Facebook login screen would send back for
        // this request.
        shadowOf(login3).receiveResult(facebook, Activity.RESULT_OK, facebookAnswer(facebook, "fb-token"));
        assertLoggedIn(main, login3, "Facebook user");
    }

    @Test
    public void loginFieldChecks() {
        LoginActivity login = openLogin(TestApp.startFromLauncher(null));
        click(login, R.string.login_button);
        // With both fields empty, the two messages are shown together, joined by a newline.
        shows(login, login.getString(R.string.g_plz_enter_email) + "\n" + login.getString(R.string.g_plz_enter_pass));

        // The address has no dot after the @, so the email check rejects it even though the
        // password is filled.
        type(login, R.string.login_email_hint, "sara@example");
        type(login, R.string.login_password_hint, "secret123");
        click(login, R.string.login_button);
        shows(login, login.getString(R.string.g_plz_enter_valid_email));
        assertFalse(login.isFinishing());
        assertFalse(User.instance.isLoggedIn());
    }

    @Test
    public void wrongPasswordShowsTheServerError() {
        LoginActivity login = openLogin(TestApp.startFromLauncher(null));
        type(login, R.string.login_email_hint, "sara@example.com");
        type(login, R.string.login_password_hint, "wrong-password");
        click(login, R.string.login_button);
        shows(login, "Invalid email or password.");
        // After a rejected login the fields stay visible and the screen stays open.
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_login_fields).getVisibility());
        assertFalse(login.isFinishing());
        assertFalse(User.instance.isLoggedIn());
    }

    @Test
    public void forgotPasswordWithEmptyEmailAsksForIt() {
        LoginActivity login = openLogin(TestApp.startFromLauncher(null));
        click(login, R.string.login_forgot_password);
        shows(login, login.getString(R.string.g_plz_enter_email));
    }

    @Test
    public void serverErrorWithNoTextShowsTheGenericMessage() throws Exception {
        LoginActivity login = openLogin(TestApp.startFromLauncher(null));
        type(login, R.string.login_email_hint, "sara@example.com");
        type(login, R.string.login_password_hint, "secret123");
        // The finally block stops this server and calls TestApp.server() again, as @Before does,
        // so the next test starts from that server.
        HttpServer failing = failingServer();
        try {
            click(login, R.string.login_button);
            shows(login, login.getString(R.string.g_went_wrong));
        } finally {
            failing.stop(0);
            TestApp.server();
        }
    }

    /** A server that answers every request with a failure that carries no error text. */
    private static HttpServer failingServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back after start.
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.createContext("/", ex -> {
            // The HTTP status is 200, so the failure exists only in the body. Its headers object
            // is empty, leaving the app no error text and so the generic message.
            byte[] body = "{\"status\":\"failure\",\"headers\":{}}".getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json");
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        s.start();
        // The port is only known once the server has started, so the property is set last.
        System.setProperty("shop.server", "http://127.0.0.1:" + s.getAddress().getPort());
        return s;
    }

    /** What Facebook's login screen returns: the request it was started with and a new token with the granted permissions. */
    private static Intent facebookAnswer(Intent started, String token) throws Exception {
        // The request Facebook's screen was started with sits in a bundle extra under these keys
        // and is returned unchanged with the result.
        Parcelable request = started.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        // A token for the SDK's configured app id with two granted permissions, expiring 3600000
        // ms (one hour) from now.
        AccessToken accessToken = new AccessToken(token, FacebookSdk.getApplicationId(), "fb-user",
                Arrays.asList("public_profile", "email"), null,
                AccessTokenSource.FACEBOOK_APPLICATION_WEB, new Date(System.currentTimeMillis() + 3600000L), null, null);
        // createTokenResult is not public, so it is found by reflection using the request's
        // runtime class and AccessToken, and made accessible before the call.
        Method result = Class.forName("com.facebook.login.LoginClient$Result")
                .getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
        result.setAccessible(true);
        return new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) result.invoke(null, request, accessToken));
    }

    /** Login closed with the user stored as the server's session user, shown in the More header. */
    private static void assertLoggedIn(MainActivity main, LoginActivity login, String name) {
        // Waits for the screen to close before checking, since the login finishes after the server
        // answers.
        waitFor(login::isFinishing);
        assertTrue(User.instance.isLoggedIn());
        // The server's user for the stored token must equal the email of the stored user.
        assertEquals(TestApp.server().userOf(AppSharedPrefs.getToken()), AppSharedPrefs.getUser().getEmail());
        assertMoreHeader(main, name);
    }

    private static void assertMoreHeader(MainActivity main, String name) {
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        // Selecting tab 0 first makes selecting tab 4 a real change. Selecting a tab that is
        // already chosen only counts as a reselect and does not switch screens.
        tabs.getTabAt(0).select();
        tabs.getTabAt(4).select();
        // The header reads the welcome string, a space, the name and "!".
        waitFor(() -> withText(root(main), main.getString(R.string.welcome) + " " + name + "!") != null);
    }

    private static LoginActivity openLogin(MainActivity main) {
        return Robolectric.buildActivity(LoginActivity.class, openLoginIntent(main)).setup().get();
    }

    /** More › My Account as a guest starts the login screen. */
    private static Intent openLoginIntent(MainActivity main) {
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(4).select();
        // As a guest, tapping the My Account row (the text's parent takes the click) must start
        // LoginActivity, and that intent is returned for the caller to build.
        waitFor(() -> withText(root(main), main.getString(R.string.t_my_account)) != null);
        ((View) withText(root(main), main.getString(R.string.t_my_account)).getParent()).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * The whole window, so text outside the content view is found too.
     */
    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static void click(Activity a, int text) {
        // Finds the view by the text of a string resource and clicks it.
        withText(root(a), a.getString(text)).performClick();
    }

    private static void type(Activity a, int hint, String text) {
        // Finds the field by its hint text, which stays the same whatever the field holds.
        byHint(root(a), a.getString(hint)).setText(text);
    }
}
