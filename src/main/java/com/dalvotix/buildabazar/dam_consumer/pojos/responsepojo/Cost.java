/*
 * Holds an amount as a decimal string together with a currency string. Text output uses the
 * integer part or a format with up to four decimals.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo;

import java.io.Serializable;
import java.text.DecimalFormat;

public class Cost implements Serializable {

	private String value;
	private String currency;
	private int intValue;

	public Cost() {
	}

	public Cost(String value, String currency) {
		this.value = value;
		this.currency = currency;
	}

	public String getValue() {
		// Truncates at the first dot: "249.99" gives "249". A null value throws here.
		if (value.contains("."))
			return value.substring(0, value.indexOf('.'));
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	@Override
	public String toString() {
		return getValue() + " " + currency;
	}
	public String getStringDoubleValue(){
		// The pattern "#.####" keeps at most four decimals and drops trailing zeros: 120.50 gives
		// "120.5 INR" for currency "INR".
		return new DecimalFormat("#.####").format(getDoubleValue()) + " " + currency;
	}
	public String getStringDoubleValueWOCurrency(){
		return new DecimalFormat("#.####").format(getDoubleValue());
	}

	public String stringValue() {
		return getValue() + " " + currency;
	}

	public String stringValueReverse() {
		return currency + " " + getValue();
	}

	public int getIntValue() {
		// Returns 0 for a null value; otherwise it parses the truncated text, so "249.99" gives
		// 249.
		return value == null ? 0 :Integer.parseInt(getValue());
	}

	public void setIntValue(int intValue) {
		this.intValue = intValue;
		// Also rewrites value, so the string getters agree with the int passed in.
		value = String.valueOf(intValue);
	}
	public double getDoubleValue() {
		// Parses the full string, including decimals, unlike getValue.
		return value == null ? 0D : Double.parseDouble(value);
	}
}
