/*
 * Stand-in for the Apigee SDK's DataClient. The hosted data service is not rebuilt: the collections
 * are read from a local JSON file, {"levels": [...], "riddles": [...]}, named by the system property
 * apigee.data. Sign-in always succeeds. Like a network client, each call answers after it has
 * returned, on the main thread.
 */
package com.apigee.sdk.data.client;

import android.os.Handler;
import android.os.Looper;

import com.apigee.sdk.data.client.callbacks.ApiResponseCallback;
import com.apigee.sdk.data.client.entities.Entity;
import com.apigee.sdk.data.client.response.ApiResponse;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DataClient {
	public static final String DATA_FILE_PROPERTY = "apigee.data";
	private static final Pattern WHERE = Pattern.compile("select \\* where (\\w+) = (\\S+)");
	private Handler mainThread = new Handler(Looper.getMainLooper());

	public void authorizeAppUserAsync(String email, String password, final ApiResponseCallback callback) {
		mainThread.post(new Runnable() {
			public void run() {
				callback.onResponse(new ApiResponse(new ArrayList<Entity>()));
			}
		});
	}

	/**
	 * type is a collection name, optionally followed by ?limit=N; query is empty (all entities) or
	 * "select * where property = value".
	 */
	public void getEntitiesAsync(final String type, final String query, final ApiResponseCallback callback) {
		mainThread.post(new Runnable() {
			public void run() {
				List<Entity> entities;
				try {
					entities = read(type, query);
				} catch (Exception e) {
					callback.onException(e);
					return;
				}
				callback.onResponse(new ApiResponse(entities));
			}
		});
	}

	private List<Entity> read(String type, String query) throws Exception {
		String collection = type;
		int limit = Integer.MAX_VALUE;
		int mark = type.indexOf("?limit=");
		if (mark >= 0) {
			collection = type.substring(0, mark);
			limit = Integer.parseInt(type.substring(mark + "?limit=".length()));
		}
		Matcher where = WHERE.matcher(query);
		if (!query.isEmpty() && !where.matches()) {
			throw new IllegalArgumentException("Unsupported query: " + query);
		}
		String file = new String(Files.readAllBytes(Paths.get(System.getProperty(DATA_FILE_PROPERTY))), StandardCharsets.UTF_8);
		JSONArray records = new JSONObject(file).getJSONArray(collection);
		List<Entity> entities = new ArrayList<Entity>();
		for (int i = 0; i < records.length() && entities.size() < limit; i++) {
			JSONObject record = records.getJSONObject(i);
			if (query.isEmpty() || where.group(2).equals(record.optString(where.group(1)))) {
				entities.add(new Entity(record));
			}
		}
		return entities;
	}
}
