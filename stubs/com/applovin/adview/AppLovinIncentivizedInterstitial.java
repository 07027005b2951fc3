// Stand-in for the AppLovin SDK's rewarded video (ad service, not served): a preload is filled at
// once, and showing plays the video at once, verifying a reward of REWARD_AMOUNT unless the user
// declines it. No network is reached.
package com.applovin.adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import java.util.Collections;

public class AppLovinIncentivizedInterstitial {

    /** What the network credits for one watched video, as it sends it: text. */
    public static final String REWARD_AMOUNT = "50.0";

    /** Whether the user declines the videos shown: then no reward is verified. */
    public static boolean userDeclines;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AppLovinAd ad;

    public static AppLovinIncentivizedInterstitial create(Context context) {
        return new AppLovinIncentivizedInterstitial();
    }

    public void preload(AppLovinAdLoadListener listener) {
        handler.post(() -> {
            ad = new AppLovinAd() {
            };
            listener.adReceived(ad);
        });
    }

    public boolean isAdReadyToDisplay() {
        return ad != null;
    }

    public void show(Context context, AppLovinAdRewardListener rewardListener,
                     AppLovinAdVideoPlaybackListener playbackListener, AppLovinAdDisplayListener displayListener) {
        AppLovinAd shown = ad;
        ad = null;
        handler.post(() -> {
            displayListener.adDisplayed(shown);
            if (userDeclines) {
                rewardListener.userDeclinedToViewAd(shown);
            } else {
                rewardListener.userRewardVerified(shown, Collections.singletonMap("amount", REWARD_AMOUNT));
            }
            displayListener.adHidden(shown);
        });
    }
}
