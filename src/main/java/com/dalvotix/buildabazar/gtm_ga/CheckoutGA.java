/*
 * Sends one checkout step for a cart to the Tag Manager data layer in four pushes. It first sends
 * a screen-open event and a push setting its keys to null. It then sends a checkout event whose
 * ecommerce section carries the given step and one product map per cart item. Finally it pushes
 * those keys, ecommerce included, as null. User status comes from User.instance, and store
 * language and country come from AppSharedPrefs.
 */
package com.dalvotix.buildabazar.gtm_ga;

import android.content.Context;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;
import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;
import com.dalvotix.buildabazar.dam_consumer.model.MyCartItem;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.cart.CartOrderItem;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.productlist.ProductDetail;
import com.dalvotix.buildabazar.user.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CheckoutGA {

    private Context context;

    public static final String PAYMENT_METHOD_NEW = "One Page Checkout | Payment";
    public static final String ADDRESS_NEW = "One Page Checkout | Enter Details";
    public static final String LOGIN = "One Page Checkout | Login";


    public CheckoutGA(Context context) {
        this.context = context;
    }

    /**
     * step lands in ecommerce.checkout.actionField; screenName is used by both the screen push and
     * the checkout push.
     */
    public void checkoutCustomEvent(ArrayList<MyCartItem> cartItems, String screenName, String step) {

        boolean isLogin = User.instance.isLoggedIn();
        String userType = "Anonymous", loggedInStatus = "Not Logged In";
        if (!isLogin) {
            userType = "Anonymous";
            loggedInStatus = "Not Logged In";
        } else {
            userType = "User";
            loggedInStatus = "Logged In";
        }


        String storeLanguage = AppSharedPrefs.getLanguageCode();
        String storeCountrycode = AppSharedPrefs.getSelectedCountry();


        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();

        // cartItems must hold at least one item: currency is read from the first item only, and an
        // empty list throws IndexOutOfBoundsException before anything is pushed.
        String currency = cartItems.get(0).getCurrentVariant().getFinal_price().getCurrency();

        dataLayer.pushEvent("\u200bopenScreen\u200b",
                DataLayer.mapOf(
                        "event", "openScreen\u200b",
                        "userID", "\u200b",
                        "userType", userType,
                        "gaClientID", "\u200b",
                        "screenName", screenName,
                        "pageType", "\u200b Checkout\u200b ",
                        "pageCategory", "\u200b Checkout\u200b ",
                        "pageSubCategory", "\u200b Checkout\u200b ",
                        "storeLanguage", storeLanguage,
                        "storeCountry", storeCountrycode,
                        "currency", currency,
                        "loggedInStatus", loggedInStatus,
                        "firstTransactionDate", "\u200b",
                        "lastTransactionDate", "\u200b"
                )
        );

        // Lists the same keys as the push above; it has no ecommerce key because that push set
        // none.
        dataLayer.pushEvent(null,
                DataLayer.mapOf(
                        "event", null,
                        "userID", null,
                        "userType", null,
                        "gaClientID", null,
                        "screenName", null,
                        "pageType", null,
                        "pageCategory", null,
                        "pageSubCategory", null,
                        "storeLanguage", null,
                        "storeCountry", null,
                        "currency", null,
                        "loggedInStatus", null,
                        "firstTransactionDate", null,
                        "lastTransactionDate", null

                )
        );


        // Raw list of per-item maps, placed under ecommerce.checkout.products.
        ArrayList products = new ArrayList();

        for (int item = 0; item < cartItems.size(); item++) {

            // Name, id, quantity and unit price come from the order item; brand and category come
            // from the product detail.
            CartOrderItem cartOrderItem = cartItems.get(item).getMainItem();

            String brand = "";
            String category = "";

            ProductDetail productPojo = cartItems.get(item).getProduct().getResult();
            brand = productPojo.getMake();
            // Category is the third browse node's URL when there are more than two nodes,
            // otherwise it stays empty.
            if (
                    productPojo.getBrowse_nodes() != null &&
                            productPojo.getBrowse_nodes().size() > 2){
                category = productPojo.getBrowse_nodes().get(2).getUrl();
            }

            Map<String,Object> productsMap = new HashMap<>();
            productsMap.put("name", cartOrderItem.getTitle());
            productsMap.put("id", cartOrderItem.getVariant_id());
            // Quantity is put as getQuantity returns it, not converted to a string as in the cart
            // events.
            productsMap.put("quantity", cartOrderItem.getQuantity());
            productsMap.put("price",cartOrderItem.getUnit_price().getValue());
            productsMap.put("brand",brand);
            productsMap.put("category", category);
            productsMap.put("variant","");
            productsMap.put("dimension13","");
            productsMap.put("dimension14","");
            // metric2 is always the string 0.
            productsMap.put("metric2","0");

            products.add(productsMap);
        }

        // Only the checkout push is guarded; a failure is printed and the final null push still
        // runs.
        try {
            // The products list sits next to actionField (which holds step), under ecommerce.checkout.
            dataLayer.pushEvent("checkout",
                    DataLayer.mapOf(
                            "event", "checkout",
                            "userID", "",
                            "userType", userType,
                            "gaClientID", "",
                            "screenName", screenName,
                            "pageType", "Checkout",
                            "pageCategory", "Checkout",
                            "pageSubCategory", "Checkout",
                            "storeLanguage", storeLanguage,
                            "storeCountry", storeCountrycode,
                            "currency", currency,
                            "loggedInStatus", loggedInStatus,
                            "firstTransactionDate", "",
                            "lastTransactionDate", "",
                            "ecommerce", DataLayer.mapOf(
                                    "checkout", DataLayer.mapOf(
                                            "actionField", DataLayer.mapOf(
                                                    "step", step
                                            ),
                                            "products", products
                                    )
                            )
                    )
            );

        } catch (Exception e) {
            e.printStackTrace();
        }


        // Unlike the first null push, this one also sets ecommerce to null.
        dataLayer.pushEvent(null,
                DataLayer.mapOf(
                        "event", null,
                        "userID", null,
                        "userType", null,
                        "gaClientID", null,
                        "screenName", null,
                        "pageType", null,
                        "pageCategory", null,
                        "pageSubCategory", null,
                        "storeLanguage", null,
                        "storeCountry", null,
                        "currency", null,
                        "loggedInStatus", null,
                        "firstTransactionDate", null,
                        "lastTransactionDate", null,
                        "ecommerce", null
                )
        );


    }

}
