// Stand-in for the Millennial Media SDK's request listener, which no registry here serves.
package com.millennialmedia.android;

public interface RequestListener {

	void requestCompleted(MMAd mmAd);

	void requestFailed(MMAd mmAd, MMException e);

	class RequestListenerImpl implements RequestListener {

		@Override
		public void requestCompleted(MMAd mmAd) {
		}

		@Override
		public void requestFailed(MMAd mmAd, MMException e) {
		}
	}
}
