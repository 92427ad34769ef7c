/*
 * JUnit tests for the base rules behind server calls: login through the token interceptor, and how
 * BabCallBack and ErrorCallback handle each kind of answer. The test registers itself on the Otto
 * bus Event.bus, and its subscriber methods record ShowError messages and NetworkError events in
 * events, in order of arrival. Callback tests call onResponse and onFailure directly with
 * hand-made Retrofit responses and a null call, so no request is made.
 */
package com.dalvotix.axiom;

import static com.dalvotix.axiom.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;
import com.dalvotix.buildabazar.dam_consumer.factory.ApiFactory;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.ResponseBase;
import com.dalvotix.buildabazar.events.NetworkError;
import com.dalvotix.buildabazar.events.ShowError;
import com.dalvotix.buildabazar.user.User;
import com.dalvotix.buildabazar.utils.BabCallBack;
import com.dalvotix.buildabazar.utils.ErrorCallback;
import com.dalvotix.buildabazar.utils.Event;
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

/** The rules every server call rests on: the token interceptor and the two callback bases. */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    /**
     * Holds, in order, the "done" markers added by callbacks, ShowError messages (possibly null)
     * and NetworkError objects.
     */
    private final List<Object> events = new ArrayList<>();
    /**
     * Counts calls to BabCallBack.error().
     */
    private int errors;

    /**
     * Otto calls this only while the instance is registered, from setUp to tearDown.
     */
    @Subscribe
    public void onShowError(ShowError e) {
        events.add(e.getError());
    }

    @Subscribe
    public void onNetworkError(NetworkError e) {
        events.add(e);
    }

    @Before
    public void setUp() {
        TestApp.server();
        Event.bus.register(this);
    }

    @After
    public void tearDown() {
        // JUnit creates a new instance for each test, so unregistering stops a finished instance
        // from receiving events posted in later tests.
        Event.bus.unregister(this);
        TestApp.forgetPrefs();
    }

    @Test
    public void interceptorStoresTheSessionTokenAndSendsItBack() {
        // The flag is kept in an array so the lambda can set it; lambdas may only use effectively
        // final locals.
        boolean[] done = {false};
        User.instance.login("sara@example.com", "secret123", () -> done[0] = true);
        waitFor(() -> done[0]);
        String token = AppSharedPrefs.getToken();
        assertNotNull(token);
        assertEquals("sara@example.com", AppSharedPrefs.getUser().getEmail());
        // The server ties the session of the stored token to the user only if the token came back.
        assertEquals("sara@example.com", TestApp.server().userOf(token));
    }

    @Test
    public void wrongPasswordIsShownAndLeavesTheUserLoggedOut() {
        // On a wrong password the completion runnable must not run. The first event must then be a
        // non-empty ShowError message, and no user may be saved.
        User.instance.login("sara@example.com", "wrong", () -> events.add("done"));
        waitFor(() -> !events.isEmpty());
        assertFalse(events.contains("done"));
        assertTrue(events.get(0) instanceof String && !((String) events.get(0)).isEmpty());
        assertNull(AppSharedPrefs.getUser());
    }

    @Test
    public void babCallBackRoutesEachFailureToErrorAndShowError() {
        // done records a marker and error counts failures, so the outcome of each answer can be
        // told apart.
        BabCallBack<ResponseBase> callback = new BabCallBack<ResponseBase>() {
            @Override
            public void done(ResponseBase response) {
                events.add("done");
            }

            @Override
            public void error() {
                errors++;
            }
        };
        // The status " Success ", with spaces and a capital S, still counts as success and reaches
        // done without calling error().
        callback.onResponse(null, Response.success(body("{\"status\":\" Success \"}")));
        // A nested error array is flattened into lines: ["a",["b","c"]] becomes "a\nb\nc".
        callback.onResponse(null, Response.success(body("{\"status\":\"failure\",\"error\":[\"a\",[\"b\",\"c\"]]}")));
        // An HTTP 500 answer is shown with the generic text "Something went wrong...".
        callback.onResponse(null, Response.error(500, json("{}")));
        // A network failure shows the exception message. The three failures above give errors ==
        // 3.
        callback.onFailure(null, new IOException("offline"));
        assertEquals(3, errors);
        assertEquals("done", events.get(0));
        assertEquals("a\nb\nc", events.get(1));
        assertEquals("Something went wrong...", events.get(2));
        assertEquals("offline", events.get(3));
    }

    @Test
    public void errorCallbackShowsTheStatusOfAFailedAnswerAndNetworkErrors() {
        // As in the app, a call (and so the REST Gson setup) precedes its callback.
        ApiFactory.instance.produceCustomerService();
        ErrorCallback<ResponseBase> callback = new ErrorCallback<ResponseBase>() {
            @Override
            public void done(ResponseBase response) {
                events.add("done");
            }
        };
        // For a failed answer the error field is shown. For an HTTP error with a JSON body its
        // status is shown ("Not found").
        callback.onResponse(null, Response.success(body("{\"status\":\"failure\",\"error\":\"Out of stock\"}")));
        callback.onResponse(null, Response.error(404, json("{\"status\":\"Not found\"}")));
        // A body that is not JSON still posts a ShowError, but with a null message, which the
        // check on the third event expects.
        callback.onResponse(null, Response.error(502, json("<html>")));
        // An IOException posts a NetworkError rather than a message, while any other exception
        // shows its message.
        callback.onFailure(null, new IOException("offline"));
        callback.onFailure(null, new IllegalStateException("broken"));
        assertEquals("Out of stock", events.get(0));
        assertEquals("Not found", events.get(1));
        assertNull(events.get(2));
        assertTrue(events.get(3) instanceof NetworkError);
        assertEquals("broken", events.get(4));
    }

    /**
     * Builds the answer with a plain Gson, the way the callbacks would receive it already parsed.
     */
    private static ResponseBase body(String json) {
        return new Gson().fromJson(json, ResponseBase.class);
    }

    private static ResponseBody json(String text) {
        return ResponseBody.create(MediaType.parse("application/json"), text);
    }
}
