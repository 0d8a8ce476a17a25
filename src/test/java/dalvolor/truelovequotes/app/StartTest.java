/*
 * Boots the Robolectric application, stores a reminder time, launches whatever activity the
 * manifest marks as the launcher and checks the alarm it arms.
 */
package dalvolor.truelovequotes.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;

import dalvolor.truelovequotes.reminders.ReminderTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

/**
 * The app's start: the manifest's application, then its launcher activity, which arms the reminder.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensAndArmsTheStoredReminder() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // Holds only if MyApplication is the manifest's application and its onCreate has run.
        assertSame(application, MyApplication.getInstance());

        // An hour ahead: the first alarm is still today.
        int hour = (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1) % 24;
        ReminderTest.storeReminderTime(hour, 30);
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        // Resolving through the launch intent tests the manifest entry rather than a class named
        // in the test.
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        assertEquals("dalvolor.truelovequotes.activities.SplashActivity", launcher.getName());
        // setup() drives the lifecycle through onCreate, where the alarm is armed.
        Robolectric.buildActivity(launcher.asSubclass(Activity.class), launch).setup();

        AlarmManager alarmManager = application.getSystemService(AlarmManager.class);
        ReminderTest.assertDailyReminder(shadowOf(alarmManager).getNextScheduledAlarm(), hour, 30);
    }
}
