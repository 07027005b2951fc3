/*
 * Runs the Fyber offerwall for one app id and token. init starts the SDK under this install's user
 * id and asks for a first wall. The request callback then keeps or drops the intent that show
 * launches. Since isInited is set only in init, onResume checks currency only after the SDK has
 * started, and a positive delta reaches the reward listener as coins.
 */
package com.obtano.toppmonmak.advertising.manager.offerwall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.fyber.Fyber;
import com.fyber.ads.AdFormat;
import com.fyber.currency.VirtualCurrencyResponse;
import com.fyber.requesters.OfferWallRequester;
import com.fyber.requesters.RequestCallback;
import com.fyber.requesters.RequestError;
import com.fyber.requesters.VirtualCurrencyCallback;
import com.fyber.requesters.VirtualCurrencyRequester;
import com.obtano.toppmonmak.advertising.manager.base.BaseAdvertising;

/**
 * Offerwall wrapper. A held intent stands for a ready wall; the currency earned in it is asked for
 * on each onResume and turned into coins.
 */
public class FyberOfferwall extends BaseAdvertising {

    private final String mAppId;
    private final String mSecurityToken;
    private Intent mOfferwallIntent;

    /**
     * Runs on every wall request; an unavailable wall or an error clears the intent, so
     * isAvailable stays false until a later request fills it.
     */
    private final RequestCallback mRequestCallback = new RequestCallback() {
        @Override
        public void onAdAvailable(Intent intent) {
            mOfferwallIntent = intent;
        }

        @Override
        public void onAdNotAvailable(AdFormat adFormat) {
            mOfferwallIntent = null;
        }

        @Override
        public void onRequestError(RequestError requestError) {
            mOfferwallIntent = null;
            Log.d(TAG, "onRequestError: " + requestError.getDescription());
        }
    };

    private final VirtualCurrencyCallback mCurrencyCallback = new VirtualCurrencyCallback() {
        @Override
        public void onSuccess(VirtualCurrencyResponse response) {
            // The delta is cast to int: 500 opens the dialog for 500 coins, while 0, a negative
            // delta or no listener opens nothing.
            int coins = (int) response.getDeltaOfCoins();
            if (coins > 0 && getRewardListener() != null) {
                getRewardListener().onEarnedCoinsDialog(coins);
            }
        }

        @Override
        public void onRequestError(RequestError requestError) {
            Log.d(TAG, "onRequestError: " + requestError.getDescription());
        }
    };

    public FyberOfferwall(Context context, String appId, String securityToken) {
        super(context);
        mAppId = appId;
        mSecurityToken = securityToken;
    }

    public void init(Activity activity) {
        // The SDK is started before the first request so the wall is tied to the stored user id;
        // isInited is set before that request, so onResume queries currency even if this first
        // wall fails.
        Fyber.with(mAppId, activity).withSecurityToken(mSecurityToken).withUserId(getUserID()).start();
        isInited = true;
        OfferWallRequester.create(mRequestCallback).request(activity);
    }

    public boolean isAvailable() {
        return mOfferwallIntent != null;
    }

    public void show() {
        // Needs an activity set through setWeakReference and a held intent, that is isAvailable
        // true.
        mActivity.get().startActivity(mOfferwallIntent);
        // Each intent opens the wall once; the next one is requested at once.
        mOfferwallIntent = null;
        OfferWallRequester.create(mRequestCallback).request(getContext());
    }

    @Override
    public void onResume() {
        // Skipped before init, when the SDK has not been started.
        if (isInited) {
            VirtualCurrencyRequester.create(mCurrencyCallback).request(getContext());
        }
    }
}
