/*
 * Measures the display when the activity is created and turns it to landscape, larger side first.
 * It then derives per-axis factors relative to an 800x480 design size. Static helpers multiply
 * dimension resources by these factors to resize a view or a text view's font. The size and
 * factors are static, so every caller shares them, and they stay at factor 1.0 until onCreate has
 * run.
 */
package com.vd.valhealthy;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.a.g;

public class FragmentHelper extends FragmentActivity {
	
	/**
	 * Reference landscape size in pixels; a screen of exactly this size needs no scaling.
	 */
	public static final Point designSize = new Point (800, 480);
	public static Point screenSize = new Point (0, 0);
	/**
	 * Screen-to-design ratio per axis; text scaling uses only x.
	 */
	public static PointF resScale = new PointF (1.0f, 1.0f);
	public static boolean needsScaling = false;
	
	/**
	 * A resource id of 0 leaves that side unchanged; the view's layout params must be
	 * RelativeLayout.LayoutParams or the cast throws. Example: a 100px dimension with resScale.x
	 * 1.6 gives width 160, truncated to int.
	 */
	public static void scaleViewSize (Activity activity, int viewId, int widthRes, int heightRes)
	{
		Resources res = activity.getResources ();
		View view = activity.findViewById (viewId);
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams ();
		if (widthRes > 0) {
			float width = res.getDimension (widthRes);
			lp.width = (int) (width * resScale.x);
		}
		if (heightRes > 0) {
			float height = res.getDimension (heightRes);
			lp.height = (int) (height * resScale.y);
		}
		view.setLayoutParams (lp);
	}
	
	public static void scaleTextSize (Activity activity)
	{
		Resources res = activity.getResources ();
		float textSize = res.getDimension (R.dimen.dlg_item_text_size);
		TextView txtView = (TextView) activity.findViewById (R.id.txt_fragment);
		// The unit is pixels because getDimension has already applied density; scaling in sp would
		// apply it twice.
		txtView.setTextSize (TypedValue.COMPLEX_UNIT_PX, textSize * resScale.x);
	}		
	
	public final void bindClick (int viewId, View.OnClickListener listener)
	{
		View view = findViewById (viewId);
		view.setOnClickListener (listener);
	}
	
	@Override
	protected void onCreate (Bundle savedInstanceState)
	{
		super.onCreate (savedInstanceState);
		// getSize exists from API 13; older versions read width and height separately.
		if (Build.VERSION.SDK_INT >= 13)
			getWindowManager ().getDefaultDisplay ().getSize (screenSize);
		else {
			screenSize.x = getWindowManager ().getDefaultDisplay ().getWidth ();
			screenSize.y = getWindowManager ().getDefaultDisplay ().getHeight ();
		}
		
		// Copies are taken because the branches below overwrite screenSize in place; a portrait
		// 720x1280 becomes 1280x720.
		int width = screenSize.x;
		int height = screenSize.y;
		
		// always make width > height
		if (width > height) {
			screenSize.x = width;
			screenSize.y = height;
		} else {
			screenSize.x = height;
			screenSize.y = width;
		}
		if (screenSize.x != designSize.x || screenSize.y != designSize.y) {
			// For 1280x720 this gives 1.6 and 1.5.
			resScale.x = screenSize.x / (float) designSize.x;
			resScale.y = screenSize.y / (float) designSize.y;
			needsScaling = true;
			Log.v("WindowHelper", "g_screenSize=(" + screenSize.x + ", " + screenSize.y + ") g_resScale=(" + resScale.x + ", " + resScale.y + ")");
		} else
			needsScaling = false;
}

	public void onResume() {
		super.onResume();
		// Runs after super.onResume, passing this activity.
		g.b(this);
	}
	public void onPause() {
		super.onPause();
		g.a(this);
	}

}
