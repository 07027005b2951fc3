// Stand-in for the Fyber SDK's rewarded video request (ad service, not served); see AdRequester.
package com.fyber.requesters;

import com.fyber.ads.videos.RewardedVideoActivity;

public class RewardedVideoRequester extends AdRequester {

    private RewardedVideoRequester(RequestCallback callback) {
        super(callback, RewardedVideoActivity.class);
    }

    public static RewardedVideoRequester create(RequestCallback callback) {
        return new RewardedVideoRequester(callback);
    }
}
