/*
 * Holds one shipment of an order: status, carrier name, tracking code, shipment number, ship time
 * as raw text, and the ShipmentItem entries it carries. OrderDetail keeps a list of these, so one
 * order can be split across several shipments.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.myorder;

import java.util.List;

public class Shipment {
	private String status;
	/**
	 * Kept as unparsed text; nothing here converts it to a date.
	 */
	private String shipped_at;
	private String tracking_code;
	private String shipment_number;
	private String shipping_agent;
	private List<ShipmentItem> items;
	
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getShipped_at() {
		return shipped_at;
	}

	public void setShipped_at(String shipped_at) {
		this.shipped_at = shipped_at;
	}

	public String getTracking_code() {
		return tracking_code;
	}

	public void setTracking_code(String tracking_code) {
		this.tracking_code = tracking_code;
	}

	public String getShipment_number() {
		return shipment_number;
	}

	public void setShipment_number(String shipment_number) {
		this.shipment_number = shipment_number;
	}

	public String getShipping_agent() {
		return shipping_agent;
	}

	public void setShipping_agent(String shipping_agent) {
		this.shipping_agent = shipping_agent;
	}

	public List<ShipmentItem> getItems() {
		return items;
	}

	public void setItems(List<ShipmentItem> items) {
		this.items = items;
	}
}
