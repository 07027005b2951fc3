/*
 * Splash screen that opens MainActivity after a fixed delay and then finishes. If it was started
 * with the roulette notification's OPEN_ROULETTE action and not relaunched from recents, it passes
 * that action on to MainActivity. It returns null for the banner view and for both reward
 * listeners.
 */
package com.obtano.toppmonmak.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.obtano.toppmonmak.R;
import com.obtano.toppmonmak.advertising.AdvertisingActivity;
import com.obtano.toppmonmak.advertising.manager.RewardListener;
import com.obtano.toppmonmak.advertising.manager.RouletteRewardListener;

public class StartActivity extends AdvertisingActivity {

    private final Handler handler = new Handler();

    private boolean wasLaunchedFromRecents() {
        // A relaunch from recents replays the original intent, action included, so this flag check
        // keeps an old roulette tap from being forwarded again.
        return (getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY;
    }




    @Override
    protected ViewGroup getBannerView() {
        return null;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_auth;
    }

    /**
     * For example, a fresh tap carrying OPEN_ROULETTE gives MainActivity that action, while the
     * same intent relaunched from recents, or a null action, gives a plain intent. finish takes
     * the splash off the back stack.
     */
    void openMainActivity() {
        Intent i = new Intent(this, MainActivity.class);
        if (getIntent().getAction() != null && getIntent().getAction().equals("com.freebitcoin.beastmminer.OPEN_ROULETTE") && !wasLaunchedFromRecents()) {
            i.setAction("com.freebitcoin.beastmminer.OPEN_ROULETTE");
        }
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // After a 3000 ms pause the main screen opens, unless the splash is destroyed first. The
        // Handler is created on the main thread, so run() executes there.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                openMainActivity();
            }
        }, 3000L);
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every callback and message on this handler, including the delayed
        // Runnable.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected RewardListener provideRewardListener() {
        return null;
    }

    @Override
    protected RouletteRewardListener provideRouletteRewardListener() {
        return null;
    }
}
