// Stand-in for the NativeX SDK's reward callback (ad service, not served).
package com.nativex.monetization.listeners;

import com.nativex.monetization.business.RedeemRewardData;

public interface RewardListener {

    void onRedeem(RedeemRewardData data);
}
