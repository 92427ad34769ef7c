/*
 * A titled list of rows forming one comparison section's table; the adapter shows the header above
 * its rows.
 */
package com.dalvotix.axiom.compare.details;

import java.io.Serializable;
import java.util.ArrayList;

class Table implements Serializable {

	private String header;
	private ArrayList<Row> rowList;

	String getHeader() {
		return header;
	}

	void setHeader(String header) {
		this.header = header;
	}

	ArrayList<Row> getRowList() {
		return rowList;
	}

	void setRowList(ArrayList<Row> rowList) {
		this.rowList = rowList;
	}
}
