/*
 * Tests the eye-exercise screen and its audio service together under Robolectric. Each press
 * clicks a screen button, takes the service intent the screen started, and delivers it to one
 * ServiceController, so the screen and the service act on the same SessionState.currentLevel and
 * the same static player. Track lengths are registered before the screen opens, which lets idling
 * the main looper play tracks to their end. Checks read the player by reflection, and read the
 * screen's views once its polling thread has posted a refresh.
 */
package com.vd.valhealthy.eyetest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;

/** Eye exercises: play, pause, previous and next drive the audio service and the screen. */
@RunWith(RobolectricTestRunner.class)
public class EyeExercisesTest {

	/**
	 * Every track gets this length, so idling the main looper by this much brings the playing
	 * track to its end and lets the service move on to the next one.
	 */
	private static final int TRACK_MILLIS = 3000;
	/**
	 * Each raw track the service may load. Each one gets media info in openTheScreen.
	 */
	private static final int[] TRACKS = { R.raw.step1_cuanzhuxue, R.raw.step2_jingmingxue, R.raw.step3_sibaixue,
			R.raw.step4_taiyangxue, R.raw.step5_fengchixue, R.raw.step6_erchui, R.raw.step_1234, R.raw.step_end,
			R.raw.step_fangsong, R.raw.step_start };

	/**
	 * Robolectric records the services this application starts and stops. The tests read those
	 * records from it and also use it to build intents in send.
	 */
	private final Application app = RuntimeEnvironment.getApplication();
	private ActivityController<EyeCareMainActivity> screen;
	/**
	 * Stays null until the first press, which builds the service from the intent the screen sent.
	 */
	private ServiceController<EyeCarePlayService> service;
	/**
	 * Raised before each command, so every startCommand call gets a new start id.
	 */
	private int startId = 0;

	/**
	 * The URI must equal the one the service loads, because ShadowMediaPlayer keys media info by
	 * this DataSource and assertPlaying compares against it.
	 */
	private static DataSource track(int id) {
		return DataSource.toDataSource("android.resource://com.vd.valhealthy.eyetest/" + id);
	}

	/**
	 * Media info has to exist before any player prepares a track, so it is added before the screen
	 * opens. The screen is opened through the main menu, so it receives the intent the app itself
	 * builds.
	 */
	@Before
	public void openTheScreen() {
		// The host's part: Robolectric's MediaPlayer needs each track's length.
		for (int id : TRACKS)
			ShadowMediaPlayer.addMediaInfo(track(id), new ShadowMediaPlayer.MediaInfo(TRACK_MILLIS, 0));
		MainmenuActivity menu = Robolectric.setupActivity(MainmenuActivity.class);
		menu.findViewById(R.id.mainmenu_btn_eyecare).performClick();
		screen = Robolectric.buildActivity(EyeCareMainActivity.class, shadowOf(menu).getNextStartedActivity()).setup();
	}

	@After
	public void leaveTheScreen() {
		// Skipped when a test has already destroyed the screen itself, as the play-through test
		// does.
		if (!screen.get().isDestroyed())
			screen.destroy();
		if (service != null)
			service.destroy();
	}

	/** Presses a button and hands what the screen sent to the audio service, as Android does. */
	private void press(int buttonId) {
		// The click makes the screen call startService, and Robolectric queues the intent instead
		// of running the service.
		screen.get().findViewById(buttonId).performClick();
		Intent sent = shadowOf(app).getNextStartedService();
		// The first press creates the service. Later presses reuse it, so state held by the
		// service carries from one command to the next.
		if (service == null)
			service = Robolectric.buildService(EyeCarePlayService.class, sent).create();
		service.withIntent(sent).startCommand(0, ++startId);
	}

	/**
	 * Bypasses the screen and sends only an "op" extra. In these tests op 4 moves the level
	 * forward and op 5 moves it back, as the next and previous buttons do.
	 */
	private void send(int op) {
		service.withIntent(new Intent(app, EyeCarePlayService.class).putExtra("op", op)).startCommand(0, ++startId);
	}

	private static MediaPlayer player() throws Exception {
		// get(null) works only on a static field, so the player belongs to the class rather than
		// to a service instance. Each call reads it again, so after a track change it returns the
		// new player.
		Field field = EyeCarePlayService.class.getDeclaredField("player");
		field.setAccessible(true);
		return (MediaPlayer) field.get(null);
	}

	private static void assertPlaying(int trackId) throws Exception {
		// Checks both which track is loaded and that it is actually playing, since a paused player
		// keeps its data source.
		assertEquals(track(trackId), shadowOf(player()).getDataSource());
		assertTrue(player().isPlaying());
	}

