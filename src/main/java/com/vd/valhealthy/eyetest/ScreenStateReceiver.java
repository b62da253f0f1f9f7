/*
 * Tracks screen-on time for the eye protection service in the service's preferences file. On
 * screen on, it stores the on time, clears the running total if the screen was off for five
 * minutes or more, and asks the service to schedule its alarm. On screen off, it adds the session
 * length to both the running total and a cumulative sum that this receiver never resets.
 */
package com.vd.valhealthy.eyetest;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Date;

final class ScreenStateReceiver extends BroadcastReceiver
{


    final EyeProtectService service;

    ScreenStateReceiver(EyeProtectService service)
    {
        this.service = service;
    }

    public final void onReceive(Context context, Intent intent)
    {
        SharedPreferences sharedpreferences = service.getSharedPreferences("com.vd.valhealthy.eyetest_preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        if(intent.getAction().equals(Intent.ACTION_SCREEN_ON))
        {
            long onTime = (new Date()).getTime();
            editor.putLong("eyeprotect_last_on_time", onTime);
            editor.commit();
            // The default is onTime, so when no off time has been recorded the gap is 0 and the
            // total is kept.
            long offTime = sharedpreferences.getLong("eyeprotect_last_off_time", onTime);
            // 300000 ms is five minutes. For example, a screen off for six minutes gives 360000,
            // which clears the total.
            if( onTime - offTime>= 300000L)
            {
                editor.putLong("eyeprotect_total_on_time", 0L);
                editor.commit();
            }
            service.scheduleAlarm();
        } else
        if(intent.getAction().equals(Intent.ACTION_SCREEN_OFF))
        {
            editor.putLong("eyeprotect_last_off_time", (new Date()).getTime());
            editor.commit();
            long offTime = (new Date()).getTime();
            // A missing on time defaults to now, which gives a duration of 0. Example: on at 1000
            // ms and off at 61000 ms adds 60000 to both sums.
            long onDuration = offTime - sharedpreferences.getLong("eyeprotect_last_on_time", offTime);
            editor.putLong("eyeprotect_total_on_time", onDuration + sharedpreferences.getLong("eyeprotect_total_on_time", 0L));
            editor.commit();
            editor.putLong("eyeprotect_sum_on_time", onDuration + sharedpreferences.getLong("eyeprotect_sum_on_time", 0L));
            editor.commit();
        }
    }
}
