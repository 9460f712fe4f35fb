/*
 * Stand-in for the Apigee SDK's ApigeeClient, which no registry reached here serves. It only hands
 * out the DataClient, which reads a local data file in place of the hosted data service.
 */
package com.apigee.sdk;

import android.content.Context;

import com.apigee.sdk.data.client.DataClient;

public class ApigeeClient {
	private DataClient dataClient = new DataClient();

	public ApigeeClient(String organizationId, String applicationId, Context context) {
	}

	public DataClient getDataClient() {
		return dataClient;
	}
}
