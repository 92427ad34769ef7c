/*
 * One comparison section: an image URI and a table, with the table left null in the model's first
 * section.
 */
package com.dalvotix.axiom.compare.details;

import java.io.Serializable;

class ProductData implements Serializable {

	private String imageURI;
	private Table table;

	public String getImageURI() {
		return imageURI;
	}

	public void setImageURI(String imageURI) {
		this.imageURI = imageURI;
	}

	Table getTable() {
		return table;
	}

	void setTable(Table table) {
		this.table = table;
	}
}
