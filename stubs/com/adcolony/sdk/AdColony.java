// Stand-in for the AdColony SDK (ad service, not served): fills every request at once and plays
// a rewarded video at once, paying REWARD_AMOUNT. No network is reached.
package com.adcolony.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class AdColony {

    /** What the zone pays for one watched video. */
    public static final int REWARD_AMOUNT = 100;

    static AdColonyRewardListener rewardListener;

    public static boolean configure(Activity activity, String appId, String... zoneIds) {
        return true;
    }

    public static boolean setRewardListener(AdColonyRewardListener listener) {
        rewardListener = listener;
        return true;
    }

    public static boolean requestInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        post(() -> listener.onRequestFilled(new AdColonyInterstitial()));
        return true;
    }

    /** Callbacks arrive on the main thread after the call returns, as the SDK's do. */
    static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
