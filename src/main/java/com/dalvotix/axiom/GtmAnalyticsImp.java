/*
 * Forwards each tag-manager analytics callback to a matching helper: each method creates a fresh
 * helper, passing the Context when one is given, and hands over its arguments largely unchanged.
 * No state is kept between calls, and the helpers do the reporting. addToCart, removeFromCart and
 * the two transaction overloads go through cart- and transaction-specific helpers, productClick
 * goes through one without a Context, and promotion picks between a click report and a scroll
 * report. The callbacks need no particular order.
 */
package com.dalvotix.axiom;

import android.content.Context;

import com.dalvotix.buildabazar.analytics.GtmAnalytics;
import com.dalvotix.buildabazar.dam_consumer.MyCart;
import com.dalvotix.buildabazar.dam_consumer.model.MyCartItem;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.ProductPojo;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.productlist.Item;
import com.dalvotix.buildabazar.gtm_ga.CartGA;
import com.dalvotix.buildabazar.gtm_ga.CheckoutGA;
import com.dalvotix.buildabazar.gtm_ga.CustomEventGA;
import com.dalvotix.buildabazar.gtm_ga.ProductClickGA;
import com.dalvotix.buildabazar.gtm_ga.ProductDetailGA;
import com.dalvotix.buildabazar.gtm_ga.ProductImpressionGA;
import com.dalvotix.buildabazar.gtm_ga.PromotionGA;
import com.dalvotix.buildabazar.gtm_ga.ScreenViewGA;
import com.dalvotix.buildabazar.gtm_ga.TransactionGA;

import java.util.ArrayList;

public class GtmAnalyticsImp implements GtmAnalytics.GtmImplementation {
    @Override
    public void addToCart(Context context,ProductPojo productDetailResponse,String variant) {
        CartGA ga=new CartGA(context);
        // Besides the product and variant, the product's own max allowed quantity is passed as the
        // first argument, read from the product rather than supplied by the caller; a null product
        // fails here before the helper runs.
        ga.addToCartGTM(productDetailResponse.getMax_allowed_quantity(),productDetailResponse,variant);
    }

    @Override
    public void productDetail(Context context,ProductPojo productDetailResponse,String list,String noimplement) {
     new ProductDetailGA(context).productDetailImpression(productDetailResponse,list,noimplement);
    }

    @Override
    public void removeFromCart(Context context,ProductPojo cartResponse,String variant) {
        CartGA ga=new CartGA(context);
        ga.removeFromCartGTM(cartResponse,variant);
    }

    @Override
    public void productClick(ProductPojo productsEntries, int position, String name,String list) {
        ProductClickGA productClickGA= new ProductClickGA();
        productClickGA.productClickGTM(productsEntries,  position,  name,list);
    }

    @Override
    public void productClick(Item productsEntries, String name,String list) {
        ProductClickGA productClickGA= new ProductClickGA();
        productClickGA.productClickGTM(productsEntries,  name,list);
    }
    @Override
    public void logScreen(Context context,String screenID) {
        ScreenViewGA productClickGA= new ScreenViewGA(context);
        productClickGA.logScreen(screenID);
    }

    @Override
    public void productImpression(Context context,ProductPojo productDetailResponse,Integer position, String list,String variant) {
        ProductImpressionGA productImpressionGA= new ProductImpressionGA(context);
        productImpressionGA.productImpressionGTM(productDetailResponse,position,list,variant);
    }

    @Override
    public void checkout(Context context,ArrayList<MyCartItem> cartItems, String variant, String min_checkout_step) {
        CheckoutGA checkoutGA= new CheckoutGA(context);
        checkoutGA.checkoutCustomEvent(cartItems,  variant, min_checkout_step);
    }

    @Override
    public void customEvent(Context context, String variant, String min_checkout_step,String list,String clickType, String productname) {
        CustomEventGA checkoutGA= new CustomEventGA(context);
        checkoutGA.customEvent(variant, min_checkout_step, list, clickType, productname);
    }

    @Override
    public void promotion(Context context,String variant, String min_checkout_step,String list,String clickType, boolean isClick) {
        // When isClick is true a promotion click is reported, and when it is false a scroll-based
        // report is sent; both branches build the same helper and pass the same four strings.
        if(isClick){
            PromotionGA checkoutGA= new PromotionGA(context);
            checkoutGA.promotionOnClick(variant, min_checkout_step, list, clickType);
        }else {
            PromotionGA checkoutGA = new PromotionGA(context);
            checkoutGA.promotionOnScroll(variant, min_checkout_step, list, clickType);
        }
    }

    @Override
    public void transaction(Context context, MyCart myCart) {
        TransactionGA transactionGA= new TransactionGA(context);
        transactionGA.transaction(myCart);
    }

    @Override
    public void transaction(Context context, ArrayList<MyCartItem> myCart) {
        TransactionGA transactionGA= new TransactionGA(context);
        transactionGA.transaction(myCart);
    }
}
