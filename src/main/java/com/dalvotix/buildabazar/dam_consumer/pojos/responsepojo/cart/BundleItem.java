package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.cart;

import com.google.gson.annotations.SerializedName;

/**
 * One variant of a bundle sent with add_to_purchase.
 */
public class BundleItem {
	@SerializedName("variant_id")
	private String variantId;
	private int quantity;

	public BundleItem(String variantId, int quantity) {
		this.variantId = variantId;
		this.quantity = quantity;
	}
}
