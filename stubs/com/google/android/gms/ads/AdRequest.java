/*
 * Stand-in for Google's ads SDK AdRequest, which no registry reached here serves. It carries nothing.
 */
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
