/*
 * Tests for the alarm and broadcast receivers that post notifications. alarmsFor finds alarms on
 * the AlarmManager shadow by their receiver class. fire sends an alarm's PendingIntent and idles
 * so the receiver runs. posted reads the NotificationManager shadow by notification id. Settings
 * flags are changed between fires to check that the receivers read them.
 */
package com.obtano.toppmonmak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.obtano.toppmonmak.notification.DailyNotificationReceiver;
import com.obtano.toppmonmak.notification.RouletteNotificationReceiver;
import com.obtano.toppmonmak.notification.TimerNotificationReceiver;
import com.obtano.toppmonmak.ui.MainActivity;
import com.obtano.toppmonmak.ui.StartActivity;
import com.obtano.toppmonmak.util.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest extends AppRun {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Matches alarms by the receiver class in each PendingIntent's saved intent.
     */
    private List<ScheduledAlarm> alarmsFor(Class<?> receiver) {
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        return shadowOf(alarms).getScheduledAlarms().stream().filter(alarm -> receiver.getName().equals(
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())).collect(Collectors.toList());
    }

    /** Fires the alarm as the system does: a broadcast to the receiver the manifest registers. */
    private void fire(ScheduledAlarm alarm) throws Exception {
        // Sending the PendingIntent delivers its saved broadcast; idling the looper then runs the
        // receiver.
        alarm.operation.send();
        idle(0);
    }

    /**
     * Gives null when nothing was posted under that id.
     */
    private Notification posted(int id) {
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    }

    @Test
    public void dailyAlarmPostsWhenOnAndBooksTheNextDayEitherWay() throws Exception {
        startApp();
        ScheduledAlarm daily = alarmsFor(DailyNotificationReceiver.class).get(0);
        long day = daily.getTriggerAtMs() - System.currentTimeMillis();
        // One day is 86,400,000 ms, so this allows 400 s of slack below a full day.
        assertTrue(day > 86000000 && day <= 86400000);

        Settings.setNotificationEnable(false);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(daily.operation);
        fire(daily);
        assertNull(posted(1996));
        // With notifications off, nothing is posted, yet the next day is still booked.
        assertEquals(1, alarmsFor(DailyNotificationReceiver.class).size());

        Settings.setNotificationEnable(true);
        fire(daily);
        assertEquals("Your daily Satoshi are waiting", shadowOf(posted(1996)).getContentTitle());
    }

    @Test
    public void claimBooksTheTimerAlarmWhichPostsTimerReady() throws Exception {
        MainActivity main = startApp();
        click(main, R.id.bitcoin_timer_panel);
        fire(alarmsFor(TimerNotificationReceiver.class).get(0));
        // The timer notification uses the same id, 1996, as the daily one.
        assertEquals("The Timer is Ready!", shadowOf(posted(1996)).getContentTitle());
    }

    @Test
    public void rouletteGivesATwistAndItsTapOpensTheRoulette() throws Exception {
        context.sendBroadcast(new Intent(context, RouletteNotificationReceiver.class));
        idle(0);
        // One broadcast raises the twist count from 0 to 1.
        assertEquals(1, Settings.getTwistCount());
        Notification notification = posted(1995);
        assertEquals("Your Roulette is Ready!", shadowOf(notification).getContentTitle());

        PendingIntent tap = notification.contentIntent;
        Intent open = shadowOf(tap).getSavedIntent();
        assertEquals(StartActivity.class.getName(), open.getComponent().getClassName());
        MainActivity main = startApp(open);
        // The notification's tap goes through StartActivity, which hands MainActivity this action.
        assertEquals("com.freebitcoin.beastmminer.OPEN_ROULETTE", main.getIntent().getAction());

        Settings.setTwistCount(3);
        context.sendBroadcast(new Intent(context, RouletteNotificationReceiver.class));
        idle(0);
        // At 3 twists a further broadcast adds none, so the count stays at 3.
        assertEquals(3, Settings.getTwistCount());
    }
}
