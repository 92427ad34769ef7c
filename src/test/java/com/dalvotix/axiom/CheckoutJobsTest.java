/*
 * Robolectric tests of checkout that start in the cart and run the shop's web checkout pages
 * without a real browser engine. The inner Browser fetches each page over HTTP, submits its form,
 * follows redirects while keeping the shop's cookie, and then calls the checkout fragment's
 * WebViewClient the way a WebView would; this is what moves the app to its thank-you view.
 * Accounts are registered through a separate request so the app starts logged out. A second
 * Browser with no view plays another customer competing for the same stock.
 */
package com.dalvotix.axiom;

import static com.dalvotix.axiom.CartJobsTest.ADD;
import static com.dalvotix.axiom.CartJobsTest.openCart;
import static com.dalvotix.axiom.CartJobsTest.post;
import static com.dalvotix.axiom.TestApp.waitFor;
import static com.dalvotix.axiom.TestApp.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalvotix.axiom.home.HomeFragment;
import com.dalvotix.axiom.more.my_account.MyAccountFragment;
import com.dalvotix.axiom.mycart.CartFragment;
import com.dalvotix.axiom.mycart.checkout.CheckoutFragment;
import com.dalvotix.axiom.user.LoginActivity;
import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;
import com.dalvotix.buildabazar.dam_consumer.MyCart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Checkout from the cart, through login and the shop's web checkout pages, to the thank-you view. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class CheckoutJobsTest {

    @Before
    public void server() {
        TestApp.server();
    }

    @After
    public void forget() {
        TestApp.forgetPrefs();
    }

    @Test
    public void loggedOutCheckoutLogsInThenOrdersOnTheWebPagesAndThanks() {
        // A random suffix gives each run a new account, so registration cannot collide with an
        // earlier run.
        String email = "buyer-" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        // Registration goes through a request outside the app's session, so the app still starts
        // logged out.
        registerElsewhere(email, "buyer1234");
        MainActivity main = TestApp.startFromLauncher(null);
        post(ADD, "variant_id=3001&quantity=1");
        openCart(main, 1);

        withText(main.findViewById(R.id.content), main.getString(R.string.cart_checkout)).performClick();
        // Checkout while logged out starts LoginActivity instead of the checkout. The test builds
        // that activity from the recorded intent.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent toLogin = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        CartJobsTest.typeLogin(login, email, "buyer1234");
        // MainActivity adds the checkout 200 ms after login closes; the paused test clock is moved on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        waitFor(() -> content(main) instanceof CheckoutFragment);
        WebView web = content(main).getView().findViewById(R.id.webview);
        String first = shadowOf(web).getLastLoadedUrl();
        // The first page must carry the app's token, then from_app=true and _ln=en.
        assertTrue(first, first.endsWith("/checkouts?headers[_token]=" + AppSharedPrefs.getToken() + "&from_app=true&_ln=en"));

        // The browser's part: the pages come from the shop, each is reported to the fragment's client.
        Browser browser = new Browser(web, first.substring(0, first.indexOf("/checkouts")));
        // webOrigin is everything before /checkouts in the loaded URL. open swaps it for the
        // server's origin, so the address the client sees and the address requested can differ.
        String page = browser.open(first, null);
        // Three submits walk the checkout pages. Only the second types address and city; the
        // others post the page's own values.
        page = browser.submit(page, null);
        Map<String, String> address = new LinkedHashMap<>();
        address.put("address", "5 King Road");
        address.put("city", "Jeddah");
        page = browser.submit(page, address);
        page = browser.submit(page, null);
        // The order number is read from the server's orders for this e-mail and must appear on the
        // last page, whose address ends in /checkouts/confirmed.
        String number = TestApp.server().orders(email).get(0).getAsJsonObject().get("number").getAsString();
        assertTrue(page, page.contains(number) && browser.url.endsWith("/checkouts/confirmed"));

        // Once the client is told of the confirmed page, the thank-you view must show the number
        // and e-mail while the checkout web view (cwv) is gone.
        View thanks = main.findViewById(R.id.thnku);
        waitFor(() -> withText(thanks, main.getString(R.string.co_order_number_is) + " " + number) != null);
        assertEquals(View.VISIBLE, thanks.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.cwv).getVisibility());
        assertNotNull(withText(thanks, main.getString(R.string.co_you_will_receive) + " " + email));

        // Shop More is found before No Thanks is tapped and is clicked only after My Account has
        // opened.
        View shopMore = withText(thanks, main.getString(R.string.lay_shop_more));
        withText(thanks, main.getString(R.string.lay_no_thanks)).performClick();
        // My Account opens (on its orders list, as the app asks it to).
        waitFor(() -> tabs(main).getSelectedTabPosition() == 4 && main.getSupportFragmentManager().getBackStackEntryCount() > 0
                && MyAccountFragment.class.getName().equals(main.getSupportFragmentManager().getBackStackEntryAt(0).getName()));
        // Shop More must return to tab 0 with the home fragment as content.
        shopMore.performClick();
        waitFor(() -> tabs(main).getSelectedTabPosition() == 0 && content(main) instanceof HomeFragment);
    }

    @Test
    public void checkoutTheShopDoesNotAllowShowsWhyAndGoesNowhere() {
        MainActivity main = TestApp.startFromLauncher(null);
        // Two units of 1004 go into the app's cart.
        post(ADD, "variant_id=1004&quantity=2");
        openCart(main, 1);
        // Meanwhile another customer buys one of the two left.
        Browser other = new Browser(null, TestApp.server().origin());
        // This add call carries no token, and the token of the new session is cut from its JSON
        // reply. The (?s) flag lets .* span line breaks.
        String token = Browser.send(TestApp.server().origin() + ADD, "variant_id=1004&quantity=1", null)[1]
                .replaceAll("(?s).*\"_token\":\"([0-9a-f]+)\".*", "$1");
        Map<String, String> address = new LinkedHashMap<>();
        address.put("name", "Other Buyer");
        address.put("address", "1 Side Street");
        address.put("city", "Riyadh");
        address.put("email", "other@example.com");
        // The other customer opens the checkout and makes the same three submits, typing name and
        // e-mail as well as address and city.
        other.submit(other.submit(other.submit(other.open(TestApp.server().origin() + "/checkouts?headers[_token]=" + token, null), null), address), null);
        // That session now has one order, which takes one of the two units of 1004.
        assertEquals(1, TestApp.server().orders(token).size());

        withText(main.findViewById(R.id.content), main.getString(R.string.cart_checkout)).performClick();
        String title = CartJobsTest.serverCart().getAsJsonArray("order_items").get(0).getAsJsonObject().get("title").getAsString();
        // The app must show the shop's stock message, built from the title in the server cart,
        // start no activity, stay on CartFragment and leave MyCart's cartLoading flag false.
        waitFor(() -> withText(main.getWindow().getDecorView(), "Only 1 of " + title + " left in stock.") != null);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(content(main) instanceof CartFragment);
        assertFalse(MyCart.instance.cartLoading.get());
    }

    @Test
    public void loggedInCheckoutGoesStraightToTheWebCheckout() {
        String email = "buyer-" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        registerElsewhere(email, "buyer1234");
        MainActivity main = TestApp.startFromLauncher(null);
        post(ADD, "variant_id=3001&quantity=1");
        CartJobsTest.logIn(main, email, "buyer1234");
        openCart(main, 1);

        withText(main.findViewById(R.id.content), main.getString(R.string.cart_checkout)).performClick();
        waitFor(() -> content(main) instanceof CheckoutFragment);
        // When already logged in, checkout starts no LoginActivity.
        assertNull(shadowOf(main).getNextStartedActivity());
        WebView web = content(main).getView().findViewById(R.id.webview);
        // The checkout URL must carry the logged-in session's token.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("/checkouts?headers[_token]=" + AppSharedPrefs.getToken() + "&"));
    }

    // ---- helpers ----

    private static TabLayout tabs(MainActivity main) {
        return main.findViewById(R.id.tab_layout);
    }

    private static Fragment content(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** A customer who signed up earlier, on another device (a session of its own). */
    private static void registerElsewhere(String email, String password) {
        // send is called with no cookie and no token, and element 1 of its result is the reply
        // body.
        String reply = Browser.send(TestApp.server().origin() + "/api/v1/customers.json", "customer[name]=Buyer+Test&customer[email]="
                + enc(email) + "&customer[password]=" + password + "&customer[password_confirmation]=" + password, null)[1];
        assertTrue(reply, reply.contains("\"status\":\"success\""));
    }

    private static String enc(String s) {
        try {
            // URLEncoder turns spaces into + and @ into %40, which matters for the generated
            // e-mail.
            return URLEncoder.encode(s, "UTF-8");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Does what the WebView would: loads each address from the shop (the stand-in server, as the app's own
     * requests go), posts the page's form, follows redirects, keeps the shop's cookie, and reports each
     * page it shows to the fragment's WebViewClient.
     */
    private static final class Browser {
        final WebView view;
        final String webOrigin;
        /**
         * url is the last address shown after redirects. cookie is the shop's session cookie,
         * replaced whenever a reply sets a new one.
         */
        String url, cookie;

        /** view: the fragment's WebView, or null for a customer elsewhere; webOrigin: the origin the WebView shows. */
        Browser(WebView view, String webOrigin) {
            this.view = view;
            this.webOrigin = webOrigin;
        }

        String open(String webUrl, String form) {
            // Cuts webOrigin off the address and sends the rest to the server, so webOrigin +
            // "/checkouts?..." is requested as the server origin + "/checkouts?...".
            String[] reply = send(TestApp.server().origin() + webUrl.substring(webOrigin.length()), form, cookie);
            while (true) {
                // The cookie is updated before a redirect is followed, so the next request already
                // carries it.
                if (reply[2] != null) cookie = reply[2];
                if (reply[0] == null) break;
                // The Location is treated as a path: prefixed with webOrigin for the reported URL
                // and with the server's origin for the request. Redirects are always followed as
                // GET with no form.
                webUrl = webOrigin + reply[0];
                reply = send(TestApp.server().origin() + reply[0], null, cookie);
            }
            url = webUrl;
            // With no view there is no client to report to, so the page body is returned as it is.
            if (view == null) return reply[1];
            WebViewClient client = shadowOf(view).getWebViewClient();
            // Both callbacks get the final URL after redirects. The main Looper is then idled, so
            // any work the client posts runs before open returns.
            client.onPageStarted(view, webUrl, null);
            client.onPageFinished(view, webUrl);
            shadowOf(Looper.getMainLooper()).idle();
            return reply[1];
        }

        /** Posts the page's form with its fields as given, some of them typed in. */
        String submit(String page, Map<String, String> typed) {
            // Only the first form written exactly in this markup is used, and a page without one
            // fails the test.
            Matcher form = Pattern.compile("<form method=\"post\" action=\"([^\"]+)\">").matcher(page);
            assertTrue(page, form.find());
            StringBuilder body = new StringBuilder();
            Matcher input = Pattern.compile("<input ([^>]*)>").matcher(page);
            while (input.find()) {
                String a = input.group(1);
                // Unchecked radio inputs are skipped so only the selected choice is posted, as a
                // browser would post it.
                if (a.contains("type=\"radio\"") && !a.contains("checked")) continue;
                // A typed value replaces the page's value for the same name. Typed names with no
                // matching input on the page are never added.
                String name = attr(a, "name"), value = typed != null && typed.containsKey(name) ? typed.get(name) : attr(a, "value");
                body.append(body.length() == 0 ? "" : "&").append(enc(name)).append('=').append(enc(value));
            }
            return open(webOrigin + form.group(1), body.toString());
        }

        private static String attr(String attrs, String name) {
            Matcher m = Pattern.compile(name + "=\"([^\"]*)\"").matcher(attrs);
            // Undoes four HTML entities, &amp; last so that &amp;lt; becomes &lt; and not <. A
            // missing attribute gives "".
            return m.find() ? m.group(1).replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&") : "";
        }

        /** One request; returns {redirect location or null, body, the cookie the shop set or null}. */
        static String[] send(String address, String form, String withCookie) {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(address).openConnection();
                // Automatic redirects are turned off so open sees each Location and can carry the
                // cookie between hops.
                c.setInstanceFollowRedirects(false);
                if (withCookie != null) c.setRequestProperty("Cookie", withCookie);
                if (form != null) {
                    c.setRequestMethod("POST");
                    c.setDoOutput(true);
                    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    try (OutputStream out = c.getOutputStream()) {
                        out.write(form.getBytes(StandardCharsets.UTF_8));
                    }
                }
                int status = c.getResponseCode();
                String set = c.getHeaderField("Set-Cookie");
                ByteArrayOutputStream b = new ByteArrayOutputStream();
                // A status of 400 or more is read from getErrorStream, which may be null, so a
                // missing stream leaves the body empty.
                try (InputStream in = status >= 400 ? c.getErrorStream() : c.getInputStream()) {
                    byte[] buf = new byte[8192];
                    if (in != null) for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
                }
                // The assertion comes after the body is read, and its message names the status and
                // the address.
                assertTrue("HTTP " + status + " " + address, status < 400);
                // status / 100 == 3 selects 300 to 399 (302 / 100 gives 3), and only then is
                // Location returned. The cookie keeps only its name=value part, before the first
                // ';'.
                return new String[]{status / 100 == 3 ? c.getHeaderField("Location") : null,
                        new String(b.toByteArray(), StandardCharsets.UTF_8), set == null ? null : set.substring(0, set.indexOf(';'))};
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
    }
}
