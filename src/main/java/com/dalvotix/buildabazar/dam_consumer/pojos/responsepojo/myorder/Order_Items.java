/*
 * Holds one line of an order. It covers identifiers, title and image, quantity, gift-wrap options,
 * warranty, delivery estimate and a set of Cost amounts for price, tax, shipping, gift wrap and
 * promotion, each behind a getter and setter. OrderDetail.getTaxCharge reads getTax_charge from
 * every entry of a detailed order and sums the values, so that field must be set on each item
 * there.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.myorder;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.Cost;

public class Order_Items {
    /**
     * bag_id is a primitive int, so it reads 0 until it is set.
     */
    private int bag_id;
    private Cost base_price;
    private Cost unit_price;
    /**
     * Summed across the items by OrderDetail.getTaxCharge. A null here makes that method throw a
     * NullPointerException.
     */
    private Cost tax_charge;
    private Cost total;
    private Cost shipping_charge;
    private Cost giftwrap_charge;
    private Cost promotion_amount;
    private String image_url;
    private String title;
    private String id;
    /**
     * gift_wrap is kept as text rather than a boolean, so any check on it compares strings.
     */
    private String gift_wrap;
    private String gift_message;
    private String variant_id;
    /**
     * Quantity is kept as text, so a caller that does arithmetic with it must parse it and handle
     * values that are not numbers.
     */
    private String quantity;
    private String product_title;

    private String warranty;

    public String getWarranty() {
        return warranty;
    }

    public void setWarranty(String warranty) {
        this.warranty = warranty;
    }

    public String getProduct_title() {
        return product_title;
    }

    public void setProduct_title(String product_title) {
        this.product_title = product_title;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getVariant_id() {
        return variant_id;
    }

    public void setVariant_id(String variant_id) {
        this.variant_id = variant_id;
    }

    public String getGift_message() {
        return gift_message;
    }

    public void setGift_message(String gift_message) {
        this.gift_message = gift_message;
    }

    public String getGift_wrap() {
        return gift_wrap;
    }

    public void setGift_wrap(String gift_wrap) {
        this.gift_wrap = gift_wrap;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public Cost getPromotion_amount() {
        return promotion_amount;
    }

    public void setPromotion_amount(Cost promotion_amount) {
        this.promotion_amount = promotion_amount;
    }

    public Cost getGiftwrap_charge() {
        return giftwrap_charge;
    }

    public void setGiftwrap_charge(Cost giftwrap_charge) {
        this.giftwrap_charge = giftwrap_charge;
    }

    public Cost getShipping_charge() {
        return shipping_charge;
    }

    public void setShipping_charge(Cost shipping_charge) {
        this.shipping_charge = shipping_charge;
    }

    public Cost getTotal() {
        return total;
    }

    public void setTotal(Cost total) {
        this.total = total;
    }

    public Cost getTax_charge() {
        return tax_charge;
    }

    public void setTax_charge(Cost tax_charge) {
        this.tax_charge = tax_charge;
    }

    public Cost getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(Cost unit_price) {
        this.unit_price = unit_price;
    }

    public Cost getBase_price() {
        return base_price;
    }

    public void setBase_price(Cost base_price) {
        this.base_price = base_price;
    }

    public int getBag_id() {
        return bag_id;
    }

    public void setBag_id(int bag_id) {
        this.bag_id = bag_id;
    }

    /**
     * Returns the is_primary flag, which stays false until it is set.
     */
    public boolean is_primary() {
        return is_primary;
    }

    public void setIs_primary(boolean is_primary) {
        this.is_primary = is_primary;
    }

    public String getCatalog_id() {
        return catalog_id;
    }

    public void setCatalog_id(String catalog_id) {
        this.catalog_id = catalog_id;
    }

    public String getTogether_id() {
        return together_id;
    }

    public void setTogether_id(String together_id) {
        this.together_id = together_id;
    }

    public String getDelivery_estimate() {
        return delivery_estimate;
    }

    public void setDelivery_estimate(String delivery_estimate) {
        this.delivery_estimate = delivery_estimate;
    }

    /**
     * These fields are declared after the accessors but behave like the ones above. As a
     * primitive, is_primary starts false, while the String fields start null.
     */
    private boolean is_primary;
    private String catalog_id;
    private String together_id;
    private String delivery_estimate;
}
