// Stand-in for the AppLovin SDK's entry point (ad service, not served): always enabled.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {

    private static AppLovinSdk instance;
    private boolean enabled;

    public static AppLovinSdk getInstance(AppLovinSdkSettings settings, Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void initializeSdk() {
        enabled = true;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
