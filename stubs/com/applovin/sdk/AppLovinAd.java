// Stand-in for the AppLovin SDK's ad (ad service, not served).
package com.applovin.sdk;

public interface AppLovinAd {
}
