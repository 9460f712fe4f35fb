/*
 * Stand-in for the Apigee SDK's ApiResponse: the entities that a request returned.
 */
package com.apigee.sdk.data.client.response;

import com.apigee.sdk.data.client.entities.Entity;

import java.util.List;

public class ApiResponse {
	private List<Entity> entities;

	public ApiResponse(List<Entity> entities) {
		this.entities = entities;
	}

	public List<Entity> getEntities() {
		return entities;
	}

	public int getEntityCount() {
		return entities.size();
	}

	public String toString() {
		return "ApiResponse: " + entities.size() + " entities";
	}
}
