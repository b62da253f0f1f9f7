package com.umeng.update;

import android.content.Context;

/**
 * Stand-in for the Umeng update check, an outside service that is not rebuilt here. It never
 * finds an update.
 */
public class c {

	/** Starts an update check. */
	public static void a(Context context) {
	}
}
