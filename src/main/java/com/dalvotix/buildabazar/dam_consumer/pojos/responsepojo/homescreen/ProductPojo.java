/*
 * Holds one product as Gson reads it: prices as Cost objects, shipping and catalog details,
 * images, bundles and a list of related products of the same type. Fields without @SerializedName
 * use their own names as JSON keys, which is why most keep underscores. Besides plain accessors,
 * three methods derive offer data from list_price and final_price: getOfferPercentage computes a
 * rounded discount percent, hasOffer tests it, and getOfferPrice builds the discount amount as a
 * new Cost. All three need both prices set with numeric value strings.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen;

import com.google.gson.annotations.SerializedName;
import com.dalvotix.buildabazar.dam_consumer.bean.DefaultImage;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.Cost;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.productlist.ProductBundle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Java serialization writes every non-null, non-transient field, so each object held here must be
 * Serializable or writing fails with NotSerializableException.
 */
public class ProductPojo implements Serializable {

    public String getListType() {
        return listType;
    }

    public void setListType(String listType) {
        this.listType = listType;
    }

    private int id;
    private String sku;
    private Cost final_price;
    /**
     * A primitive int, so it reads 0 when the key is missing rather than null.
     */
    private int max_allowed_quantity;
    private boolean is_buyable;
    private String sold_by;
    private ProductShippingZone shipping_zone;
    private ArrayList<ProductPromotion> promotions;
    private Cost sourcing_fee;
    private String default_image_id;
    /**
     * HashMap gives no ordering, so options come back in no fixed order.
     */
    private HashMap<String, String> catalog_options;
    private ProductBuyable buyable;
    private String warranty;
    private String snippet;
    private ProductOffers offer;
    private String ships_in;
    private Cost shipping_cost;
    private String variant_id;
    private ProductCOD cod;
    private String delivers_in;
    private Cost international_shipping_cost;
    private String title;
    private String item_availability;
    private ArrayList<ProductBrowseNodes> browse_nodes;
    private String catalog_id;
    private Cost wsp;
    private Cost list_price;

    /**
     * Kept as a String, not a number; callers must parse it.
     */
    private String quantity;
    private String url;

    /**
     * Holds more ProductPojo objects, so a product nests its related products and serializing one
     * also writes them.
     */
    @SerializedName("related_items")
    private ArrayList<ProductPojo> relatedItems;

    @SerializedName("default_image")
    private DefaultImage defaultImage;

    private String listType;
    private ArrayList<ProductContributors> contributors;

    /**
     * Primitive boolean, so it is false when has_bundle is absent, independent of whether bundles
     * is null or empty.
     */
    @SerializedName("has_bundle")
    private boolean hasBundle;

    @SerializedName("variant_url")
    private String variantUrl;

    public ArrayList<ProductBundle> getBundles() {
        return bundles;
    }

    public void setBundles(ArrayList<ProductBundle> bundles) {
        this.bundles = bundles;
    }

    private ArrayList<ProductBundle> bundles;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public Cost getFinal_price() {
        return final_price;
    }

    public void setFinal_price(Cost final_price) {
        this.final_price = final_price;
    }

    public int getMax_allowed_quantity() {
        return max_allowed_quantity;
    }

    public void setMax_allowed_quantity(int max_allowed_quantity) {
        this.max_allowed_quantity = max_allowed_quantity;
    }

    public boolean is_buyable() {
        return is_buyable;
    }

    public void setIs_buyable(boolean is_buyable) {
        this.is_buyable = is_buyable;
    }

    public String getSold_by() {
        return sold_by;
    }

    public void setSold_by(String sold_by) {
        this.sold_by = sold_by;
    }

    public ProductShippingZone getShipping_zone() {
        return shipping_zone;
    }

    public void setShipping_zone(ProductShippingZone shipping_zone) {
        this.shipping_zone = shipping_zone;
    }

    public ArrayList<ProductPromotion> getPromotions() {
        return promotions;
    }

    public void setPromotions(ArrayList<ProductPromotion> promotions) {
        this.promotions = promotions;
    }

    public Cost getSourcing_fee() {
        return sourcing_fee;
    }

    public void setSourcing_fee(Cost sourcing_fee) {
        this.sourcing_fee = sourcing_fee;
    }

    public String getDefault_image_id() {
        return default_image_id;
    }

    public void setDefault_image_id(String default_image_id) {
        this.default_image_id = default_image_id;
    }

    public HashMap<String, String> getCatalog_options() {
        return catalog_options;
    }

    public void setCatalog_options(HashMap<String, String> catalog_options) {
        this.catalog_options = catalog_options;
    }

    public ProductBuyable getBuyable() {
        return buyable;
    }

