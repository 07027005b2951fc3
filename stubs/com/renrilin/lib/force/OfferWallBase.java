// Stand-in for the MyOffers offerwall library's core (its server can't be had): showing the wall
// lets the user complete one offer, worth OFFER_REWARD, and the rewards of completed offers reach
// onResponse as a JSON list on the next refresh. No network is reached.
package com.renrilin.lib.force;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.renrilin.lib.force.Models.MyReward;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class OfferWallBase {

    /** What one completed offer pays. */
    public static final int OFFER_REWARD = 250;

    /** Message that runs a refresh. */
    private static final int REFRESH = 1;

    protected WeakReference<Context> contextRef;
    protected String userId;
    protected int type;
    protected Handler handler;

    private final List<MyReward> completed = new ArrayList<>();

    public void init(Context context, String storeId, String userId, int type) {
        this.contextRef = new WeakReference<>(context);
        this.userId = userId;
        this.type = type;
        handler = new Handler(Looper.getMainLooper(), message -> {
            onResponse(takeCompleted());
            return true;
        });
        scheduleRefresh();
    }

    public void scheduleRefresh() {
        handler.removeMessages(REFRESH);
        handler.sendEmptyMessage(REFRESH);
    }

    public void showOfferWall(Activity activity) {
        synchronized (completed) {
            completed.add(new MyReward(OFFER_REWARD));
        }
        scheduleRefresh();
    }

    private String takeCompleted() {
        synchronized (completed) {
            String response = new Gson().toJson(completed);
            completed.clear();
            return response;
        }
    }

    abstract void onResponse(String response);
}
