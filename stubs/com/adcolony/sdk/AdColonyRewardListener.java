// Stand-in for the AdColony SDK's reward callback (ad service, not served).
package com.adcolony.sdk;

public interface AdColonyRewardListener {

    void onReward(AdColonyReward reward);
}
