/*
 * Background service that keeps one elapsed-realtime alarm set for the moment the accumulated
 * usage time reaches the configured alert minutes. It also listens for screen-on and screen-off
 * broadcasts through a ScreenStateReceiver built with this service. onCreate registers the
 * receiver and builds the alarm's broadcast PendingIntent before scheduling. onDestroy cancels the
 * alarm and unregisters the receiver.
 */
package com.vd.valhealthy.eyetest;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.SystemClock;

/**
 * 护眼服务。提供护眼的主要功能(后台服务)。
 *
 */
public class EyeProtectService extends Service {
	
	//闹钟事件对象
	private PendingIntent alarmIntent = null;
	//闹钟管理器对象
	private AlarmManager alarmManager = null;
	
	//屏幕状态广播接收器
	private final BroadcastReceiver screenReceiver = new ScreenStateReceiver(this) ;
	
	//设置闹钟，根据已累积的使用时间计算下一次提醒时刻
	public final void scheduleAlarm(){
		//读取偏好配置
		SharedPreferences settings = getSharedPreferences("com.vd.valhealthy.eyetest_preferences", MODE_PRIVATE);
		//得到总累积时间，根据该总累积时间计算下一个闹钟时间
		long totalOnTime = settings.getLong("eyeprotect_total_on_time", 0);
		// The stored value is a number of minutes held as a string; non-numeric text makes
		// Long.parseLong throw.
		String alertTime = settings.getString("eyeprotect_alert_time", "60");
		//计算距离提醒时间还剩余的时长
		long delay = 60*Long.parseLong(alertTime)*1000-totalOnTime;

		//如果计算出来的延迟时间为负数，说明超限，将延迟时间改为10秒钟
		if (delay < 0)
			delay = 10000;
		
		// Example: alert time "60" and a stored total of 1800000 ms give 3600000 - 1800000 =
		// 1800000 ms, so the alarm fires in 30 minutes. A total past the limit gives a 10 s delay
		// instead.
		long timeNow = SystemClock.elapsedRealtime();
		long wakeAtTime = timeNow + delay ;
		// ELAPSED_REALTIME counts from boot, including sleep, but does not wake the device.
		// Setting the same PendingIntent again replaces any earlier alarm.
		alarmManager.set(AlarmManager.ELAPSED_REALTIME, wakeAtTime, alarmIntent);
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {

		// 注册屏幕锁定控制广播接收器
		IntentFilter newfilter = new IntentFilter();
		newfilter.addAction(Intent.ACTION_SCREEN_ON);
		newfilter.addAction(Intent.ACTION_SCREEN_OFF);
		// 注册广播接收器
		registerReceiver(screenReceiver, newfilter);

		// 首次启动时开启闹钟
		alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
		// 创建闹钟广播接收器Intent对象
		Intent alarm = new Intent("android.intent.action.ALARM_RECEIVER");
		// 创建闹钟广播接收器
		alarmIntent = PendingIntent.getBroadcast(EyeProtectService.this, 0, alarm, 0);
		
		//设定闹钟
		scheduleAlarm();
		
		super.onCreate();

	}
	
    @Override 
    public void onDestroy() {
		// 取消闹钟
		alarmManager.cancel(alarmIntent);

		//注销屏幕锁定控制广播接收器
		unregisterReceiver(screenReceiver);
        super.onDestroy();
    }
 }
