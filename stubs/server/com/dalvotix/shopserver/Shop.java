/*
 * Stand-in for the shop's REST server (part of the stand-in shop server, see ShopServer):
 * the catalogue, sessions, carts, wish lists, accounts, orders and stores, all computed from
 * shop-data.json and the state kept here.
 */
package com.dalvotix.shopserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

class Shop {

    /** A refused request: its messages go back as the envelope's error. */
    static class ShopError extends RuntimeException {
        final List<String> messages;

        ShopError(String... messages) {
            super(String.join("; ", messages));
            this.messages = Arrays.asList(messages);
        }

        ShopError(List<String> messages) {
            super(String.join("; ", messages));
            this.messages = messages;
        }
    }

    // ---- data file ----
    static class Data {
        String currency;
        double vat_rate;
        Shipping shipping;
        List<JsonObject> payment_methods;
        List<String> open_statuses;
        List<String> price_ranges;
        LinkedHashMap<String, String> facet_names;
        LinkedHashMap<String, Country> countries;
        List<Node> browse_nodes;
        List<Catalog> catalogs;
        LinkedHashMap<String, JsonObject> screens;
        List<User> users;
        List<SeedOrder> orders;
        List<JsonObject> stores;
        List<JsonObject> warranty_items;
        List<JsonObject> job_orders;
    }

    static class Shipping { String name; double charge; double free_from; }

    static class Country { List<String> categories; }

    static class Node { String id, url, name, parent; boolean comparable = true, hidden; }

    static class Catalog {
        String catalog_id, title, make, model, description, browse_node, sold_by, default_variant_id;
        boolean addon_only;
        List<Image> images;
        JsonObject feature_groups;
        List<String> related;
        List<Variant> variants;
        List<Bundle> bundles;
        List<Review> reviews;
    }

    static class Image { String id, file; }

    static class Variant {
        String variant_id, sku, image;
        int id, stock, max_allowed_quantity;
        LinkedHashMap<String, String> options;
        double list_price, final_price;
        transient Catalog catalog;
    }

    static class Bundle { int bag_id; String tags; List<BundleGroup> groups; }

    static class BundleGroup {
        int group_id;
        String display_title;
        boolean mandatory, multiple_items_buyable;
        List<BundleEntry> items;
    }

    static class BundleEntry { String variant_id; double bundle_discount; }

    static class Review { String reviewer_name, email, date, review; float rating; }

    static class User {
        String name, email, password, mobile, landline, image_url;
        List<JsonObject> addresses = new ArrayList<>();
        transient List<WishItem> wish = new ArrayList<>();
    }

    static class SeedOrder {
        String number, email, site_status, confirmed_at, address_id, payment;
        List<JsonObject> items;
    }

    // ---- state ----
    static class WishItem { int id; String variantId; }

    static class Line {
        String id, variantId, togetherId;
        int qty, bagId;
        boolean primary = true;
        double unitPrice;
    }

    static class Cart { String number; List<Line> lines = new ArrayList<>(); }

    static class Session {
        String token, email, deviceId;
        Cart cart = new Cart();
        JsonObject checkoutAddress;
        String lastOrder;
    }

    static class Order {
        String number, owner, email, status, payment;
        Date confirmedAt;
        List<Line> lines = new ArrayList<>();
        JsonObject address;
    }

    final Data data;
    final Map<String, Node> nodes = new LinkedHashMap<>();
    final Map<String, Variant> variants = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, String> devices = new HashMap<>();
    final List<Order> orders = new ArrayList<>();
    final List<JsonObject> contactRequests = new ArrayList<>();
    final List<JsonObject> availabilityRequests = new ArrayList<>();
    final List<String> passwordResets = new ArrayList<>();
    private int counter = 100;
    /** Origin (scheme://host:port) the current request came to; image URLs point back at it. */
    String origin = "";

    Shop(String json) {
        data = new Gson().fromJson(json, Data.class);
        for (Node n : data.browse_nodes) nodes.put(n.id, n);
        for (Catalog c : data.catalogs)
            for (Variant v : c.variants) {
                v.catalog = c;
                variants.put(v.variant_id, v);
            }
        for (SeedOrder s : data.orders) {
            Order o = new Order();
            o.number = s.number;
            o.owner = s.email;
            o.email = s.email;
            o.status = s.site_status;
            o.payment = s.payment;
            o.confirmedAt = parseDate("yyyy-MM-dd'T'HH:mm:ss'Z'", s.confirmed_at);
            o.address = findAddress(user(s.email), s.address_id).deepCopy();
            for (JsonObject i : s.items) {
                Line l = newLine(variant(i.get("variant_id").getAsString()), i.get("quantity").getAsInt());
                o.lines.add(l);
            }
            orders.add(o);
        }
    }

