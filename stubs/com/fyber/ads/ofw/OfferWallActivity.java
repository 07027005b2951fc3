// Stand-in for the Fyber SDK's offerwall screen (ad service, not served): the user completes one
// offer at once, worth OFFER_REWARD coins, and the wall closes. No network is reached.
package com.fyber.ads.ofw;

import android.app.Activity;
import android.os.Bundle;

public class OfferWallActivity extends Activity {

    /** What one completed offer is worth in the app's currency. */
    public static final double OFFER_REWARD = 500;

    private static double earnedCoins;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        synchronized (OfferWallActivity.class) {
            earnedCoins += OFFER_REWARD;
        }
        finish();
    }

    /** The coins earned since the last call, as the currency server reports them. */
    public static synchronized double takeEarnedCoins() {
        double coins = earnedCoins;
        earnedCoins = 0;
        return coins;
    }
}
