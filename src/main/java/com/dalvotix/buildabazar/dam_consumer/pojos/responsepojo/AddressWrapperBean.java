package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo;

/**
 * Request body of create_address. address_id is left out of the JSON when null (new address).
 */
public class AddressWrapperBean {
	private Address address;
	private String address_id;

	public void setAddress(Address address) {
		this.address = address;
	}

	public void setAddress_id(String address_id) {
		this.address_id = address_id;
	}
}
