// Stand-in for the AppLovin SDK's settings (ad service, not served); the stand-in has no test ads
// or logging to switch.
package com.applovin.sdk;

public class AppLovinSdkSettings {

    public void setTestAdsEnabled(boolean testAdsEnabled) {
    }

    public void setVerboseLogging(boolean verboseLogging) {
    }
}
