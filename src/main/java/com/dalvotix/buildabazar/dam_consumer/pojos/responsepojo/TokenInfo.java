package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo;

/**
 * Google token info; exp arrives as a string.
 */
public class TokenInfo {
	private String exp;

	public String getExp() {
		return exp;
	}
}
