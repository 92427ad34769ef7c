/*
 * Response wrapper that adds a ForgotPswdResult result to the fields inherited from ResponseBase.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo;

public class ForgotPasswordResponse extends ResponseBase {
	private ForgotPswdResult result;

	public ForgotPswdResult getResult() {
		return result;
	}

	public void setResult(ForgotPswdResult result) {
		this.result = result;
	}

}
