/*
 * Describes one selectable variant: its prices, discounts, stock flag, selection flag, title and
 * image. Gson's SerializedName maps each snake_case JSON key to a camelCase field, and fields
 * without the annotation bind by their own names.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.productlist;

import com.google.gson.annotations.SerializedName;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.Cost;

import java.io.Serializable;

/**
 * Implements Serializable, so serializing an Item also writes its Cost fields. That succeeds only
 * if Cost is serializable too; otherwise Java throws NotSerializableException.
 */
public class Item implements Serializable {
    /**
     * final_price, base_price and the two discounts are separate Cost objects, and nothing here
     * derives one from another.
     */
    @SerializedName("final_price")
    private Cost finalPrice;
    @SerializedName("variant_id")
    private String variantId;
    @SerializedName("base_price")
    private Cost basePrice;
    /**
     * The JSON key web_selling_price lands in wsp, which is the field that getWsp and setWsp
     * expose.
     */
    @SerializedName("web_selling_price")
    private Cost wsp;
    @SerializedName("promo_discount")
    private Cost promoDiscount;
    private String title;
    /**
     * selected and inStock are primitives, so they read false rather than null when never set.
     */
    private boolean selected;
    @SerializedName("bundle_discount")
    private Cost bundleDiscount;
    @SerializedName("in_stock")
    private boolean inStock;
    @SerializedName("image_url")
    private String imageUrl;

    public Cost getWsp() {
        return wsp;
    }

    public void setWsp(Cost wsp) {
        this.wsp = wsp;
    }

    public String getVariantId() {
        return variantId;
    }

    public void setVariantId(String variantId) {
        this.variantId = variantId;
    }

    public Cost getPromoDiscount() {
        return promoDiscount;
    }

    public void setPromoDiscount(Cost promoDiscount) {
        this.promoDiscount = promoDiscount;
    }

    public Cost getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(Cost basePrice) {
        this.basePrice = basePrice;
    }

    public Cost getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(Cost finalPrice) {
        this.finalPrice = finalPrice;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isInStock() {
        return inStock;
    }

    public void setInStock(boolean inStock) {
        this.inStock = inStock;
    }

    public Cost getBundleDiscount() {
        return bundleDiscount;
    }

    public void setBundleDiscount(Cost bundleDiscount) {
        this.bundleDiscount = bundleDiscount;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
