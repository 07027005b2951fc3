package com.obtano.toppmonmak;

import android.app.Application;

import com.obtano.toppmonmak.advertising.manager.AdvertisingManager;
import com.obtano.toppmonmak.util.Settings;

/**
 * Sets up the preferences and the shared advertising manager before any activity is built, since
 * AdvertisingActivity reads AdvertisingManager.getInstance() when it is constructed.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Settings.init(this);
        AdvertisingManager.create(this);
    }
}
