package com.obtano.toppmonmak.advertising;

import android.os.Bundle;
import android.view.ViewGroup;

import com.obtano.toppmonmak.advertising.manager.AdvertisingManager;
import com.obtano.toppmonmak.advertising.manager.RewardListener;
import com.obtano.toppmonmak.advertising.manager.RouletteRewardListener;
import com.obtano.toppmonmak.ui.BaseActivity;

/**
 * Base for screens showing ads. AdvertisingManager.create must run first: until then getInstance
 * returns null and this field stays null.
 */
public abstract  class AdvertisingActivity extends BaseActivity {
    protected final String TAG = getClass().getName();
    AdvertisingManager advertisingManager = AdvertisingManager.getInstance();

    protected abstract ViewGroup getBannerView();

    public AdvertisingManager getAdvertisingManager() {
        return advertisingManager;
    }

    protected abstract RewardListener provideRewardListener();

    protected abstract RouletteRewardListener provideRouletteRewardListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        // The manager is shared, so networks start on the first activity only. Later activities
        // just rebind the current activity reference.
        advertisingManager.init(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (advertisingManager.isInited()) {
            advertisingManager.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Listeners are replaced on every resume, so rewards reach whichever activity is in front,
        // whether or not init has run.
        advertisingManager.setRewardListener(provideRewardListener());
        advertisingManager.setRouletteRewardListener(provideRouletteRewardListener());
        if (advertisingManager.isInited()) {
            advertisingManager.setWeakReference(this);
            advertisingManager.onResume();
        }
        if (getBannerView() != null) {
            // Runs on every resume while a banner view exists, repeating the banner's onCreate
            // each time.
            advertisingManager.init(this, AdvertisingManager.TypeInit.APP_NEXT_BANNER);
            advertisingManager.initBanner(getBannerView());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (advertisingManager.isInited()) {
            advertisingManager.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (advertisingManager.isInited()) {
            advertisingManager.onStop();
        }
    }
}
