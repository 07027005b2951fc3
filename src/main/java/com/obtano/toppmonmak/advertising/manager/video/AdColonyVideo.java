/*
 * Shows AdColony rewarded interstitials from one zone and pays the reward in one of four modes
 * chosen by showType. init configures the SDK, registers the reward listener and requests the
 * first ad. The request listener stores each filled ad, which is what isAvailable checks. show
 * plays the stored ad, drops it and requests the next one, so availability stays false until the
 * next fill. The reward listener then pays coins or a roulette spin and resets showType to
 * STANDARD.
 */
package com.obtano.toppmonmak.advertising.manager.video;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.obtano.toppmonmak.advertising.manager.RouletteRewardListener;
import com.obtano.toppmonmak.advertising.manager.base.BaseVideoAdvertising;

import java.lang.ref.WeakReference;

public class AdColonyVideo extends BaseVideoAdvertising {


    /**
     * Static, so every instance shares one app id and one zone id, and the latest constructor call
     * wins.
     */
    private static String mAppID;
    private static String mZoneID;

    private WeakReference<Activity> mActivity;

    private AdColonyInterstitial mAdColonyInterstitial;

    private AdColonyInterstitialListener mAdColonyInterstitialListener;
    private AdColonyRewardListener mAdColonyRewardListener;
    /**
     * Holds the last reward amount from the SDK; FIX and DOUBLE clear it after paying.
     */
    private int mReward = 0;

    private RouletteRewardListener mRouletteRewardListener;

    public AdColonyVideo(Context context, String appID, String zoneID) {
        super(context);
        mAppID = appID;
        mZoneID = zoneID;
        setDebug(true);
    }

    private void initListeners() {
        mAdColonyInterstitialListener = new AdColonyInterstitialListener() {
            // Ad passed back in request filled callback, ad can now be shown
            @Override
            public void onRequestFilled(AdColonyInterstitial ad) {
                mAdColonyInterstitial = ad;
                if (isDebug())
                    Log.d(TAG, "onRequestFilled");
            }
        };

        mAdColonyRewardListener = new AdColonyRewardListener() {
            @Override
            public void onReward(AdColonyReward reward) {
                if (isDebug())
                    Log.d(TAG, "onReward. Type:" + showType.name());
                mReward = reward.getRewardAmount();
                // STANDARD pays the amount from the SDK, and FIX pays mReward, the same amount.
                // DOUBLE pays twice mReward, e.g. a mReward of 50 pays 100.
                switch (showType) {
                    case STANDARD:
                        if (getRewardListener() != null)
                            getRewardListener().onEarnedCoinsNoDialog(reward.getRewardAmount());
                        break;
                    // SPIN pays no coins, only a spin through the roulette listener if one is set.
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
                // Reset after every reward, including when no listener was set, so a non-standard
                // mode applies to one reward only.
                showType = ShowType.STANDARD;
            }
        };
    }

    @Override
    public void standardShow() {
        if (isAvailable()) {
            showType = ShowType.STANDARD;
            show();
        }
        // Logged whether or not an ad was shown.
        Log.d(TAG, "standardShow");
    }

    private void show() {
        mAdColonyInterstitial.show();
        // Cleared before the new request so isAvailable reports false until onRequestFilled stores
        // the next ad.
        mAdColonyInterstitial = null;
        AdColony.requestInterstitial(mZoneID, mAdColonyInterstitialListener);
    }

    public void init(Activity activity) {
        isInited = true;
        mActivity = new WeakReference<>(activity);
        initListeners();

        // Must run before standardShow, because the listeners used by show and by the SDK are
        // created in this method.
        AdColony.configure(mActivity.get(), mAppID, mZoneID);
        AdColony.setRewardListener(mAdColonyRewardListener);
        AdColony.requestInterstitial(mZoneID, mAdColonyInterstitialListener);

        if (isDebug())
            Log.d(TAG, "init: " + activity.getClass().getName());
    }

    public boolean isAvailable() {
        return mAdColonyInterstitial != null;
    }

    public void setRouletteRewardListener(RouletteRewardListener rouletteRewardListener) {
        this.mRouletteRewardListener = rouletteRewardListener;
    }

    /**
     * mActivity is read only in init, so replacing it later does not reconfigure the SDK.
     */
    public void setWeakReference(WeakReference<Activity> weakReference) {
        this.mActivity = weakReference;
    }
}
