/*
 * Reads the reminder hour and minute from the "reminder_prefs" file; SplashActivity passes them to
 * setReminder.
 */
package dalvolor.truelovequotes.reminders;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The daily reminder time, kept in its own preference file; 20:00 until another time is stored.
 */
public class LocalData {

    private final SharedPreferences preferences;

    public LocalData(Context context) {
        preferences = context.getSharedPreferences("reminder_prefs", Context.MODE_PRIVATE);
    }

    public int get_hour() {
        // The keys "hour" and "min" are the ones ReminderTest.storeReminderTime writes; this class
        // has no writer.
        return preferences.getInt("hour", 20);
    }

    public int get_min() {
        return preferences.getInt("min", 0);
    }
}
