/*
 * Serializable search facet with a code, a display name and its list of FacetValues, all
 * read-only; the list is null unless the data supplied one.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.search;

import java.io.Serializable;
import java.util.ArrayList;

public class Facet implements Serializable {
	private String code;
	private String name;
	private ArrayList<FacetValues> facet_values;

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public ArrayList<FacetValues> getFacet_values() {
		return facet_values;
	}
}
