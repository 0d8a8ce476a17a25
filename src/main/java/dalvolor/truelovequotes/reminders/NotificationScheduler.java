/*
 * Turns an hour and minute into the next matching instant and registers a repeating wake-up alarm
 * that broadcasts to the given receiver class, and separately builds and posts the notification
 * that alarm leads to. Both use the same fixed code, so each new alarm or notification replaces
 * the previous one.
 */
package dalvolor.truelovequotes.reminders;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

/**
 * Arms the daily reminder alarm and posts the reminder notification.
 */
public class NotificationScheduler {

    /**
     * Serves as the PendingIntent request code for both the alarm broadcast and the notification
     * tap, and as the notification id.
     */
    public static final int DAILY_REMINDER_REQUEST_CODE = 100;
    static final String CHANNEL_ID = "daily_reminder";

    /**
     * A daily alarm broadcasting to cls, first at the next hour:min. The same request code makes a
     * new call replace the earlier alarm.
     */
    public static void setReminder(Context context, Class<?> cls, int hour, int min) {
        Calendar calendar = Calendar.getInstance();
        // Starts from now and overwrites only the time of day, so the date stays today.
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, min);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // A time equal to now counts as passed. Example: at 21:15 with 20:00, today's value is
        // earlier, so it moves to tomorrow 20:00; with 21:30 it stays today.
        if (!calendar.after(Calendar.getInstance())) {
            calendar.add(Calendar.DATE, 1);
        }
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, DAILY_REMINDER_REQUEST_CODE,
                new Intent(context, cls), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP wakes the device at the wall-clock time; later firings follow every
        // INTERVAL_DAY after the first.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    /**
     * Posts the notification on the app's channel; a tap opens the activity cls and dismisses it.
     */
    public static void showNotification(Context context, Class<?> cls, String title, String content) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Runs on every post with the same id, so the one channel is reused.
        notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                "Daily reminder", NotificationManager.IMPORTANCE_DEFAULT));
        PendingIntent pendingIntent = PendingIntent.getActivity(context, DAILY_REMINDER_REQUEST_CODE,
                new Intent(context, cls), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build();
        // The fixed id makes a new reminder replace one that is still showing.
        notificationManager.notify(DAILY_REMINDER_REQUEST_CODE, notification);
    }
}
