/*
 * Schedules the one-shot alarms that fire the daily and timer notification receivers. Each method
 * wraps a broadcast for its receiver in a PendingIntent with its own request code and sets a
 * single RTC_WAKEUP alarm. The daily alarm is set again by its receiver each time it fires.
 */
package com.obtano.toppmonmak.notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

abstract public class NotificationManager {

    public static void startDailyNotification(Context context) {
        Intent myIntent = new Intent(context, DailyNotificationReceiver.class);
        // Each call uses the same receiver, request code 0 and FLAG_UPDATE_CURRENT, so a repeated
        // call replaces the pending alarm rather than adding a second one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // One day from now. The wall-clock alarm wakes the device.
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    /**
     * millis is a delay counted from now; for example, 3600000 fires about an hour later.
     */
    public static void startTimerNotification(Context context, long millis) {
        Intent myIntent = new Intent(context, TimerNotificationReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 1, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + millis, pendingIntent);
    }
}
