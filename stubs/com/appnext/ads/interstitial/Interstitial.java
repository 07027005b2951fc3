// Stand-in for the AppNext SDK's interstitial (ad service, not served); see com.appnext.core.Ad.
package com.appnext.ads.interstitial;

import android.content.Context;

import com.appnext.core.Ad;

public class Interstitial extends Ad {

    public Interstitial(Context context, String placementId) {
        super(context, placementId);
    }
}
