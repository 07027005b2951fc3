// Stand-in for the Fyber SDK's ad formats (ad service, not served).
package com.fyber.ads;

public enum AdFormat {
    OFFER_WALL,
    REWARDED_VIDEO
}
