/*
 * On boot completion, restarts EyeProtectService when autorun allows and resets the eye-protect
 * timing preferences. The autorun flag defaults to true when it was never stored. Whatever the
 * flag says, every boot sets last-on time to now and total-on time to zero.
 */
package com.vd.valhealthy.eyetest;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Date;

public class BootBroadcastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (action.equals(Intent.ACTION_BOOT_COMPLETED)) {
			SharedPreferences preferences = context.getSharedPreferences("com.vd.valhealthy.eyetest_preferences", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = preferences.edit();
			if( preferences.getBoolean( "eyeprotect_autorun", true)) {
				Intent serviceIntent = new Intent(context,EyeProtectService.class);
				context.startService(serviceIntent);
				editor.putBoolean( "eyeprotect_service", true);
				editor.commit();
			}	
			editor.putLong( "eyeprotect_last_on_time", new Date().getTime());
			editor.commit();
			editor.putLong( "eyeprotect_total_on_time", 0);
			editor.commit();
		}
	}

}
