/*
 * Handles a broadcast by granting at least one roulette twist and then posting a notification when
 * notifications are enabled. The notification's tap intent carries the OPEN_ROULETTE action to
 * StartActivity, which passes it on to MainActivity unless the app was reopened from recents.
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

public class RouletteNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Settings.init(context);
        // The count is raised only when it is below 1, so a stored 0 becomes 1 and a stored 3
        // stays 3. This happens even when notifications are disabled.
        if(Settings.getTwistCount() < 1) {
            Settings.setTwistCount(1);
        }
        Intent i = new Intent(context, StartActivity.class);
        // StartActivity compares its action with this exact string before passing it on, so the
        // two must stay identical.
        i.setAction("com.freebitcoin.beastmminer.OPEN_ROULETTE");
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 1 here, against 0 and 2 in the daily and timer receivers.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 1, i, 0);
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                        .setContentIntent(contentIntent)
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                        .setAutoCancel(true)
                        .setContentTitle("Your Roulette is Ready!")
                        .setContentText(context.getString(R.string.roulette_notif_text) + Utils.getEmojiByUnicode(128184));
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        if (Settings.isNotificationEnable()) {
            // Id 1995 is used only here, so this notification does not replace the daily or timer
            // ones, which share 1996.
            notificationManager.notify(1995, mBuilder.build());
        }
    }
}
