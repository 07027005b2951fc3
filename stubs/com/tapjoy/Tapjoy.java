// Stand-in for the Tapjoy SDK (ad service, not served): connects at once and keeps the currency
// balance that completed offers earn. No network is reached.
package com.tapjoy;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Hashtable;

public class Tapjoy {

    private static boolean connected;
    static int balance;

    public static boolean connect(Context context, String sdkKey, Hashtable<String, ?> flags, TJConnectListener listener) {
        post(() -> {
            connected = true;
            listener.onConnectSuccess();
        });
        return true;
    }

    public static boolean isConnected() {
        return connected;
    }

    public static TJPlacement getPlacement(String placementName, TJPlacementListener listener) {
        return new TJPlacement(listener);
    }

    public static void getCurrencyBalance(TJGetCurrencyBalanceListener listener) {
        post(() -> listener.onGetCurrencyBalanceResponse("coins", balance));
    }

    public static void spendCurrency(int amount, TJSpendCurrencyListener listener) {
        post(() -> {
            balance -= amount;
            listener.onSpendCurrencyResponse("coins", balance);
        });
    }

    public static void onActivityStart(Activity activity) {
    }

    public static void onActivityStop(Activity activity) {
    }

    static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
