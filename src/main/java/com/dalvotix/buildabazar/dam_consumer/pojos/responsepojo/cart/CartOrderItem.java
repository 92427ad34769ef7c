/*
 * One cart line: unit price, shipping, tax, gift-wrap charge, promotion amount and total as Cost
 * objects, plus ids, title, image, quantity, gift options, bag and grouping fields. MyCartItem
 * reads unit_price for bundle totals and variant_id to load product details.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.cart;

import com.google.gson.annotations.SerializedName;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.Cost;

import java.io.Serializable;

public class CartOrderItem implements Serializable{

	/**
	 * Read by MyCartItem for both bundle totals, so it must be set on the main item and on every
	 * child.
	 */
	private Cost unit_price;
	private Cost shipping_charge;
	private String image_url;
	/**
	 * Stored as a string, so callers must parse it before comparing it with maxQuantity.
	 */
	private String quantity;
	private Cost tax_charge;
	private String id;
	/**
	 * Used as the key for the product details request in MyCartItem.getProduct.
	 */
	private String variant_id;
	private Cost giftWrapCharge;
	private String title;
	private Cost promotionAmount;
	private Cost total;
	private String gift_message;


	/**
	 * Read from the JSON key max_allowed_quantity; it is 0 when absent.
	 */
	@SerializedName("max_allowed_quantity")
	private int maxQuantity;
	/**
	 * Primitive int, so a missing value reads as 0 rather than null.
	 */
	private int bag_id;
	/**
	 * Primitive boolean, so it is false when absent; its getter is named is_primary().
	 */
	private boolean is_primary;
	/**
	 * Stored as plain text and only passed through here.
	 */
	private String together_id;

	private String gift_wrap;

	public Cost getUnit_price() {
		return unit_price;
	}

	public void setUnit_price(Cost unit_price) {
		this.unit_price = unit_price;
	}

	public Cost getShipping_charge() {
		return shipping_charge;
	}

	public void setShipping_charge(Cost shipping_charge) {
		this.shipping_charge = shipping_charge;
	}

	public String getImage_url() {
		return image_url;
	}

	public void setImage_url(String imageUrl) {
		this.image_url = imageUrl;
	}

	public Cost getTax_charge() {
		return tax_charge;
	}

	public void setTax_charge(Cost tax_charge) {
		this.tax_charge = tax_charge;
	}

	public String getVariant_id() {
		return variant_id;
	}

	public void setVariant_id(String variant_id) {
		this.variant_id = variant_id;
	}

	public String getQuantity() {
		return quantity;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	public String getGift_wrap() {
		return gift_wrap;
	}

	public void setGift_wrap(String gift_wrap) {
		this.gift_wrap = gift_wrap;
	}

	public Cost getGiftWrapCharge() {
		return giftWrapCharge;
	}

	public void setGiftWrapCharge(Cost giftWrapCharge) {
		this.giftWrapCharge = giftWrapCharge;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getGift_message() {
		return gift_message;
	}

	public void setGift_message(String gift_message) {
		this.gift_message = gift_message;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Cost getPromotionAmount() {
		return promotionAmount;
	}

	public void setPromotionAmount(Cost promotionAmount) {
		this.promotionAmount = promotionAmount;
	}

	public Cost getTotal() {
		return total;
	}

	public void setTotal(Cost total) {
		this.total = total;
	}

	public int getBag_id() {
		return bag_id;
	}

	public void setBag_id(int bag_id) {
		this.bag_id = bag_id;
	}

	public boolean is_primary() {
		return is_primary;
	}

	public void setIs_primary(boolean is_primary) {
		this.is_primary = is_primary;
	}

	public String getTogether_id() {
		return together_id;
	}

	public void setTogether_id(String together_id) {
		this.together_id = together_id;
	}

	public int getMaxQuantity() {
		return maxQuantity;
	}

	public void setMaxQuantity(int maxQuantity) {
		this.maxQuantity = maxQuantity;
	}
}
