/*
 * Finds the launcher activity through the package manager's launcher query, starts it, collects
 * the texts it shows and saves a PNG of its window. Native graphics mode makes the drawing produce
 * real pixels.
 */
package com.vd.valhealthy.eyetest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Starts the app as the launcher does, prints its screen's texts and saves a picture of it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

	/** Visible texts of a view tree, in layout order. */
	static List<String> shownTexts(View view) {
		List<String> texts = new ArrayList<>();
		// A view that is not VISIBLE drops its whole subtree, so texts under gone or invisible
		// parents are not listed.
		if (view.getVisibility() != View.VISIBLE)
			return texts;
		// Empty TextViews are skipped. The recursion then adds children depth-first in child
		// order.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			texts.add(((TextView) view).getText().toString());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				texts.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
		return texts;
	}

	/** Draws the activity's window into a PNG under target/. */
	static void screenshot(Activity activity, String name) throws Exception {
		View decor = activity.getWindow().getDecorView();
		// The decor view's size comes from the layout done during setup, so the picture matches
		// the laid-out window.
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		// The path is relative to the working directory, so target/ must already exist or
		// FileOutputStream throws.
		try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	@Test
	public void launcherOpensMainMenu() throws Exception {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
		// Exactly one launcher activity must be declared. Its class name then comes from the
		// resolved info rather than being named in the test.
		assertEquals(1, found.size());
		Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);

		Activity activity = Robolectric.buildActivity(launcher).setup().get();
		List<String> texts = shownTexts(activity.getWindow().getDecorView());
		System.out.println("Start screen: " + texts);
		screenshot(activity, "start-mainmenu");

		// containsAll only checks that each text appears; it ignores order and extra texts.
		assertTrue(texts.containsAll(List.of("Eye Care", "Vision test", "Colour vision test", "Eye exercises", "Eye protection")));
	}
}
