package com.vd.valhealthy.eyetest;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the rest alarm that EyeProtectService schedules and opens the reminder window.
 */
public class EyeProtectAlarmReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Intent alarmIntent = new Intent(context, EyeProtectAlarmActivity.class);
		// A receiver has no task of its own, so the activity needs a new one.
		alarmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(alarmIntent);
	}

}
