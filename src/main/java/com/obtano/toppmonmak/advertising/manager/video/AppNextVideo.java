/*
 * Wraps an AppNext rewarded video and an interstitial, both built by init from the activity's
 * application context. init must run before isAvailable, isAvailableInterstitial, showInterstitial
 * and standardShow, which use those objects without a null check. standardShow sets a pending
 * reward, and the video's close callback pays it through the reward listener, or grants a spin
 * when showType is SPIN, then resets showType to STANDARD. A counter stops crediting after five
 * closes, after which no more videos load and isAvailable reports false. onResume starts a timer
 * that keeps both ads loading, and onPause stops it.
 */
package com.obtano.toppmonmak.advertising.manager.video;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.ads.interstitial.Interstitial;
import com.obtano.toppmonmak.advertising.manager.RouletteRewardListener;
import com.obtano.toppmonmak.advertising.manager.base.BaseVideoAdvertising;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class AppNextVideo extends BaseVideoAdvertising {

    private RewardedVideo rewardedVideo;
    private Interstitial interstitial;
    private Timer timer;
    private WeakReference<Activity> mActivityReference;
    /**
     * Number of closes credited in STANDARD or FIX mode; at 5, loadVideo stops requesting video
     * and isAvailable returns false.
     */
    private int counter = 0;
    /**
     * Coins to pay on the next credited close; standardShow sets it to defReward and the close
     * callback sets it back to 0.
     */
    private int reward = 0;
    private final String videoPlacement;
    private final String interstitialPlacement;
    private final int defReward;
    private RouletteRewardListener rouletteRewardListener;


    public AppNextVideo(Context context, String videoPlacement, String interstitialPlacement, int defReward) {
        super(context);

        this.videoPlacement = videoPlacement;
        this.interstitialPlacement = interstitialPlacement;
        this.defReward = defReward;

        setDebug(true);

    }

    private void initListeners() {
        rewardedVideo.setOnAdClosedCallback(() -> {

            // Credits only while counter is under 5 and a reward listener is set. counter rises
            // even when reward is 0 and nothing is paid, so such a close still uses up one of the
            // five.
            if ((showType == ShowType.STANDARD) || (showType == ShowType.FIX)) {
                if (counter < 5) {
                    if (getRewardListener() != null) {
                        counter++;
                        if (reward != 0)
                            getRewardListener().onEarnedCoinsNoDialog(reward);

                        reward = 0;
                        if (isDebug()){
                            Log.d(TAG, "init: Counter "+ counter);
                        }
                    }
                }
            }
            if (showType == ShowType.SPIN){
                if (rouletteRewardListener != null){
                    rouletteRewardListener.onEarnedSpin();
                }

            }
            // Reset so that the next close counts as STANDARD unless a caller sets showType again
            // before it.
            showType = ShowType.STANDARD;

        });

        rewardedVideo.setOnAdErrorCallback((adError) -> {
            Log.d(TAG, "ERROR:Video " + adError);
        });

        rewardedVideo.setOnAdLoadedCallback(() -> {
            if (isDebug()) {
                Log.d(TAG, "Loaded:Video Load Finish ");
            }

        });

        rewardedVideo.setOnVideoEndedCallback(() -> {
            if (isDebug()) {
                Log.d(TAG, "onVideoEndedCallback: ");
            }
        });


        interstitial.setOnAdErrorCallback((adError) -> {
            if (isDebug()){
                Log.d(TAG, "ERROR:Interstitial " + adError);
            }

        });

        interstitial.setOnAdClosedCallback(() -> {
            if (isDebug()) {
                Log.d(TAG, "onAdClose: ");

            }

        });

        interstitial.setOnAdLoadedCallback(() -> {
            if (isDebug()) {
                Log.d(TAG, "OnAdLoadedCallback:Interstitial ");
            }
        });
    }

    /**
     * The weak reference is read at once, so activity must not be null here. Each call builds new
     * ad objects, attaches the callbacks to them and then starts loading both.
     */
    public void init(Activity activity) {
        mActivityReference = new WeakReference<>(activity);
        interstitial = new Interstitial(mActivityReference.get().getApplicationContext(), interstitialPlacement);
        rewardedVideo = new RewardedVideo(mActivityReference.get().getApplicationContext(), videoPlacement);
        initListeners();
        loadVideo();
        loadInterstitial();

    }

    /**
     * Example: with a video loaded and counter at 4 this returns true; at counter 5 it returns
     * false whatever is loaded, and the loadVideo call does nothing.
     */
    public boolean isAvailable() {
        if (isDebug()) {
            Log.d(TAG, "isAvailableRewarded: " + (counter < 5 && rewardedVideo.isAdLoaded()));
        }
        loadVideo();

        return !(counter >= 5 || !rewardedVideo.isAdLoaded());
    }

    public boolean isAvailableInterstitial() {
        if (isDebug()) {
            Log.d(TAG, "isAvailable: " + interstitial.isAdLoaded());
        }
        loadInterstitial();
        return interstitial.isAdLoaded();
    }

    public void loadInterstitial() {
        if (interstitial != null && !interstitial.isAdLoaded()) {
            interstitial.loadAd();
            if (isDebug()) {
                Log.d(TAG, "loadInterstitial: Load Start ");
            }
        }
    }

    public void loadVideo() {
        // The counter check means that after five credited closes neither the timer nor
        // isAvailable requests another video.
        if (rewardedVideo != null && !rewardedVideo.isAdLoaded() && (counter < 5)) {
            rewardedVideo.loadAd();
            if (isDebug()) {
                Log.d(TAG, "loadVideo: Load Start ");
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check covers a pause before the first onResume; cancel stops all further runs
        // of the reload task.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A cancelled Timer cannot be scheduled again, so each resume creates a new one. It runs
        // at once and then every 30000 ms (30 s), and hands the loads to the main thread, where the
        // close callbacks also run.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                new Handler(Looper.getMainLooper()).post(() -> {
                    loadInterstitial();
                    loadVideo();
                });
            }
        }, 0, 30000);
    }


    public void setRouletteRewardListener(RouletteRewardListener rouletteRewardListener) {
        this.rouletteRewardListener = rouletteRewardListener;
    }

    public void setWeakReference(WeakReference<Activity> mActivityReference) {
        this.mActivityReference = mActivityReference;
    }

    public void showInterstitial() {
        // Does nothing when no interstitial is loaded, and the caller gets no sign of it.
        if (interstitial.isAdLoaded()) {

            interstitial.showAd();
            if (isDebug()) {
                Log.d(TAG, "onClose: ");
            }
        }
    }

    @Override
    public void standardShow() {
        // reward is set before showAd so the close callback pays defReward. When no video is
        // loaded nothing is shown, but reward stays at defReward until the next credited close
        // pays it.
        showType = ShowType.STANDARD;
        reward = defReward;
        if (rewardedVideo.isAdLoaded()) {
            rewardedVideo.showAd();
        }
    }
}
