// Stand-in for the NativeX SDK's redeemed rewards (ad service, not served).
package com.nativex.monetization.business;

import java.util.List;

public class RedeemRewardData {

    private final List<Reward> rewards;

    public RedeemRewardData(List<Reward> rewards) {
        this.rewards = rewards;
    }

    public List<Reward> getRewards() {
        return rewards;
    }
}
