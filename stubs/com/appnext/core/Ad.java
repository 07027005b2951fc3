// Stand-in for the AppNext SDK's full-screen ad (ad service, not served): a load is filled at
// once, and showing plays the ad at once and closes it. No network is reached.
package com.appnext.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class Ad {

    public interface OnAdLoaded {
        void adLoaded();
    }

    public interface OnAdClosed {
        void onAdClosed();
    }

    public interface OnAdError {
        void adError(String error);
    }

    public interface OnVideoEnded {
        void videoEnded();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;
    private OnAdLoaded onAdLoaded;
    private OnAdClosed onAdClosed;
    protected OnVideoEnded onVideoEnded;

    protected Ad(Context context, String placementId) {
    }

    public void setOnAdLoadedCallback(OnAdLoaded callback) {
        onAdLoaded = callback;
    }

    public void setOnAdClosedCallback(OnAdClosed callback) {
        onAdClosed = callback;
    }

    public void setOnAdErrorCallback(OnAdError callback) {
    }

    public synchronized void loadAd() {
        handler.post(() -> {
            loaded = true;
            if (onAdLoaded != null) {
                onAdLoaded.adLoaded();
            }
        });
    }

    public synchronized boolean isAdLoaded() {
        return loaded;
    }

    public synchronized void showAd() {
        loaded = false;
        handler.post(() -> {
            if (onVideoEnded != null) {
                onVideoEnded.videoEnded();
            }
            if (onAdClosed != null) {
                onAdClosed.onAdClosed();
            }
        });
    }
}
