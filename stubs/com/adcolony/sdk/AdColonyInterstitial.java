// Stand-in for the AdColony SDK's ad (ad service, not served): showing plays it at once and pays.
package com.adcolony.sdk;

public class AdColonyInterstitial {

    public boolean show() {
        AdColony.post(() -> {
            if (AdColony.rewardListener != null) {
                AdColony.rewardListener.onReward(new AdColonyReward(AdColony.REWARD_AMOUNT));
            }
        });
        return true;
    }
}
