/*
 * Connects the Tapjoy SDK, preloads one offerwall placement and turns currency the user has earned
 * on the Tapjoy side into an in-app coin reward. init builds the listeners, sets the connect flags
 * and connects. A successful connect creates the placement and requests its content, while a
 * failed connect starts another connect attempt. show displays the placement once its content is
 * ready and then requests fresh content. Each onResume asks Tapjoy for the balance, spends all of
 * it and reports the spent amount to the reward listener on the main thread.
 */
package com.obtano.toppmonmak.advertising.manager.offerwall;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.obtano.toppmonmak.advertising.manager.base.BaseAdvertising;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJConnectListener;
import com.tapjoy.TJError;
import com.tapjoy.TJGetCurrencyBalanceListener;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJSpendCurrencyListener;
import com.tapjoy.Tapjoy;

import java.lang.ref.WeakReference;
import java.util.Hashtable;

public class TapjoyOfferwall extends BaseAdvertising {

    /**
     * Null until the first successful connect; isAvailable and show treat null as not available.
     */
    private TJPlacement mTJPlacement;
    private String mPlacementName;
    private String mSdkKey;
    /**
     * Connect options passed to every connect call, filled in init before the first connect.
     */
    private Hashtable<String, Object> mConnectFlags = new Hashtable<>();

    private WeakReference<Activity> mActivity;

    private TJConnectListener mTJConnectListener;
    private TJGetCurrencyBalanceListener mTJGetCurrencyBalanceListener;

    /**
     * Listeners are built here rather than at field initialization. init calls this before
     * connecting, so mTJConnectListener is non-null when it is passed to the SDK.
     */
    private void initListeners() {
        mTJConnectListener = new TJConnectListener() {
            @Override
            public void onConnectSuccess() {
                // The placement is created only after a connect succeeds, and the requestContent
                // call right after preloads it so isAvailable can later report ready content.
                mTJPlacement = Tapjoy.getPlacement(mPlacementName, new TJPlacementListener() {
                    @Override
                    public void onRequestSuccess(final TJPlacement placement) {
                        //Просто предзагрузка рекламы.
                        Log.d(TAG, "onRequestSuccess: ");
                    }

                    @Override
                    public void onRequestFailure(final TJPlacement placement, final TJError error) {
                        Log.d(TAG, "onRequestFailure: " +
                                error.message);
                    }

                    @Override
                    public void onContentReady(final TJPlacement placement) {
                        Log.d(TAG, "onContentReady: ");
                    }

                    @Override
                    public void onContentShow(final TJPlacement placement) {
                        Log.d(TAG, "onContentShow: ");
                    }

                    @Override
                    public void onContentDismiss(final TJPlacement placement) {
                        Log.d(TAG, "onContentDismiss: ");
                    }

                    @Override
                    public void onPurchaseRequest(final TJPlacement placement, final TJActionRequest request,
                                                  final String productId) {
                        Log.d(TAG, "onPurchaseRequest: ");
                    }

                    @Override
                    public void onRewardRequest(final TJPlacement placement, final TJActionRequest request,
                                                final String itemId, final int quantity) {
                        if (isDebug())
                            Log.d(TAG, "onRewardRequest: ");
                        //TODO Нужно сделать так чтобы передавался баланс.
                    }
                });
                mTJPlacement.requestContent();
                if (isDebug())
                    Log.d(TAG, "onConnectSuccess: ");
            }

            @Override
            public void onConnectFailure() {
                // Retries with the same key, flags and listener, so each failure triggers another
                // attempt until one succeeds. It uses getContext() rather than the stored
                // activity.
                Tapjoy.connect(getContext(), mSdkKey, mConnectFlags, mTJConnectListener);
                if (isDebug())
                    Log.d(TAG, "onConnectFailure: ");
            }
        };

        //Слушатель получения баланса пользователя: весь полученный баланс списывается и начисляется пользователю.
        mTJGetCurrencyBalanceListener = new TJGetCurrencyBalanceListener() {
            @Override
            public void onGetCurrencyBalanceResponse(final String strName, final int balance) {
                // Spends the whole reported balance: a balance of 150 spends 150 and, once the
                // spend succeeds, shows 150 coins. The amount reported is the balance captured
                // here, not remainingBalance.
                Tapjoy.spendCurrency(balance, new TJSpendCurrencyListener() {
                    @Override
                    public void onSpendCurrencyResponse(final String currencyName, final int remainingBalance) {
                        // A zero balance still goes through spendCurrency but yields no reward
                        // dialog. The listener call is posted to the main looper so it runs on the
                        // UI thread.
                        if (balance != 0 && getRewardListener() != null)
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    getRewardListener().onEarnedCoinsDialog(balance);
                                }
                            });
                        if (isDebug())
                            Log.d(TAG, "onSpendCurrencyResponse: ");
                    }

                    @Override
                    public void onSpendCurrencyResponseFailure(final String error) {
                        if (isDebug())
                            Log.d(TAG, "onSpendCurrencyResponseFailure: " + error);
                    }
                });
                if (isDebug())
                    Log.d(TAG, "onGetCurrencyBalanceResponse: ");
            }

            @Override
            public void onGetCurrencyBalanceResponseFailure(final String error) {
                if (isDebug())
                    Log.d(TAG, "onGetCurrencyBalanceResponseFailure: " + error);
            }
        };


    }

    public void init(Activity activity) {
        mActivity = new WeakReference<>(activity);
        // Set before connecting, so the lifecycle hooks below act even if the connect has not
        // finished; they also check isConnected.
        isInited = true;
        initListeners();

        mConnectFlags.put("TJC_OPTION_ENABLE_LOGGING", "false");
        // Passes the base-class user id as the Tapjoy user option.
        mConnectFlags.put("TJC_OPTION_USER_ID", getUserID());

        // Skips connect when the SDK is already connected. In that case this instance's connect
        // listener never runs and mTJPlacement stays null.
        if (!Tapjoy.isConnected()) {
            Tapjoy.connect(mActivity.get(),
                    mSdkKey,
                    mConnectFlags,
                    mTJConnectListener);
        }
    }

    public boolean isAvailable() {
        return mTJPlacement != null && mTJPlacement.isContentReady();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isInited && Tapjoy.isConnected()) {
            // The balance is polled on every resume once connected; the balance listener handles
            // spending and the reward.
            Tapjoy.getCurrencyBalance(mTJGetCurrencyBalanceListener);
        }
    }

    @Override
    public void onStart(Activity activity) {
        super.onStart(activity);
        if (isInited) {
            // Start and stop are forwarded to Tapjoy only after init and only once connected.
            if (Tapjoy.isConnected())
                Tapjoy.onActivityStart(activity);
        }
    }

    @Override
    public void onStop(Activity activity) {
        super.onStop(activity);
        if (isInited) {
            if (Tapjoy.isConnected())
                Tapjoy.onActivityStop(activity);
        }
    }

    public void show() {
        if (isAvailable()) {
            mTJPlacement.showContent();
            // Requests the next content immediately so a later show can find it ready.
            mTJPlacement.requestContent();
        }
    }

    /**
     * Passes a null context to the base class; mSdkKey and mPlacementName stay null.
     */
    protected TapjoyOfferwall() {
        super(null);
    }

    /**
     * The key and placement name must be set here because init and the connect-success callback
     * read them.
     */
    public TapjoyOfferwall(Context context, String sdkKey, String placementName) {
        super(context);
        mSdkKey = sdkKey;
        mPlacementName = placementName;
    }
}
