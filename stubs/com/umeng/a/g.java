package com.umeng.a;

import android.content.Context;

/**
 * Stand-in for the Umeng analytics session calls, an outside service that is not rebuilt here.
 * It records nothing.
 */
public class g {

	/** Called from onPause: the end of a screen's session. */
	public static void a(Context context) {
	}

	/** Called from onResume: the start of a screen's session. */
	public static void b(Context context) {
	}
}
