/*
 * Cart details: billing and shipping addresses, shipping charge and method, a total, the list of
 * order lines, a number, a site status, a confirmation time and instructions. Money values are
 * Cost objects; the confirmation time is kept as an unparsed string.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.cart;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.Address;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.Cost;

import java.util.ArrayList;

public class CartDetail {

	/**
	 * Billing and shipping addresses are separate objects and may differ.
	 */
	private Address billing_address;
	/**
	 * Kept as raw text; nothing here parses or checks its format.
	 */
	private String confirmed_at;
	private String instructions;
	/**
	 * Unlike the plain strings, charges and totals are Cost objects, so callers use their int,
	 * double or formatted getters.
	 */
	private Cost shipping_charge;
	private String number;
	private Cost total;
	/**
	 * No default, so this is null rather than empty when the cart detail carries no items.
	 */
	private ArrayList<CartOrderItem> order_items;
	private Address shipping_address;
	private ShippingMethod shipping_method;
	private String site_status;

	public Cost getTotal() {
		return total;
	}

	public void setTotal(Cost total) {
		this.total = total;
	}

	public Address getShipping_address() {
		return shipping_address;
	}

	public void setShipping_address(Address shipping_address) {
		this.shipping_address = shipping_address;
	}

	public String getSite_status() {
		return site_status;
	}

	public void setSite_status(String site_status) {
		this.site_status = site_status;
	}

	public String getConfirmed_at() {
		return confirmed_at;
	}

	public void setConfirmed_at(String confirmed_at) {
		this.confirmed_at = confirmed_at;
	}

	public Address getBilling_address() {
		return billing_address;
	}

	public void setBilling_address(Address billing_address) {
		this.billing_address = billing_address;
	}

	public String getInstructions() {
		return instructions;
	}

	public void setInstructions(String instructions) {
		this.instructions = instructions;
	}

	public Cost getShipping_charge() {
		return shipping_charge;
	}

	public void setShipping_charge(Cost shipping_charge) {
		this.shipping_charge = shipping_charge;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public ArrayList<CartOrderItem> getOrder_items() {
		return order_items;
	}

	public void setOrder_items(ArrayList<CartOrderItem> order_items) {
		this.order_items = order_items;
	}

	public ShippingMethod getShipping_method() {
		return shipping_method;
	}

	public void setShipping_method(ShippingMethod shipping_method) {
		this.shipping_method = shipping_method;
	}

}
