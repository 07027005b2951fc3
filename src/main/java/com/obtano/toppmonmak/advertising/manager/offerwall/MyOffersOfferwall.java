/*
 * Connects MyManager's offerwall to this app's reward listener: init starts MyManager with the
 * store id and the install's user id, then registers a listener that totals each reward batch.
 */
package com.obtano.toppmonmak.advertising.manager.offerwall;

import android.content.Context;

import com.obtano.toppmonmak.advertising.manager.base.BaseAdvertising;
import com.renrilin.lib.force.Models.MyReward;
import com.renrilin.lib.force.MyListener;
import com.renrilin.lib.force.MyManager;

import java.util.List;

/**
 * MyOffers wall through MyManager: rewards for completed offers come back on MyManager's refresh
 * and are turned into coins.
 */
public class MyOffersOfferwall extends BaseAdvertising {

    private final String mStoreId;

    public MyOffersOfferwall(Context context, String storeId) {
        super(context);
        mStoreId = storeId;
    }

    public void init() {
        isInited = true;
        MyManager.instance.init(getContext(), mStoreId, getUserID(), 1);
        MyManager.setRewardListener(new MyListener() {
            @Override
            public void onRewarded(List<MyReward> rewards) {
                // Every batch is summed and passed on: amounts 100 and 150 give 250, and an empty
                // list gives a dialog for 0 coins.
                int coins = 0;
                for (MyReward reward : rewards) {
                    coins += reward.getAmount();
                }
                if (getRewardListener() != null) {
                    getRewardListener().onEarnedCoinsDialog(coins);
                }
            }
        });
    }

    public boolean isAvailable() {
        // Reports the wall as available as soon as init has run, without asking MyManager.
        return isInited;
    }

    public void show() {
        MyManager.instance.showOfferWall(mActivity.get());
    }
}
