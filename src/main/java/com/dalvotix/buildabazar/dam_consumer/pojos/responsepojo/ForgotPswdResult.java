/*
 * Holds a single notice string that getNotice reads; it has no setter.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo;

public class ForgotPswdResult {
	private String notice;

	public String getNotice() {
		return notice;
	}
}
