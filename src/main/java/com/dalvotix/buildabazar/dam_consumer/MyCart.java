/*
 * Keeps one app-wide copy of the shopper's server-side cart and the list of cart rows built from
 * it. Every change (adding, removing, moving items in from the save list, swapping in damage
 * insurance, changing quantities) is a call through ApiFactory services. On success, the returned
 * CartDetail goes to updateCart, which stores it and rebuilds myCartItems by grouping order items
 * into bundles. A background task then loads product details for each row and finally notifies
 * updateListnr. Quantity taps change the local count at once and pass through a 400 ms debounced
 * Rx stream, so only the last value of a burst reaches the server. Progress and failures reach the
 * UI as ShowLoading, DismisLoading and ShowError posts on Event.bus.
 */
package com.dalvotix.buildabazar.dam_consumer;

import android.databinding.ObservableBoolean;
import android.os.AsyncTask;
import android.util.Log;

import br.com.zbra.androidlinq.Linq;
import br.com.zbra.androidlinq.delegate.SelectorInteger;

import com.google.gson.Gson;
import com.dalvotix.buildabazar.SaveList;
import com.dalvotix.buildabazar.analytics.Analytics;
import com.dalvotix.buildabazar.analytics.FacebookAnalytics;
import com.dalvotix.buildabazar.analytics.FlyerAnalytics;
import com.dalvotix.buildabazar.analytics.GtmAnalytics;
import com.dalvotix.buildabazar.dam_consumer.factory.ApiFactory;
import com.dalvotix.buildabazar.dam_consumer.model.MyCartItem;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.CanICheckout;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.ResponseBase;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.cart.Cart;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.cart.CartBundleWrapper;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.cart.CartDetail;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.cart.CartOrderItem;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.ProductPojo;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.productlist.Product;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.wishlist.MoveToPurchase;
import com.dalvotix.buildabazar.events.DismisLoading;
import com.dalvotix.buildabazar.events.ShowError;
import com.dalvotix.buildabazar.events.ShowLoading;
import com.dalvotix.buildabazar.utils.BabCallBack;
import com.dalvotix.buildabazar.utils.ErrorCallback;
import com.dalvotix.buildabazar.utils.Event;
import com.dalvotix.buildabazar.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyCart {
    /**
     * Called from onPostExecute only when every missing product detail loaded without error, so it
     * marks the end of a cart rebuild.
     */
    private UpdateListner updateListnr;
    /**
     * The constructor is also public, and each new instance builds its own debounced quantity
     * stream and item listener.
     */
    public static final MyCart instance = new MyCart();

    /**
     * Holds one entry per primary order item, with its bundled order items attached as children;
     * it is cleared and refilled on every updateCart.
     */
    public ArrayList<MyCartItem> myCartItems = new ArrayList<>();

    /**
     * Last cart returned by the server; every quantity update sends its number, so a cart must be
     * loaded before increment, decrement or removal is used.
     */
    private CartDetail currentCart = null;

    /**
     * Set only when the constructor subscribes to incrementDecrement; increment and decrement push
     * changes through it.
     */
    private ItemUpdate itemListener;

    private Call request;

    public ErrorLstnr errorLstnr;

    /**
     * Set true before add and insurance requests; createBundlesItems sets it back to false only
     * when the cart has no order items.
     */
    public ObservableBoolean cartLoading = new ObservableBoolean(false);

    private String TAG = "MyCart";

    /**
     * Last row changed by increment or decrement; the debounced callback reads it for analytics
     * after the server accepts the update.
     */
    public static MyCartItem currentMyCartItem = new MyCartItem();

    public MyCart() {
        // Subscribing runs the create callback, which installs itemListener. Debounce keeps only
        // the last event after 400 ms of quiet: three taps in 300 ms send a single updateQuantity
        // carrying the final count. Results are observed on the main thread.
        incrementDecrement(this)
                .debounce(400, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(updateItem -> {
                    Log.v(TAG, "" + updateItem);

                    Event.bus.post(new ShowLoading());

                    // The count sent is the absolute quantity wanted, not a change of one, so
                    // dropping the earlier debounced events loses nothing.
                    ApiFactory.instance.produceAddItemService()
                            .updateQuantity(currentCart.getNumber(),
                                    updateItem.getPurchaseId(),
                                    updateItem.getCount())
                            .enqueue(new BabCallBack<Cart>() {
                                @Override
                                public void done(Cart cart) {

                                    // Loading is not dismissed here; the rebuild's background task
                                    // dismisses it when product details are done.
                                    updateCart(cart.getResult());
                                    Analytics.instance.updateToCart(currentMyCartItem);
                                }

                                @Override
                                public void error() {
                                    // On failure only the spinner is dismissed; the row keeps the
                                    // count the user set locally.
                                    Event.bus.post(new DismisLoading());
                                }
                            });
                });
    }

    /**
     * An empty local list is reported through errorLstnr without any server call; otherwise the
     * server decides whether checkout may proceed.
     */
    public void checkout(final CheckoutLstnr checkoutLstnr) {

        if (myCartItems.isEmpty()) {
            if (errorLstnr != null)
                errorLstnr.onError(ErrorLstnr.CART_EMPTY);
            return;
        }
        Event.bus.post(new ShowLoading());

        ApiFactory.instance.producePurchaseService().isCheckoutAvailable()
                .enqueue(new BabCallBack<CanICheckout>() {
                    @Override
                    public void done(CanICheckout canICheckout) {
                        Event.bus.post(new DismisLoading());
                        // When the server says checkout is not allowed, the spinner is dismissed
                        // but neither listener method is called.
                        if (canICheckout.getResult().isCheckout_allowed()) {
                            checkoutLstnr.proceed();
                        }

                    }

                    @Override
                    public void error() {
                        Event.bus.post(new DismisLoading());
                        checkoutLstnr.cannotCheckout();
                    }
                });
    }

    /**
     * The variant is added to the save list only after the server confirms the removal, so a
     * failed removal leaves both lists unchanged.
     */
    public void moveToSaveList(MyCartItem myCartItem) {
        Event.bus.post(new ShowLoading());


        removeFromCart(myCartItem, () -> {
            SaveList.instance.addToList(myCartItem.getMainItem().getVariant_id());
            SaveList.instance.setUpdateListnr(() -> {

            });
        });
    }

    private void updateCart(final CartDetail result) {
        currentCart = result;
        createBundlesItems(currentCart);
    }

    /**
     * The existing purchase is first set to quantity 0, and the insurance bundle is added only
     * inside that call's success callback, so the add never runs before the removal is accepted.
     */
    public void addDamageInsurance(final CartBundleWrapper cartBundle, String purchaseId) {

        if (cartBundle == null) return;
        Event.bus.post(new ShowLoading());

        cartLoading.set(true);
        ApiFactory.instance.produceAddItemService()
                .updateQuantity(currentCart.getNumber(), purchaseId, 0)
                .enqueue(new ErrorCallback<Cart>() {
                    @Override
                    public void done(Cart cart) {
                        ApiFactory.instance.produceAddItemService()
                                .addToCart(cartBundle)
                                .enqueue(new ErrorCallback<Cart>() {
                                    @Override
                                    public void done(Cart cart) {
                                        updateCart(cart.getResult());
                                    }
                                });
                    }
                });
    }


    /**
     * Removal with nothing more to do after the cart is rebuilt.
     */
    public void removeFromCart(final MyCartItem myCartItem) {
        Event.bus.post(new ShowLoading());

        removeFromCart(myCartItem, () -> {
        });
    }

    /**
     * Removal is an update of the main item's quantity to 0. After success the cart is rebuilt,
     * both analytics trackers log the old quantity, and then the runnable runs.
     */
    private void removeFromCart(final MyCartItem myCartItem, Runnable runnable) {
        ApiFactory.instance.produceAddItemService()
                .updateQuantity(currentCart.getNumber(), myCartItem.getMainItem().getId(), 0)
                .enqueue(new BabCallBack<Cart>() {
                    @Override
                    public void done(Cart cart) {
                        updateCart(cart.getResult());
                        GtmAnalytics.instance.removeFromCart(myCartItem.getCurrentVariant(), myCartItem.getMainItem().getQuantity());
                        Analytics.instance.removeFromCart(myCartItem.getCurrentVariant(), myCartItem.getMainItem().getQuantity());
                        runnable.run();
                    }

                    @Override
                    public void error() {
                        Event.bus.post(new DismisLoading());
                    }
                });
    }

    private void setListener(ItemUpdate itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * The Observable sets a new itemListener on each subscription; until the constructor
     * subscribes, itemListener is null.
     */
    private Observable<UpdateItem> incrementDecrement(MyCart myCart) {
        return Observable.create(subscriber -> {
            myCart.setListener(new ItemUpdate() {
                @Override
                public void increment(String purchaseId, int count) {
                    subscriber.onNext(new UpdateItem(purchaseId, count));
                }

                @Override
                public void decrement(String purchaseId, int count) {
                    subscriber.onNext(new UpdateItem(purchaseId, count));
                }
            });
        });
    }

    /**
     * The cap is checked against the sum of server quantities of all rows in outlets, parsed from
     * strings. For example, rows of 3 and 3 give 6, so the count can grow; rows of 4 and 3 give 7,
     * so MAX_QTY is reported and the count is returned unchanged. The row's own getMaxQuantity
     * must also exceed its current count.
     */
    public int increment(MyCartItem myCartItem, ArrayList<MyCartItem> outlets) {
        int total = Linq.stream(outlets)
                .sum(new SelectorInteger<MyCartItem>() {
                    @Override
                    public Integer select(MyCartItem t) {
                        return Integer.parseInt(t.getMainItem().getQuantity());
                    }
                });
        if (total < 7 && myCartItem.count < myCartItem.getMainItem().getMaxQuantity()) {
            myCartItem.count++;
            itemListener.increment(myCartItem.getMainItem().getId(),
                    myCartItem.count);
            currentMyCartItem = myCartItem;

            GtmAnalytics.instance.addToCart(myCartItem.getCurrentVariant(), "Cart");
            FacebookAnalytics.instance.logAddedToCartEvent(myCartItem.getCurrentVariant());
        } else {
            if (errorLstnr != null)
                errorLstnr.onError(ErrorLstnr.MAX_QTY);
        }

        return myCartItem.count;
    }

    /**
     * The count can go down to 0, and a count of 0 is then sent as the new quantity. Nothing is
     * reported when the count is already 0.
     */
    public int decrement(MyCartItem myCartItem, ArrayList<MyCartItem> outlets) {

        if (myCartItem.count >= 1) {
            myCartItem.count--;
            itemListener.decrement(myCartItem.getMainItem().getId(),
                    myCartItem.count);
            currentMyCartItem = myCartItem;

            GtmAnalytics.instance.removeFromCart(currentMyCartItem.getCurrentVariant(), "1");
        }

        return myCartItem.count;
    }

    /**
     * Matches the variant by its string form, ignoring case, and falls back to the first variant
     * when none matches.
     */
    private ProductPojo currentVariant(String variantId, Product result) {
        ArrayList<ProductPojo> variants = result.getResult().getVariants();
        for (ProductPojo productPojo : variants)
            if ((productPojo.getVariant_id() + "").equalsIgnoreCase(variantId))
                return productPojo;

//        if not found
        return variants.get(0);
    }

    /**
     * Primary items with a together_id are gathered in the map; primary items without one are
     * added straight to the list. Non-primary items are attached as children to the primary with
     * the same together_id, which must already be in the map. Rows without a bundle keep server
     * order and come first; bundled rows follow in HashMap key order.
     */
    private void createBundlesItems(CartDetail cartDetail) {
        HashMap<String, MyCartItem> map = new HashMap<>();
        // The list is cleared before anything else, so readers see it empty or partly built until
        // the rebuild ends.
        myCartItems.clear();

        ArrayList<CartOrderItem> order_items = cartDetail.getOrder_items();
        // A cart with no order items ends the rebuild here: loading is cleared, but updateListnr
        // is not called.
        if (order_items == null) {
            Event.bus.post(new DismisLoading());
            cartLoading.set(false);
            return;
        }
        for (CartOrderItem current : order_items) {
            if (current.is_primary()) {
                MyCartItem myCartItem = new MyCartItem();
                myCartItem.setCount(Integer.parseInt(current.getQuantity()));
                myCartItem.setMainItem(current);

                if (current.getTogether_id() != null)
                    map.put(current.getTogether_id(), myCartItem);
                else
                    myCartItems.add(myCartItem);
            } else {
                MyCartItem cartItem = map.get(current.getTogether_id());
                cartItem.getChildren().add(current);
            }
        }

        Set<String> strings = map.keySet();
        for (String key : strings) {
            myCartItems.add(map.get(key));
        }

        // Product details are fetched one row at a time with blocking execute calls off the main
        // thread. The first failure stops the loop and returns a message, so rows after it keep no
        // product.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                for (int i = 0; i < myCartItems.size(); i++) {
                    if (myCartItems.get(i).getProduct() == null) {
                        String variant_id = myCartItems.get(i).getMainItem().getVariant_id();


                        try {
                            retrofit2.Response<Product> response = ApiFactory.instance.produceProductDetailsService()
                                    .getProductDetail(variant_id)
                                    .execute();

                            // A failed HTTP response is read as a ResponseBase; its status is
                            // posted as an error and also returned as the task result.
                            if (!response.isSuccessful() && response.errorBody() != null) {
                                try {
                                    String error = response.errorBody().string();
                                    ResponseBase errorPojo = new Gson().fromJson(error, ResponseBase.class);
                                    Event.bus.post(new ShowError(errorPojo.getStatus()));
                                    return errorPojo.getStatus();

                                } catch (IOException e) {e.printStackTrace();
                                    return e.getCause().getMessage();
                                }
                            }

                            // An error object inside a successful body becomes the task result
                            // through Utils.handleError, and the row is left without product
                            // details.
                            if (response.body().getError() != null) {
                                return Utils.handleError(response.body().getError());
                            } else {
                                myCartItems.get(i).setProduct(response.body());
                                myCartItems.get(i).setCurrentVariant(currentVariant(variant_id, response.body()));
                            }
                        } catch (IOException e) {e.printStackTrace();
                            return e.getMessage();
                        }
                    }
                }
                // Null means every row now has a product and a current variant.
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);

                Event.bus.post(new DismisLoading());

                if (s == null) {
                    if (updateListnr != null) updateListnr.onUpdate();
                } else {
                    Event.bus.post(new ShowError(s));
                }
            }
        }.execute();
    }

    /**
     * The bundle is logged as JSON before sending; on success the returned cart replaces the local
     * one.
     */
    public void addToCart(CartBundleWrapper cartBundleWrapper) {

        Gson gson = new Gson();
        String json = gson.toJson(cartBundleWrapper);
        Log.v(TAG, json);

        Event.bus.post(new ShowLoading());

        cartLoading.set(true);
        ApiFactory.instance.produceAddItemService()
                .addToCart(cartBundleWrapper)
                .enqueue(new ErrorCallback<Cart>() {
                    @Override
                    public void done(Cart cart) {
                        updateCart(cart.getResult());
                        Analytics.instance.addToCart(cartBundleWrapper);
                    }
                });
    }

    /**
     * Adds one unit of the given variant; screenName is passed only to the GTM tracker.
     */
    public void addToCart(final ProductPojo variant, final String screenName) {
        Log.v(TAG, "addToCart: " + variant);
        Event.bus.post(new ShowLoading());

        cartLoading.set(true);
        ApiFactory.instance.produceAddItemService()
                .addToCart(variant.getVariant_id(), 1)
                .enqueue(new ErrorCallback<Cart>() {
                    @Override
                    public void done(Cart cart) {
                        updateCart(cart.getResult());
                        Analytics.instance.addToCart(variant);
                        GtmAnalytics.instance.addToCart(variant, screenName);
                        FacebookAnalytics.instance.logAddedToCartEvent(variant);
                        FlyerAnalytics.instance.addToCart(variant);
                    }
                });
    }

    /**
     * Moves the saved product into the cart on the server, using the wish_list source and the
     * product id; the purchase in the reply becomes the new cart.
     */
    public void moveFromSaveList(final ProductPojo currentProduct) {
        Event.bus.post(new ShowLoading());

        ApiFactory.instance.produceAddItemService()
                .moveToCart("wish_list", String.valueOf(currentProduct.getId()))
                .enqueue(new ErrorCallback<MoveToPurchase>() {

                    @Override
                    public void done(MoveToPurchase result) {
                        updateCart(result.getResult().getPurchase());
                        Analytics.instance.addToCart(currentProduct);
                        FlyerAnalytics.instance.addToCart(currentProduct);
                    }
                });

    }

    /**
     * Clears the cart, its rows and the update listener; getCurrentCart has to run again before
     * quantities can be changed.
     */
    public void reset() {
        currentCart = null;

        myCartItems.clear();

        updateListnr = null;
    }

    public int itemCount() {
        return myCartItems.size();
    }

    /**
     * The cached cart is cleared first, so this always fetches from the server. A null cart or an
     * empty item list only dismisses loading. A cart with items is rebuilt through
     * createBundlesItems, which reports completion through updateListnr.
     */
    public void getCurrentCart(final CurrentCart currentCart) {
        MyCart.this.currentCart = null;
        if (MyCart.this.currentCart == null) {


            Event.bus.post(new ShowLoading());

            ApiFactory.instance.produceGetItemService().getCart()
                    .enqueue(new ErrorCallback<Cart>() {
                        @Override
                        public void done(Cart result) {
                            MyCart.this.currentCart = result.getResult();
                            if (MyCart.this.currentCart == null) {
                                Event.bus.post(new DismisLoading());
                                return;
                            }
                            if (MyCart.this.currentCart.getOrder_items() == null) {
                                Event.bus.post(new DismisLoading());
                                return;
                            }
                            if (MyCart.this.currentCart.getOrder_items().isEmpty()) {
                                Event.bus.post(new DismisLoading());
                                return;
                            }
                            if (result.getResult().getOrder_items() != null && result.getResult().getOrder_items().size() > 0) {
                                Event.bus.post(new ShowLoading());

                                createBundlesItems(MyCart.this.currentCart);
                            } else {
                                currentCart.updatedCart(MyCart.this.currentCart, myCartItems);
                            }
                        }
                    });
        } else {
            currentCart.updatedCart(MyCart.this.currentCart, myCartItems);
        }
    }

    public ArrayList<MyCartItem> getMyCartItems() {
        return myCartItems;
    }

    public void setMyCartItems(ArrayList<MyCartItem> myCartItems) {
        this.myCartItems = myCartItems;
    }

    public CartDetail getCurrentCart() {
        return currentCart;
    }

    public void setCurrentCart(CartDetail currentCart) {
        this.currentCart = currentCart;
    }

    /**
     * Codes passed to onError: CART_EMPTY from checkout, MAX_QTY from increment.
     */
    public interface ErrorLstnr {
        int CART_EMPTY = 1;
        int MAX_QTY = 2;

        void onError(int errorType);
    }

    public interface CheckoutLstnr {
        void proceed();

        void cannotCheckout();
    }

    public interface CurrentCart {
        void updatedCart(CartDetail cartDetail, ArrayList<MyCartItem> myCartItems);
    }

    @SuppressWarnings("WeakerAccess")
    public interface UpdateListner {
        void onUpdate();
    }

    /**
     * Carries the absolute count the server should set for one purchase id, not a change of one.
     */
    private class UpdateItem {
        int count;
        String purchaseId;

        public UpdateItem(String purchaseId, int count) {
            this.count = count;
            this.purchaseId = purchaseId;
        }

        public int getCount() {
            return count;
        }

        public String getPurchaseId() {
            return purchaseId;
        }
    }

    /**
     * Both methods emit the same UpdateItem, so the stream does not track whether the count went
     * up or down.
     */
    private interface ItemUpdate {
        void increment(String purchaseId, int count);

        void decrement(String purchaseId, int count);
    }

    public UpdateListner getUpdateListnr() {
        return updateListnr;
    }

    /**
     * Only one listener is held; each call replaces the last, and reset clears it.
     */
    public void setUpdateListnr(UpdateListner updateListnr) {
        this.updateListnr = updateListnr;
    }
}
