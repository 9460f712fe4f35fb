/*
 * Stand-in for the Apigee SDK's ApiResponseCallback: what DataClient answers a request with.
 */
package com.apigee.sdk.data.client.callbacks;

import com.apigee.sdk.data.client.response.ApiResponse;

public interface ApiResponseCallback {
	void onException(Exception e);

	void onResponse(ApiResponse response);
}
