// Stand-in for the Millennial Media SDK's interstitial, which no registry here serves.
// No ad is to be had: fetch tells the listener that the request failed, and display shows nothing.
package com.millennialmedia.android;

import android.content.Context;

public class MMInterstitial implements MMAd {

	private RequestListener listener;

	public MMInterstitial(Context context) {
	}

	public void setApid(String apid) {
	}

	public void setMMRequest(MMRequest request) {
	}

	public void setListener(RequestListener requestListener) {
		listener = requestListener;
	}

	public void fetch() {
		if (listener != null) {
			listener.requestFailed(this, new MMException("No ad available"));
		}
	}

	public void display() {
	}
}
