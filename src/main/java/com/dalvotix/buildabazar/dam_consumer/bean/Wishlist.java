/*
 * Describes one wishlist entry: item id, title, date added, image, quantity, variant id, seller, a
 * Cost, a variant status and a buyable flag. All members are plain accessors with no checks.
 * Unlike most beans here, it does not implement Serializable. The seller and is_buyable fields are
 * declared midway through the class but behave like the rest.
 */
package com.dalvotix.buildabazar.dam_consumer.bean;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.Cost;

public class Wishlist {

    private String item_id;
    private String product_title;
    /**
     * Kept as a string, and nothing here parses it as a date.
     */
    private String item_added_on;
    private String image_url;
    private int quantity;
    private String variantId;
    /**
     * The price is held as a Cost value rather than as separate value and currency strings as in
     * ProductBean.
     */
    private Cost cost;
    private String variant_status;

    public String getVariant_status() {
        return variant_status;
    }

    public void setVariant_status(String variant_status) {
        this.variant_status = variant_status;
    }

    /**
     * Reads is_buyable, which starts false, so an entry counts as not buyable until
     * setIs_buyable(true) is called.
     */
    public boolean isBuyable() {
        return is_buyable;
    }

    public void setIs_buyable(boolean is_buyable) {
        this.is_buyable = is_buyable;
    }

    private String seller;
    private boolean is_buyable;

    public String getVariantId() {
        return variantId;
    }

    public void setVariantId(String variantId) {
        this.variantId = variantId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getItem_added_on() {
        return item_added_on;
    }

    public void setItem_added_on(String item_added_on) {
        this.item_added_on = item_added_on;
    }

    public String getSeller() {
        return seller;
    }

    public void setSeller(String seller) {
        this.seller = seller;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getProduct_title() {
        return product_title;
    }

    public void setProduct_title(String product_title) {
        this.product_title = product_title;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public Cost getCost() {
        return cost;
    }

    public void setCost(Cost cost) {
        this.cost = cost;
    }
}
