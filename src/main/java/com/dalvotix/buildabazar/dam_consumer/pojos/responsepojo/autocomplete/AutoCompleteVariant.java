/*
 * Serializable read-only pair of a display title and the variant id it refers to.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.autocomplete;

import java.io.Serializable;

public class AutoCompleteVariant implements Serializable {
	private String title;
	private String variant_id;

	public String getTitle() {
		return title;
	}

	public String getVariant_id() {
		return variant_id;
	}
}
