/*
 * User profile carried in LoginResponse.result and extended by CustomerDetail. Name and email can
 * be read and set; mobile, landline and image URL are read-only.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo;

public class User {
	private String name;
	private String email;
	private String mobile;
	private String landline;
	private String image_url;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getMobile() {
		return mobile;
	}

	public String getLandline() {
		return landline;
	}

	public String getImage_url() {
		return image_url;
	}
}
