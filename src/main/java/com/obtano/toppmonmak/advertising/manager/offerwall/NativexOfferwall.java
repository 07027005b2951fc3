/*
 * Ties the NativeX SDK to one placement. init registers the redeem listener, then creates a
 * session whose success callback fetches the placement. isAvailable asks the SDK whether that
 * placement is ready, and show both plays it and starts the next load.
 */
package com.obtano.toppmonmak.advertising.manager.offerwall;

import android.app.Activity;
import android.content.Context;

import com.nativex.monetization.MonetizationManager;
import com.nativex.monetization.business.RedeemRewardData;
import com.nativex.monetization.business.Reward;
import com.nativex.monetization.enums.NativeXAdPlacement;
import com.nativex.monetization.listeners.RewardListener;
import com.nativex.monetization.listeners.SessionListener;
import com.obtano.toppmonmak.advertising.manager.base.BaseAdvertising;

/**
 * Offerwall wrapper. The wall is fetched once the session is created and again after each show;
 * rewards the SDK redeems are turned into coins.
 */
public class NativexOfferwall extends BaseAdvertising {

    private final String mAppId;
    private final NativeXAdPlacement mPlacement;

    private final RewardListener mRedeemListener = new RewardListener() {
        @Override
        public void onRedeem(RedeemRewardData data) {
            // Sums every reward in the redeemed batch: amounts 300 and 100 give 400, while a total
            // of 0 or no listener raises no dialog.
            int coins = 0;
            for (Reward reward : data.getRewards()) {
                coins += (int) reward.getAmount();
            }
            if (coins > 0 && getRewardListener() != null) {
                getRewardListener().onEarnedCoinsDialog(coins);
            }
        }
    };

    public NativexOfferwall(Context context, String appId, NativeXAdPlacement placement) {
        super(context);
        mAppId = appId;
        mPlacement = placement;
    }

    public void init(Activity activity) {
        // Set before the session exists, so it stays true even when session creation fails.
        isInited = true;
        MonetizationManager.setRewardListener(mRedeemListener);
        MonetizationManager.createSession(activity, mAppId, new SessionListener() {
            @Override
            public void createSessionCompleted(boolean success, boolean isOfferWallEnabled, String sessionId) {
                if (success) {
                    // The fetch runs only on a successful session, using the activity passed to
                    // init.
                    MonetizationManager.fetchAd(activity, mPlacement);
                }
            }
        });
    }

    public boolean isAvailable() {
        return MonetizationManager.isAdReady(mPlacement);
    }

    public void show() {
        MonetizationManager.showReadyAd(mActivity.get(), mPlacement);
        // Fetching right after the show starts loading the next ad; both calls need the activity
        // set through setWeakReference.
        MonetizationManager.fetchAd(mActivity.get(), mPlacement);
    }
}
