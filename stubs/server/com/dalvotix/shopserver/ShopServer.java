/*
 * Stand-in for the shop's servers, which cannot be reached from here: the REST API (ksa/uae shop
 * hosts), the web checkout pages, the mobile config file, Google's token-info service and the SOAP
 * warranty / repair-status service. Runs on the JDK's HTTP server; every answer is computed from
 * shop-data.json and the state this process keeps (see Shop and Soap). The app reaches it when the
 * system property shop.server names its origin (ApiFactory).
 *
 * Alone:     java -cp <classes>:<gson.jar> com.dalvotix.shopserver.ShopServer 8080 [data.json]
 * In tests:  ShopServer s = ShopServer.start(0); System.setProperty("shop.server", s.origin()); ... s.stop();
 */
package com.dalvotix.shopserver;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Each request goes through handle, which fills a Req with the method, path, query, body and, for
 * form posts, the form fields, records the Host header as the shop's origin, and passes the Req to
 * route. Route sends XML POSTs to Soap, /api/ paths to api and /checkouts pages to checkout, and
 * answers a few fixed paths itself. Request handlers and the test accessors all run on the one
 * daemon thread of a single-thread executor, so Shop's sessions, carts and orders are only read
 * and changed on that thread; the accessors get there through call, which blocks until the task
 * finishes. Every api reply carries a status and headers, and a Shop.ShopError becomes a failure
 * reply sent with HTTP 200, while any other exception reaches handle and becomes a 500. The
 * checkout pages go from cart to address, then payment, then confirmation, keep the session in a
 * shop_token cookie, and pass at most one error message to the next page through pageErrors.
 */
public final class ShopServer {

    private final HttpServer http;
    private final ExecutorService executor;
    private final Shop shop;
    private final Map<String, String> pageErrors = new HashMap<>();

