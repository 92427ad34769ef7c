/*
 * Every field is write-only and held as a String, even the screen size, so numeric values such as
 * pixel counts are turned into text before they are set.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo;

/**
 * Device description sent with RegisterDevice.
 */
public class Device {
	/**
	 * Height and width are held as text, not int, so they serialize as strings rather than
	 * numbers.
	 */
	private String screenHeight;
	private String screenWidth;
	private String cordovaVersion;
	private String uuid;
	private String architecture;
	private String model;
	private String platform;
	private String version;

	public void setScreenHeight(String screenHeight) {
		this.screenHeight = screenHeight;
	}

	public void setScreenWidth(String screenWidth) {
		this.screenWidth = screenWidth;
	}

	public void setCordovaVersion(String cordovaVersion) {
		this.cordovaVersion = cordovaVersion;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public void setArchitecture(String architecture) {
		this.architecture = architecture;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
