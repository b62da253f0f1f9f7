/*
 * Tests the vision test from the menu through the test, the result and saving, the history list
 * backed by EyeTestDatabase, and both settings screens. The tests stage states directly by setting
 * the static EyeTestActivity.level, writing preferences or inserting records, then go through the
 * screens as a person would. Native graphics mode makes chart bitmaps hold real pixels, so a test
 * can check whether a chart's centre is filled. The main menu is opened first because it opens the
 * results database.
 */
package com.vd.valhealthy.eyetest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;

/** Vision test: menu, test, result and saving, history, options. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VisionTestTest {

	private MainmenuActivity mainMenu;

	@Before
	public void openTheApp() {
		// The main menu opens the results database, as the app does.
		mainMenu = Robolectric.setupActivity(MainmenuActivity.class);
	}

	private static <T extends Activity> T open(Class<T> type, Intent intent) {
		// Fails early if the click opened a different screen than expected, before Robolectric
		// builds the activity.
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static Intent click(Activity activity, int buttonId) {
		activity.findViewById(buttonId).performClick();
		// null when the click started no activity, which is how the first "not sure" press is
		// shown to end nothing.
		return shadowOf(activity).getNextStartedActivity();
	}

	private static String text(Activity activity, int viewId) {
		return ((TextView) activity.findViewById(viewId)).getText().toString();
	}

	/** The button a person presses for the chart on screen. */
	private static int rightButton() {
		// Direction codes 3, 2, 4 and 1 belong to the 0, 90, 180 and 270 buttons, in that order.
		// The activity says which code is the current answer, so the test never has to read the
		// chart.
		int[] codes = { 3, 2, 4, 1 };
		int[] buttons = { R.id.layout_eyetest_direction_0, R.id.layout_eyetest_direction_90,
				R.id.layout_eyetest_direction_180, R.id.layout_eyetest_direction_270 };
		for (int i = 0; i < codes.length; i++)
			if (EyeTestActivity.isCurrentAnswer(codes[i]))
				return buttons[i];
		throw new AssertionError("no direction is the answer");
	}

	private static Bitmap chart(Activity test) {
		// The chart view holds a BitmapDrawable, so its bitmap's size and pixels can be read
		// directly.
		return ((BitmapDrawable) ((ImageView) test.findViewById(R.id.layout_eyetest_test_image_chart)).getDrawable()).getBitmap();
	}

	private EyeTestActivity beginTest() {
		EyetestMenuActivity menu = open(EyetestMenuActivity.class, click(mainMenu, R.id.mainmenu_btn_eyetest));
		return open(EyeTestActivity.class, click(menu, R.id.layout_eyetest_btn_begin_test));
	}

	private static void setPreference(String key, String value) {
		// Writes to default preferences with commit, so the next screen built reads the new value.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString(key, value).commit();
	}

	@Test
	public void menuOpensEachPart() {
		EyetestMenuActivity menu = open(EyetestMenuActivity.class, click(mainMenu, R.id.mainmenu_btn_eyetest));
		assertEquals(EyeTestActivity.class.getName(), click(menu, R.id.layout_eyetest_btn_begin_test).getComponent().getClassName());
		assertEquals(EyetestSettingActivityV4.class.getName(), click(menu, R.id.layout_eyetest_btn_set_option).getComponent().getClassName());
		assertEquals(EyetestRecordActivity.class.getName(), click(menu, R.id.layout_eyetest_btn_check_history).getComponent().getClassName());
		Intent help = click(menu, R.id.layout_bottombar_btn_help);
		assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
		assertEquals(1, help.getIntExtra("extra_help_type", -1));
		menu.findViewById(R.id.layout_bottombar_btn_close).performClick();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void twoRightAnswersRaiseTheLevelAndTwoWrongEndOneLevelLower() {
		EyeTestActivity test = beginTest();
		// A new test shows 0.1. Shifting a pixel right by 24 bits leaves its alpha, and a nonzero
		// alpha means the E chart's centre is drawn.
		assertEquals("0.1", text(test, R.id.layout_eyetest_txt_value));
		Bitmap levelOne = chart(test);
		// The default E chart's centre is filled.
		assertNotEquals(0, levelOne.getPixel(levelOne.getWidth() / 2, levelOne.getHeight() / 2) >>> 24);

		// Each pair of right answers raises the level by one: two presses take it from 0 through 1
		// to 2. At level 2 the value is 0.12 and the chart is narrower.
		test.findViewById(rightButton()).performClick();
		assertEquals(1, EyeTestActivity.level);
		test.findViewById(rightButton()).performClick();
		assertEquals(2, EyeTestActivity.level);
		assertEquals("0.12", text(test, R.id.layout_eyetest_txt_value));
		assertTrue(chart(test).getWidth() < levelOne.getWidth());

		test.findViewById(R.id.layout_eyetest_direction_not_sure).performClick();
		assertNull(shadowOf(test).getNextStartedActivity());
		// One "not sure" opens nothing; the second ends the test. Failing at level 2 reports level
		// 1's value, 0.1.
		test.findViewById(R.id.layout_eyetest_direction_not_sure).performClick();
		assertTrue(test.isFinishing());
		EyetestResultActivity result = open(EyetestResultActivity.class, shadowOf(test).getNextStartedActivity());
		assertEquals("0.1", text(result, R.id.layout_eyetest_result_txt_value));
		assertEquals("Your vision", text(result, R.id.layout_eyetest_result_txt_cap));
	}

	@Test
	public void passingLevelThirteenShowsItWithoutDeduction() {
		EyeTestActivity test = beginTest();
		// At level 13, right, not sure and right ends the test with 13 itself as the result, with
		// nothing taken off.
		EyeTestActivity.level = 13;
		test.findViewById(rightButton()).performClick();
		test.findViewById(R.id.layout_eyetest_direction_not_sure).performClick();
		test.findViewById(rightButton()).performClick();
		assertEquals(13, shadowOf(test).getNextStartedActivity().getIntExtra("eyetest_cap", -1));
	}

	@Test
	public void levelZeroShowsTheExceedTextWithTheLevelOneValue() {
		EyeTestActivity test = beginTest();
		// Failing at the start gives result 0. The result screen then shows the below-range text
		// next to 0.1.
		test.findViewById(R.id.layout_eyetest_direction_not_sure).performClick();
		test.findViewById(R.id.layout_eyetest_direction_not_sure).performClick();
		Intent shown = shadowOf(test).getNextStartedActivity();
		assertEquals(0, shown.getIntExtra("eyetest_cap", -1));
		EyetestResultActivity result = open(EyetestResultActivity.class, shown);
		assertEquals("Below the smallest value", text(result, R.id.layout_eyetest_result_txt_cap));
		assertEquals("0.1", text(result, R.id.layout_eyetest_result_txt_value));
	}

	@Test
	public void valueTypeTwoShowsFivePointValues() {
		// Value type "2" selects the 5-point scale, on which result 5 shows as 4.4.
		setPreference("eyetest_type_value", "2");
		EyetestResultActivity result = Robolectric.buildActivity(EyetestResultActivity.class,
				new Intent().putExtra("eyetest_cap", 5)).setup().get();
		assertEquals("4.4", text(result, R.id.layout_eyetest_result_txt_value));
	}

	@Test
	public void savingRecordsEachEyeAndRetestStartsAgain() throws InterruptedException {
		int[] buttons = { R.id.popup_result_btnleft, R.id.popup_result_btnright, R.id.popup_result_btncancel };
		for (int eye = 0; eye < buttons.length; eye++) {
			if (eye > 0)
				Thread.sleep(1000); // records are keyed by the second they are saved in
			EyetestResultActivity result = Robolectric.buildActivity(EyetestResultActivity.class,
					new Intent().putExtra("eyetest_cap", 5)).setup().get();
			result.findViewById(R.id.layout_eyetest_result_btn_options).performClick();
			assertTrue(result.popup.isShowing());
			// The left, right and cancel buttons save eye codes 0, 1 and 2. queryAll returns the
			// newest record first. Saving closes the popup, shows a toast and disables the options
			// button.
			result.popup.getContentView().findViewById(buttons[eye]).performClick();
			assertFalse(result.popup.isShowing());
			assertEquals("Result saved", ShadowToast.getTextOfLatestToast());
			assertFalse(result.findViewById(R.id.layout_eyetest_result_btn_options).isEnabled());
			EyeTestRecord newest = (EyeTestRecord) EyeTestDatabase.queryAll().get(0);
			assertEquals(eye, newest.getEye());
			assertEquals(5, newest.getInfo());
		}
		assertEquals(3, EyeTestDatabase.queryAll().size());

		EyetestResultActivity result = Robolectric.buildActivity(EyetestResultActivity.class,
				new Intent().putExtra("eyetest_cap", 5)).setup().get();
		// Retest opens a new test and finishes the result screen.
		assertEquals(EyeTestActivity.class.getName(), click(result, R.id.layout_eyetest_result_btn_retest).getComponent().getClassName());
		assertTrue(result.isFinishing());
	}

	@Test
	@Config(qualifiers = "w914dp-h411dp-land-xxhdpi")
	public void aDenseLandscapeScreenKeepsTheControlsApartAndTheChartItsSize() throws Exception {
		// The app measures the screen once per run; this screen stands for a new run.
		Field measured = DisplayUtils.class.getDeclaredField("cachedScale");
		measured.setAccessible(true);
		measured.set(null, null);
		EyeTestActivity test = beginTest();
		shadowOf(Looper.getMainLooper()).idle();
		DisplayMetrics screen = test.getResources().getDisplayMetrics();
		// Level 1 is 17 mm wide on every screen, as at mdpi.
		assertEquals(17, chart(test).getWidth() / screen.xdpi * 25.4, 0.5);
		Rect chartArea = bounds(test, R.id.layout_eyetest_test_image_chart);
		Rect close = bounds(test, R.id.layout_bottombar_btn_close);
		// The order is left to right as laid out: 270, 0, 180, 90, then not sure. Each one must
		// lie below the chart and above the close button.
		Rect[] answers = { bounds(test, R.id.layout_eyetest_direction_270), bounds(test, R.id.layout_eyetest_direction_0),
				bounds(test, R.id.layout_eyetest_direction_180), bounds(test, R.id.layout_eyetest_direction_90),
				bounds(test, R.id.layout_eyetest_direction_not_sure) };
		assertApartInARow(screen, answers);
		for (Rect answer : answers)
			assertTrue(chartArea.bottom <= answer.top && answer.bottom <= close.top);

		EyetestResultActivity result = Robolectric.buildActivity(EyetestResultActivity.class,
				new Intent().putExtra("eyetest_cap", 5)).setup().get();
		result.findViewById(R.id.layout_eyetest_result_btn_options).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		View popup = result.popup.getContentView();
		// The popup's three buttons must also sit side by side, fully on screen.
		assertApartInARow(screen, bounds(popup.findViewById(R.id.popup_result_btnleft)),
				bounds(popup.findViewById(R.id.popup_result_btnright)), bounds(popup.findViewById(R.id.popup_result_btncancel)));
	}

	private static Rect bounds(Activity activity, int viewId) {
		return bounds(activity.findViewById(viewId));
	}

	private static Rect bounds(View view) {
		int[] at = new int[2];
		// Screen coordinates place the popup's buttons and the activity's views in one frame, so
		// they can be compared.
		view.getLocationOnScreen(at);
		return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
	}

	/** Each view lies right of the one before it, and all lie on the screen. */
	private static void assertApartInARow(DisplayMetrics screen, Rect... views) {
		for (int i = 0; i < views.length; i++) {
			// Edges that touch pass, because the checks use less-or-equal. Only the left, right
			// and bottom edges are checked against the screen.
			assertTrue(views[i].left >= 0 && views[i].right <= screen.widthPixels && views[i].bottom <= screen.heightPixels);
			if (i > 0)
				assertTrue(views[i - 1].right <= views[i].left);
		}
	}

	@Test
	public void historyListsNewestFirstAndDeletes() {
		// Eye code 2 shows "Both eyes" and code 0 "Left eye". Result 0 shows "Below 0.1", and
		// result 5 shows 0.25 on the default decimal scale (4.4 on the 5-point scale).
		EyeTestDatabase.insertRecord("2026-01-05 10:00:00", 0, 5);
		EyeTestDatabase.insertRecord("2026-02-05 10:00:00", 2, 0);
		EyetestMenuActivity menu = open(EyetestMenuActivity.class, click(mainMenu, R.id.mainmenu_btn_eyetest));
		EyetestRecordActivity history = open(EyetestRecordActivity.class, click(menu, R.id.layout_eyetest_btn_check_history));
		ListView list = (ListView) history.findViewById(R.id.layout_eyetest_record_list);
		assertEquals(2, list.getChildCount());
		// Each row keeps its ViewHolder as its tag, so the test reads the row's fields without
		// searching ids.
		ViewHolder newest = (ViewHolder) list.getChildAt(0).getTag();
		assertEquals("2026-02-05 10:00:00", newest.dateView.getText().toString());
		assertEquals("Both eyes", newest.typeButton.getText().toString());
		assertEquals("Below 0.1", newest.valueView.getText().toString());
		ViewHolder older = (ViewHolder) list.getChildAt(1).getTag();
		assertEquals("Left eye", older.typeButton.getText().toString());
		assertEquals("0.25", older.valueView.getText().toString());

		// Delete removes the row from the adapter and the record from the database, leaving only
		// the older record.
		newest.deleteButton.performClick();
		assertEquals(1, list.getAdapter().getCount());
		ArrayList<?> left = EyeTestDatabase.queryAll();
		assertEquals(1, left.size());
		assertEquals("2026-01-05 10:00:00", ((EyeTestRecord) left.get(0)).getRecordId());
	}

	@Test
	public void upgradingTheDatabaseStartsAnEmptyTable() {
		EyeTestDatabase.insertRecord("2026-01-05 10:00:00", 0, 5);
		EyeTestDatabase database = EyeTestDatabase.getInstance();
		// Calling onUpgrade directly from version 1 to 2 empties the table. A record with an id
		// used before can then be inserted again.
		database.onUpgrade(database.getWritableDatabase(), 1, 2);
		assertTrue(EyeTestDatabase.queryAll().isEmpty());
		EyeTestDatabase.insertRecord("2026-01-05 10:00:00", 1, 5);
		assertEquals(1, EyeTestDatabase.queryAll().size());
	}

	@Test
	public void optionsShowTheChoiceAndChangeTheNextTest() {
		EyetestMenuActivity menu = open(EyetestMenuActivity.class, click(mainMenu, R.id.mainmenu_btn_eyetest));
		EyetestSettingActivityV4 options = open(EyetestSettingActivityV4.class, click(menu, R.id.layout_eyetest_btn_set_option));
		EyeTestSettingsCompatFragment settings = (EyeTestSettingsCompatFragment) options.getSupportFragmentManager()
				.findFragmentById(R.id.layout_preference_fragment);
		// Row 0 is the display list and row 1 the value list. Picking item 1 in each dialog
		// chooses the C chart and the 5-point scale.
		ListPreference display = (ListPreference) settings.getPreferenceScreen().findPreference("eyetest_type_display");
		ListPreference value = (ListPreference) settings.getPreferenceScreen().findPreference("eyetest_type_value");
		assertEquals("E chart", display.getSummary().toString());
		assertEquals("Decimal (0.1 to 1.5)", value.getSummary().toString());
		// A person taps each list on the screen and picks its second entry.
		ListView rows = (ListView) ((ViewGroup) settings.getView()).getChildAt(0);
		for (int row = 0; row < 2; row++) {
			rows.performItemClick(rows.getChildAt(row), row, row);
			shadowOf(Looper.getMainLooper()).idle();
			shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("C chart", display.getSummary().toString());
		assertEquals("5-point (4.0 to 5.2)", value.getSummary().toString());

		EyeTestActivity test = beginTest();
		// The next test reads the new choices: it starts at 4.0, and the chart centre's alpha is
		// 0.
		assertEquals("4.0", text(test, R.id.layout_eyetest_txt_value));
		// The C chart is a ring, so its centre is empty where the E chart's is filled.
		Bitmap ring = chart(test);
		assertEquals(0, ring.getPixel(ring.getWidth() / 2, ring.getHeight() / 2) >>> 24);
	}

	@Test
	public void platformOptionsScreenShowsAndFollowsTheChoice() {
		EyetestSettingActivity options = Robolectric.setupActivity(EyetestSettingActivity.class);
		// The platform fragment variant is found through getFragmentManager, not the support
		// manager. setValue alone updates the summary, without a dialog.
		EyeTestSettingsFragment settings = (EyeTestSettingsFragment) options.getFragmentManager()
				.findFragmentById(R.id.layout_preference_fragment);
		ListPreference display = (ListPreference) settings.getPreferenceScreen().findPreference("eyetest_type_display");
		assertEquals("E chart", display.getSummary().toString());
		display.setValue("2");
		assertEquals("C chart", display.getSummary().toString());
		options.findViewById(R.id.layout_bottombar_btn_close).performClick();
		assertTrue(options.isFinishing());
	}
}
