/*
 * Sends Google Tag Manager data-layer events for an order confirmation screen: an "openScreen"
 * event, then a "transaction" event whose "ecommerce.purchase" payload holds one product map per
 * cart line. The two overloads differ in where the order data comes from. The MyCart version reads
 * currency, delivery method, shipping and subtotal from the cart's CartDetail. The list version
 * takes currency from the first item and sums shipping and subtotal itself. After each event, the
 * same keys are pushed again as null, and the Context given at construction is used only to reach
 * the TagManager instance.
 */
package com.dalvotix.buildabazar.gtm_ga;

import android.content.Context;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;
import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;
import com.dalvotix.buildabazar.dam_consumer.MyCart;
import com.dalvotix.buildabazar.dam_consumer.model.MyCartItem;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.cart.CartDetail;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.cart.CartOrderItem;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.productlist.ProductDetail;
import com.dalvotix.buildabazar.user.User;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One instance can be reused for several confirmations, since neither method keeps anything
 * between calls apart from the Context.
 */
public class TransactionGA {

    /**
     * Passed to TagManager.getInstance on every call; nothing else reads it.
     */
    private Context context;

    public TransactionGA(Context context){

        this.context = context;
    }

    /**
     * Expects a current cart whose total, shipping method and shipping charge are non-null. The
     * openScreen map is built outside any try, so a null total or shipping method there throws to
     * the caller before anything is pushed.
     */
    public void transaction(MyCart myCart){

        boolean loggedin = false;

        String userType = "Anonymous";
        String loggedInStatus = "Not Logged In";

        // The false default is always overwritten here, so only the login check decides which
        // labels are sent.
        loggedin = User.instance.isLoggedIn();

        // When the user is not logged in, the "Anonymous" / "Not Logged In" defaults set above are
        // sent unchanged.
        if(loggedin) {
            userType = "User";
            loggedInStatus = "Logged In";
        }

        // Read at call time, so the events carry whatever language and country are selected when
        // the confirmation is sent.
        String storeLanguage = AppSharedPrefs.getLanguageCode();
        String storeCountry = AppSharedPrefs.getSelectedCountry();
        CartDetail cartDetail = myCart.getCurrentCart();

        // The data layer comes from the app-wide TagManager instance, so keys pushed here stay
        // visible to later events unless they are nulled.
        TagManager mTagManager = TagManager.getInstance(context);
        DataLayer dataLayer = mTagManager.getDataLayer();

        // The map repeats the event name under "event". Fields this screen has no value for (user
        // ID, client ID, store, transaction dates) are sent as empty strings rather than left out.
        dataLayer.pushEvent("openScreen", DataLayer.mapOf(
                "event","openScreen",
                "userID","",
                "userType",userType,
                "gaClientID","",
                "screenName","Confirmation Page | Axiom",
                "pageType","Confirmation",
                "pageCategory","Confirmation",
                "pageSubCategory","Confirmation",
                "storeLanguage",storeLanguage,
                "storeCountry",storeCountry,
                "store","",
                "currency",cartDetail.getTotal().getCurrency(),
                "loggedInStatus",loggedInStatus,
                "deliverymethod",cartDetail.getShipping_method().getName(),
                "paymentmethod","Cash On Delivery",
                "firstTransactionDate","",
                "lastTransactionDate","") );

        // Reset the pushed keys so they don't carry over into later events
        dataLayer.pushEvent(null,DataLayer.mapOf(
                "event",null,
                "userID",null,
                "userType",null,
                "gaClientID",null,
                "screenName",null,
                "pageType",null,
                "pageCategory",null,
                "pageSubCategory",null,
                "storeLanguage",null,
                "storeCountry",null,
                "store",null,
                "currency",null,
                "loggedInStatus",null,
                "firstTransactionDate",null,
                "deliverymethod",null,
                "paymentmethod",null,
                "lastTransactionDate",null
        ));

        // Each entry becomes one element of ecommerce.purchase.products in the transaction event,
        // in the same order as the cart items.
        ArrayList<HashMap<String,Object>> products = new ArrayList<>();

        // Every cart item must have a main item and a product with a non-null result. These
        // lookups run outside the try, so a null here throws before the transaction event is
        // pushed.
        for(int i=0; i<myCart.getMyCartItems().size(); i++){

            CartOrderItem cartOrderItem = myCart.getMyCartItems().get(i).getMainItem();

            // Stays empty unless the product has at least three browse nodes.
            String Axiom_promo_category = "";

            ProductDetail productDetail = myCart.getMyCartItems().get(i).getProduct().getResult();

            String make = productDetail.getMake();

            // The null check keeps the size call from failing on products with no browse nodes.
            if(productDetail.getBrowse_nodes() != null) {
                // Only the third node's URL is used. For example, nodes [a, b, c] give c's URL,
                // while nodes [a, b] leave the category empty.
                if(productDetail.getBrowse_nodes().size() > 2)
                    Axiom_promo_category = productDetail.getBrowse_nodes().get(2).getUrl();
            }

            // Field names follow the GA enhanced-ecommerce product layout. Variant, dimension13
            // and dimension14 are always empty, and metric2 is always the string "0".
            HashMap<String,Object> stringObjectHashMap = new HashMap<>();
            stringObjectHashMap.put("name",cartOrderItem.getTitle());
            stringObjectHashMap.put("id", cartOrderItem.getVariant_id());
            stringObjectHashMap.put("quantity",cartOrderItem.getQuantity());
            // The unit price is put in as whatever getValue returns, without converting it to a
            // number.
            stringObjectHashMap.put("price",cartOrderItem.getUnit_price().getValue());
            stringObjectHashMap.put("brand",make);
            stringObjectHashMap.put("category",Axiom_promo_category);
            stringObjectHashMap.put("variant","");

            stringObjectHashMap.put("dimension13","");
            stringObjectHashMap.put("dimension14","");
            stringObjectHashMap.put("metric2","0");

            products.add(stringObjectHashMap);
        }

        // Only the transaction push is guarded. If building its nested maps fails (for example a
        // null shipping charge), the error is printed, the event is skipped, and the null reset
        // below still runs.
        try{
            // Revenue, tax and orderDiscount are fixed at "0.0". Shipping and orderSubTotal come
            // straight from the cart's shipping charge and total values.
            dataLayer.pushEvent("transaction", DataLayer.mapOf(
                    "event","transaction",
                    "userID","",
                    "userType",userType,
                    "gaClientID","",
                    "screenName","Confirmation Page | Axiom",
                    "pageType","Confirmation",
                    "pageCategory","Confirmation",
                    "pageSubCategory","Confirmation",
                    "storeLanguage",storeLanguage,
                    "storeCountry",storeCountry,
                    "store","",
                    "currency",cartDetail.getTotal().getCurrency(),
                    "loggedInStatus",loggedInStatus,
                    "deliverymethod",cartDetail.getShipping_method().getName(),
                    "paymentmethod","Cash On Delivery",
                    "firstTransactionDate","",
                    "lastTransactionDate","",
                    "ecommerce",DataLayer.mapOf(
                            "currency", cartDetail.getTotal().getCurrency(),
                            "purchase",DataLayer.mapOf(
                                    "actionField",DataLayer.mapOf(
                                            "id","",
                                            "affiliation","Axiom Mobile App Online Store",
                                            "revenue","0.0",
                                            "Tax","0.0",
                                            "shipping",cartDetail.getShipping_charge().getValue(),
                                            "coupon","",
                                            "orderDiscount","0.0",
                                            "orderSubTotal",cartDetail.getTotal().getValue()
                                    ),
                                    "products", products
                            )
                    )

            ));
        }catch (Exception e){
            // Execution continues after printing, so a failed transaction event does not stop the
            // cleanup push.
            e.printStackTrace();
        }

        // Reset the pushed keys so they don't carry over into later events
        dataLayer.pushEvent(null,DataLayer.mapOf(
                "event",null,
                "userID",null,
                "userType",null,
                "gaClientID",null,
                "screenName",null,
                "pageType",null,
                "pageCategory",null,
                "pageSubCategory",null,
                "storeLanguage",null,
                "storeCountry",null,
                "store",null,
                "currency",null,
                "loggedInStatus",null,
                "deliverymethod",null,
                "paymentmethod",null,
                "firstTransactionDate",null,
                "lastTransactionDate",null,
                "ecommerce",null

        ));
    }

