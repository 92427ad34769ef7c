/*
 * Adds a User result to the status, error and headers that ResponseBase keeps.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo;

public class LoginResponse extends ResponseBase {
	private User result;

	public User getResult() {
		return result;
	}

	public void setResult(User result) {
		this.result = result;
	}
}
