/*
 * Carries one product for listing, cart and wishlist screens: identifiers, name, price and
 * currency strings, Cost values for the list price and wsp, stock and quantity limits, wishlist
 * state and catalog options. Most members are plain accessors. isOutOfStock derives its answer
 * from is_buyable, and getOfferPercentage computes a discount from the two Cost values. The
 * six-argument constructor fills the identity and price fields and copies one image URL into both
 * image fields.
 */
package com.dalvotix.buildabazar.dam_consumer.bean;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.Cost;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.ProductBuyable;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ProductBean implements Serializable {
    private String catalogId;
    private String name;
    private String price;
    private String currency;
    private String imageUrl;
    /**
     * A second image URL field kept beside imageUrl; the constructor fills both with the same
     * value, but the two setters change them independently.
     */
    private String imageurl;
    private String warranty;
    private String variantId;
    private String final_price;
    private String final_currency;
    private String delivers_in;
    private String wishListItemId;
    private String snippet;
    private int quantity;
    private COD cod;
    private Cost wsp;
    private Cost list_price;
    private int max_allowed_quantity;
    private ProductDefaultImage productDefaultImage;
    private ProductBuyable buyable;
    private boolean is_buyable;
    private boolean addedToWishlist;
    private List<BrowseNodeBean> browseNodes;
    private Map<String, String> catalog_options;
    /**
     * Written by setOutOfStock, but isOutOfStock does not read it.
     */
    private boolean isOutOfStock;

    /**
     * The result comes from is_buyable alone, so a bean made by either constructor reports out of
     * stock until setIs_buyable(true) is called.
     */
    public boolean isOutOfStock() {
        return !is_buyable;
    }

    public void setOutOfStock(boolean outOfStock) {
        isOutOfStock = outOfStock;
    }

    /**
     * Sets only identity, price and image fields and clears the wishlist flag; quantity, the Cost
     * values and is_buyable stay at their defaults of 0, null and false.
     */
    public ProductBean(String catalogId, String name, String price, String currency, String imageUrl, String variantId) {
        this.catalogId = catalogId;
        this.name = name;
        this.price = price;
        this.currency = currency;
        this.imageUrl = imageUrl;
        this.imageurl = imageUrl;
        this.variantId = variantId;
        this.addedToWishlist = false;
    }

    /**
     * Leaves every field at its default, so every object field is null and getOfferPercentage
     * would throw until list_price and wsp are set.
     */
    public ProductBean() {

    }

    public String getWishListItemId() {
        return wishListItemId;
    }

    public void setWishListItemId(String wishListItemId) {
        this.wishListItemId = wishListItemId;
    }

    public String getFinal_price() {
        return final_price;
    }

    public void setFinal_price(String final_price) {
        this.final_price = final_price;
    }

    public String getFinal_currency() {
        return final_currency;
    }

    public void setFinal_currency(String final_currency) {
        this.final_currency = final_currency;
    }

    public ProductBuyable getBuyable() {
        return buyable;
    }

    public void setBuyable(ProductBuyable buyable) {
        this.buyable = buyable;
    }

    public boolean is_buyable() {
        return is_buyable;
    }

    public void setIs_buyable(boolean is_buyable) {
        this.is_buyable = is_buyable;
    }

    public int getMax_allowed_quantity() {
        return max_allowed_quantity;
    }

    public void setMax_allowed_quantity(int max_allowed_quantity) {
        this.max_allowed_quantity = max_allowed_quantity;
    }

    public String getWarranty() {
        return warranty;
    }

    public void setWarranty(String warranty) {
        this.warranty = warranty;
    }

    public COD getCod() {
        return cod;
    }

    public void setCod(COD cod) {
        this.cod = cod;
    }

    public String getDelivers_in() {
        return delivers_in;
    }

    public void setDelivers_in(String delivers_in) {
        this.delivers_in = delivers_in;
    }

    public ProductDefaultImage getProductDefaultImage() {
        return productDefaultImage;
    }

    public void setProductDefaultImage(ProductDefaultImage productDefaultImage) {
        this.productDefaultImage = productDefaultImage;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public Cost getList_price() {
        return list_price;
    }

    public void setList_price(Cost list_price) {
        this.list_price = list_price;
    }

    public Cost getWsp() {
        return wsp;
    }

    public void setWsp(Cost wsp) {
        this.wsp = wsp;
    }

    public void setVariantId(String variantId) {
        this.variantId = variantId;
    }

    public List<BrowseNodeBean> getBrowseNodes() {
        return browseNodes;
    }

    public void setBrowseNodes(List<BrowseNodeBean> browseNodes) {
        this.browseNodes = browseNodes;
    }

    public boolean isAddedToWishlist() {
        return addedToWishlist;
    }

    public void setAddedToWishlist(boolean addedToWishlist) {
        this.addedToWishlist = addedToWishlist;
    }

    public String getVariantId() {
        return variantId;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }


    /**
     * Computes the percentage off the list price as (list - wsp) / list * 100 and rounds it; for
     * example, list "200" and wsp "150" give 25, so it returns "25%". The test uses the truncated
     * value, so 0.6 gives "" rather than "1%", and a wsp at or above the list price also gives "".
     * It throws NullPointerException if either Cost is unset and NumberFormatException if a value
     * is not numeric. With a list price of 0 and a wsp of 0 or more, the float division yields NaN
     * or negative infinity, whose int value is not positive, so it returns "".
     */
    public String getOfferPercentage() {
        Float listPrice = Float.parseFloat(list_price.getValue());
        Float wspPrice = Float.parseFloat(wsp.getValue());
        Float offPercent = ((listPrice - wspPrice) / listPrice) * 100;
        return (offPercent.intValue()) > 0 ? Math.round(offPercent) + "%" : "";

    }

    public Map<String, String> getCatalog_options() {
        return catalog_options;
    }

    public void setCatalog_options(Map<String, String> catalog_options) {
        this.catalog_options = catalog_options;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }
}
