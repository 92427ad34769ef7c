package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo;

/**
 * Request body of devices/register: {"_ln":..,"type":..,"device":{..}}.
 */
public class RegisterDevice {
	/**
	 * The field names are the JSON keys as written, so renaming one changes the request body.
	 */
	private String _ln;
	private String type;
	private Device device;

	public void set_ln(String _ln) {
		this._ln = _ln;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setDevice(Device device) {
		this.device = device;
	}
}
