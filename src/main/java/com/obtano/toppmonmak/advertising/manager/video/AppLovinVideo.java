/*
 * Shows AppLovin incentivized interstitials and pays the verified reward when the ad closes. init
 * builds the listeners, initializes the SDK with test ads and verbose logging on, creates the
 * interstitial and starts a preload. During a view, the reward listener records the verified
 * amount in mReward. When the ad is hidden, adHidden pays that amount according to showType and
 * then preloads the next ad. The isLoading flag keeps overlapping preloads from starting, and
 * mCounter caps how many standard shows are allowed.
 */
package com.obtano.toppmonmak.advertising.manager.video;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.obtano.toppmonmak.advertising.manager.RouletteRewardListener;
import com.obtano.toppmonmak.advertising.manager.base.BaseVideoAdvertising;

import java.lang.ref.WeakReference;
import java.util.Map;

public class AppLovinVideo extends BaseVideoAdvertising {

    private AppLovinIncentivizedInterstitial myIncent;

    private WeakReference<Activity> mActivity;

    private AppLovinAdLoadListener mAdLoadListener;
    private AppLovinAdRewardListener mAdRewardListener;
    private AppLovinAdDisplayListener mAdDisplayListener;

    /**
     * True from a preload request until the load listener reports success or failure.
     */
    private boolean isLoading = false;
    /**
     * Counts standard shows for the cap in isAvailable.
     */
    private int mCounter = 0;

    /**
     * Amount verified during the current view; zero means adHidden pays nothing.
     */
    private int mReward = 0;

    private RouletteRewardListener mRouletteRewardListener;

    public AppLovinVideo(Context context) {
        super(context);
        setDebug(true);
    }

    private void initListeners() {
        mAdLoadListener = new AppLovinAdLoadListener() {
            @Override
            public void adReceived(final AppLovinAd ad) {
                isLoading = false;
                if (isDebug())
                    Log.d(TAG, "adReceived: ");
            }

            @Override
            public void failedToReceiveAd(final int errorCode) {
                isLoading = false;
                // Clears isLoading first so this retry actually starts a new preload; each failure
                // retries at once.
                loadVideo();
                if (isDebug())
                    Log.d(TAG, "failedToReceiveAd: ");
            }
        };

        mAdRewardListener = new AppLovinAdRewardListener() {
            @Override
            public void userRewardVerified(final AppLovinAd ad, final Map response) {
                if (showType != ShowType.FIX)
                    mReward = (int) Float.parseFloat((String) response.get("amount"));
                if (isDebug())
                    Log.d(TAG, "userRewardVerified: reward = " + mReward);
            }

            @Override
            public void userOverQuota(final AppLovinAd ad, final Map response) {
                if (isDebug())
                    Log.d(TAG, "userOverQuota: ");
            }

            @Override
            public void userRewardRejected(final AppLovinAd ad, final Map response) {
                if (isDebug())
                    Log.d(TAG, "userRewardRejected: ");
            }

            @Override
            public void validationRequestFailed(final AppLovinAd ad, final int responseCode) {
                // Zeroing here makes adHidden skip the payout for this view.
                mReward = 0;
                if (isDebug())
                    Log.d(TAG, "validationRequestFailed: ");
            }

            @Override
            public void userDeclinedToViewAd(final AppLovinAd ad) {
                if (isDebug())
                    Log.d(TAG, "userDeclinedToViewAd: ");
            }
        };

        mAdDisplayListener = new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(final AppLovinAd ad) {
                if (isDebug())
                    Log.d(TAG, "adDisplayed: ");
            }

            @Override
            public void adHidden(final AppLovinAd ad) {
                // Pays only when a reward listener is set and an amount was verified; for DOUBLE,
                // an mReward of 30 pays 60. showType is reset only inside this branch.
                if (getRewardListener() != null && mReward != 0) {
                    switch (showType) {
                        case STANDARD:
                            if (getRewardListener() != null)
                                getRewardListener().onEarnedCoinsNoDialog(mReward);
                            break;
                        case SPIN:
                            if (mRouletteRewardListener != null)
                                mRouletteRewardListener.onEarnedSpin();
                            break;
                        case FIX:
                            if (getRewardListener() != null) {
                                getRewardListener().onEarnedCoinsNoDialog(mReward);
                                mReward = 0;
                            }
                            break;
                        case DOUBLE:
                            if (getRewardListener() != null) {
                                getRewardListener().onEarnedCoinsNoDialog(2 * mReward);
                                mReward = 0;
                            }
                            break;
                    }
                    showType = ShowType.STANDARD;
                    // Cleared after every payout, so a later view that verifies nothing pays nothing.
                    mReward = 0;
                }
                // Runs on every hide, paid or not, to preload the next ad.
                loadVideo();
            }
        };
    }

    private void loadVideo() {
        Log.d(TAG, "loadVideo: ");
        // A preload starts only when none is in flight. isLoading is set true either way and is
        // cleared by the load listener.
        if (!isLoading) {
            Log.d(TAG, "loadVideo: Start");
            myIncent.preload(mAdLoadListener);
        }
        isLoading = true;
    }

    private void show() {
        if (isAvailable())
            myIncent.show(mActivity.get(), mAdRewardListener, null, mAdDisplayListener);
    }

    @Override
    public void standardShow() {
        if (isAvailable()) {
            show();
            // showType is set after show() returns, and mCounter grows only when an ad was
            // available.
            showType = ShowType.STANDARD;
            mCounter++;
        }
    }

    public void init(Activity activity) {
        isInited = true;
        mActivity = new WeakReference<>(activity);
        initListeners();

        AppLovinSdkSettings settings = new AppLovinSdkSettings();
        // Test ads and verbose logging are enabled on every init.
        settings.setTestAdsEnabled(true);
        settings.setVerboseLogging(true);

        final AppLovinSdk sdk = AppLovinSdk.getInstance(settings, activity);
        sdk.initializeSdk();

        // myIncent is created here, so init must run before isAvailable, standardShow or show.
        myIncent = AppLovinIncentivizedInterstitial.create(activity);
        loadVideo();

        Log.d(TAG, "init: enable = " + sdk.isEnabled());
    }

    public boolean isAvailable() {
        // Allows shows while mCounter is 0 through 20, so after 21 standard shows mCounter is 21
        // and this returns false. A false result also calls loadVideo.
        boolean isAvailable = mCounter <= 20 && myIncent.isAdReadyToDisplay();
        Log.d(TAG, "isAvailable: " + isAvailable);
        if (!isAvailable)
            loadVideo();
        return isAvailable;
    }

    public void setRouletteRewardListener(RouletteRewardListener rouletteRewardListener) {
        this.mRouletteRewardListener = rouletteRewardListener;
    }

    /**
     * Replaces the activity that show uses to display the ad.
     */
    public void setWeakReference(WeakReference<Activity> weakReference) {
        this.mActivity = weakReference;
    }
}
