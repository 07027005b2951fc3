/*
 * Drives the main screen's offer buttons under Robolectric and checks what the user sees: stored
 * balance, latest toast, dialogs, and activities started for videos and walls. Each test starts
 * through AppRun.startApp and advances the main looper's clock with idle, so timed re-enabling and
 * SDK callbacks run without real waiting.
 */
package com.obtano.toppmonmak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.fyber.ads.ofw.OfferWallActivity;
import com.fyber.ads.videos.RewardedVideoActivity;
import com.obtano.toppmonmak.advertising.manager.AdvertisingManager;
import com.obtano.toppmonmak.ui.MainActivity;
import com.obtano.toppmonmak.util.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdvertisingTest extends AppRun {

    /**
     * balanceAfter is the running total, not the gain: the button must be disabled right after the
     * tap and enabled again once 2 s of looper time have passed.
     */
    private void tapVideo(MainActivity main, int id, int balanceAfter) {
        click(main, id);
        assertFalse(main.findViewById(id).isEnabled());
        idle(2000);
        assertTrue(main.findViewById(id).isEnabled());
        assertEquals(balanceAfter, Settings.getBalance());
    }

    @Test
    public void appLovinAndAdColonyVideosPay() {
        MainActivity main = startApp();
        // 50 from this video, then 100 more from the next, for the 150 shown on the balance text.
        tapVideo(main, R.id.offer_button_4, 50);
        assertEquals("You earned 50 Satoshi!", ShadowToast.getTextOfLatestToast());
        tapVideo(main, R.id.offer_button_5, 150);
        assertEquals("150 Satoshi", ((TextView) main.findViewById(R.id.balance_amount_text_view)).getText().toString());

        // A declined AppLovin video after a paid one pays nothing.
        AppLovinIncentivizedInterstitial.userDeclines = true;
        // The flag is static, so finally resets it even when the assertion fails, keeping later
        // tests free of declined videos.
        try {
            tapVideo(main, R.id.offer_button_4, 150);
        } finally {
            AppLovinIncentivizedInterstitial.userDeclines = false;
        }
    }

    @Test
    public void appNextThenFyberWhileAppNextLoadsThenNothing() {
        MainActivity main = startApp();
        tapVideo(main, R.id.offer_button_6, 200);

        // AppNext is reloading, so Fyber's video plays and returns through onActivityResult.
        click(main, R.id.offer_button_6);
        // Request code 888 marks Fyber's video started for result; its player is built from the
        // same intent and its result delivered back, taking the balance from 200 to 500.
        ShadowActivity.IntentForResult video = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(888, video.requestCode);
        Activity player = Robolectric.buildActivity(RewardedVideoActivity.class, video.intent).setup().get();
        shadowOf(main).receiveResult(video.intent, shadowOf(player).getResultCode(), shadowOf(player).getResultIntent());
        assertEquals(500, Settings.getBalance());
        // Lets the button's 2 s re-enable pass before the next tapVideo.
        idle(2000);

        tapVideo(main, R.id.offer_button_6, 700);
        // AppNext reloads again and Fyber has not been refilled since its show.
        click(main, R.id.offer_button_6);
        assertEquals("Nothing to show right now. Try again later.", ShadowToast.getTextOfLatestToast());
        // Neither network pays, so the balance stays at 700, that is 200 + 300 + 200.
        assertEquals(700, Settings.getBalance());
    }

    @Test
    public void appNextPaysFiveVideosOnly() {
        MainActivity main = startApp();
        for (int i = 1; i <= 5; i++) {
            // Expects 200, 400, and so on up to 1000 over the five passes.
            tapVideo(main, R.id.offer_button_6, 200 * i);
            // Asking AppNext alone reloads it, so the next tap finds it ready.
            main.getAdvertisingManager().showStandartRewardVideo(AdvertisingManager.TypeVideo.APP_NEXT);
            idle(0);
        }
        // The sixth tap starts Fyber's video (code 888) instead, and with no result delivered the
        // balance stays at 1000.
        click(main, R.id.offer_button_6);
        assertEquals(888, shadowOf(main).getNextStartedActivityForResult().requestCode);
        assertEquals(1000, Settings.getBalance());
    }

    @Test
    public void offlineTapsShowInternetDialog() {
        MainActivity main = startApp();
        MainScreenTest.goOffline(main);
        click(main, R.id.offer_button_1);
        assertNotNull(dialog(main, "internet"));
        clickInDialog(main, "internet", R.id.positive_button);
        click(main, R.id.offer_button_4);
        assertNotNull(dialog(main, "internet"));
        // Neither offline tap paid anything.
        assertEquals(0, Settings.getBalance());
    }

    @Test
    public void fyberWallCurrencyIsPaidOnReturn() {
        MainActivity main = startApp();
        main.findViewById(R.id.offer_button_1).performClick();
        // The tap must open Fyber's wall activity; its intent is kept to run that activity later.
        Intent wall = shadowOf(main).getNextStartedActivity();
        assertEquals(OfferWallActivity.class.getName(), wall.getComponent().getClassName());
        // The wall is requested again after a show: until it is filled it is not available.
        main.getAdvertisingManager().showOfferwall(AdvertisingManager.TypeOfferwall.FYBER);
        assertEquals("Nothing to show right now. Try again later.", ShadowToast.getTextOfLatestToast());

        // Pausing and resuming around the wall's run mimics leaving for it and coming back; the
        // resume brings the currency check that pays 500.
        controller.pause();
        ActivityController<OfferWallActivity> shown = Robolectric.buildActivity(OfferWallActivity.class, wall).setup();
        assertTrue(shown.get().isFinishing());
        controller.resume();
        idle(0);
        assertEquals(500, Settings.getBalance());
        assertEquals("You earned 500 Satoshi!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tapjoyWallTellsWhenNotStartedAndShowsOnceStarted() {
        MainActivity main = startApp();
        AdvertisingManager manager = main.getAdvertisingManager();
        manager.showOfferwall(AdvertisingManager.TypeOfferwall.TAPJOY);
        assertEquals("Nothing to show right now. Try again later.", ShadowToast.getTextOfLatestToast());

        manager.init(main, AdvertisingManager.TypeInit.TAPJOY);
        idle(0);
        // Clears the first toast so the null check sees only what the second call shows.
        ShadowToast.reset();
        manager.showOfferwall(AdvertisingManager.TypeOfferwall.TAPJOY);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void nativeXAndMyOffersWallsPay() {
        MainActivity main = startApp();
        click(main, R.id.offer_button_2);
        // The second wall adds 250 to the first wall's 400.
        assertEquals(400, Settings.getBalance());
        click(main, R.id.offer_button_3);
        assertEquals(650, Settings.getBalance());
    }

    @Test
    public void bannerIsInItsContainerAfterEachResume() {
        MainActivity main = startApp();
        controller.pause().resume();
        ViewGroup banner = main.findViewById(R.id.banner);
        // Exactly one child after a pause and resume, so no duplicate banners pile up.
        assertEquals(1, banner.getChildCount());
        assertEquals("AppNext banner", ((TextView) banner.getChildAt(0)).getText().toString());
        // Showing the banner must not start any activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
