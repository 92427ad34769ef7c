/*
 * GtmAnalytics forwards product, cart, checkout, promotion, transaction, impression, custom and
 * screen events to a GtmImplementation, and adds a stored Context to most calls. The Context and
 * the implementation arrive through two separate calls, setContext and init, and both must happen
 * before any event is sent. imp is used without a check, and a Context that was never set reaches
 * the implementation as null. The two productClick overloads are the only calls that pass no
 * Context.
 */
package com.dalvotix.buildabazar.analytics;

import android.content.Context;

import com.dalvotix.buildabazar.dam_consumer.MyCart;
import com.dalvotix.buildabazar.dam_consumer.model.MyCartItem;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.ProductPojo;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.productlist.Item;

import java.util.ArrayList;

public class GtmAnalytics {

    private GtmImplementation imp;

    /**
     * Shared instance, created when the class loads with no implementation or context yet.
     */
    public static GtmAnalytics instance = new GtmAnalytics();
    private Context context;

    /**
     * Independent of init, so setContext and init can run in either order as long as both come
     * before the first event.
     */
    public void setContext(Context context){
        this.context=context;
    }

    public void init(GtmImplementation imp) {
        this.imp = imp;
    }

    public void addToCart(ProductPojo pojo,String position) {
        imp.addToCart(context,pojo,position);
    }

    public void productDetail(ProductPojo pojo, String title, String currency) {
        imp.productDetail(context,pojo, title, currency);
    }

    public void removeFromCart(ProductPojo pojo,String position) {
        imp.removeFromCart(context,pojo,position);
    }

    public void productClick(Item item, String brand, String formatTitle) {
        imp.productClick(item,brand,formatTitle);
    }

    public void productClick(ProductPojo pojo, int position, String album, String brand) {
        imp.productClick(pojo,position,album,brand);
    }

    /**
     * The cart list and the two strings are passed through unchanged; what they mean is decided by
     * the implementation.
     */
    public void checkout(ArrayList<MyCartItem> cart, String level, String s) {
        imp.checkout(context,cart,level,s);
    }

    public void customEvent(String category, String action, String label, String value, String nonInteraction) {
        imp.customEvent(context,category,action,label,value,nonInteraction);
    }

    public void promotion(String promotionId, String name, String creative, String position, boolean click) {
        imp.promotion(context,promotionId,name,creative,position,click);
    }

    /**
     * Two transaction overloads; Java picks one from the argument's static type, either a MyCart
     * or a list of MyCartItem.
     */
    public void transaction(MyCart cart) {
        imp.transaction(context,cart);
    }
    public void transaction(ArrayList<MyCartItem> cart) {
        imp.transaction(context,cart);
    }

    /**
     * The Integer parameter is boxed, so a null from the caller reaches the implementation as
     * null.
     */
    public void productImpression(ProductPojo productPojo,
                                  Integer recommend_for_buy_on_this,
                                  String monetizeYourPage,
                                  String s) {
        imp.productImpression(context,productPojo,recommend_for_buy_on_this,monetizeYourPage,s);
    }

    public void logScreen(String page) {
        imp.logScreen(context,page);
    }



    /**
     * Signatures that take a Context match the methods above with the Context put first; the
     * productClick pair has none.
     */
    public interface GtmImplementation {
        void addToCart(Context context, ProductPojo pojo,String position);

        void productDetail(Context context, ProductPojo pojo, String title, String currency);

        void removeFromCart(Context context, ProductPojo pojo,String position);

        void productClick(Item item, String brand, String formatTitle);

        void productClick(ProductPojo pojo, int position, String album, String brand);

        void checkout(Context context, ArrayList<MyCartItem> cart, String level, String s);

        void customEvent(Context context, String category, String action, String label, String value, String nonInteraction);

        void promotion(Context context, String promotionId, String name, String creative, String position, boolean click);

        void transaction(Context context, MyCart cart);
        void transaction(Context context, ArrayList<MyCartItem> cart);


        void productImpression(Context context, ProductPojo productPojo, Integer recommend_for_buy_on_this, String monetizeYourPage, String s);

        void logScreen(Context context, String page);
    }
}