	/** The screen's timer thread polls the step twice a second and refreshes on a change. */
	private static void waitForTheScreen() throws InterruptedException {
		// The screen's thread runs on the real clock, not on the looper's clock. Waiting 1100 ms
		// covers at least two of its half-second polls, and idle then runs the refresh it posted
		// to the main thread.
		Thread.sleep(1100);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String title() {
		return ((TextView) screen.get().findViewById(R.id.sports_cool_text)).getText().toString();
	}

	private int background(int viewId) {
		// getCreatedFromResId gives the drawable resource the view's background was loaded from,
		// so buttons can be compared by resource id.
		return shadowOf(screen.get().findViewById(viewId).getBackground()).getCreatedFromResId();
	}

	@Test
	public void playPauseNextAndPreviousDriveTheAudioAndTheScreen() throws Exception {
		assertEquals("Eye exercises", title());
		assertEquals(View.GONE, screen.get().findViewById(R.id.sports_cool_next).getVisibility());

		press(R.id.sports_cool_play);
		assertPlaying(R.raw.step_fangsong);
		// Right after the press the button shows the pressed background. A second of looper time
		// later it shows the pause icon.
		assertEquals(R.drawable.touchbg_button, background(R.id.sports_cool_play));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("Relax", title());
		assertEquals(R.drawable.sports_cool_pause, background(R.id.sports_cool_play));
		// Previous is disabled on level 0, the first step.
		assertFalse(screen.get().findViewById(R.id.sports_cool_previous).isEnabled());

		// Keeps the relax player so the test can check that next released it (END state) rather
		// than reusing it.
		MediaPlayer relax = player();
		press(R.id.sports_cool_next);
		// Next goes from level 0 to level 2, skipping level 1.
		assertEquals(2, SessionState.currentLevel.intValue());
		assertPlaying(R.raw.step1_cuanzhuxue);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(relax).getState());
		waitForTheScreen();
		assertEquals("Step 1: Zanzhu points", title());
		assertEquals("Press the inner ends of the eyebrows with your thumbs and rub in circles.",
				((TextView) screen.get().findViewById(R.id.sports_cool_level)).getText().toString());
		assertEquals(R.drawable.lv2, shadowOf(((ImageView) screen.get().findViewById(R.id.sports_cool_splash)).getDrawable()).getCreatedFromResId());
		assertTrue(screen.get().findViewById(R.id.sports_cool_previous).isEnabled());

		press(R.id.sports_cool_previous);
		// Previous from level 2 returns to level 0.
		assertEquals(0, SessionState.currentLevel.intValue());
		assertPlaying(R.raw.step_fangsong);
		waitForTheScreen();
		assertEquals("Relax", title());
		assertFalse(screen.get().findViewById(R.id.sports_cool_previous).isEnabled());

		press(R.id.sports_cool_play);
		// Pressing play while a track is playing pauses it; the background passes through the
		// pause-press drawable to the play icon.
		assertFalse(player().isPlaying());
		assertEquals(R.drawable.touchbg_button_pause, background(R.id.sports_cool_play));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(R.drawable.sports_cool_play, background(R.id.sports_cool_play));

		// Resumed, the relax track and the start track run out, and the screen follows to step 1.
		press(R.id.sports_cool_play);
		// With the main looper moved on by one track length, the relax track finishes and the
		// service starts the start track. One more track length brings the track of step 1, and
		// the screen follows.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TRACK_MILLIS));
		assertPlaying(R.raw.step_start);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TRACK_MILLIS));
		assertPlaying(R.raw.step1_cuanzhuxue);
		waitForTheScreen();
		assertEquals("Step 1: Zanzhu points", title());

		screen.get().findViewById(R.id.header_backaction).performClick();
		assertTrue(screen.get().isFinishing());
		screen.destroy();
		// Destroying the screen makes it call stopService on the audio service.
		assertEquals(EyeCarePlayService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
	}

	@Test
	public void nextAndPreviousLandOnEvenStepsWithinTheRange() throws Exception {
		press(R.id.sports_cool_play);
		// Worked steps for next: 3 becomes 4, 4 becomes 6, the second-to-last level becomes the
		// last, and the last level stays where it is. For previous: 5 and 4 both become 2, and 1
		// becomes 0.
		int last = SportsLevels.getLevelCount() - 1;
		int[][] nextFromTo = { { 3, 4 }, { 4, 6 }, { last - 1, last }, { last, last } };
		for (int[] step : nextFromTo) {
			SessionState.currentLevel = step[0];
			send(4);
			assertEquals(step[1], SessionState.currentLevel.intValue());
		}
		int[][] previousFromTo = { { 5, 2 }, { 4, 2 }, { 1, 0 } };
		for (int[] step : previousFromTo) {
			SessionState.currentLevel = step[0];
			send(5);
			assertEquals(step[1], SessionState.currentLevel.intValue());
		}
		// Setting the shared level directly, without a command, shows that the screen reads it on
		// its own poll and disables next on the last level.
		SessionState.currentLevel = last;
		waitForTheScreen();
		assertFalse(screen.get().findViewById(R.id.sports_cool_next).isEnabled());
	}

	@Test
	public void theLastTrackEndsBackAtTheFirstStepWithoutPlaying() throws Exception {
		press(R.id.sports_cool_play);
		// From the second-to-last level, next plays the end track. When that track runs out, the
		// level goes back to 0 and nothing plays.
		SessionState.currentLevel = SportsLevels.getLevelCount() - 2;
		send(4);
		assertPlaying(R.raw.step_end);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TRACK_MILLIS));
		assertEquals(0, SessionState.currentLevel.intValue());
		assertFalse(player().isPlaying());
	}

	@Test
	public void leavingRightAfterPlayStopsTheScreensRefreshes() throws Exception {
		press(R.id.sports_cool_play);
		// progressThread must be package-visible, and the thread is running once play has been
		// pressed. Destroying the screen at once must end it within a second of looper time.
		EyeCareTimerThread thread = screen.get().progressThread;
		screen.get().findViewById(R.id.header_backaction).performClick();
		screen.destroy();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertFalse(thread.isAlive());
	}
}
