package com.renrilin.lib.force;

import com.renrilin.lib.force.Models.MyReward;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Eager singleton. Refreshes run only once a context, a user id, type 1 and a reward listener are
 * all present.
 */
public class MyManager extends OfferWallBase {

    public static MyListener getRewardListener() {
        return rewardListener;
    }

    public static void setRewardListener(MyListener listener) {
        rewardListener = listener;
        // scheduleRefresh does nothing until a listener exists, so setting one retries it.
        instance.scheduleRefresh();
    }

    private static MyListener rewardListener;

    public static MyManager instance = new MyManager();

    protected MyManager() {
    }

    @Override
    public void scheduleRefresh() {
        if(contextRef != null && contextRef.get() != null && this.type == 1 && userId != null && rewardListener != null) {
            super.scheduleRefresh();
        }
    }

    @Override
    void onResponse(String response) {
        try {
            Type type = new TypeToken<List<MyReward>>() {
            }.getType();
            Gson gson = new Gson();

            List<MyReward> list = gson.fromJson(response, type);
            // A null or empty list leaves pending messages 1 and 2 queued. Only a non-empty reward
            // list cancels them.
            if (list != null && list.size() > 0) {
                handler.removeMessages(1);
                handler.removeMessages(2);
                if (getRewardListener() != null) {
                    getRewardListener().onRewarded(list);
                }
            }
        } catch (Exception e) {
            // Malformed JSON and exceptions thrown by the listener both end here and are only
            // printed.
            e.printStackTrace();
        }
    }
}