    /**
     * Needs a non-empty list, because currency is read from element 0; an empty list throws
     * IndexOutOfBoundsException before any event is pushed. The delivery method is sent empty
     * because no cart detail is available here.
     */
    public void transaction(ArrayList<MyCartItem> myCartItems){

        boolean loggedin = false;

        String userType = "Anonymous";
        String loggedInStatus = "Not Logged In";

        loggedin = User.instance.isLoggedIn();

        if(loggedin) {
            userType = "User";
            loggedInStatus = "Logged In";
        }

        String storeLanguage = AppSharedPrefs.getLanguageCode();
        String storeCountry = AppSharedPrefs.getSelectedCountry();
        // Only the first item's final-price currency is read; the other items' currencies are
        // never checked.
        String currency = myCartItems.get(0).getCurrentVariant().getFinal_price().getCurrency();


        TagManager mTagManager = TagManager.getInstance(context);
        DataLayer dataLayer = mTagManager.getDataLayer();

        dataLayer.pushEvent("openScreen", DataLayer.mapOf(
                "event","openScreen",
                "userID","",
                "userType",userType,
                "gaClientID","",
                "screenName","Confirmation Page | Axiom",
                "pageType","Confirmation",
                "pageCategory","Confirmation",
                "pageSubCategory","Confirmation",
                "storeLanguage",storeLanguage,
                "storeCountry",storeCountry,
                "store","",
                "currency",currency ,
                "loggedInStatus",loggedInStatus,
                "deliverymethod","",
                "paymentmethod","Cash On Delivery",
                "firstTransactionDate","",
                "lastTransactionDate","") );

        // Reset the pushed keys so they don't carry over into later events
        dataLayer.pushEvent(null,DataLayer.mapOf(
                "event",null,
                "userID",null,
                "userType",null,
                "gaClientID",null,
                "screenName",null,
                "pageType",null,
                "pageCategory",null,
                "pageSubCategory",null,
                "storeLanguage",null,
                "storeCountry",null,
                "store",null,
                "currency",null,
                "loggedInStatus",null,
                "firstTransactionDate",null,
                "deliverymethod",null,
                "paymentmethod",null,
                "lastTransactionDate",null
        ));

        // Built the same way as in the MyCart overload, but this loop also accumulates the
        // shipping and subtotal figures.
        ArrayList<HashMap<String,Object>> products = new ArrayList<>();
        // Both totals start at zero and are only added to inside the loop, so they hold sums over
        // every item.
        double orderTotal = 0.0;
        double shipping_charge = 0.0;
        // Each item needs a main item, a product result, a shipping charge and a unit price; these
        // are used outside the try.
        for(int i=0; i<myCartItems.size(); i++){

            CartOrderItem cartOrderItem = myCartItems.get(i).getMainItem();

            String Axiom_promo_category = "";

            ProductDetail productDetail = myCartItems.get(i).getProduct().getResult();

            String make = productDetail.getMake();

            // Same category rule as the other overload: the third browse node's URL when at least
            // three nodes exist, otherwise empty.
            if(productDetail.getBrowse_nodes() != null) {
                if(productDetail.getBrowse_nodes().size() > 2)
                    Axiom_promo_category = productDetail.getBrowse_nodes().get(2).getUrl();
            }

            HashMap<String,Object> stringObjectHashMap = new HashMap<>();
            stringObjectHashMap.put("name",cartOrderItem.getTitle());
            stringObjectHashMap.put("id", cartOrderItem.getVariant_id());
            stringObjectHashMap.put("quantity",cartOrderItem.getQuantity());
            stringObjectHashMap.put("price",cartOrderItem.getUnit_price().getValue());
            stringObjectHashMap.put("brand",make);
            stringObjectHashMap.put("category",Axiom_promo_category);
            stringObjectHashMap.put("variant","");

            stringObjectHashMap.put("dimension13","");
            stringObjectHashMap.put("dimension14","");
            stringObjectHashMap.put("metric2","0");

            // Shipping is added once per line and is not multiplied by quantity. For example,
            // lines with shipping 15.0 and 5.0 give 20.0.
            shipping_charge = shipping_charge + cartOrderItem.getShipping_charge().getDoubleValue();
            // The quantity string is parsed as a double and multiplied by the unit price. For
            // example, 120.5 × "2" plus 30.0 × "1" gives 271.0. A non-numeric quantity throws
            // NumberFormatException here, outside the try.
            orderTotal = orderTotal + cartOrderItem.getUnit_price().getDoubleValue() * Double.parseDouble(cartOrderItem.getQuantity());

            products.add(stringObjectHashMap);
        }

        // Shipping and subtotal are sent as String.valueOf of the doubles, so the sums above
        // appear as "20.0" and "271.0". Revenue, tax and discount stay fixed at "0.0".
        try{
            dataLayer.pushEvent("transaction", DataLayer.mapOf(
                    "event","transaction",
                    "userID","",
                    "userType",userType,
                    "gaClientID","",
                    "screenName","Confirmation Page | Axiom",
                    "pageType","Confirmation",
                    "pageCategory","Confirmation",
                    "pageSubCategory","Confirmation",
                    "storeLanguage",storeLanguage,
                    "storeCountry",storeCountry,
                    "store","",
                    "currency",currency,
                    "loggedInStatus",loggedInStatus,
                    "deliverymethod","",
                    "paymentmethod","Cash On Delivery",
                    "firstTransactionDate","",
                    "lastTransactionDate","",
                    "ecommerce",DataLayer.mapOf(
                            "currency", currency,
                            "purchase",DataLayer.mapOf(
                                    "actionField",DataLayer.mapOf(
                                            "id","",
                                            "affiliation","Axiom Mobile App Online Store",
                                            "revenue","0.0",
                                            "Tax","0.0",
                                            "shipping",String.valueOf(shipping_charge),
                                            "coupon","",
                                            "orderDiscount","0.0",
                                            "orderSubTotal",String.valueOf(orderTotal)
                                    ),
                                    "products", products
                            )
                    )

            ));
        }catch (Exception e){
            // Failure is only printed, and the reset push that follows still clears every key,
            // including "ecommerce".
            e.printStackTrace();
        }

        // Reset the pushed keys so they don't carry over into later events
        dataLayer.pushEvent(null,DataLayer.mapOf(
                "event",null,
                "userID",null,
                "userType",null,
                "gaClientID",null,
                "screenName",null,
                "pageType",null,
                "pageCategory",null,
                "pageSubCategory",null,
                "storeLanguage",null,
                "storeCountry",null,
                "store",null,
                "currency",null,
                "loggedInStatus",null,
                "deliverymethod",null,
                "paymentmethod",null,
                "firstTransactionDate",null,
                "lastTransactionDate",null,
                "ecommerce",null

        ));
    }
}
