/*
 * Fetches a Fyber rewarded video offer, keeps its Intent while one is available, and launches it
 * from the weakly held activity with request code 888. The request callback, built in the
 * constructor, caches the Intent, or clears it when there is no fill or an error. loadVideo asks
 * again only while nothing is cached. Showing uses up the cached Intent, and getRewardVideoResult
 * turns the Intent returned by the video activity into a coin reward or a spin.
 */
package com.obtano.toppmonmak.advertising.manager.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.fyber.ads.AdFormat;
import com.fyber.ads.videos.RewardedVideoActivity;
import com.fyber.requesters.RequestCallback;
import com.fyber.requesters.RequestError;
import com.fyber.requesters.RewardedVideoRequester;
import com.obtano.toppmonmak.advertising.manager.RouletteRewardListener;
import com.obtano.toppmonmak.advertising.manager.base.BaseVideoAdvertising;

import java.lang.ref.WeakReference;

public class FyberVideo extends BaseVideoAdvertising {
    private final int defaultReward;

    /**
     * Null until the request callback reports an offer; cleared after each show, on no fill and on
     * error.
     */
    private Intent rewardedVideoIntent = null;
    private RequestCallback requestCallback;

    private WeakReference<Activity> mWeakReference;
    private RouletteRewardListener rouletteRewardListener;

    public FyberVideo(Context context, int defaultReward) {
        super(context);
        this.defaultReward = defaultReward;
        initListeners();
    }

    /**
     * Called from the constructor, so requestCallback is set before any loadVideo can run.
     */
    private void initListeners() {
        requestCallback = new RequestCallback() {
            @Override
            public void onAdAvailable(Intent intent) {
                rewardedVideoIntent = intent;
                Log.d(TAG, "Offers are available");
            }

            @Override
            public void onAdNotAvailable(AdFormat adFormat) {
                rewardedVideoIntent = null;
                Log.d(TAG, "No ad available");
            }

            @Override
            public void onRequestError(RequestError requestError) {
                rewardedVideoIntent = null;
                Log.d(TAG, "Something went wrong with the request: " + requestError.getDescription());
            }
        };
    }

    private void loadVideo() {
        Log.d(TAG, "loadVideo: ");
        // Skips the request while an offer is cached, so repeated isAvailable calls send no new
        // request until the offer is shown or cleared.
        if (requestCallback != null && rewardedVideoIntent == null) {
            Log.d(TAG, "loadVideo: Load Start");
            RewardedVideoRequester.create(requestCallback).request(getContext());
        }
    }

    private void showVideo() {
        if (rewardedVideoIntent != null) {
            // setWeakReference must have been given a live activity first. Clearing the Intent
            // afterwards keeps the same offer from being launched twice and lets the next
            // isAvailable request a new one.
            mWeakReference.get().startActivityForResult(rewardedVideoIntent, 888);
            rewardedVideoIntent = null;
        }
    }

    public void getRewardVideoResult(Intent result) {
        // Pays only for a video watched to its end: a spin for a SPIN show, else defaultReward.
        String status = result.getStringExtra(RewardedVideoActivity.ENGAGEMENT_STATUS);
        // Calling equals on the constant makes a missing status count as not finished. showType is
        // reset only inside this branch, so an unfinished SPIN show leaves showType at SPIN.
        if (RewardedVideoActivity.REQUEST_STATUS_PARAMETER_FINISHED_VALUE.equals(status)) {
            if (showType == ShowType.SPIN) {
                if (rouletteRewardListener != null)
                    rouletteRewardListener.onEarnedSpin();
            } else if (getRewardListener() != null) {
                getRewardListener().onEarnedCoinsNoDialog(defaultReward);
            }
            showType = ShowType.STANDARD;
        }
    }

    public void init() {
        loadVideo();
    }

    public boolean isAvailable() {
        // Reports only whether an offer is cached at this moment; a request started here can fill
        // the cache only through the callback.
        loadVideo();
        return rewardedVideoIntent != null;
    }

    public void setRouletteRewardListener(RouletteRewardListener rouletteRewardListener) {
        this.rouletteRewardListener = rouletteRewardListener;
    }

    public void setWeakReference(WeakReference<Activity> mWeakReference) {
        this.mWeakReference = mWeakReference;
    }

    @Override
    public void standardShow() {
        // Shows only when an offer is already cached; otherwise it just starts a request and shows
        // nothing.
        if (isAvailable()) {
            showType = ShowType.STANDARD;
            showVideo();

        }
    }
}
