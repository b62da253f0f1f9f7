/*
 * Tests the main menu, About and Help as a person uses them. Each check clicks a real view and
 * reads the activity Robolectric recorded as started, the toasts shown or the URL a WebView
 * loaded.
 */
package com.vd.valhealthy.eyetest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Main menu, About and Help as a person uses them. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	/**
	 * Returns the intent of the activity the click started, or null if none was started.
	 */
	private static Intent opens(Activity activity, int buttonId) {
		activity.findViewById(buttonId).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void eachEntryOpensItsScreen() {
		MainmenuActivity menu = Robolectric.setupActivity(MainmenuActivity.class);
		assertEquals("Eye Care", ((TextView) menu.findViewById(R.id.toptitle_title)).getText().toString());
		assertEquals(EyetestMenuActivity.class.getName(), opens(menu, R.id.mainmenu_btn_eyetest).getComponent().getClassName());
		assertEquals(ColorVisionTestActivity.class.getName(), opens(menu, R.id.mainmenu_btn_colorvision).getComponent().getClassName());
		assertEquals(EyeCareMainActivity.class.getName(), opens(menu, R.id.mainmenu_btn_eyecare).getComponent().getClassName());
		assertEquals(EyeProtectActivity.class.getName(), opens(menu, R.id.mainmenu_btn_eyeprotect).getComponent().getClassName());
		assertEquals(AboutActivity.class.getName(), opens(menu, R.id.toptitle_button2).getComponent().getClassName());
	}

	@Test
	public void backWarnsOnceThenClosesWithinTwoSeconds() throws InterruptedException {
		MainmenuActivity menu = Robolectric.setupActivity(MainmenuActivity.class);
		// The first back press only shows a toast and does not finish.
		menu.onBackPressed();
		assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
		assertFalse(menu.isFinishing());
		// The app reads the wall clock. Too late for the second press: it only warns again.
		Thread.sleep(2100);
		menu.findViewById(R.id.toptitle_button).performClick();
		assertFalse(menu.isFinishing());
		assertEquals(2, ShadowToast.shownToastCount());
		menu.onBackPressed();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void aboutShowsItsPageAndBackCloses() {
		AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
		assertEquals("About", ((TextView) about.findViewById(R.id.header_maintext)).getText().toString());
		// The About page is loaded from the app's assets.
		assertEquals("file:///android_asset/about.htm", shadowOf((WebView) about.findViewById(R.id.about_webview)).getLastLoadedUrl());
		about.findViewById(R.id.header_backaction).performClick();
		assertTrue(about.isFinishing());
	}

	@Test
	public void helpLoadsThePageForItsType() {
		// The help type is an index into these pages. An intent without the extra loads the same
		// page as type 0.
		String[] pages = { "about.htm", "eye_test.htm", "color_vision.htm", "eye_protect.htm" };
		for (int type = 0; type < pages.length; type++) {
			Intent intent = new Intent().putExtra("extra_help_type", type);
			HelpActivity help = Robolectric.buildActivity(HelpActivity.class, intent).setup().get();
			assertEquals("file:///android_asset/" + pages[type], shadowOf((WebView) help.findViewById(R.id.wv_help_info)).getLastLoadedUrl());
		}
		HelpActivity help = Robolectric.setupActivity(HelpActivity.class);
		assertEquals("file:///android_asset/about.htm", shadowOf((WebView) help.findViewById(R.id.wv_help_info)).getLastLoadedUrl());
		help.findViewById(R.id.toptitle_button).performClick();
		assertTrue(help.isFinishing());
	}
}
