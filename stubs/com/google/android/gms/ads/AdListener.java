// Stand-in for Google Mobile Ads (not on Maven Central): the members the app calls.
package com.google.android.gms.ads;

public class AdListener {

	public void onAdLoaded() {
	}
}
