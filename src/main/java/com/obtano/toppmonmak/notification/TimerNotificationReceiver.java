/*
 * Posts the "timer ready" notification when the alarm from
 * NotificationManager.startTimerNotification fires, if notifications are enabled. Its tap intent
 * carries no action, so the splash then opens MainActivity in the normal way. Unlike the daily
 * receiver, it schedules no follow-up alarm.
 */
package com.obtano.toppmonmak.notification;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.obtano.toppmonmak.R;
import com.obtano.toppmonmak.ui.StartActivity;
import com.obtano.toppmonmak.util.Settings;
import com.obtano.toppmonmak.util.Utils;

public class TimerNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Settings.init(context);
        Intent i = new Intent(context, StartActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 2 keeps this PendingIntent apart from the daily one, which has the same
        // target and flags.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 2, i, 0);
        NotificationCompat.Builder mBuilder =
            new NotificationCompat.Builder(context)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                    .setContentIntent(contentIntent)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setAutoCancel(true)
                    .setContentTitle("The Timer is Ready!")
                    .setContentText(context.getString(R.string.timer_notif_text) + Utils.getEmojiByUnicode(9200));
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        if (Settings.isNotificationEnable()) {
            // This shares id 1996 with the daily notification, so whichever is posted later
            // replaces the other while it is shown.
            notificationManager.notify(1996, mBuilder.build());
        }
    }
}
