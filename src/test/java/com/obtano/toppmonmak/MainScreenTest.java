/*
 * Robolectric tests that drive MainActivity through taps and check the balance, toasts, countdown
 * text, scheduled alarms and dialogs. Settings is the shared stored state: tests seed it before or
 * after startApp and read it back to see each effect. The inherited helpers start and close the
 * app, tap views by id, press dialog buttons by dialog name and wait. idle waits on the looper,
 * while waitReal waits in real time so the one-second countdown can actually tick.
 */
package com.obtano.toppmonmak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtano.toppmonmak.notification.TimerNotificationReceiver;
import com.obtano.toppmonmak.ui.MainActivity;
import com.obtano.toppmonmak.ui.settings.SettingsActivity;
import com.obtano.toppmonmak.util.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppRun {

    /**
     * Casts the view with that id to TextView, so it fails if the id is missing from the layout or
     * is not a text view.
     */
    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void claimPaysStartsCountdownBooksAlarmAndShowsInterstitial() {
        MainActivity main = startApp();
        // Clears startup logs so the later "onAdClose: " check sees only what the claim produced.
        ShadowLog.clear();
        click(main, R.id.bitcoin_timer_panel);

        assertEquals(1000, Settings.getBalance());
        assertEquals("1000 Satoshi", text(main, R.id.balance_amount_text_view));
        assertEquals("You earned 1000 Satoshi!", ShadowToast.getTextOfLatestToast());
        // A fresh 30-minute countdown may already have ticked once or twice, so only the "29:5"
        // prefix is fixed.
        assertTrue(text(main, R.id.time_text_view).startsWith("29:5"));
        // Settings.getTime holds the end moment in epoch milliseconds, so this is the time left.
        long left = Settings.getTime() - new Date().getTime();
        // 30 minutes is 1,800,000 ms, and the lower bound allows up to 10 s of test run time.
        assertTrue(left > 1790000 && left <= 1800000);
        AlarmManager alarms = (AlarmManager) main.getSystemService(Context.ALARM_SERVICE);
        // Alarms are matched by the receiver class in the PendingIntent's saved intent, not by
        // trigger time.
        assertTrue(shadowOf(alarms).getScheduledAlarms().stream().anyMatch(alarm ->
                TimerNotificationReceiver.class.getName().equals(
                        shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())));
        // The interstitial is detected only through this exact log message.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("onAdClose: ")));

        // A tap during the countdown only tells the wait.
        idle(1000);
        click(main, R.id.bitcoin_timer_panel);
        assertEquals(1000, Settings.getBalance());
        assertEquals("You can claim once every 30 minutes. Wait for the timer.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void countdownAdvancesEachSecondAndStopsAtZero() throws Exception {
        MainActivity main = startApp();
        click(main, R.id.bitcoin_timer_panel);
        String claimed = text(main, R.id.time_text_view);
        waitReal(2800);
        // mm:ss has a fixed width, so a plain string comparison orders times: after 2.8 s, "29:57"
        // sorts before "29:59".
        assertTrue(text(main, R.id.time_text_view).compareTo(claimed) < 0);

        // Pause and resume rebuild the countdown from the stored end moment.
        Settings.setTime(new Date().getTime() + 300500);
        controller.pause().resume();
        assertEquals("04:59", text(main, R.id.time_text_view));
        // Under one second left shows "00:00", not "00:0-1".
        Settings.setTime(new Date().getTime() + 500);
        controller.pause().resume();
        assertEquals("00:00", text(main, R.id.time_text_view));
        waitReal(2800);
        // Once the countdown ends, the label becomes the two-line "Claim\nNow!".
        assertEquals("Claim\nNow!", text(main, R.id.time_text_view));
    }

    @Test
    public void boostCostsTwoThousandAndShortensTheTimerForAnHour() throws Exception {
        // Seeded before startApp so the activity shows it from creation; 2500 minus the 2000 cost
        // leaves 500.
        Settings.addToBalance(2500);
        MainActivity main = startApp();
        click(main, R.id.timer_boost_button);
        clickInDialog(main, "boost", R.id.positive_button);

        assertEquals(500, Settings.getBalance());
        assertTrue(Settings.isBoosted());
        assertEquals("Congratulations, you've boosted the Timer!", ShadowToast.getTextOfLatestToast());
        // After a boost the countdown restarts from ten minutes.
        assertTrue(text(main, R.id.time_text_view).startsWith("09:5"));
        waitReal(1800);
        assertEquals(View.VISIBLE, main.findViewById(R.id.boost_text_panel).getVisibility());
        assertEquals("Claim every 10 minutes", text(main, R.id.timer_title_text_view));
        // The boost lasts an hour, so its own countdown starts at 59:5x.
        assertTrue(text(main, R.id.boost_timer_text_view).startsWith("Boost ends in 59:5"));

        // While boosted the button only tells to wait, and a claim waits 10 minutes.
        click(main, R.id.timer_boost_button);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("You have already activated the Timer Boost."));
        click(main, R.id.bitcoin_timer_panel);
        assertEquals("You can claim once every 10 minutes. Wait for the timer.", ShadowToast.getTextOfLatestToast());

        // A claim while boosted starts one new countdown timer and replaces the one-second UI timer.
        Settings.setTime(new Date().getTime() - 1);
        waitReal(2200);
        waitReal(300);
        // The count is taken just before the claim, so only the change matters.
        long before = timerThreads();
        click(main, R.id.bitcoin_timer_panel);
        waitReal(300);
        // 500 left after the boost plus the 1000 claim.
        assertEquals(1500, Settings.getBalance());
        // A net count of live Timer threads, so the claim's new timer must not leave an extra one
        // running.
        assertEquals(before + 1, timerThreads());
    }

    /**
     * java.util.Timer names its threads "Timer-" plus a serial number, and getAllStackTraces
     * covers the whole JVM. Earlier tests' timers are therefore counted too, which is why callers
     * compare counts before and after.
     */
    private static long timerThreads() {
        return Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread.isAlive() && thread.getName().startsWith("Timer-")).count();
    }

    @Test
    public void boostWithTooFewCoinsChangesNothingAndNoCloses() {
        MainActivity main = startApp();
        // Added after startApp, so the check at tap time reads the stored 1999, one short of 2000.
        Settings.addToBalance(1999);
        click(main, R.id.timer_boost_button);
        clickInDialog(main, "boost", R.id.positive_button);
        assertEquals("Not enough Satoshi: a boost costs 2000.", ShadowToast.getTextOfLatestToast());
        assertEquals(1999, Settings.getBalance());
        assertFalse(Settings.isBoosted());
        // The boost dialog closes even when the boost is refused.
        assertNull(dialog(main, "boost"));

        click(main, R.id.timer_boost_button);
        clickInDialog(main, "boost", R.id.negative_button);
        assertNull(dialog(main, "boost"));
    }

    @Test
    public void withdrawAsksForWalletThenForCoinsThenPays() {
        MainActivity main = startApp();
        click(main, R.id.withdraw_button);
        clickInDialog(main, "address", R.id.negative_button);
        // With no email saved, the withdraw button first asks for a wallet address; "No" just
        // closes.
        assertNull(dialog(main, "address"));
        click(main, R.id.withdraw_button);
        clickInDialog(main, "address", R.id.positive_button);
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        // "Yes" opens SettingsActivity with the "wallet" extra set, which SettingsScreenTest
        // checks focuses the email field.
        assertTrue(settings.getBooleanExtra("wallet", false));

        Settings.setEmail("me@example.com");
        // 499,999 is one short of 500,000, so an alert titled "Not Enough Satoshi" shows instead.
        Settings.addToBalance(499999);
        click(main, R.id.withdraw_button);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        // The title is read through the appcompat alertTitle id, since the dialog uses the support
        // library's layout.
        assertEquals("Not Enough Satoshi", ((TextView) alert.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        alert.dismiss();

        // Exactly 500,000 is enough: the limit is inclusive.
        Settings.addToBalance(1);
        click(main, R.id.withdraw_button);
        clickInDialog(main, "withdraw", R.id.negative_button);
        assertEquals(500000, Settings.getBalance());
        click(main, R.id.withdraw_button);
        clickInDialog(main, "withdraw", R.id.positive_button);
        // A confirmed withdrawal takes the whole balance.
        assertEquals(0, Settings.getBalance());
        RelativeLayout root = main.findViewById(R.id.root_layout);
        // The wallet view is taken as the root layout's last child, so this relies on it being
        // added last.
        View wallet = root.getChildAt(root.getChildCount() - 1);
        assertEquals(View.VISIBLE, wallet.getVisibility());
        clickInDialog(main, "congratulations", R.id.positive_button);
        // Three seconds of looper time after OK hide the wallet view again.
        idle(3000);
        assertEquals(View.GONE, wallet.getVisibility());
        assertNull(dialog(main, "congratulations"));
    }

    @Test
    public void shareSendsStoreLinkAndRateOfflineShowsInternetDialog() {
        MainActivity main = startApp();
        shadowOf(main).clickMenuItem(R.id.share_menu_item);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        // The chooser carries the real send intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Earn free Satoshi with me: https://play.google.com/store/apps/details?id=com.obtano.toppmonmak",
                share.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(main).clickMenuItem(R.id.rate_menu_item);
        // The market: scheme targets the store app directly.
        assertEquals("market://details?id=com.obtano.toppmonmak", shadowOf(main).getNextStartedActivity().getDataString());
        assertEquals("Thank you! Please rate us with 5 stars.", ShadowToast.getTextOfLatestToast());
        // Back within 10 s does not count as rated.
        controller.pause().resume();
        assertFalse(Settings.isAppRated());

        // Offline, the Rate item shows the "internet" dialog and starts no activity.
        goOffline(main);
        shadowOf(main).clickMenuItem(R.id.rate_menu_item);
        idle(0);
        assertNotNull(dialog(main, "internet"));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * Clears the active network on the ConnectivityManager shadow of the given context.
     */
    static void goOffline(Context context) {
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    @Test
    public void ratePromptAtFiveThousandPaysThreeThousandOnReturnAndDropsRateItem() throws Exception {
        // 4000 plus the 1000 claim reaches 5000, the balance that brings up the rate prompt.
        Settings.addToBalance(4000);
        MainActivity main = startApp();
        click(main, R.id.bitcoin_timer_panel);
        clickInDialog(main, "rate", R.id.positive_button);
        assertEquals("market://details?id=com.obtano.toppmonmak", shadowOf(main).getNextStartedActivity().getDataString());
        controller.pause();
        // A real 10.1 s pause, just past the 10 s a return must take to count as rated.
        Thread.sleep(10100);
        controller.resume();
        idle(0);
        assertTrue(Settings.isAppRated());
        // 5000 plus the 3000 rating reward.
        assertEquals(8000, Settings.getBalance());
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        assertNull(toolbar.getMenu().findItem(R.id.rate_menu_item));

        // A restarted app keeps the Rate item away.
        closeApp();
        Toolbar restarted = startApp().findViewById(R.id.toolbar);
        assertNotNull(restarted.getMenu().findItem(R.id.share_menu_item));
        assertNull(restarted.getMenu().findItem(R.id.rate_menu_item));
    }

    @Test
    public void ratePromptShowsOnlyOnceAndNoCloses() {
        // The 1000 claim lifts the balance to 5000, which shows the prompt.
        Settings.addToBalance(4000);
        MainActivity main = startApp();
        click(main, R.id.bitcoin_timer_panel);
        clickInDialog(main, "rate", R.id.negative_button);
        assertNull(dialog(main, "rate"));
        click(main, R.id.offer_button_5);
        idle(2000);
        // The offer adds 100, taking the balance past 5000 again, and the prompt still stays away.
        assertEquals(5100, Settings.getBalance());
        assertNull(dialog(main, "rate"));
    }

    @Test
    public void backAsksBeforeExit() {
        MainActivity main = startApp();
        // Back does not finish the activity at once; it asks through the "exit" dialog.
        main.onBackPressed();
        idle(0);
        clickInDialog(main, "exit", R.id.negative_button);
        assertNull(dialog(main, "exit"));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        idle(0);
        clickInDialog(main, "exit", R.id.positive_button);
        assertTrue(main.isFinishing());
    }
}
