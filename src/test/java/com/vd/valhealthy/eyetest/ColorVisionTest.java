package com.vd.valhealthy.eyetest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Colour vision test: answers reach the test and the results show. */
@RunWith(RobolectricTestRunner.class)
public class ColorVisionTest {

	private static final int[] BUTTONS = { R.id.colorvision_choice_button1, R.id.colorvision_choice_button2,
			R.id.colorvision_choice_button3, R.id.colorvision_choice_button4 };

	private ColorVisionTestActivity test;

	@Before
	public void openTheTest() {
		MainmenuActivity menu = Robolectric.setupActivity(MainmenuActivity.class);
		menu.findViewById(R.id.mainmenu_btn_colorvision).performClick();
		test = Robolectric.buildActivity(ColorVisionTestActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
	}

	/** Presses the first button whose answer to the plate on screen has the given kind. */
	private void answer(boolean normal) {
		int[] values = EyeTestResourceTables.valueTable[test.pictureIndex];
		for (int column = 0; column < 4; column++) {
			if ((values[column] == 10000) == normal) {
				TextView button = (TextView) test.findViewById(BUTTONS[column]);
				assertEquals(test.getString(EyeTestResourceTables.labelIdTable[test.pictureIndex][column]), button.getText().toString());
				button.performClick();
				return;
			}
		}
		throw new AssertionError("no such answer on plate " + test.pictureIndex);
	}

	private boolean showsPlateOf(int[] group) {
		for (int id : group)
			if (id == EyeTestResourceTables.allDrawableIds[test.pictureIndex])
				return true;
		return false;
	}

	private List<String> resultLines() {
		List<String> lines = new ArrayList<>();
		int[] ids = { R.id.colorvision_result_head, R.id.colorvision_result_one, R.id.colorvision_result_two,
				R.id.colorvision_result_three, R.id.colorvision_result_four };
		for (int id : ids) {
			TextView line = (TextView) test.findViewById(id);
			if (line.getVisibility() == View.VISIBLE)
				lines.add(line.getText().toString());
		}
		return lines;
	}

	@Test
	public void aRunOfWeakAnswersShowsEveryResultLine() {
		assertEquals(View.GONE, test.findViewById(R.id.colorvision_result_group).getVisibility());
		answer(false); // the entry plate
		assertTrue(showsPlateOf(EyeTestResourceTables.resourceGroupD));
		for (int plate = 0; plate < 4; plate++)
			answer(false);
		assertEquals(View.VISIBLE, test.findViewById(R.id.colorvision_result_group).getVisibility());
		assertEquals(List.of("Result:", "Red blindness (protanopia)", "Green blindness (deuteranopia)",
				"Colour discrimination normal", "Total colour blindness"), resultLines());
		test.findViewById(R.id.colorvision_ok_back).performClick();
		assertTrue(test.isFinishing());
	}

	/** A finger's tap on the screen at the view's middle height, the given part across it. */
	private void tap(View view, float across) {
		shadowOf(Looper.getMainLooper()).idle(); // lays out the screen as shown
		int[] at = new int[2];
		view.getLocationInWindow(at);
		float x = at[0] + view.getWidth() * across, y = at[1] + view.getHeight() / 2f;
		View screen = test.getWindow().getDecorView();
		screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		screen.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(Looper.getMainLooper()).idle(); // the click runs after the finger lifts
	}

	@Test
	public void helpAndBack() {
		test.findViewById(R.id.header_helpaction).performClick();
		Intent help = shadowOf(test).getNextStartedActivity();
		assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
		assertEquals(2, help.getIntExtra("extra_help_type", -1));
		test.findViewById(R.id.header_backaction).performClick();
		assertTrue(test.isFinishing());
	}

	@Test
	public void twoNormalEntryAnswersSkipToStageThree() {
		answer(true);
		assertTrue(showsPlateOf(EyeTestResourceTables.resourceGroupB));
		answer(true);
		assertTrue(showsPlateOf(EyeTestResourceTables.resourceGroupR));
	}

	@Test
	public void theEntryAnswerIsNotCountedAndNormalAnswersShowOnlyTheHead() {
		test.recordAnswer(1000);
		test.showQuestion();
		// Normal answers from stage 1 take every side chain: 5, 2, 7, 3, 9, 4, 10, then the end.
		int[][] groups = { EyeTestResourceTables.resourceGroupD, EyeTestResourceTables.resourceGroupI,
				EyeTestResourceTables.resourceGroupK, EyeTestResourceTables.resourceGroupM,
				EyeTestResourceTables.resourceGroupR, EyeTestResourceTables.resourceGroupT,
				EyeTestResourceTables.resourceGroupX, EyeTestResourceTables.resourceGroupZ };
		for (int[] group : groups) {
			assertTrue(showsPlateOf(group));
			answer(true);
		}
		assertEquals(List.of("Your colour vision is normal."), resultLines());
		// The result panel covers the answers: a tap where one lies changes nothing, OK closes.
		// Answers are tapped at their far end, clear of OK, which lies across the third one here.
		for (int button : BUTTONS)
			tap(test.findViewById(button), 0.95f);
		assertEquals(List.of("Your colour vision is normal."), resultLines());
		assertFalse(test.isFinishing());
		tap(test.findViewById(R.id.colorvision_ok_back), 0.5f);
		assertTrue(test.isFinishing());
	}

	@Test
	public void sideChainRejoinsTheMainPath() {
		answer(false);
		answer(true); // stage 1 to 5
		assertTrue(showsPlateOf(EyeTestResourceTables.resourceGroupI));
		answer(false); // stage 5 to 17
		assertTrue(showsPlateOf(EyeTestResourceTables.resourceGroupF));
		answer(false); // stage 17 back to 2
		assertTrue(showsPlateOf(EyeTestResourceTables.resourceGroupK));
	}

	@Test
	public void eachLineShowsItsFirstNonzeroCounter() {
		test.recordAnswer(1100); // stage 0 to 1
		test.recordAnswer(7000);
		test.recordAnswer(6000);
		test.recordAnswer(800);
		test.recordAnswer(60); // stage 4 to the end
		assertEquals(List.of("Result:", "Red weakness (protanomaly)", "Blue-yellow weakness (tritanomaly)",
				"Weak at pale colours"), resultLines());
		// Answers after the end still count and redraw the results.
		test.recordAnswer(8);
		assertEquals("Blue-yellow deficiency (tritan)", resultLines().get(4));
	}
}
