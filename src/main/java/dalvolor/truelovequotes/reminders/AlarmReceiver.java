/*
 * Handles two kinds of broadcast. After device boot it re-arms the reminder from the hour and
 * minute stored in LocalData. For any other intent, such as the scheduled alarm aimed at this
 * receiver, it posts a notification that opens SplashActivity.
 */
package dalvolor.truelovequotes.reminders;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import dalvolor.truelovequotes.activities.SplashActivity;

public class AlarmReceiver extends BroadcastReceiver {
    String TAG = AlarmReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Android drops set alarms on reboot, so the boot broadcast must schedule the reminder
        // again.
        if (intent.getAction() != null && context != null
                && intent.getAction().equalsIgnoreCase(Intent.ACTION_BOOT_COMPLETED)) {
            Log.d(TAG, "onReceive: BOOT_COMPLETED");
            LocalData data = new LocalData(context);
            NotificationScheduler.setReminder(context, AlarmReceiver.class, data.get_hour(), data.get_min());

        } else {
            // An intent with no action also lands here and shows the notification.
            Log.d(TAG, "onReceive: ");
            NotificationScheduler.showNotification(context, SplashActivity.class, "True Love Quotes",
                    "It's time to share your feelings to your beloved!");

        }
    }
}
