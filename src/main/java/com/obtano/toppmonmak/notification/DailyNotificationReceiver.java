/*
 * Handles the daily alarm broadcast. It builds a notification whose tap opens StartActivity and
 * posts it only when the notification setting is on. It then always schedules the next daily alarm
 * through NotificationManager.startDailyNotification, so the chain keeps running whether or not
 * anything was shown.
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

public class DailyNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Settings is initialized from this context before isNotificationEnable is read below.
        Settings.init(context);
        Intent i = new Intent(context, StartActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 is used here, against 1 and 2 in the roulette and timer receivers. Flags
        // 0 means a matching PendingIntent that already exists is reused as it is.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, i, 0);
        NotificationCompat.Builder mBuilder =
            new NotificationCompat.Builder(context)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setContentIntent(contentIntent)
                    .setAutoCancel(true)
                    .setContentTitle(context.getString(R.string.daily_notif_text_title))
                    .setContentText(context.getString(R.string.daily_notif_text) + Utils.getEmojiByUnicode(127938));
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        if (Settings.isNotificationEnable()) {
            // The timer receiver also uses id 1996, so a timer notification and a daily one
            // replace each other while shown.
            notificationManager.notify(1996, mBuilder.build());
        }
        // The alarm is rescheduled after the enabled check, so turning notifications off only
        // hides them and the daily alarm still repeats.
        NotificationManager.startDailyNotification(context);
    }
}
