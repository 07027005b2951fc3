package com.obtano.toppmonmak.advertising.manager.base;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.obtano.toppmonmak.advertising.manager.RewardListener;

import java.lang.ref.WeakReference;
import java.util.UUID;

/**
 * Common state of one ad network wrapper: its context, the reward listener, the current activity
 * and the lifecycle hooks, which do nothing unless a wrapper overrides them.
 */
public abstract class BaseAdvertising {

    protected final String TAG = getClass().getName();

    protected boolean isInited = false;

    protected WeakReference<Activity> mActivity;

    private final Context context;
    private RewardListener rewardListener;
    private boolean debug = false;

    public BaseAdvertising(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public RewardListener getRewardListener() {
        return rewardListener;
    }

    public void setRewardListener(RewardListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    public void setWeakReference(WeakReference<Activity> weakReference) {
        mActivity = weakReference;
    }

    /**
     * The id the networks credit their rewards to: made once per install and kept.
     */
    public String getUserID() {
        SharedPreferences preferences = context.getSharedPreferences("advertising", Context.MODE_PRIVATE);
        if (!preferences.contains("user_id")) {
            preferences.edit().putString("user_id", UUID.randomUUID().toString()).apply();
        }
        return preferences.getString("user_id", null);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStart(Activity activity) {
    }

    public void onStop(Activity activity) {
    }
}
