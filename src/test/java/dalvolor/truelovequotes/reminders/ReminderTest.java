/*
 * Drives AlarmReceiver through real broadcasts on the Robolectric main looper and checks what it
 * leaves: a posted notification for the alarm's broadcast, and an armed alarm with no notification
 * for a boot. The static helpers are shared with StartTest for storing the reminder time and
 * checking the alarm.
 */
package dalvolor.truelovequotes.reminders;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import dalvolor.truelovequotes.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.Calendar;
import java.util.List;

/**
 * Both branches of AlarmReceiver, reached by broadcasts as the manifest registers it.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    /**
     * Robolectric gives each test a fresh application, so the notification and alarm lists start
     * empty.
     */
    private final Application context = RuntimeEnvironment.getApplication();
    private final NotificationManager notificationManager = context.getSystemService(NotificationManager.class);

    @Test
    public void alarmBroadcastPostsTheReminder() throws Exception {
        // The alarm's own broadcast names the receiver and carries no action.
        context.sendBroadcast(new Intent(context, AlarmReceiver.class));
        // Broadcasts are delivered on the main looper, so it must be idled before the notification
        // is checked.
        shadowOf(getMainLooper()).idle();
        assertReminderPosted();
    }

    @Test
    public void bootArmsTheStoredTimeWhoseAlarmPostsTheReminder() throws Exception {
        // An hour back: today's time has passed, so the first alarm is tomorrow.
        int hour = (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 23) % 24;
        storeReminderTime(hour, 30);
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(getMainLooper()).idle();

        List<ScheduledAlarm> alarms = shadowOf(context.getSystemService(AlarmManager.class)).getScheduledAlarms();
        // Exactly one alarm: the boot branch arms a single reminder.
        assertEquals(1, alarms.size());
        assertDailyReminder(alarms.get(0), hour, 30);
        // Arming alone must not post anything.
        assertTrue(shadowOf(notificationManager).getAllNotifications().isEmpty());

        // Fires the alarm's own PendingIntent, as AlarmManager would at the trigger time.
        alarms.get(0).operation.send();
        shadowOf(getMainLooper()).idle();
        assertReminderPosted();
    }

    private void assertReminderPosted() throws Exception {
        List<Notification> posted = shadowOf(notificationManager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("True Love Quotes", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("It's time to share your feelings to your beloved!",
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Tapping the notification must start SplashActivity.
        notification.contentIntent.send();
        assertEquals(SplashActivity.class.getName(),
                shadowOf(context).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Stores the time where LocalData reads it.
     */
    public static void storeReminderTime(int hour, int min) {
        // commit() writes synchronously, so the values are in place before the broadcast or launch
        // that reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("reminder_prefs", Context.MODE_PRIVATE)
                .edit().putInt("hour", hour).putInt("min", min).commit();
    }

    /**
     * A daily alarm to AlarmReceiver, first at the next hour:min.
     */
    public static void assertDailyReminder(ScheduledAlarm alarm, int hour, int min) {
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        // The first trigger must lie after now and at most one day ahead, which setReminder's roll
        // to tomorrow ensures.
        long ahead = alarm.getTriggerAtMs() - System.currentTimeMillis();
        assertTrue(ahead > 0 && ahead <= AlarmManager.INTERVAL_DAY);
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(alarm.getTriggerAtMs());
        // Hour and minute are read in the default time zone, the same one setReminder's Calendar
        // used.
        assertEquals(hour, first.get(Calendar.HOUR_OF_DAY));
        assertEquals(min, first.get(Calendar.MINUTE));
        // The saved intent shows which component the alarm broadcasts to.
        assertEquals(AlarmReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }
}
