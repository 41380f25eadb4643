// Stand-in for the Millennial Media SDK's error, which no registry here serves.
package com.millennialmedia.android;

public class MMException extends Exception {

	public MMException(String message) {
		super(message);
	}
}
