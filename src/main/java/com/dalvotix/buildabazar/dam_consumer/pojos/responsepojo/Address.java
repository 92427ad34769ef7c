/*
 * Serializable postal address with contact details. Getters exist only for id, name, address and
 * city, while state, country, zip, mobile and email are write-only here. toString builds one
 * display line from the location parts.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo;

import java.io.Serializable;

public class Address implements Serializable {
	private String id;
	private String name;
	private String address;
	private String city;
	private String state;
	private String country;
	private String zip;
	private String mobile;
	private String email;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void setZip(String zip) {
		this.zip = zip;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * One display line: address, city, state, zip and country, skipping empty parts.
	 */
	@Override
	public String toString() {
		StringBuilder line = new StringBuilder();
		// The order is fixed as address, city, state, zip, country; name, mobile and email are
		// never part of the line.
		for (String part : new String[]{address, city, state, zip, country}) {
			if (part == null || part.trim().isEmpty())
				continue;
			// A separator goes only between kept parts: address "12 Main St", city null, state " "
			// and zip "1000" give "12 Main St, 1000".
			if (line.length() > 0)
				line.append(", ");
			line.append(part.trim());
		}
		return line.toString();
	}
}
