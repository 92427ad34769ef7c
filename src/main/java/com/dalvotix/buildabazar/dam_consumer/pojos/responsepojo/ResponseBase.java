package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo;

import java.io.Serializable;

/**
 * Common part of every response. error is a String or a (possibly nested) list of Strings.
 * No field here may be named result: subclasses declare their own.
 */
public class ResponseBase implements Serializable {
	private String status;
	private Object error;
	private Headers headers;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Object getError() {
		return error;
	}

	public void setError(Object error) {
		this.error = error;
	}

	public Headers getHeaders() {
		return headers;
	}

	public void setHeaders(Headers headers) {
		this.headers = headers;
	}
}
