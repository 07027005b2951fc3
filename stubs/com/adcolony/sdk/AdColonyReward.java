// Stand-in for the AdColony SDK's reward (ad service, not served).
package com.adcolony.sdk;

public class AdColonyReward {

    private final int amount;

    AdColonyReward(int amount) {
        this.amount = amount;
    }

    public int getRewardAmount() {
        return amount;
    }
}
