/*
 * Reads the stored reminder time and re-arms the daily alarm each time the activity is created,
 * then asks for the notification permission on newer platforms.
 */
package dalvolor.truelovequotes.activities;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import dalvolor.truelovequotes.reminders.AlarmReceiver;
import dalvolor.truelovequotes.reminders.LocalData;
import dalvolor.truelovequotes.reminders.NotificationScheduler;

/**
 * The launcher and the reminder notification's target. It arms the daily reminder from the stored
 * time, as AlarmReceiver does after a boot, so the reminder runs from the first start.
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocalData data = new LocalData(this);
        // Repeating this on every start still leaves one alarm, because setReminder's fixed
        // request code replaces the earlier alarm instead of adding another; StartTest checks the
        // alarm this line leaves.
        NotificationScheduler.setReminder(this, AlarmReceiver.class, data.get_hour(), data.get_min());
        // From Android 13 on the reminder shows only once the user allows notifications.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 0);
        }
    }
}
