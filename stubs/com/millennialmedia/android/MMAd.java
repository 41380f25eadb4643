// Stand-in for the Millennial Media SDK's ad type, which no registry here serves.
package com.millennialmedia.android;

public interface MMAd {
}
