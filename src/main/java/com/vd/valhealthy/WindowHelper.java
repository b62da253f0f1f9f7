/*
 * Reads the display size once per activity creation and stores it landscape-first. It compares
 * that size with an 800x480 design size to get scale factors for each axis. Static helpers apply
 * those factors to layout widths and heights, to TextView font sizes, and to Button font sizes.
 * The factors live in static fields of this class, so the helpers return unscaled results until
 * some instance's onCreate has set them. Resume and pause hand the activity to g.b and g.a.
 */
package com.vd.valhealthy;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.a.g;

public class WindowHelper extends Activity {
	
	public static final Point designSize = new Point (800, 480);
	public static Point screenSize = new Point (0, 0);
	public static PointF resScale = new PointF (1.0f, 1.0f);
	/**
	 * Set on every onCreate; false only when the oriented screen matches designSize exactly.
	 */
	public static boolean needsScaling = false;
	
	/**
	 * Dimensions are converted to pixels, then multiplied per axis; a width or height id that is
	 * not positive skips that side. The view must sit in a RelativeLayout, since its params are
	 * cast to that type.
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
	
	/**
	 * Font size follows the horizontal factor only, so on a 1280x720 screen a 20px size becomes
	 * 32px.
	 */
	public static void scaleTextSize (Activity activity, int viewId, int textSizeRes)
	{
		Resources res = activity.getResources ();
		float textSize = res.getDimension (textSizeRes);
		TextView txtView = (TextView) activity.findViewById (viewId);
		txtView.setTextSize (TypedValue.COMPLEX_UNIT_PX, textSize * resScale.x);
	}
	
	/**
	 * The size always comes from R.dimen.btn_text_size; the view must be a Button or the cast
	 * throws.
	 */
	public static void scaleButtonText (Activity activity, int viewId)
	{
		Resources res = activity.getResources ();
		float textSize = res.getDimension (R.dimen.btn_text_size);
		Button btn = (Button) activity.findViewById (viewId);
		btn.setTextSize (TypedValue.COMPLEX_UNIT_PX, textSize * resScale.x);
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
		// getSize was added in API 13, so earlier devices use the deprecated getters.
		if (Build.VERSION.SDK_INT >= 13)
			getWindowManager ().getDefaultDisplay ().getSize (screenSize);
		else {
			screenSize.x = getWindowManager ().getDefaultDisplay ().getWidth ();
			screenSize.y = getWindowManager ().getDefaultDisplay ().getHeight ();
		}
		
		// When width equals height, the else branch is taken and the values stay the same.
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
		// Factors are recomputed only on a mismatch; on a match they keep their previous values.
		if (screenSize.x != designSize.x || screenSize.y != designSize.y) {
			resScale.x = screenSize.x / (float) designSize.x;
			resScale.y = screenSize.y / (float) designSize.y;
			needsScaling = true;
			Log.v("WindowHelper", "g_screenSize=(" + screenSize.x + ", " + screenSize.y + ") g_resScale=(" + resScale.x + ", " + resScale.y + ")");
		} else
			needsScaling = false;
}

	public void onResume() {
		super.onResume();
		g.b(this);
	}
	public void onPause() {
		super.onPause();
		// Called after super.onPause with this activity.
		g.a(this);
	}

}