    private ShopServer(InetSocketAddress address, String data) throws IOException {
        shop = new Shop(data);
        http = HttpServer.create(address, 0);
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "shop-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on 127.0.0.1; port 0 picks a free port. */
    public static ShopServer start(int port) throws IOException {
        return new ShopServer(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), loadData(null));
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ShopServer s = new ShopServer(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), loadData(args.length > 1 ? args[1] : null));
        System.out.println("Shop server on port " + s.port() + "; run the app with -Dshop.server=" + s.origin());
    }

    /** The data file: the given path, else -Dshop.data, else stubs/server/shop-data.json, else the classpath. */
    static String loadData(String path) throws IOException {
        if (path == null) path = System.getProperty("shop.data");
        if (path == null && new File("stubs/server/shop-data.json").isFile()) path = "stubs/server/shop-data.json";
        if (path != null) return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        try (InputStream in = ShopServer.class.getResourceAsStream("/shop-data.json")) {
            if (in == null) throw new IOException("shop-data.json not found (run from the project directory or set -Dshop.data)");
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
            return new String(b.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** e.g. http://127.0.0.1:41234 — the value for the shop.server property. */
    public String origin() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    // ---- state for tests (answered on the server thread) ----

    /** The session's cart as purchase.json answers it, or null for an unknown token. */
    public JsonObject cart(String token) {
        return call(() -> shop.sessions.containsKey(token) ? shop.cartJson(shop.sessions.get(token)) : null);
    }

    /** The e-mail of the user signed in on that session, or null. */
    public String userOf(String token) {
        return call(() -> shop.sessions.containsKey(token) ? shop.sessions.get(token).email : null);
    }

    /** Orders (as purchases.json lists them) of a user e-mail, or of a guest session token. */
    public JsonArray orders(String owner) {
        return call(() -> {
            JsonArray r = new JsonArray();
            for (Shop.Order o : shop.ordersOf(owner)) r.add(shop.orderElement(o));
            return r;
        });
    }

    /** The contact-us queries received, oldest first. */
    public JsonArray contactRequests() {
        return call(() -> Shop.GSON.toJsonTree(shop.contactRequests).getAsJsonArray());
    }

    private <T> T call(java.util.concurrent.Callable<T> c) {
        try {
            return executor.submit(c).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- HTTP ----
    static class Req {
        String method, path, body, contentType;
        Map<String, List<String>> query = new LinkedHashMap<>(), form = new LinkedHashMap<>();
        HttpExchange ex;

        String q(String k) {
            return Shop.first(query, k);
        }

        String f(String k) {
            return Shop.first(form, k);
        }

        JsonObject json() {
            try {
                JsonElement e = new JsonParser().parse(body);
                return e.isJsonObject() ? e.getAsJsonObject() : null;
            } catch (Exception e) {
                return null;
            }
        }
    }

    static void parse(String s, Map<String, List<String>> into) {
        if (s == null) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq)), v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req r = new Req();
            r.ex = ex;
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getPath();
            r.contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            parse(ex.getRequestURI().getRawQuery(), r.query);
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            InputStream in = ex.getRequestBody();
            for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
            r.body = new String(b.toByteArray(), StandardCharsets.UTF_8);
            if (r.contentType.contains("application/x-www-form-urlencoded")) parse(r.body, r.form);
            String host = ex.getRequestHeaders().getFirst("Host");
            shop.origin = host == null ? origin() : "http://" + host;
            route(r);
        } catch (Exception e) {
            e.printStackTrace();
            JsonObject body = Shop.o("status", "Server error: " + e, "error", String.valueOf(e), "headers", new JsonObject());
            send(ex, 500, "application/json; charset=utf-8", json(body));
        } finally {
            ex.close();
        }
    }

    private void route(Req r) throws IOException {
        String p = r.path;
        if (r.method.equals("POST") && (r.body.trim().startsWith("<") || r.contentType.contains("xml"))) {
            Soap.Reply reply = Soap.handle(r.body, shop.data);
            send(r.ex, reply.status, "text/xml; charset=utf-8", reply.xml);
        } else if (p.equals("/mobile/config/config.json")) {
            JsonObject c = shop.config();
            c.addProperty("status", "success");
            c.add("headers", new JsonObject());
            send(r.ex, 200, "application/json; charset=utf-8", json(c));
        } else if (p.equals("/oauth2/v3/tokeninfo")) {
            String t = r.q("id_token");
            if (Shop.blank(t)) send(r.ex, 400, "application/json; charset=utf-8",
                    json(Shop.o("error", "invalid_token", "error_description", "Invalid Value")));
            else send(r.ex, 200, "application/json; charset=utf-8", json(shop.tokenInfo(t)));
        } else if (p.equals("/rest/api/v1/devices/register.json") && r.method.equals("POST")) {
            JsonObject out;
            try {
                String id = shop.registerDevice(r.json());
                out = Shop.o("status", "success", "result", Shop.o("device_id", id), "headers", Shop.o("device_id", id));
            } catch (Shop.ShopError e) {
                out = Shop.o("status", "failure", "error", e.messages.get(0), "headers", new JsonObject());
            }
            send(r.ex, 200, "application/json; charset=utf-8", json(out));
        } else if (p.equals("/checkouts") || p.startsWith("/checkouts/")) {
            checkout(r);
        } else if (p.startsWith("/images/") && p.endsWith(".png")) {
            send(r.ex, 200, "image/png", png(p));
        } else if (p.startsWith("/api/")) {
            api(r);
        } else {
            send(r.ex, 404, "application/json; charset=utf-8",
                    json(Shop.o("status", "Not found", "error", "No such page: " + p, "headers", new JsonObject())));
        }
    }

    static String json(JsonElement e) {
        return new GsonBuilder().disableHtmlEscaping().create().toJson(e);
    }

    static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    // ---- REST ----
    private static final Pattern PRODUCT = Pattern.compile("/api/v1/products/([^/]+)\\.json");
    private static final Pattern REVIEWS = Pattern.compile("/api/v1/review_details/([^/]+)/get_review_and_rating\\.json");
    private static final Pattern NODE = Pattern.compile("/api/v1/browse_nodes/([^/]+)/(search|autocomplete|comparable_keys)\\.json");
    private static final Pattern SCREEN = Pattern.compile("/api/v1/screens/(.+)\\.json");
    private static final Pattern SOCIAL = Pattern.compile("/api/v1/auth/(facebook|google_oauth2|twitter)_mobile/callback\\.json");

    private void api(Req r) throws IOException {
        Shop.Session s = shop.session(r.q("headers[_token]"));
        if (!Shop.blank(r.q("headers[device_id]"))) s.deviceId = r.q("headers[device_id]");
        JsonObject headers = null;
        JsonElement result = null;
        int status = 200;
        String error = null;
        JsonObject reply;
        try {
            String key = r.method + " " + r.path;
            Matcher m;
            switch (key) {
                case "GET /api/v1/checkouts/purchase.json":
                    result = r.q("purchase_id") != null ? shop.orderDetail(s, r.q("purchase_id"), r.q("email")) : shop.cartJson(s);
                    break;
                case "POST /api/v1/checkouts/add_to_purchase.json":
                    result = r.form.isEmpty() && r.json() != null ? shop.addBundle(s, r.json())
                            : shop.addToCart(s, r.f("variant_id"), r.f("quantity") == null ? 1 : Shop.intParam(r.form, "quantity", 0));
                    break;
                case "POST /api/v1/checkouts/update_quantity_on_purchase.json":
                    result = shop.updateQuantity(s, r.f("purchase_id"), r.f("order_items[][id]"), String.valueOf(r.f("order_items[][quantity]")));
                    break;
                case "POST /api/v1/checkouts/move_to_purchase.json":
                    result = shop.moveToCart(s, r.f("from"), r.f("item_id"));
                    break;
                case "GET /api/v1/checkouts/can_i_checkout.json":
                    result = shop.canICheckout(s);
                    break;
                case "GET /api/v1/my_save_list/get_list.json":
                    shop.listType(r.q("type"));
                    result = shop.wishList(s);
                    break;
                case "POST /api/v1/my_save_list/add_to_list.json":
                    result = shop.addToWishList(s, r.f("type"), r.f("variant_id"));
                    break;
                case "POST /api/v1/my_save_list/delete_from_list.json":
                    result = shop.removeFromWishList(s, r.f("type"), r.f("item_id"));
                    break;
                case "POST /api/v1/products/tell_me_when_available.json":
                    result = shop.tellMe(r.f("listing_id"), r.f("email"));
                    break;
                case "POST /api/v1/products/add_to_compare.json":
                    JsonObject compare = shop.addToCompare(r.f("id"), r.f("browse_nodes_id"), r.ex.getRequestHeaders().getFirst("headers"));
                    headers = Shop.o("product_compare_data", compare);
                    break;
                case "POST /api/v1/review_details/create_review.json":
                    result = shop.createReview(s, r.f("catalog_id"), r.f("rating"), r.f("review"));
                    break;
                case "POST /api/v1/user_sessions/login.json":
                    result = shop.login(s, r.f("customer[email]"), r.f("customer[password]"));
                    break;
                case "POST /api/v1/customers.json":
                    result = shop.register(s, r.f("customer[name]"), r.f("customer[email]"), r.f("customer[password]"),
                            r.f("customer[password_confirmation]"), r.f("customer[mobile]"));
                    break;
                case "GET /api/v1/customers.json":
                    result = Shop.userJson(shop.loggedIn(s));
                    break;
                case "PUT /api/v1/customers.json":
                    result = shop.updateUser(s, r.f("customer[name]"), r.f("customer[email]"), r.f("customer[mobile]"), r.f("customer[landline]"));
                    break;
                case "GET /api/v1/customers/reset_password.json":
                    result = shop.forgot(r.q("email"));
                    break;
                case "POST /api/v1/contact_us/create.json":
                    result = shop.contactUs(r.form);
                    break;
                case "GET /api/v1/customers/address_book.json":
                    result = shop.addressBook(s);
                    break;
                case "POST /api/v1/customers/create_address.json":
                    result = shop.saveAddress(s, r.json());
                    break;
                case "GET /api/v1/purchases.json":
                    result = shop.orderList(s, r.query);
                    break;
                case "GET /api/v1/stores/get_stores_filter.json":
                    result = shop.storeFilter();
                    break;
                case "GET /api/v1/stores.json":
                    result = shop.stores(r.q("country"), r.q("state"), r.q("tags"));
                    break;
                case "GET /api/v1/stores/get_hash.json":
                    result = shop.storeHash();
                    break;
                default:
                    if (r.method.equals("GET") && (m = PRODUCT.matcher(r.path)).matches()) result = shop.product(m.group(1));
                    else if (r.method.equals("GET") && (m = REVIEWS.matcher(r.path)).matches()) result = shop.reviews(m.group(1));
                    else if (r.method.equals("GET") && (m = SCREEN.matcher(r.path)).matches()) result = shop.screen(m.group(1));
                    else if (r.method.equals("GET") && (m = NODE.matcher(r.path)).matches()) {
                        if (m.group(2).equals("search")) result = shop.search(m.group(1), r.query);
                        else if (m.group(2).equals("autocomplete")) result = shop.autocomplete(m.group(1), r.q("term"));
                        else result = shop.comparableKeys(m.group(1));
                    } else if (r.method.equals("POST") && (m = SOCIAL.matcher(r.path)).matches()) {
                        String provider = m.group(1).equals("google_oauth2") ? "google" : m.group(1);
                        result = shop.social(s, provider, r.f("access_token"),
                                provider.equals("twitter") ? r.f("token_secret") : r.f("expires_in"));
                    } else {
                        status = 404;
                        error = "No such endpoint: " + key;
                    }
            }
        } catch (Shop.ShopError e) {
            error = e.messages.size() == 1 ? e.messages.get(0) : null;
            reply = Shop.o("status", "failure", "error", error != null ? e.messages.get(0) : Shop.GSON.toJsonTree(e.messages),
                    "headers", shop.headers(s));
            send(r.ex, 200, "application/json; charset=utf-8", json(reply));
            return;
        }
        JsonObject h = shop.headers(s);
        if (headers != null) for (Map.Entry<String, JsonElement> e : headers.entrySet()) h.add(e.getKey(), e.getValue());
        reply = status == 200 ? Shop.o("status", "success", "result", result, "headers", h)
                : Shop.o("status", "Not found", "error", error, "headers", h);
        send(r.ex, status, "application/json; charset=utf-8", json(reply));
    }

    // ---- web checkout ----
    private void checkout(Req r) throws IOException {
        String token = r.f("_token") != null ? r.f("_token") : r.q("headers[_token]");
        String cookie = r.ex.getRequestHeaders().getFirst("Cookie");
        if (token == null && cookie != null)
            for (String c : cookie.split(";\\s*")) if (c.startsWith("shop_token=")) token = c.substring(11);
        Shop.Session s = token == null ? null : shop.sessions.get(token);
        if (s == null) {
            page(r, "Checkout", "<p>Your session has expired. Please go back to the app and open the cart again.</p>");
            return;
        }
        r.ex.getResponseHeaders().add("Set-Cookie", "shop_token=" + s.token + "; Path=/");
        String step = r.path.replaceFirst("^/checkouts/?", ""), error = pageErrors.remove(s.token);
        String err = error == null ? "" : "<p class=\"error\">" + esc(error) + "</p>";
        String hidden = "<input type=\"hidden\" name=\"_token\" value=\"" + esc(s.token) + "\">";
        if (step.isEmpty()) {
            if (s.cart.lines.isEmpty()) {
                page(r, "Checkout", err + "<p>Your cart is empty.</p>");
                return;
            }
            page(r, "Checkout", err + summary(s) + "<form method=\"post\" action=\"/checkouts/address_new\">" + hidden
                    + "<button type=\"submit\">Continue to delivery address</button></form>");
        } else if (s.cart.lines.isEmpty() && !(step.equals("confirmed") && s.lastOrder != null)) {
            redirect(r, "/checkouts");
        } else if (step.equals("address_new")) {
            JsonObject a = s.checkoutAddress;
            Shop.User u = shop.user(s.email);
            if (a == null && u != null) a = u.addresses.isEmpty()
                    ? Shop.o("name", u.name, "email", u.email, "mobile", u.mobile) : u.addresses.get(0);
            StringBuilder f = new StringBuilder("<form method=\"post\" action=\"/checkouts/payment_method_new\">" + hidden);
            for (String k : new String[]{"name", "address", "city", "state", "country", "zip", "mobile", "email"})
                f.append("<p><label>").append(Shop.display(k)).append(" <input name=\"").append(k).append("\" value=\"")
                        .append(esc(a == null || !a.has(k) ? "" : a.get(k).getAsString())).append("\"></label></p>");
            page(r, "Delivery address", err + f + "<button type=\"submit\">Continue to payment</button></form>");
        } else if (step.equals("payment_method_new")) {
            if (r.f("name") != null) {
                JsonObject a = new JsonObject();
                for (String k : new String[]{"name", "address", "city", "state", "country", "zip", "mobile", "email"})
                    a.addProperty(k, r.f(k) == null ? "" : r.f(k).trim());
                List<String> errors = Shop.addressErrors(a);
                if (s.email == null && !Shop.validEmail(a.get("email").getAsString())) errors.add("Email is invalid");
                if (!errors.isEmpty()) {
                    pageErrors.put(s.token, String.join(", ", errors));
                    redirect(r, "/checkouts/address_new");
                    return;
                }
                s.checkoutAddress = a;
                Shop.User u = shop.user(s.email);
                if (u != null) {
                    if (Shop.blank(a.get("email").getAsString())) a.addProperty("email", u.email);
                    JsonObject saved = null;
                    for (JsonObject x : u.addresses)
                        if (x.get("name").getAsString().equals(a.get("name").getAsString()) && x.get("address").getAsString().equals(a.get("address").getAsString())
                                && x.get("city").getAsString().equals(a.get("city").getAsString())) saved = x;
                    if (saved == null) {
                        JsonObject body = Shop.o("address", a);
                        saved = shop.saveAddress(s, body).getAsJsonObject("address");
                    }
                    s.checkoutAddress = saved.deepCopy();
                }
            } else if (s.checkoutAddress == null) {
                redirect(r, "/checkouts/address_new");
                return;
            }
            StringBuilder f = new StringBuilder("<form method=\"post\" action=\"/checkouts/confirmed\">" + hidden);
            boolean first = true;
            for (JsonObject m : shop.data.payment_methods) {
                f.append("<p><label><input type=\"radio\" name=\"payment_method\" value=\"").append(esc(Shop.str(m, "code")))
                        .append(first ? "\" checked>" : "\">").append(esc(Shop.str(m, "name"))).append("</label></p>");
                first = false;
            }
            page(r, "Payment", err + summary(s) + "<p>Deliver to: " + esc(addressLine(s.checkoutAddress)) + "</p>" + f
                    + "<button type=\"submit\">Place order</button></form>");
        } else if (step.equals("confirmed")) {
            if (r.method.equals("POST")) {
                String payment = null;
                for (JsonObject m : shop.data.payment_methods)
                    if (Shop.str(m, "code").equals(r.f("payment_method"))) payment = Shop.str(m, "name");
                if (payment == null) {
                    pageErrors.put(s.token, "Please choose a payment method.");
                    redirect(r, "/checkouts/payment_method_new");
                    return;
                }
                try {
                    shop.placeOrder(s, payment);
                } catch (Shop.ShopError e) {
                    pageErrors.put(s.token, String.join(" ", e.messages));
                    redirect(r, "/checkouts");
                    return;
                }
            }
            if (s.lastOrder == null) {
                redirect(r, "/checkouts");
                return;
            }
            Shop.Order o = null;
            for (Shop.Order x : shop.orders) if (x.number.equals(s.lastOrder)) o = x;
            page(r, "Order confirmed", "<p>Thank you! Your order <b id=\"order-number\">" + esc(o.number) + "</b> has been placed.</p><p>Total: "
                    + esc(Shop.money(shop.totals(o.lines)[3]) + " " + shop.data.currency) + "</p>");
        } else {
            send(r.ex, 404, "text/html; charset=utf-8", "<html><body><p>Page not found</p></body></html>");
        }
    }

    static String addressLine(JsonObject a) {
        return Shop.str(a, "name") + ", " + Shop.str(a, "address") + ", " + Shop.str(a, "city");
    }

    private String summary(Shop.Session s) {
        StringBuilder b = new StringBuilder("<table>");
        for (Shop.Line l : s.cart.lines) {
            Shop.Variant v = shop.variant(l.variantId);
            b.append("<tr><td>").append(l.primary ? "" : "+ ").append(esc(Shop.title(v))).append("</td><td>").append(l.qty)
                    .append("</td><td>").append(Shop.money(l.unitPrice * l.qty)).append("</td></tr>");
        }
        double[] t = shop.totals(s.cart.lines);
        String c = " " + shop.data.currency;
        return b.append("<tr><td>VAT</td><td></td><td>").append(Shop.money(t[1])).append("</td></tr><tr><td>Delivery</td><td></td><td>")
                .append(Shop.money(t[2])).append("</td></tr><tr><td><b>Total</b></td><td></td><td><b>").append(Shop.money(t[3]))
                .append(c).append("</b></td></tr></table>").toString();
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void page(Req r, String title, String body) throws IOException {
        send(r.ex, 200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title)
                + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>");
    }

    private static void redirect(Req r, String path) throws IOException {
        r.ex.getResponseHeaders().set("Location", path);
        send(r.ex, 303, "text/html; charset=utf-8", new byte[0]);
    }

    /** A small plain image whose colour comes from its name. */
    static byte[] png(String path) throws IOException {
        BufferedImage img = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        Color c = new Color(path.hashCode() & 0xffffff);
        for (int x = 0; x < 120; x++) for (int y = 0; y < 120; y++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
