/*
 * Tests eye protection end to end: the used-time screen, its settings fragment, EyeProtectService
 * with its rest alarm, the reminder activity and the boot receiver. All of them meet in the
 * default preferences file. The tests stage elapsed use by writing on, off and total times (in
 * milliseconds) straight into preferences. They then trigger a path (a refresh, a screen
 * broadcast, an alarm, a click) and read back preferences, scheduled alarms and started or stopped
 * services. Some tests sleep on the real clock because the screen's refresh thread does not follow
 * the looper's clock.
 */
package com.vd.valhealthy.eyetest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAlertDialog;

/** Eye protection: used-time screen, settings, service, rest reminder and boot start. */
@RunWith(RobolectricTestRunner.class)
public class EyeProtectionTest {

	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * The package name plus "_preferences" is the file PreferenceManager uses for default
	 * preferences, so keys written here are the ones the app reads.
	 */
	private final SharedPreferences prefs = app.getSharedPreferences("com.vd.valhealthy.eyetest_preferences", Context.MODE_PRIVATE);

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void store(String key, long value) {
		// commit writes synchronously, so the value is in place before the next step of the test
		// runs.
		prefs.edit().putLong(key, value).commit();
	}

	private long now() {
		// Stored on and off times are wall-clock milliseconds. The tests subtract from now to say
		// how long ago an event happened.
		return System.currentTimeMillis();
	}

	private ShadowAlarmManager alarms() {
		return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
	}

	private ScheduledAlarm alarm() {
		// Returns null once no alarm remains, which is how the tests check that stopping the
		// service cancels its alarm.
		return alarms().peekNextScheduledAlarm();
	}

