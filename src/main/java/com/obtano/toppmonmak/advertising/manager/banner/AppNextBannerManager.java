/*
 * Holds one AppNext banner view: onCreate builds it for an activity and starts its ad load, and
 * setBannerView later places that same view, so onCreate has to run first.
 */
package com.obtano.toppmonmak.advertising.manager.banner;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.appnext.banners.BannerView;

/**
 * Builds the AppNext banner and puts it into the screen's banner container.
 */
public class AppNextBannerManager {

    private final String placementId;
    private BannerView bannerView;

    public AppNextBannerManager(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void onCreate(Activity activity) {
        bannerView = new BannerView(activity);
        bannerView.setPlacementId(placementId);
        bannerView.loadAd();
    }

    public void setBannerView(ViewGroup container) {
        // Clearing first keeps the banner as the container's only child when it is placed again.
        container.removeAllViews();
        container.addView(bannerView);
    }
}
