/*
 * ScreenNames defines a fixed set of readable screen titles as public string constants, so each
 * screen has one shared spelling across the app.
 */
package com.dalvotix.buildabazar.analytics;

public class ScreenNames {


    /**
     * Values are display text in title case with spaces, such as "My Order" and "Product Detail",
     * so any string comparison against them must match that exact text.
     */
    public  static  final String HOME = "Home";
    public  static  final String WISHLIST = "Wishlist";
    public  static  final String LOGIN = "Login";
    public  static  final String REGISTER = "Register";
    public  static  final String REVIEWS = "Reviews";
    public  static  final String CART = "Cart";
    public  static  final String MYORDER = "My Order";
    public  static  final String PRODUCTLIST = "Product List";
    public  static  final String PRODUCT_DTL = "Product Detail";
    public  static  final String ADDRESS_BOOK = "Address Book";
    public  static  final String STAY_CONN = "Stay Connected";
    public  static  final String MYPROFILE = "My Profile";
    public  static  final String TRK_ORDER = "Track Order";
    public  static  final String FORGOT_PSWD = "Forgot Password";
    public  static  final String SELECT_VARIANT = "Select Variant";
    public  static  final String UPD_PROFILE = "Update Profile";
    public  static  final String NEW_ADDRESS = "New Address";
    public  static  final String UPD_ADDRESS = "Update Address";
    /**
     * This value begins with a space, so it equals " Order Detail" and not "Order Detail";
     * trimming or retyping it would change what matches.
     */
    public  static  final String ORDER_DTL = " Order Detail";
    public  static  final String CHCKOUT = "Checkout";
    public  static  final String CHCKOUT_TY = "Checkout Thank you";
    public  static  final String STATIC = "Static";
    public  static  final String SEARCH_PRODUCT = "Search Product";
    public  static  final String WELCOME  = "Welcome Screen";
    public  static  final String DEALS  = "Deals";
    public  static  final String FILTER  = "Filter";
    public  static  final String FILTER_DETAIL  = "Filter Detail";
    public  static  final String CATEGORY  = "Category";
    public  static  final String LANDING  = "Landing";
    public  static  final String SETTINGS  = "Settings";
    public  static  final String ABTUS  = "About Us";
    /**
     * Written without a space, unlike the other names of more than one word, so it matches only
     * "WriteReview".
     */
    public  static  final String WRITE_REVIEW  = "WriteReview";
    public  static  final String CNT_US  = "Contact Us";


}