	private EyeProtectActivity openTheScreen() {
		MainmenuActivity menu = Robolectric.setupActivity(MainmenuActivity.class);
		menu.findViewById(R.id.mainmenu_btn_eyeprotect).performClick();
		return Robolectric.buildActivity(EyeProtectActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
	}

	private static String usedTime(EyeProtectActivity screen) {
		return ((TextView) screen.findViewById(R.id.layout_eyeprotect_txt_time)).getText().toString();
	}

	/** Taps a row of the settings list, as a person does. */
	private static void tap(EyeProtectSettingsFragment settings, int row) {
		// The fragment's first child is the list of preference rows. Clicking a row opens it as a
		// person would: row 0 is the on/off checkbox and row 1 is the interval list. idle runs the
		// work the click posted.
		ListView rows = (ListView) ((ViewGroup) settings.getView()).getChildAt(0);
		rows.performItemClick(rows.getChildAt(row), row, row);
		idle();
	}

	@Test
	public void screenTicksAndSettingsChangeProtection() throws InterruptedException {
		EyeProtectActivity screen = openTheScreen();
		assertEquals(EyeProtectService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		// 90 s since the screen came on plus 30 s already counted gives 2 minutes. The check
		// allows any seconds digit from 0 to 9, to cover the sleep.
		store("eyeprotect_last_on_time", now() - 90000);
		store("eyeprotect_total_on_time", 30000);
		Thread.sleep(1500); // the screen's thread asks for a refresh every second
		idle();
		assertTrue(usedTime(screen), usedTime(screen).startsWith("00:02:0"));

		EyeProtectSettingsFragment settings = (EyeProtectSettingsFragment) screen.getSupportFragmentManager()
				.findFragmentById(R.id.layout_preference_fragment);
		ListPreference interval = (ListPreference) settings.getPreferenceScreen().findPreference("eyeprotect_alert_time");
		// The default interval is 60 minutes. Picking the first entry in the dialog stores "30"
		// and updates the summary.
		assertEquals("Remind me to rest after 60 minutes", interval.getSummary().toString());
		tap(settings, 1);
		shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
		idle();
		assertEquals("30", prefs.getString("eyeprotect_alert_time", null));
		assertEquals("Remind me to rest after 30 minutes", interval.getSummary().toString());

		// Unchecking stops the service, zeroes the total and disables the interval. Checking again
		// starts the service and enables the interval.
		tap(settings, 0);
		assertFalse(((CheckBoxPreference) settings.getPreferenceScreen().findPreference("eyeprotect_service")).isChecked());
		assertEquals(EyeProtectService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
		assertEquals(0, prefs.getLong("eyeprotect_total_on_time", -1));
		assertFalse(interval.isEnabled());
		tap(settings, 0);
		assertEquals(EyeProtectService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		assertTrue(interval.isEnabled());

		screen.findViewById(R.id.layout_bottombar_btn_help).performClick();
		// The help screen gets type 3 for eye protection.
		assertEquals(3, shadowOf(screen).getNextStartedActivity().getIntExtra("extra_help_type", -1));
		screen.findViewById(R.id.layout_bottombar_btn_close).performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void closingTheScreenWithARefreshQueuedStopsItsThread() throws InterruptedException {
		ActivityController<EyeProtectActivity> screen = Robolectric.buildActivity(EyeProtectActivity.class).setup();
		// timerThread must be package-visible. After 1.1 s it has already posted another refresh,
		// so the screen is closed with that refresh still queued. idle runs it, and the thread
		// must then be dead.
		EyeProtectThread thread = screen.get().timerThread;
		Thread.sleep(1100); // the thread has asked for another refresh
		screen.get().findViewById(R.id.layout_bottombar_btn_close).performClick();
		screen.pause().stop().destroy();
		idle();
		assertFalse(thread.isAlive());
	}

	@Test
	public void usedTimeCountsTheRunningStretchOnlyWhileProtectionIsOn() {
		EyeProtectActivity screen = openTheScreen();
		// 3723000 ms is 1 h 2 min 3 s. Adding the 60 s since the screen came on gives 01:03:03.
		store("eyeprotect_total_on_time", 3723000);
		store("eyeprotect_last_on_time", now() - 60000);
		screen.refreshTimeText();
		assertEquals("01:03:03", usedTime(screen));
		// With protection off, only the stored total counts, so the running minute drops out.
		prefs.edit().putBoolean("eyeprotect_service", false).commit();
		screen.refreshTimeText();
		assertEquals("01:02:03", usedTime(screen));
	}

	@Test
	public void theAlarmOpensTheReminder() {
		ServiceController<EyeProtectService> service = Robolectric.buildService(EyeProtectService.class).create();
		ScheduledAlarm alarm = alarm();
		// Creating the service schedules an ELAPSED_REALTIME alarm. Firing it runs
		// EyeProtectAlarmReceiver, which opens the reminder in a new task.
		assertEquals(AlarmManager.ELAPSED_REALTIME, alarm.getType());
		alarms().fireAlarm(alarm);
		idle();
		Intent opened = shadowOf(app).getNextStartedActivity();
		assertEquals(EyeProtectAlarmActivity.class.getName(), opened.getComponent().getClassName());
		assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		service.destroy();
		assertNull(alarm());
	}

	@Test
	public void alarmDelayIsTheIntervalLessTheTimeUsedOrTenSecondsPastIt() {
		// 60 minutes is 3600000 ms; minus 1000000 ms already used leaves a 2600000 ms delay. With
		// 4000000 ms used, the interval has passed, so the delay is 10000 ms. Robolectric's
		// elapsed clock only moves when the looper is advanced, which is why the sums can be
		// compared exactly.
		prefs.edit().putString("eyeprotect_alert_time", "60").commit();
		store("eyeprotect_total_on_time", 1000000);
		EyeProtectService service = Robolectric.buildService(EyeProtectService.class).create().get();
		assertEquals(SystemClock.elapsedRealtime() + 2600000, alarm().getTriggerAtMs());
		store("eyeprotect_total_on_time", 4000000);
		service.scheduleAlarm();
		assertEquals(SystemClock.elapsedRealtime() + 10000, alarm().getTriggerAtMs());
	}

	@Test
	public void screenOffAddsTheOnTimeAndALongBreakStartsAFreshSession() {
		Robolectric.buildService(EyeProtectService.class).create();
		store("eyeprotect_last_on_time", now() - 1200000);
		store("eyeprotect_total_on_time", 500000);
		// Screen off adds the time since the screen came on to the total: 1200000 + 500000 =
		// 1700000 ms, with 5 s allowed for the wall clock. The sum key grows by at least the same
		// stretch.
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		idle();
		long total = prefs.getLong("eyeprotect_total_on_time", 0);
		assertTrue(String.valueOf(total), total >= 1700000 && total < 1705000);
		assertTrue(prefs.getLong("eyeprotect_sum_on_time", 0) >= 1200000);

		// A short break keeps the session's total.
		store("eyeprotect_last_off_time", now() - 60000);
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
		idle();
		assertEquals(total, prefs.getLong("eyeprotect_total_on_time", -1));
		assertTrue(now() - prefs.getLong("eyeprotect_last_on_time", 0) < 5000);

		// After 60 s off the total is kept and the on time restarts at now. After 300 s off the
		// total resets to 0, so the break limit lies between these two values.
		store("eyeprotect_last_off_time", now() - 300000);
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
		idle();
		assertEquals(0, prefs.getLong("eyeprotect_total_on_time", -1));
	}

	@Test
	public void reminderIgnoreClosesAndDetailOpensTheExercises() {
		EyeProtectAlarmActivity reminder = Robolectric.setupActivity(EyeProtectAlarmActivity.class);
		// Ignore only finishes the reminder; no screen is opened.
		reminder.findViewById(R.id.layout_eyeprotect_btn_ignore).performClick();
		assertTrue(reminder.isFinishing());
		assertNull(shadowOf(reminder).getNextStartedActivity());

		store("eyeprotect_total_on_time", 900000);
		reminder = Robolectric.setupActivity(EyeProtectAlarmActivity.class);
		// Detail opens the exercises, zeroes the total and restarts the service by stopping it and
		// then starting it.
		reminder.findViewById(R.id.layout_eyeprotect_btn_detail).performClick();
		assertEquals(EyeCareMainActivity.class.getName(), shadowOf(reminder).getNextStartedActivity().getComponent().getClassName());
		assertEquals(0, prefs.getLong("eyeprotect_total_on_time", -1));
		assertEquals(EyeProtectService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
		assertEquals(EyeProtectService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		assertTrue(reminder.isFinishing());
	}

	@Test
	public void bootStartsProtectionOnlyWithAutorun() {
		store("eyeprotect_total_on_time", 900000);
		// With autorun never set, boot starts the service and marks protection on. In both cases
		// boot zeroes the total, even when autorun is off and no service starts.
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		idle();
		assertEquals(EyeProtectService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		assertTrue(prefs.getBoolean("eyeprotect_service", false));
		assertEquals(0, prefs.getLong("eyeprotect_total_on_time", -1));

		prefs.edit().putBoolean("eyeprotect_autorun", false).putLong("eyeprotect_total_on_time", 900000).commit();
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		idle();
		assertNull(shadowOf(app).getNextStartedService());
		assertEquals(0, prefs.getLong("eyeprotect_total_on_time", -1));
	}
}
