/*
 * Response wrapper whose result is an AutoCompleteResult holding variant suggestions, alongside
 * the fields provided by ResponseBase.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.autocomplete;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.ResponseBase;

public class AutoComplete extends ResponseBase {
	private AutoCompleteResult result;

	public AutoCompleteResult getResult() {
		return result;
	}

	public void setResult(AutoCompleteResult result) {
		this.result = result;
	}

}
