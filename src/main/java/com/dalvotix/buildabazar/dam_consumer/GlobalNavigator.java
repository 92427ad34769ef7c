/*
 * A single shared instance forwards navigation requests to one registered Navigator. Each method
 * checks for a listener first, so it does nothing when none is set. Most calls write a verbose log
 * line with their argument first; checkout, cart, home and myAccount are not logged. Several
 * methods call callbacks with shorter names, for example productDetail calls productDet and
 * cantNavigate calls cannotNavigate.
 */
package com.dalvotix.buildabazar.dam_consumer;

import android.util.Log;

public class GlobalNavigator {
    private String TAG = "GlobalNavigator";

    /**
     * Created eagerly when the class loads; the private constructor keeps this as the only
     * instance.
     */
    public static GlobalNavigator instance = new GlobalNavigator();

    private GlobalNavigator() {
    }

    /**
     * The screen that handles navigation implements this interface and registers itself with
     * setLstnr.
     */
    public interface Navigator {
        void productList(String categoryId);

        void cart();

        void home();

        void myaccount();

        void productDet(String productId, String productUrl);

        void productReview(String productId, String productUrl);

        void cannotNavigate();

        void staticPage(String slug);

        void dynamicPage(String slug);

        void category(String cat);

        void checkout();

        void productListFromSearch(String term);
    }

    private Navigator nvgtr;

    /**
     * Keeps one Navigator only; a later call replaces the earlier one, and passing null turns
     * navigation off.
     */
    public void setLstnr(Navigator listener) {
        this.nvgtr = listener;
    }

    public void productListFromSearch(String term) {
        Log.v(TAG, "productListFromSearch: " + term);
        if (nvgtr != null) nvgtr.productListFromSearch(term);
    }

    public void checkout() {
        if (nvgtr != null) nvgtr.checkout();
    }

    public void productList(String categoryId) {
        Log.v(TAG, "productList: " + categoryId);
        if (nvgtr != null) {
            nvgtr.productList(categoryId);
        }
    }

    /**
     * Only productId is logged, but both values are passed on to productDet.
     */
    public void productDetail(String productId, String productUrl) {
        Log.v(TAG, "productDetail: " + productId);
        if (nvgtr != null) {
            nvgtr.productDet(productId, productUrl);
        }
    }

    public void productReview(String productId, String productUrl) {
        Log.v(TAG, "productReview: " + productId);
        if (nvgtr != null) {
            nvgtr.productReview(productId, productUrl);
        }
    }

    /**
     * Passes on the case where a target cannot be reached, so the Navigator can react to it.
     */
    public void cantNavigate() {
        Log.v(TAG, "cantNavigate: ");
        if (nvgtr != null) nvgtr.cannotNavigate();
    }

    public void staticPage(String slug) {
        Log.v(TAG, "staticPage: " + slug);
        if (nvgtr != null) nvgtr.staticPage(slug);
    }

    public void dynamicPage(String slug) {
        Log.v(TAG, "dynamicPage: " + slug);
        if (nvgtr != null) nvgtr.dynamicPage(slug);
    }

    public void cart() {
        if (nvgtr != null) nvgtr.cart();
    }

    public void home() {
        if (nvgtr != null) nvgtr.home();
    }

    /**
     * Calls the Navigator's myaccount method, whose name differs only in letter case.
     */
    public void myAccount() {
        if (nvgtr != null) nvgtr.myaccount();
    }

}
