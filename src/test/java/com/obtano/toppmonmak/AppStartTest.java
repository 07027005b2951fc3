/*
 * Checks the launch path: the manifest's Application is App and has created the advertising
 * manager before any activity, and StartActivity passes the roulette action on to MainActivity
 * only for a fresh launch.
 */
package com.obtano.toppmonmak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.obtano.toppmonmak.advertising.manager.AdvertisingManager;
import com.obtano.toppmonmak.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends AppRun {

    @Test
    public void manifestApplicationSetsUpAndSplashOpensMainScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertNotNull(AdvertisingManager.getInstance());
        MainActivity main = startApp();
        // A plain launch carries no action to the main screen.
        assertEquals(null, main.getIntent().getAction());
    }

    @Test
    public void rouletteActionIsForwardedOnAFreshLaunchOnly() {
        MainActivity main = startApp(new Intent("com.freebitcoin.beastmminer.OPEN_ROULETTE"));
        assertEquals("com.freebitcoin.beastmminer.OPEN_ROULETTE", main.getIntent().getAction());
        // Tears down the first main screen before startApp overwrites controller, so the After
        // hook closes only the second.
        closeApp();

        // Reopened from recents, an old roulette launch opens the plain main screen.
        main = startApp(new Intent("com.freebitcoin.beastmminer.OPEN_ROULETTE")
                .addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY));
        assertEquals(null, main.getIntent().getAction());
    }
}