    // ---- helpers ----
    static final Gson GSON = new Gson();

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v == null) continue;
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    JsonObject cost(double v) {
        return o("value", money(v), "currency", data.currency);
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static boolean validEmail(String s) {
        return s != null && s.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    static String hash(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 6; i++) b.append(String.format("%02x", d[i]));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String format(String pattern, Date d) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(d);
    }

    static Date parseDate(String pattern, String s) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return f.parse(s);
        } catch (Exception e) {
            throw new IllegalArgumentException("Bad date " + s);
        }
    }

    static String today() {
        return format("yyyy-MM-dd", new Date());
    }

    private String next(String prefix) {
        return prefix + (++counter);
    }

    String image(String file) {
        return origin + "/images/" + file + ".png";
    }

    // ---- sessions and users ----
    Session session(String token) {
        Session s = token == null ? null : sessions.get(token);
        if (s == null) {
            s = new Session();
            s.token = UUID.randomUUID().toString().replace("-", "");
            sessions.put(s.token, s);
        }
        return s;
    }

    User user(String email) {
        if (email == null) return null;
        for (User u : data.users) if (u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    User loggedIn(Session s) {
        User u = user(s.email);
        if (u == null) throw new ShopError("Please login to continue.");
        return u;
    }

    JsonObject headers(Session s) {
        User u = user(s.email);
        return o("_token", s.token, "device_id", s.deviceId, "logged_in", u != null,
                "user_name", u == null ? null : u.name, "user_email", u == null ? null : u.email);
    }

    static JsonObject userJson(User u) {
        return o("name", u.name, "email", u.email, "mobile", u.mobile, "landline", u.landline, "image_url", u.image_url);
    }

    JsonObject login(Session s, String email, String password) {
        List<String> errors = new ArrayList<>();
        if (blank(email)) errors.add("Email can't be blank");
        if (blank(password)) errors.add("Password can't be blank");
        if (!errors.isEmpty()) throw new ShopError(errors);
        User u = user(email.trim());
        if (u == null || !u.password.equals(password)) throw new ShopError("Invalid email or password.");
        s.email = u.email;
        return userJson(u);
    }

    JsonObject register(Session s, String name, String email, String password, String confirmation, String mobile) {
        List<String> errors = new ArrayList<>();
        if (blank(name)) errors.add("Name can't be blank");
        if (!validEmail(email)) errors.add("Email is invalid");
        else if (user(email.trim()) != null) errors.add("Email has already been taken");
        if (password == null || password.length() < 6) errors.add("Password is too short (minimum is 6 characters)");
        else if (!password.equals(confirmation)) errors.add("Password confirmation doesn't match Password");
        if (!errors.isEmpty()) throw new ShopError(errors);
        User u = new User();
        u.name = name.trim();
        u.email = email.trim();
        u.password = password;
        u.mobile = mobile;
        data.users.add(u);
        s.email = u.email;
        return userJson(u);
    }

    JsonObject forgot(String email) {
        if (blank(email)) throw new ShopError("Email can't be blank");
        User u = user(email.trim());
        if (u == null) throw new ShopError("Email not found");
        passwordResets.add(u.email);
        return o("notice", "You will receive an email with instructions on how to reset your password in a few minutes.");
    }

    JsonObject updateUser(Session s, String name, String email, String mobile, String landline) {
        User u = loggedIn(s);
        List<String> errors = new ArrayList<>();
        if (name != null && blank(name)) errors.add("Name can't be blank");
        if (email != null && !validEmail(email)) errors.add("Email is invalid");
        else if (email != null && user(email.trim()) != null && user(email.trim()) != u) errors.add("Email has already been taken");
        if (!errors.isEmpty()) throw new ShopError(errors);
        if (name != null) u.name = name.trim();
        if (mobile != null) u.mobile = mobile;
        if (landline != null) u.landline = landline;
        if (email != null && !email.trim().equalsIgnoreCase(u.email)) {
            for (Order o : orders) if (o.owner.equalsIgnoreCase(u.email)) o.owner = email.trim();
            for (Session x : sessions.values()) if (u.email.equalsIgnoreCase(x.email)) x.email = email.trim();
            u.email = email.trim();
        }
        return userJson(u);
    }

    /** Facebook, Google and Twitter sign-in: the token names an account, made on first use. */
    JsonObject social(Session s, String provider, String token, String second) {
        if (blank(token)) throw new ShopError("access_token is missing");
        if (provider.equals("twitter") && blank(second)) throw new ShopError("token_secret is missing");
        JsonObject claims = jwtClaims(token);
        if (provider.equals("google") && !blank(second) && second.matches("\\d+")
                && Long.parseLong(second) < System.currentTimeMillis() / 1000)
            throw new ShopError("The Google token has expired.");
        String email = claims != null && claims.has("email") ? claims.get("email").getAsString()
                : provider + "." + hash(token) + "@social.example";
        User u = user(email);
        if (u == null) {
            u = new User();
            u.email = email;
            u.name = claims != null && claims.has("name") ? claims.get("name").getAsString()
                    : Character.toUpperCase(provider.charAt(0)) + provider.substring(1) + " user";
            u.password = UUID.randomUUID().toString();
            data.users.add(u);
        }
        s.email = u.email;
        return userJson(u);
    }

    /** The payload of a JWT (header.payload.signature), or null if the token is not one. */
    static JsonObject jwtClaims(String token) {
        String[] parts = token.split("\\.");
        if (parts.length != 3) return null;
        try {
            String json = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
            return new JsonParser().parse(json).getAsJsonObject();
        } catch (Exception e) {
            return null;
        }
    }

    /** Google's token-info answer for an id token. */
    JsonObject tokenInfo(String idToken) {
        // Any string is accepted here, and an expiry an hour ahead is made up. Google's token-info
        // endpoint instead checks the id token and answers with an error for one it cannot verify.
        JsonObject claims = jwtClaims(idToken);
        long exp = System.currentTimeMillis() / 1000 + 3600;
        JsonObject r = o("iss", "accounts.google.com", "sub", hash(idToken), "exp", String.valueOf(exp),
                "email", "google." + hash(idToken) + "@social.example");
        if (claims != null)
            for (Map.Entry<String, JsonElement> e : claims.entrySet())
                r.add(e.getKey(), e.getValue().isJsonPrimitive() ? new JsonPrimitive(e.getValue().getAsString()) : e.getValue());
        return r;
    }

    String registerDevice(JsonObject body) {
        if (body == null || !body.has("device") || !body.get("device").isJsonObject())
            throw new ShopError("device is missing");
        JsonObject d = body.getAsJsonObject("device");
        String uuid = d.has("uuid") && !d.get("uuid").isJsonNull() ? d.get("uuid").getAsString() : d.toString();
        String id = "D" + hash(uuid);
        devices.put(id, d.toString());
        return id;
    }

    // ---- catalogue ----
    Variant variant(String id) {
        Variant v = id == null ? null : variants.get(id.trim());
        if (v == null) throw new ShopError("Product not found");
        return v;
    }

    Node node(String key) {
        for (Node n : nodes.values()) if (n.id.equalsIgnoreCase(key) || n.url.equalsIgnoreCase(key)) return n;
        throw new ShopError("Category not found");
    }

    List<Node> chain(Node n) {
        List<Node> c = new ArrayList<>();
        for (Node x = n; x != null; x = x.parent == null ? null : nodes.get(x.parent)) c.add(0, x);
        return c;
    }

    boolean hidden(Catalog c) {
        for (Node n : chain(nodes.get(c.browse_node))) if (n.hidden) return true;
        return false;
    }

    /** Catalogues under the node ("home" = every visible one). */
    List<Catalog> catalogsUnder(String key) {
        List<Catalog> r = new ArrayList<>();
        Node n = "home".equalsIgnoreCase(key) ? null : node(key);
        for (Catalog c : data.catalogs)
            if (n == null ? !hidden(c) : chain(nodes.get(c.browse_node)).contains(n)) r.add(c);
        return r;
    }

    static String display(String v) {
        return v.isEmpty() ? v : Character.toUpperCase(v.charAt(0)) + v.substring(1);
    }

    static String title(Variant v) {
        StringBuilder b = new StringBuilder(v.catalog.title);
        for (String o : v.options.values()) b.append(' ').append(display(o));
        return b.toString();
    }

    static String slug(String s) {
        return s.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-");
    }

    JsonArray nodesJson(Catalog c) {
        JsonArray a = new JsonArray();
        for (Node n : chain(nodes.get(c.browse_node))) a.add(o("name", n.name, "url", n.url, "browse_node_id", n.id));
        return a;
    }

    String imageOf(Variant v) {
        for (Image i : v.catalog.images) if (i.id.equals(v.image)) return image(i.file);
        return image(v.catalog.images.get(0).file);
    }

    /** A ProductPojo; nested (related) items carry empty bundle and related lists. */
    JsonObject variantJson(Variant v, boolean nested) {
        boolean buyable = v.stock > 0;
        JsonArray bundles = new JsonArray(), related = new JsonArray();
        if (!nested) {
            for (Bundle b : v.catalog.bundles) bundles.add(bundleJson(v, b));
            for (String r : v.catalog.related) related.add(variantJson(variant(r), true));
        }
        return o("id", v.id, "variant_id", v.variant_id, "catalog_id", v.catalog.catalog_id, "sku", v.sku,
                "title", title(v), "final_price", cost(v.final_price), "list_price", cost(v.list_price),
                "wsp", cost(v.final_price), "is_buyable", buyable,
                "buyable", o("value", buyable ? "add_to_cart" : "out_of_stock", "text", buyable ? "Add to cart" : "Out of stock"),
                "item_availability", buyable ? "in_stock" : "out_of_stock",
                "default_image", o("url", imageOf(v)), "default_image_id", v.image,
                "browse_nodes", nodesJson(v.catalog), "catalog_options", v.options, "sold_by", v.catalog.sold_by,
                "max_allowed_quantity", v.max_allowed_quantity, "quantity", "1",
                "url", "/products/" + slug(v.catalog.title), "variant_url", "/products/" + slug(v.catalog.title),
                "has_bundle", !v.catalog.bundles.isEmpty(), "bundles", bundles, "related_items", related);
    }

    JsonObject itemJson(Variant v, double discount, boolean selected) {
        return o("variant_id", v.variant_id, "title", title(v), "final_price", cost(v.final_price),
                "base_price", cost(v.list_price), "web_selling_price", cost(v.final_price),
                "promo_discount", cost(v.list_price - v.final_price), "bundle_discount", cost(discount),
                "selected", selected, "in_stock", v.stock > 0, "image_url", imageOf(v));
    }

    JsonObject bundleJson(Variant primary, Bundle b) {
        JsonArray groups = new JsonArray();
        for (BundleGroup g : b.groups) {
            JsonArray items = new JsonArray();
            for (BundleEntry e : g.items)
                items.add(itemJson(variant(e.variant_id), e.bundle_discount, g.mandatory && items.size() == 0));
            groups.add(o("group_id", g.group_id, "display_title", g.display_title, "mandatory", g.mandatory,
                    "multiple_items_buyable", g.multiple_items_buyable, "variants", items));
        }
        return o("tags", b.tags, "bag_id", b.bag_id, "primary_item", itemJson(primary, 0, true), "groups", groups);
    }

    JsonObject product(String variantId) {
        Variant v = variant(variantId);
        Catalog c = v.catalog;
        JsonArray vars = new JsonArray(), images = new JsonArray(), coOrdering = new JsonArray();
        LinkedHashMap<String, LinkedHashSet<String>> options = new LinkedHashMap<>();
        for (Variant x : c.variants) {
            vars.add(variantJson(x, false));
            for (Map.Entry<String, String> e : x.options.entrySet())
                options.computeIfAbsent(e.getKey(), k -> new LinkedHashSet<>()).add(e.getValue());
        }
        for (Map.Entry<String, LinkedHashSet<String>> e : options.entrySet()) {
            JsonArray values = new JsonArray();
            for (String val : e.getValue()) values.add(o("display_text", display(val), "value", val));
            coOrdering.add(o(e.getKey(), values));
        }
        for (Image i : c.images) images.add(o("id", i.id, "medium", image(i.file)));
        return o("catalog_id", c.catalog_id, "sku", v.sku, "title", c.title, "description", c.description,
                "make", c.make, "model", c.model, "default_variant_id", c.default_variant_id, "browse_nodes", nodesJson(c),
                "feature_groups", c.feature_groups, "co_ordering", coOrdering, "catalog_images", images,
                "variants", vars, "xsell", new JsonArray());
    }

    JsonObject reviews(String catalogId) {
        Catalog c = catalog(catalogId);
        JsonArray list = new JsonArray();
        float sum = 0;
        List<Review> rs = new ArrayList<>(c.reviews);
        rs.sort(Comparator.comparing((Review r) -> r.date).reversed());
        for (Review r : rs) {
            sum += r.rating;
            list.add(o("reviewer_name", r.reviewer_name, "rating", r.rating, "date_of_review", r.date, "review", r.review));
        }
        float avg = rs.isEmpty() ? 0f : Math.round(sum / rs.size() * 10) / 10f;
        return o("average_rating", avg, "total_reviews_count", rs.size(), "reviews", list);
    }

    Catalog catalog(String id) {
        for (Catalog c : data.catalogs) if (c.catalog_id.equalsIgnoreCase(id == null ? "" : id.trim())) return c;
        throw new ShopError("Product not found");
    }

    JsonObject createReview(Session s, String catalogId, String rating, String review) {
        User u = loggedIn(s);
        Catalog c = catalog(catalogId);
        float r;
        try {
            r = Float.parseFloat(rating);
        } catch (Exception e) {
            r = 0;
        }
        List<String> errors = new ArrayList<>();
        if (r < 1 || r > 5) errors.add("Rating must be between 1 and 5");
        if (blank(review)) errors.add("Review can't be blank");
        if (!errors.isEmpty()) throw new ShopError(errors);
        for (Review x : c.reviews)
            if (u.email.equalsIgnoreCase(x.email)) throw new ShopError("You have already reviewed this product.");
        Review x = new Review();
        x.reviewer_name = u.name;
        x.email = u.email;
        x.rating = r;
        x.review = review.trim();
        x.date = today();
        c.reviews.add(x);
        return o("message", "Thank you! Your review has been posted.");
    }

    JsonObject tellMe(String listingId, String email) {
        Variant v = variant(listingId);
        if (!validEmail(email)) throw new ShopError("Email is invalid");
        availabilityRequests.add(o("variant_id", v.variant_id, "email", email));
        return o("message", "We will email " + email + " when " + title(v) + " is available.");
    }

    // ---- search ----
    static boolean matches(Catalog c, String term) {
        if (blank(term)) return true;
        String hay = (c.title + " " + c.make + " " + c.model + " " + c.description).toLowerCase(Locale.ROOT);
        for (String w : term.toLowerCase(Locale.ROOT).trim().split("\\s+")) if (!hay.contains(w)) return false;
        return true;
    }

    static boolean inRange(String range, double price) {
        String[] p = range.split("-");
        try {
            return price >= Double.parseDouble(p[0]) && price <= Double.parseDouble(p[1]);
        } catch (Exception e) {
            return false;
        }
    }

    /** The variant of c that passes the option filters (the default one first), or null. */
    Variant pick(Catalog c, Map<String, List<String>> filters) {
        List<Variant> order = new ArrayList<>(c.variants);
        order.sort(Comparator.comparing((Variant v) -> !v.variant_id.equals(c.default_variant_id)));
        for (Variant v : order) {
            boolean ok = true;
            for (Map.Entry<String, List<String>> f : filters.entrySet()) {
                String k = f.getKey();
                if (k.equals("brand")) ok &= f.getValue().contains(c.make.toLowerCase(Locale.ROOT));
                else if (k.equals("price")) {
                    boolean any = false;
                    for (String r : f.getValue()) any |= inRange(r, v.final_price);
                    ok &= any;
                } else ok &= v.options.containsKey(k) && f.getValue().contains(v.options.get(k).toLowerCase(Locale.ROOT));
            }
            if (ok) return v;
        }
        return null;
    }

    JsonObject search(String nodeKey, Map<String, List<String>> params) {
        String term = first(params, "q");
        Map<String, List<String>> filters = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> e : params.entrySet()) {
            String k = e.getKey().endsWith("[]") ? e.getKey().substring(0, e.getKey().length() - 2) : e.getKey();
            if (!data.facet_names.containsKey(k)) continue;
            List<String> vals = new ArrayList<>();
            for (String v : e.getValue()) if (!blank(v)) vals.add(v.trim().toLowerCase(Locale.ROOT));
            if (!vals.isEmpty()) filters.put(k, vals);
        }
        List<Catalog> base = new ArrayList<>();
        for (Catalog c : catalogsUnder(nodeKey)) if (matches(c, term)) base.add(c);
        List<Variant> hits = new ArrayList<>();
        for (Catalog c : base) {
            Variant v = pick(c, filters);
            if (v != null) hits.add(v);
        }
        String sort = first(params, "sort_type");
        if ("price_in_asc".equals(sort)) hits.sort(Comparator.comparingDouble(v -> v.final_price));
        else if ("price_in_desc".equals(sort)) hits.sort(Comparator.comparingDouble((Variant v) -> v.final_price).reversed());
        else if (!blank(term)) {
            String t = term.trim().toLowerCase(Locale.ROOT);
            hits.sort(Comparator.comparing((Variant v) -> !v.catalog.title.toLowerCase(Locale.ROOT).startsWith(t)));
        }
        int perPage = intParam(params, "per_page", 10), page = intParam(params, "page", 1);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * perPage; i >= 0 && i < hits.size() && i < page * perPage; i++)
            list.add(variantJson(hits.get(i), false));
        JsonObject facets = o("browse_nodes", browseNodeOf(nodeKey, hits), "facet_list", facets(base, filters),
                "selected_summary", new JsonArray());
        return o("current_page", String.valueOf(page), "per_page", String.valueOf(perPage),
                "number_of_results", String.valueOf(hits.size()), "query", term == null ? "" : term.trim(),
                "current_sort_option", blank(sort) ? "relevance" : sort, "facets", facets, "variants", list);
    }

    JsonObject browseNodeOf(String nodeKey, List<Variant> hits) {
        Node n = null;
        if (!"home".equalsIgnoreCase(nodeKey)) n = node(nodeKey);
        else {
            Map<Node, Integer> count = new LinkedHashMap<>();
            for (Variant v : hits) count.merge(nodes.get(v.catalog.browse_node), 1, Integer::sum);
            int best = 0;
            for (Map.Entry<Node, Integer> e : count.entrySet()) if (e.getValue() > best) { best = e.getValue(); n = e.getKey(); }
        }
        if (n == null) return o("title", "Search results", "url", "home", "browse_node_id", "home");
        return o("title", n.name, "url", n.url, "browse_node_id", n.id);
    }

    JsonArray facets(List<Catalog> base, Map<String, List<String>> filters) {
        Map<String, LinkedHashMap<String, String[]>> values = new LinkedHashMap<>();
        for (String k : data.facet_names.keySet()) values.put(k, new LinkedHashMap<>());
        for (String r : data.price_ranges) values.get("price").put(r, new String[]{r, "0"});
        for (Catalog c : base) {
            LinkedHashSet<String> seen = new LinkedHashSet<>();
            count(values, seen, "brand", c.make.toLowerCase(Locale.ROOT), c.make);
            for (Variant v : c.variants) {
                for (Map.Entry<String, String> e : v.options.entrySet())
                    if (values.containsKey(e.getKey()))
                        count(values, seen, e.getKey(), e.getValue().toLowerCase(Locale.ROOT), display(e.getValue()));
                for (String r : data.price_ranges) if (inRange(r, v.final_price)) count(values, seen, "price", r, r);
            }
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, LinkedHashMap<String, String[]>> f : values.entrySet()) {
            JsonArray vals = new JsonArray();
            List<String> selected = filters.containsKey(f.getKey()) ? filters.get(f.getKey()) : Collections.<String>emptyList();
            for (Map.Entry<String, String[]> v : f.getValue().entrySet()) {
                if (v.getValue()[1].equals("0")) continue;
                boolean price = f.getKey().equals("price");
                vals.add(o("code", price ? "price_range" : v.getKey(), "value", v.getValue()[0],
                        "count", v.getValue()[1], "selected", selected.contains(v.getKey())));
            }
            if (vals.size() > 0) list.add(o("code", f.getKey(), "name", data.facet_names.get(f.getKey()), "facet_values", vals));
        }
        return list;
    }

    private static void count(Map<String, LinkedHashMap<String, String[]>> values, LinkedHashSet<String> seen,
                              String facet, String code, String name) {
        if (!seen.add(facet + "/" + code)) return;
        String[] v = values.get(facet).computeIfAbsent(code, k -> new String[]{name, "0"});
        v[1] = String.valueOf(Integer.parseInt(v[1]) + 1);
    }

    JsonObject autocomplete(String nodeKey, String term) {
        JsonArray list = new JsonArray();
        if (!blank(term))
            for (Catalog c : catalogsUnder(nodeKey))
                if (matches(c, term) && list.size() < 8) list.add(o("title", c.title, "variant_id", c.default_variant_id));
        return o("variants", list);
    }

    JsonObject comparableKeys(String nodeKey) {
        Node n = node(nodeKey);
        if (!n.comparable) throw new ShopError("Products in " + n.name + " cannot be compared.");
        LinkedHashMap<String, LinkedHashSet<String>> keys = new LinkedHashMap<>();
        for (Catalog c : catalogsUnder(n.id))
            for (Map.Entry<String, JsonElement> g : c.feature_groups.entrySet())
                keys.computeIfAbsent(g.getKey(), k -> new LinkedHashSet<>()).addAll(g.getValue().getAsJsonObject().keySet());
        JsonArray list = new JsonArray();
        for (Map.Entry<String, LinkedHashSet<String>> e : keys.entrySet()) {
            JsonArray pair = new JsonArray();
            pair.add(e.getKey());
            pair.add(GSON.toJsonTree(e.getValue()));
            list.add(pair);
        }
        return o("comparable_keys", list);
    }

    /** The compare list sent back in headers.product_compare_data: the client's list (header "headers") plus this one. */
    JsonObject addToCompare(String variantId, String nodeId, String header) {
        Variant v = variant(variantId);
        if (blank(nodeId)) throw new ShopError("browse_nodes_id is missing");
        JsonObject map = new JsonObject();
        if (!blank(header)) {
            JsonElement h;
            try {
                h = new JsonParser().parse(header);
            } catch (Exception e) {
                throw new ShopError("The compare header is not valid JSON");
            }
            if (h.isJsonObject()) map = h.getAsJsonObject().has("product_compare_data")
                    ? h.getAsJsonObject().getAsJsonObject("product_compare_data") : h.getAsJsonObject();
        }
        JsonArray list = map.has(nodeId) ? map.getAsJsonArray(nodeId) : new JsonArray();
        if (!list.contains(new JsonPrimitive(v.variant_id))) {
            if (list.size() >= 4) throw new ShopError("You can compare up to 4 products.");
            list.add(v.variant_id);
        }
        map.add(nodeId, list);
        return map;
    }

    // ---- config and screens ----
    JsonObject config() {
        JsonObject r = new JsonObject();
        JsonArray exclude = new JsonArray();
        for (Node n : nodes.values()) if (!n.comparable) exclude.add(n.url);
        for (Map.Entry<String, Country> e : data.countries.entrySet()) {
            JsonArray cats = new JsonArray();
            for (String key : e.getValue().categories) {
                JsonObject page = data.screens.get(key);
                if (page != null) cats.add(o("name", page.get("title").getAsString(), "browseNodeUrl", key, "is_page", true));
                else cats.add(o("name", node(key).name, "browseNodeUrl", node(key).url, "is_page", false));
            }
            r.add(e.getKey(), o("categories", cats, "exclude_compare", exclude));
        }
        return r;
    }

    JsonObject screen(String name) {
        JsonObject page = data.screens.get(name);
        if (page == null) throw new ShopError("Page not found");
        JsonArray widgets = new JsonArray();
        for (JsonElement e : page.getAsJsonArray("widgets")) {
            JsonObject w = e.getAsJsonObject();
            String type = w.get("type").getAsString();
            JsonObject d;
            if (type.equals("CarouselWidget")) {
                JsonArray tabs = new JsonArray();
                for (JsonElement t : w.getAsJsonArray("tabs"))
                    tabs.add(o("title", str(t, "title"), "desc", str(t, "desc"),
                            "widget", o("type", "BannerWidget", "data", banner(t.getAsJsonObject()))));
                d = o("show_pager", w.has("show_pager") && w.get("show_pager").getAsBoolean(), "tabs", tabs);
            } else if (type.equals("BannerWidget")) {
                d = banner(w);
            } else if (type.equals("ProductListWidget")) {
                d = o("title", str(w, "title"), "products", productList(w));
            } else if (type.equals("HtmlWidget")) {
                d = o("html", str(w, "html").replace("{free_from}", money(data.shipping.free_from))
                        .replace("{currency}", data.currency));
            } else {
                d = w;
            }
            widgets.add(o("type", type, "data", d));
        }
        JsonArray sections = new JsonArray();
        sections.add(o("widgets", widgets));
        return o("sections", sections);
    }

    static String str(JsonElement o, String k) {
        JsonElement v = o.getAsJsonObject().get(k);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    JsonObject banner(JsonObject w) {
        return o("title", str(w, "title"), "link", str(w, "link"), "image_path", image(str(w, "image")));
    }

    JsonArray productList(JsonObject w) {
        Map<String, List<String>> params = new HashMap<>();
        params.put("sort_type", Collections.singletonList(str(w, "sort")));
        params.put("per_page", Collections.singletonList("1000"));
        String node = w.has("browse_node") ? str(w, "browse_node") : "home";
        JsonArray all = search(node, params).getAsJsonArray("variants"), r = new JsonArray();
        int limit = w.has("limit") ? w.get("limit").getAsInt() : 10;
        for (JsonElement p : all) {
            JsonObject v = p.getAsJsonObject();
            boolean onSale = v.getAsJsonObject("list_price").get("value").getAsDouble() > v.getAsJsonObject("final_price").get("value").getAsDouble();
            if ((!w.has("on_sale") || onSale) && r.size() < limit) r.add(v);
        }
        return r;
    }

    // ---- cart ----
    Line newLine(Variant v, int qty) {
        Line l = new Line();
        l.id = next("");
        l.variantId = v.variant_id;
        l.qty = qty;
        l.unitPrice = v.final_price;
        return l;
    }

    void checkQuantity(Variant v, int qty) {
        if (qty > v.max_allowed_quantity)
            throw new ShopError("You can buy at most " + v.max_allowed_quantity + " of " + title(v) + ".");
        if (qty > v.stock)
            throw new ShopError(v.stock == 0 ? title(v) + " is out of stock." : "Only " + v.stock + " of " + title(v) + " left in stock.");
    }

    Cart cart(Session s) {
        if (s.cart.number == null) s.cart.number = next("R");
        return s.cart;
    }

    JsonObject addToCart(Session s, String variantId, int qty) {
        Variant v = variant(variantId);
        if (v.catalog.addon_only) throw new ShopError(title(v) + " can only be bought with a device.");
        if (qty < 1) throw new ShopError("Quantity must be at least 1");
        Cart c = cart(s);
        Line line = null;
        for (Line l : c.lines) if (l.primary && l.togetherId == null && l.variantId.equals(v.variant_id)) line = l;
        checkQuantity(v, qty + (line == null ? 0 : line.qty));
        if (line == null) c.lines.add(newLine(v, qty));
        else line.qty += qty;
        return cartJson(s);
    }

    /** {"bundle":{"id":bagId,"primary":item,"group":{"groupId":[item,..]}}}; item = a variant id and a quantity. */
    JsonObject addBundle(Session s, JsonObject body) {
        if (body == null || !body.has("bundle") || !body.get("bundle").isJsonObject()) throw new ShopError("bundle is missing");
        JsonObject b = body.getAsJsonObject("bundle");
        if (!b.has("primary") || !b.get("primary").isJsonObject()) throw new ShopError("bundle primary item is missing");
        Variant primary = variant(itemVariant(b.getAsJsonObject("primary")));
        int qty = itemQuantity(b.getAsJsonObject("primary"));
        int bagId = b.has("id") ? b.get("id").getAsInt() : 0;
        Bundle bundle = null;
        for (Bundle x : primary.catalog.bundles) if (x.bag_id == bagId) bundle = x;
        if (bundle == null) throw new ShopError("This bundle is not offered with " + title(primary) + ".");
        JsonObject groups = b.has("group") && b.get("group").isJsonObject() ? b.getAsJsonObject("group") : new JsonObject();
        List<Line> children = new ArrayList<>();
        for (BundleGroup g : bundle.groups) {
            JsonArray chosen = groups.has(String.valueOf(g.group_id)) ? groups.getAsJsonArray(String.valueOf(g.group_id)) : new JsonArray();
            if (g.mandatory && chosen.size() == 0) throw new ShopError(g.display_title + " must be chosen.");
            if (!g.multiple_items_buyable && chosen.size() > 1) throw new ShopError("Choose only one " + g.display_title + ".");
            for (JsonElement e : chosen) {
                Variant cv = variant(itemVariant(e.getAsJsonObject()));
                BundleEntry entry = null;
                for (BundleEntry x : g.items) if (x.variant_id.equals(cv.variant_id)) entry = x;
                if (entry == null) throw new ShopError(title(cv) + " is not part of " + g.display_title + ".");
                checkQuantity(cv, itemQuantity(e.getAsJsonObject()));
                Line l = newLine(cv, itemQuantity(e.getAsJsonObject()));
                l.primary = false;
                l.unitPrice = round(cv.final_price - entry.bundle_discount);
                children.add(l);
            }
        }
        for (String k : groups.keySet()) {
            boolean known = false;
            for (BundleGroup g : bundle.groups) known |= k.equals(String.valueOf(g.group_id));
            if (!known) throw new ShopError("Unknown bundle group " + k);
        }
        checkQuantity(primary, qty);
        Cart c = cart(s);
        Line p = newLine(primary, qty);
        p.togetherId = next("T");
        p.bagId = bagId;
        c.lines.add(p);
        for (Line l : children) {
            l.togetherId = p.togetherId;
            l.bagId = bagId;
            c.lines.add(l);
        }
        return cartJson(s);
    }

    static String itemVariant(JsonObject item) {
        for (String k : new String[]{"variant_id", "variantId", "variant", "id", "title"})
            if (item.has(k) && item.get(k).isJsonPrimitive()) return item.get(k).getAsString();
        throw new ShopError("Bundle item has no variant id");
    }

    static int itemQuantity(JsonObject item) {
        for (String k : new String[]{"quantity", "count", "qty"})
            if (item.has(k) && item.get(k).isJsonPrimitive()) return item.get(k).getAsInt();
        return 1;
    }

    JsonObject updateQuantity(Session s, String purchaseId, String itemId, String quantity) {
        Cart c = s.cart;
        if (c.number == null || !c.number.equals(purchaseId)) throw new ShopError("Cart not found");
        int qty;
        try {
            qty = Integer.parseInt(quantity.trim());
        } catch (Exception e) {
            throw new ShopError("Quantity is not a number");
        }
        if (qty < 0) throw new ShopError("Quantity can't be negative");
        Line line = null;
        for (Line l : c.lines) if (l.id.equals(itemId)) line = l;
        if (line == null) throw new ShopError("Item not found in your cart");
        if (qty == 0) {
            final Line gone = line;
            c.lines.removeIf(l -> l == gone || (gone.primary && gone.togetherId != null && gone.togetherId.equals(l.togetherId)));
        } else {
            checkQuantity(variant(line.variantId), qty);
            for (Line l : c.lines)
                if (l != line && line.primary && line.togetherId != null && line.togetherId.equals(l.togetherId))
                    checkQuantity(variant(l.variantId), qty);
            for (Line l : c.lines)
                if (l == line || (line.primary && line.togetherId != null && line.togetherId.equals(l.togetherId))) l.qty = qty;
        }
        return cartJson(s);
    }

    List<String> checkoutProblems(Session s) {
        List<String> problems = new ArrayList<>();
        if (s.cart.lines.isEmpty()) problems.add("Your cart is empty.");
        for (Line l : s.cart.lines) {
            Variant v = variant(l.variantId);
            if (l.qty > v.stock) problems.add(v.stock == 0 ? title(v) + " is out of stock." : "Only " + v.stock + " of " + title(v) + " left in stock.");
        }
        return problems;
    }

    JsonObject canICheckout(Session s) {
        List<String> problems = checkoutProblems(s);
        if (!problems.isEmpty()) throw new ShopError(problems);
        return o("checkout_allowed", true);
    }

    double[] totals(List<Line> lines) {
        double sub = 0, tax = 0;
        for (Line l : lines) {
            sub += l.unitPrice * l.qty;
            tax += round(l.unitPrice * l.qty * data.vat_rate);
        }
        double ship = sub == 0 || sub >= data.shipping.free_from ? 0 : data.shipping.charge;
        return new double[]{round(sub), round(tax), ship, round(sub + tax + ship)};
    }

    JsonObject lineJson(Line l) {
        Variant v = variant(l.variantId);
        return o("id", l.id, "variant_id", l.variantId, "catalog_id", v.catalog.catalog_id, "title", title(v),
                "product_title", title(v), "image_url", imageOf(v), "quantity", String.valueOf(l.qty),
                "unit_price", cost(l.unitPrice), "base_price", cost(v.list_price), "total", cost(l.unitPrice * l.qty),
                "tax_charge", cost(round(l.unitPrice * l.qty * data.vat_rate)), "shipping_charge", cost(0),
                "giftWrapCharge", cost(0), "promotionAmount", cost(0), "max_allowed_quantity", v.max_allowed_quantity,
                "is_primary", l.primary, "together_id", l.togetherId, "bag_id", l.bagId);
    }

    JsonObject cartJson(Session s) {
        JsonArray items = new JsonArray();
        for (Line l : s.cart.lines) items.add(lineJson(l));
        double[] t = totals(s.cart.lines);
        return o("number", s.cart.number, "site_status", "cart", "order_items", items, "total", cost(t[3]),
                "shipping_charge", cost(t[2]), "shipping_method", o("name", data.shipping.name));
    }

    // ---- wish list ----
    void listType(String type) {
        if (!"wish_list".equals(type)) throw new ShopError("Unknown list type");
    }

    JsonObject wishList(Session s) {
        JsonArray items = new JsonArray();
        User u = user(s.email);
        if (u != null)
            for (WishItem w : u.wish) {
                JsonObject p = variantJson(variant(w.variantId), false);
                p.addProperty("id", w.id);
                items.add(p);
            }
        return o("list_items", items);
    }

    JsonObject addToWishList(Session s, String type, String variantId) {
        listType(type);
        User u = user(s.email);
        if (u == null) throw new ShopError("Please login to save items to your wish list.");
        Variant v = variant(variantId);
        for (WishItem w : u.wish) if (w.variantId.equals(v.variant_id)) return wishList(s);
        WishItem w = new WishItem();
        w.id = Integer.parseInt(next(""));
        w.variantId = v.variant_id;
        u.wish.add(w);
        return wishList(s);
    }

    WishItem wishItem(Session s, String itemId) {
        User u = loggedIn(s);
        for (WishItem w : u.wish) if (String.valueOf(w.id).equals(itemId == null ? "" : itemId.trim())) return w;
        throw new ShopError("Item not found in your wish list");
    }

    JsonObject removeFromWishList(Session s, String type, String itemId) {
        listType(type);
        loggedIn(s).wish.remove(wishItem(s, itemId));
        return wishList(s);
    }

    JsonObject moveToCart(Session s, String from, String itemId) {
        listType(from);
        WishItem w = wishItem(s, itemId);
        JsonObject cart = addToCart(s, w.variantId, 1);
        loggedIn(s).wish.remove(w);
        return o("purchase", cart, "wish_list", wishList(s));
    }

    // ---- addresses, contact ----
    static JsonObject findAddress(User u, String id) {
        if (u != null) for (JsonObject a : u.addresses) if (a.get("id").getAsString().equals(id)) return a;
        return null;
    }

    JsonArray addressBook(Session s) {
        User u = loggedIn(s);
        JsonArray r = new JsonArray();
        for (JsonObject a : u.addresses) {
            boolean first = r.size() == 0;
            r.add(o("address", a, "shippable", "true", "billable", "true",
                    "default_shipping_address", first, "default_billing_address", first));
        }
        return r;
    }

    static List<String> addressErrors(JsonObject a) {
        List<String> errors = new ArrayList<>();
        for (String k : new String[]{"name", "address", "city"})
            if (a == null || !a.has(k) || a.get(k).isJsonNull() || blank(a.get(k).getAsString()))
                errors.add(display(k) + " can't be blank");
        return errors;
    }

    JsonObject saveAddress(Session s, JsonObject body) {
        User u = loggedIn(s);
        JsonObject in = body != null && body.has("address") && body.get("address").isJsonObject() ? body.getAsJsonObject("address") : null;
        List<String> errors = addressErrors(in);
        if (!errors.isEmpty()) throw new ShopError(errors);
        String id = body.has("address_id") && !body.get("address_id").isJsonNull() ? body.get("address_id").getAsString() : null;
        JsonObject a = id == null ? null : findAddress(u, id);
        if (id != null && a == null) throw new ShopError("Address not found");
        if (a == null) {
            a = o("id", next("A"));
            u.addresses.add(a);
        }
        for (String k : new String[]{"name", "address", "city", "state", "country", "zip", "mobile", "email"})
            if (in.has(k) && !in.get(k).isJsonNull()) a.addProperty(k, in.get(k).getAsString());
        return o("address", a);
    }

    JsonObject contactUs(Map<String, List<String>> f) {
        List<String> errors = new ArrayList<>();
        String name = first(f, "contact_us[name]"), email = first(f, "contact_us[email]"),
                message = first(f, "contact_us[message][message]");
        if (blank(name)) errors.add("Name can't be blank");
        if (!validEmail(email)) errors.add("Email is invalid");
        if (blank(first(f, "contact_us[mobile_number]"))) errors.add("Mobile number can't be blank");
        if (blank(first(f, "contact_us[category]"))) errors.add("Category can't be blank");
        if (blank(message)) errors.add("Message can't be blank");
        if (!errors.isEmpty()) throw new ShopError(errors);
        JsonObject ticket = o("ticket_number", next("CU"), "name", name, "email", email,
                "category", first(f, "contact_us[category]"), "message", message,
                "label", first(f, "contact_us[message][token][label]"), "value", first(f, "contact_us[message][token][value]"));
        contactRequests.add(ticket);
        return o("ticket_number", ticket.get("ticket_number").getAsString());
    }

    // ---- orders ----
    String owner(Session s) {
        return s.email != null ? s.email : s.token;
    }

    Order placeOrder(Session s, String payment) {
        List<String> problems = checkoutProblems(s);
        if (s.checkoutAddress == null) problems.add("Please enter a delivery address.");
        if (!problems.isEmpty()) throw new ShopError(problems);
        Order o = new Order();
        o.number = "ORD" + (100001 + orders.size());
        o.owner = owner(s);
        o.email = s.email != null ? s.email : s.checkoutAddress.get("email").getAsString();
        o.status = data.open_statuses.get(0);
        o.payment = payment;
        o.confirmedAt = new Date();
        o.address = s.checkoutAddress;
        o.lines.addAll(s.cart.lines);
        for (Line l : o.lines) variant(l.variantId).stock -= l.qty;
        orders.add(o);
        s.cart = new Cart();
        s.lastOrder = o.number;
        return o;
    }

    List<Order> ordersOf(String owner) {
        List<Order> r = new ArrayList<>();
        for (Order o : orders) if (o.owner.equalsIgnoreCase(owner)) r.add(o);
        r.sort(Comparator.comparing((Order o) -> o.confirmedAt).reversed());
        return r;
    }

    JsonObject orderElement(Order o) {
        JsonArray items = new JsonArray();
        for (Line l : o.lines) items.add(lineJson(l));
        return o("number", o.number, "site_status", o.status, "total", cost(totals(o.lines)[3]), "order_items", items,
                "confirmed_at", format("yyyy-MM-dd'T'HH:mm:ssZ", o.confirmedAt));
    }

    JsonArray orderList(Session s, Map<String, List<String>> q) {
        boolean open = "open".equals(first(q, "filters[:status]"));
        int perPage = intParam(q, "per_page", 10), page = intParam(q, "page", 1);
        List<Order> list = new ArrayList<>();
        for (Order o : ordersOf(owner(s))) if (!open || data.open_statuses.contains(o.status)) list.add(o);
        JsonArray r = new JsonArray();
        for (int i = (page - 1) * perPage; i >= 0 && i < list.size() && i < page * perPage; i++) r.add(orderElement(list.get(i)));
        return r;
    }

    JsonObject orderDetail(Session s, String number, String email) {
        for (Order o : orders)
            if (o.number.equalsIgnoreCase(number.trim())
                    && (o.owner.equalsIgnoreCase(owner(s)) || (!blank(email) && email.trim().equalsIgnoreCase(o.email)))) {
                JsonArray items = new JsonArray();
                for (Line l : o.lines) items.add(lineJson(l));
                double[] t = totals(o.lines);
                JsonArray payments = new JsonArray();
                payments.add(o.payment);
                return o("number", o.number, "site_status", o.status, "shipping_address", o.address,
                        "billing_address", o.address, "order_items", items, "payment_methods_used", payments,
                        "shipping_charge", cost(t[2]), "shipping_method", o("name", data.shipping.name),
                        "total", cost(t[3]), "confirmed_at", format("yyyy-MM-dd'T'HH:mm:ss'Z'", o.confirmedAt),
                        "shipments", new JsonArray());
            }
        throw new ShopError("Order not found");
    }

    // ---- stores ----
    JsonObject storeFilter() {
        JsonObject tree = new JsonObject();
        for (JsonObject st : data.stores) {
            String country = str(st, "country").toUpperCase(Locale.ROOT), city = str(st, "city");
            if (!tree.has(country)) tree.add(country, new JsonObject());
            JsonObject cities = tree.getAsJsonObject(country);
            if (!cities.has(city)) cities.add(city, o("tags", new JsonArray()));
            JsonArray tags = cities.getAsJsonObject(city).getAsJsonArray("tags");
            for (JsonElement t : st.getAsJsonArray("tags")) if (!tags.contains(t)) tags.add(t);
        }
        return tree;
    }

    JsonObject stores(String country, String state, String tag) {
        JsonArray r = new JsonArray();
        for (JsonObject st : data.stores) {
            boolean tagged = blank(tag);
            for (JsonElement t : st.getAsJsonArray("tags")) tagged |= t.getAsString().equalsIgnoreCase(tag.trim());
            if ((blank(country) || str(st, "country").equalsIgnoreCase(country.trim()))
                    && (blank(state) || str(st, "city").equalsIgnoreCase(state.trim())) && tagged) {
                JsonObject copy = st.deepCopy();
                copy.remove("tags");
                r.add(copy);
            }
        }
        return o("stores", r);
    }

    JsonObject storeHash() {
        return o("hash", hash(GSON.toJson(data.stores)), "count", data.stores.size());
    }

    // ---- params ----
    static String first(Map<String, List<String>> m, String k) {
        List<String> v = m.get(k);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    static int intParam(Map<String, List<String>> m, String k, int def) {
        try {
            int v = Integer.parseInt(first(m, k).trim());
            return v > 0 ? v : def;
        } catch (Exception e) {
            return def;
        }
    }
}
