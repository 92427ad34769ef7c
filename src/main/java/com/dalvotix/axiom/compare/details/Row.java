/*
 * A header/value pair for one table line, filled only within this package.
 */
package com.dalvotix.axiom.compare.details;

public class Row {

	private String header;
	private String value;

	public String getHeader() {
		return header;
	}

	void setHeader(String header) {
		this.header = header;
	}

	public String getValue() {
		return value;
	}

	void setValue(String value) {
		this.value = value;
	}
}
