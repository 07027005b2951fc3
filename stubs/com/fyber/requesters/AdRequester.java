// Stand-in for the Fyber SDK's ad requests (ad service, not served): every request is filled at
// once with an intent that opens the ad's screen. No network is reached.
package com.fyber.requesters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

abstract class AdRequester {

    private final RequestCallback callback;
    private final Class<? extends Activity> screen;

    AdRequester(RequestCallback callback, Class<? extends Activity> screen) {
        this.callback = callback;
        this.screen = screen;
    }

    public void request(Context context) {
        Intent intent = new Intent(context, screen);
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdAvailable(intent));
    }
}
