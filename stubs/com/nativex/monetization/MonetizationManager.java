// Stand-in for the NativeX SDK (ad service, not served): a session starts and a fetch is filled at
// once; showing the wall lets the user complete one offer, worth OFFER_REWARD, whose reward is
// redeemed when the wall closes. No network is reached.
package com.nativex.monetization;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.nativex.monetization.business.RedeemRewardData;
import com.nativex.monetization.business.Reward;
import com.nativex.monetization.enums.NativeXAdPlacement;
import com.nativex.monetization.listeners.RewardListener;
import com.nativex.monetization.listeners.SessionListener;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;
import java.util.UUID;

public class MonetizationManager {

    /** What one completed offer is worth in the app's currency. */
    public static final double OFFER_REWARD = 400;

    private static final Set<NativeXAdPlacement> readyPlacements = EnumSet.noneOf(NativeXAdPlacement.class);
    private static RewardListener rewardListener;

    public static void createSession(Activity activity, String appId, SessionListener listener) {
        String sessionId = UUID.randomUUID().toString();
        post(() -> listener.createSessionCompleted(true, true, sessionId));
    }

    public static void setRewardListener(RewardListener listener) {
        rewardListener = listener;
    }

    public static void fetchAd(Activity activity, NativeXAdPlacement placement) {
        post(() -> readyPlacements.add(placement));
    }

    public static boolean isAdReady(NativeXAdPlacement placement) {
        return readyPlacements.contains(placement);
    }

    public static void showReadyAd(Activity activity, NativeXAdPlacement placement) {
        if (readyPlacements.remove(placement) && rewardListener != null) {
            RedeemRewardData data = new RedeemRewardData(Collections.singletonList(new Reward(OFFER_REWARD)));
            post(() -> rewardListener.onRedeem(data));
        }
    }

    private static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
