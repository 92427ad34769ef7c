/*
 * Shared string keys and values: request parameter names, API path pieces, social network codes,
 * home widget type names and a default quantity of 1.
 */
package com.dalvotix.buildabazar.dam_consumer;

public class Constants {
    public static final String TWITR_NW = "twitter";
    public static final String GPLUS_NW = "gplus";
    public static final String FB_SOC_NW = "fb";
    public static final String PAGE = "page";
    public static final String PER_PAGE = "per_page";
    /**
     * CHKOUTURL spells out this prefix instead of building on it, so changing RELURL does not
     * change the checkout path.
     */
    public static final String RELURL = "/api/v1";
    public static final String CATALOGID = "CATALOGID";
    public static final String TERM = "term";
    public static final String CATEGORY = "category";
    public static final int DEFAULT_QUANTITY = 1;
    public static final String CART_LIST = "cart_list";
    public static final String CHKOUTURL = "/api/v1/checkouts";
    public static final String ENGLISH_LANGCODE = "en";
    public static final String WISHLIST = "wish_list";
    public static final String EMAIL = "email";
    public static final String SEARCH = "q";
    public static final String COUNTRY = "country";
    public static final String CITY = "city";
    public static final String STATE = "state";
    public static final String POINTS = "Points";
    public static final String TAGS = "tags";
    public static final String TYPE = "type";
    public static final String QUERYSTRING = "querystring";
    /**
     * The bracket form nests device_id inside a "headers" parameter.
     */
    public static final String DEVICE_ID = "headers[device_id]";

    /**
     * These four widget constants name the widget types, so they must match the type strings
     * exactly.
     */
    public static final String PRODUCTLISTWIDGET = "ProductListWidget";
    public static final String PRODUCTS = "products";
    /**
     * This "_ln" key is separate from AppSharedPrefs.LANGUAGE ("languagecode"), which is a stored
     * preference key rather than this one.
     */
    public static final String LANGUAGE = "_ln";
    public static final String BANNERWIDGET = "BannerWidget";
    public static final String CAROUSELWIDGET = "CarouselWidget";
    public static final String HTMLWIDGET = "HtmlWidget";


}
