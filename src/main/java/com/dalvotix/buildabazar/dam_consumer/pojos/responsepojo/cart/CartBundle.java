/*
 * A bundle with an id, a primary item, and a map from integer keys to lists of BundleItem. The map
 * starts empty, but setGroup can replace it with any map, including null.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.cart;

import java.util.ArrayList;
import java.util.HashMap;

public class CartBundle {

	private int id;
	private CartPrimaryItem primary;
	private HashMap<Integer,ArrayList<BundleItem>> group = new HashMap<>();

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public CartPrimaryItem getPrimary() {
		return primary;
	}

	public void setPrimary(CartPrimaryItem primary) {
		this.primary = primary;
	}

	public HashMap<Integer, ArrayList<BundleItem>> getGroup() {
		return group;
	}

	public void setGroup(HashMap<Integer, ArrayList<BundleItem>> group) {
		this.group = group;
	}

}
