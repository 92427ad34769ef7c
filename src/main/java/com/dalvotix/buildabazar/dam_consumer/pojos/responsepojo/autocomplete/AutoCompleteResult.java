/*
 * Holds the list of AutoCompleteVariant entries; it has no default, so it stays null until set.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.autocomplete;

import java.util.ArrayList;

public class AutoCompleteResult {
	private ArrayList<AutoCompleteVariant> variants;

	public ArrayList<AutoCompleteVariant> getVariants() {
		return variants;
	}

	public void setVariants(ArrayList<AutoCompleteVariant> variants) {
		this.variants = variants;
	}
}
