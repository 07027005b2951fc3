// Stand-in for the Fyber SDK's currency request (ad service, not served): answers with the coins
// earned in the offerwall since the last request. No network is reached.
package com.fyber.requesters;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fyber.ads.ofw.OfferWallActivity;
import com.fyber.currency.VirtualCurrencyResponse;

public class VirtualCurrencyRequester {

    private final VirtualCurrencyCallback callback;

    private VirtualCurrencyRequester(VirtualCurrencyCallback callback) {
        this.callback = callback;
    }

    public static VirtualCurrencyRequester create(VirtualCurrencyCallback callback) {
        return new VirtualCurrencyRequester(callback);
    }

    public void request(Context context) {
        VirtualCurrencyResponse response = new VirtualCurrencyResponse(OfferWallActivity.takeEarnedCoins());
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(response));
    }
}
