// Stand-in for the AppNext SDK's rewarded video (ad service, not served); see com.appnext.core.Ad.
package com.appnext.ads.fullscreen;

import android.content.Context;

import com.appnext.core.Ad;

public class RewardedVideo extends Ad {

    public RewardedVideo(Context context, String placementId) {
        super(context, placementId);
    }

    public void setOnVideoEndedCallback(OnVideoEnded callback) {
        onVideoEnded = callback;
    }
}
