// Stand-in for the MyOffers offerwall library's reward callback (its server can't be had).
package com.renrilin.lib.force;

import com.renrilin.lib.force.Models.MyReward;

import java.util.List;

public interface MyListener {

    void onRewarded(List<MyReward> rewards);
}