    public void setBuyable(ProductBuyable buyable) {
        this.buyable = buyable;
    }

    public String getWarranty() {
        return warranty;
    }

    public void setWarranty(String warranty) {
        this.warranty = warranty;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public ProductOffers getOffer() {
        return offer;
    }

    public void setOffer(ProductOffers offer) {
        this.offer = offer;
    }

    public String getShips_in() {
        return ships_in;
    }

    public void setShips_in(String ships_in) {
        this.ships_in = ships_in;
    }

    public Cost getShipping_cost() {
        return shipping_cost;
    }

    public void setShipping_cost(Cost shipping_cost) {
        this.shipping_cost = shipping_cost;
    }

    public String getVariant_id() {
        return variant_id;
    }

    public void setVariant_id(String variant_id) {
        this.variant_id = variant_id;
    }

    public ProductCOD getCod() {
        return cod;
    }

    public void setCod(ProductCOD cod) {
        this.cod = cod;
    }

    public String getDelivers_in() {
        return delivers_in;
    }

    public void setDelivers_in(String delivers_in) {
        this.delivers_in = delivers_in;
    }

    public Cost getInternational_shipping_cost() {
        return international_shipping_cost;
    }

    public void setInternational_shipping_cost(Cost international_shipping_cost) {
        this.international_shipping_cost = international_shipping_cost;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getItem_availability() {
        return item_availability;
    }

    public void setItem_availability(String item_availability) {
        this.item_availability = item_availability;
    }

    public ArrayList<ProductBrowseNodes> getBrowse_nodes() {
        return browse_nodes;
    }

    public void setBrowse_nodes(ArrayList<ProductBrowseNodes> browse_nodes) {
        this.browse_nodes = browse_nodes;
    }

    public String getCatalog_id() {
        return catalog_id;
    }

    public void setCatalog_id(String catalog_id) {
        this.catalog_id = catalog_id;
    }

    public Cost getWsp() {
        return wsp;
    }

    public void setWsp(Cost wsp) {
        this.wsp = wsp;
    }

    public Cost getList_price() {
        return list_price;
    }

    public void setList_price(Cost list_price) {
        this.list_price = list_price;
    }

    public ArrayList<ProductContributors> getContributors() {
        return contributors;
    }

    public void setContributors(ArrayList<ProductContributors> contributors) {
        this.contributors = contributors;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    /**
     * Parses both price strings as floats and returns (list - final) / list × 100, rounded to the
     * nearest int. For example, list "200" and final "150" give 50 / 200 = 0.25, so 25. A final
     * price above the list price gives a negative result; a list price of 0 yields Infinity or
     * NaN, which Math.round turns into Integer.MAX_VALUE, Integer.MIN_VALUE or 0. A null Cost
     * throws NullPointerException, and a non-numeric value throws NumberFormatException.
     */
    public int getOfferPercentage(){
        Float listPrice = Float.parseFloat(list_price.getValue());
        Float finalPrice = Float.parseFloat(final_price.getValue());
        Float offerAmount = listPrice - finalPrice;
        Float offer = Float.valueOf(offerAmount)/listPrice;
        int offerPerc = Math.round(offer*100);
        return offerPerc;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns a new Cost whose currency comes only from list_price and whose value is list minus
     * final as a float string, so "200" and "150" give "50.0", not "50". The final price's
     * currency is not checked.
     */
    public Cost getOfferPrice(){
        Cost cOffer = new Cost();
        cOffer.setCurrency(list_price.getCurrency());
        cOffer.setValue(String.valueOf(Float.parseFloat(list_price.getValue()) - Float.parseFloat(final_price.getValue())));
        return cOffer;
    }

    /**
     * Tests the rounded percentage, so a tiny discount counts as none: list 1000 and final 999.99
     * give 0.001 percent, which rounds to 0 and returns false. It throws whatever
     * getOfferPercentage throws.
     */
    public boolean hasOffer(){
        if (getOfferPercentage() > 0){
            return true;
        }
        return false;
    }

    public DefaultImage getDefaultImage() {
        return defaultImage;
    }

    public void setDefaultImage(DefaultImage defaultImage) {
        this.defaultImage = defaultImage;
    }


    public ArrayList<ProductPojo> getRelatedItems() {
        return relatedItems;
    }

    public void setRelatedItems(ArrayList<ProductPojo> relatedItems) {
        this.relatedItems = relatedItems;
    }

    public boolean isHasBundle() {
        return hasBundle;
    }

    public void setHasBundle(boolean hasBundle) {
        this.hasBundle = hasBundle;
    }

    public String getVariantUrl() {
        return variantUrl;
    }

    public void setVariantUrl(String variantUrl) {
        this.variantUrl = variantUrl;
    }
}
