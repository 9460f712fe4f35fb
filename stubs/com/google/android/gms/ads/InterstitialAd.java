/*
 * Stand-in for Google's ads SDK InterstitialAd. The ad service is not rebuilt: it fetches nothing,
 * loadAd marks an ad loaded and show() logs that an ad would be shown, which uses it up.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
	private String TAG = "Interstitial Ad";
	private String adUnitId;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		Log.i(TAG, "Ad loaded for " + adUnitId);
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		Log.i(TAG, "An ad would be shown now");
		loaded = false;
	}
}
