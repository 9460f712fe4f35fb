/*
 * Stand-in for the Apigee SDK's Entity: one record of a collection, read from the data file.
 */
package com.apigee.sdk.data.client.entities;

import org.json.JSONObject;

public class Entity {
	private JSONObject properties;

	public Entity(JSONObject properties) {
		this.properties = properties;
	}

	/** Null when the record lacks the property. */
	public String getStringProperty(String name) {
		return properties.isNull(name) ? null : properties.optString(name);
	}

	public int getIntProperty(String name) {
		return properties.optInt(name);
	}
}
