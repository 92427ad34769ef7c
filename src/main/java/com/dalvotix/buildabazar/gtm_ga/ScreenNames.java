/*
 * Holds fixed screen-name labels as string constants and has no behavior. Each value is kept
 * exactly as typed, so spacing and case matter wherever a value is matched or grouped.
 */
package com.dalvotix.buildabazar.gtm_ga;

public class ScreenNames {

    /**
     * Top-level screens use plain title-case names with no separators.
     */
    public static final String HOME                       =  "Home";
    public static final String FAVOURITES                 =  "Favourites";
    public static final String DEALS                      =  "Deals";
    public static final String MYORDER                    =  "My Order";
    public static final String SETTINGS                   =  "Settings";
    public static final String SEARCH_PRODUCT             =  "Search Product";
    public static final String LOGIN                      =  "Login";
    public static final String REVIEWS                    =  "Reviews";
    /**
     * CHCKOUT and CHCKOUT_TY pair the checkout screen with its thank-you screen by appending
     * "Thank you" to the same base name.
     */
    public static final String CHCKOUT                    =  "Checkout";
    public static final String CHCKOUT_TY                 =  "Checkout Thank you";
    public static final String CATEGORY                   =  "Category";
    public static final String FILTER                     =  "Filter";
    public static final String FILTER_DETAIL              =  "Filter Detail";
    public static final String SELECT_VARIANT             =  "Select Variant";
    public static final String PRODUCT_DTL                =  "Product Detail";
    public static final String CART                       =  "Cart";
    /**
     * This value is written as one word, unlike the spaced names around it.
     */
    public static final String WRITE_REVIEW               =  "WriteReview";
    /**
     * The value begins with a space, so it does not equal "Order Detail" when compared as a
     * string.
     */
    public static final String ORDER_DTL                  =  " Order Detail";
    public static final String TRK_ORDER                  =  "Track Order";
    public static final String ADDRESS_BOOK               =  "Address Book";
    public static final String NEW_ADDRESS                =  "New Address";
    public static final String UPD_ADDRESS                =  "Update Address";
    public static final String MYPROFILE                  =  "My Profile";
    public static final String UPD_PROFILE                =  "Update Profile";
    public static final String PRODUCTLIST                =  "Product List";
    public static final String FORGOT_PSWD                =  "Forgot Password";
    public static final String REGISTER                   =  "Register";
    public static final String ABTUS                      =  "About Us";
    public static final String CNT_US                     =  "Contact Us";
    /**
     * Customer-service screens start with a space and use " | " separators to form a path. FAQS,
     * for example, reads as More, then Customer Service, then FAQs.
     */
    public static final String CUSTOMER_SERVICE           =  " More | Customer Service";
    public static final String STORE_LOCATOR              =  "Store Locator";
    public static final String FAQS                       =  " More | Customer Service | FAQs";
    public static final String WARRANTY_CHECK             =  " More | Customer Service | Warranty Check";
    public static final String SERVICE_CENTER_LOCATIONS   =  " More | Customer Service | Service center Locations";
    public static final String PHONE_PICK_UP              =  " More | Customer Service | Phone Pick Up";
    public static final String REPAIR_STATUS              =  " More | Customer Service | Repair Status";
    public static final String CHAT_WITH_US               =  " More | Customer Service | Chat with Us";
    public static final String STAY_CONN                  =  "Stay Connected";
    public static final String WISHLIST                   =  "Wishlist";
    public static final String STATIC                     = "Static";
    public static final String WELCOME                    = "Welcome Screen";
    /**
     * The value is all upper case, unlike every other label here.
     */
    public static final String LANDING                    = "LANDING";
    public static final String CONFIRMATION               = "Confirmation";

}
