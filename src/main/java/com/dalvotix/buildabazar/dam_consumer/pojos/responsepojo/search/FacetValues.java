package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.search;

import java.io.Serializable;

/**
 * count is a number held as text. For the code "price_range" callers use value instead.
 */
public class FacetValues implements Serializable {
	private boolean selected;
	private String code;
	private String value;
	private String count;

	public boolean getSelected() {
		return selected;
	}

	public String getCode() {
		return code;
	}

	public String getValue() {
		return value;
	}

	public String getCount() {
		return count;
	}
}
