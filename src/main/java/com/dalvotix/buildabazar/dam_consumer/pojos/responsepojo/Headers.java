/*
 * Serializable holder, read by Gson, for session values: a token, user name and email, a device
 * id, a logged-in flag, and product comparison data. Apart from the comparison map, each field is
 * read from the JSON key that matches its name.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class Headers implements Serializable{
	private String _token;
	private String user_name;
	private String user_email;
	private String device_id;
	/**
	 * A boxed Boolean, so it can be null when absent, and callers must check before unboxing.
	 */
	private Boolean logged_in;
	/**
	 * Read from the JSON key product_compare_data; LinkedHashMap keeps the keys in the order they
	 * were inserted.
	 */
	@SerializedName("product_compare_data")
	private LinkedHashMap<String,ArrayList<String>> dataToCompare;



	public LinkedHashMap<String, ArrayList<String>> getDataToCompare() {
		return dataToCompare;
	}

	public void setDataToCompare(LinkedHashMap<String, ArrayList<String>> dataToCompare) {
		this.dataToCompare = dataToCompare;
	}

	public String getDevice_id() {
		return device_id;
	}

	public void setDevice_id(String device_id) {
		this.device_id = device_id;
	}

	public String get_token() {
		return _token;
	}

	public void set_token(String _token) {
		this._token = _token;
	}

	public Boolean getLogged_in() {
		return logged_in;
	}

	public void setLogged_in(Boolean logged_in) {
		this.logged_in = logged_in;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public String getUser_email() {
		return user_email;
	}

	public void setUser_email(String user_email) {
		this.user_email = user_email;
	}
}
