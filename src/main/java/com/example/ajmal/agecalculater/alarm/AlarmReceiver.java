/*
 * Runs when one of the app's reminder alarms goes off and posts a single notification whose tap
 * opens MainActivity. On API 26 and up it first registers the notification channel, then builds
 * the notification on that channel and posts it under a fixed id.
 */
package com.example.ajmal.agecalculater.alarm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.example.ajmal.agecalculater.MainActivity;
import com.example.ajmal.agecalculater.R;

/**
 * Receives the alarms that MainActivity and DetaileActivity set, and posts the birthday reminder,
 * which opens the app when tapped.
 */
public class AlarmReceiver extends BroadcastReceiver {
    /**
     * The channel created below and the builder must use this same id, or on API 26 and up the
     * notification is posted to a channel that doesn't exist and is not shown.
     */
    private static final String CHANNEL_ID = "reminder";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Registering on every alarm is harmless, since creating a channel that already exists
        // keeps the importance the user chose for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Birthday reminder", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every reminder
        // rather than making a new one each time.
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.finger)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText("Your birthday is coming. Open the app to see your age.")
                .setContentIntent(open)
                .setAutoCancel(true);
        // With a fixed id, a reminder still on screen is replaced by the next one instead of
        // stacking.
        manager.notify(100, builder.build());
    }
}
