/*
 * Shows how long the screen has been used since the last reset and hosts the eye-protection
 * settings fragment. Usage lives in the shared preference file as a running total plus the moment
 * timing last started. While the eyeprotect_service flag is on, refreshTimeText adds the time
 * since that moment to the total. onCreate starts EyeProtectService when that flag is on, stores a
 * start moment if none exists, then starts a timer thread and a handler, both built with this
 * activity. onDestroy stops and joins the thread before clearing the fields they use.
 */
package com.vd.valhealthy.eyetest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.preference.ListPreference;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.vd.valhealthy.FragmentHelper;

import java.util.Date;

public class EyeProtectActivity extends FragmentHelper implements View.OnClickListener{
	
	//指示显示时间文本框
	public TextView timeText = null;
	
	//指示最近一次开始计时的时刻
	public long lastOnTime = 0;
	//指示上次计时结束时已使用时间
	public long totalOnTime = 0;
	
	//指示偏好数据访问类
	public SharedPreferences sp = null;
	// 刷新时间文本框的消息处理器
	public Handler refreshTimeHandler = null;
	// 指示计时线程
	public EyeProtectThread timerThread = null;
	
	//静态方法：设置列表参数项的摘要
	public static void setEntrySummary(Context context, ListPreference pref){
		//获取目前已选定的选项名称
		CharSequence entry = pref.getEntry();
		// The summary resource is a format string, and its placeholder receives the label of the
		// selected entry.
		pref.setSummary(String.format(context.getResources().getString(R.string.eyeprotect_service_summary), entry));
	}
	
	//静态方法，重设使用时间
	public static void resetUsage(Activity localActivity){
		
		//停止服务，重置统计时间
		localActivity.stopService(new Intent(localActivity, EyeProtectService.class));
		// refreshTimeText and the service's scheduleAlarm read the same preference file name, so
		// both see the reset.
		SharedPreferences localSharedPreferences = localActivity.getSharedPreferences("com.vd.valhealthy.eyetest_preferences",
				MODE_PRIVATE);
		long lastOnTime = new Date().getTime();
		
		// Zeroing the total and moving the start moment to now makes the next refresh show
		// 00:00:00 and count up from here. The alarm window follows this call with
		// startProtection.
		SharedPreferences.Editor editor = localSharedPreferences.edit();
		editor.putLong("eyeprotect_total_on_time", 0);
		editor.commit();
		editor.putLong("eyeprotect_last_on_time", lastOnTime);
		editor.commit();
	}
	
	// 静态方法，用于启动防护服务
	public static void startProtection(Activity activity) {
		// If the service is already running, its onCreate does not run again, so no new alarm is
		// scheduled.
		Intent localIntent = new Intent();
		localIntent.setClass(activity, EyeProtectService.class);
		activity.startService(localIntent);
	}
	
	/**
	* 刷新显示时间文本
	*/
	public final void refreshTimeText(){
		
		//当前时刻时间
		long curTime = new Date().getTime();
		//已使用时间
		long accuml = 0;
		
		//取累积统计时间值
		totalOnTime = sp.getLong("eyeprotect_total_on_time", 0);
		// A missing start moment defaults to now, which makes the elapsed part zero.
		lastOnTime = sp.getLong("eyeprotect_last_on_time", curTime);
		
		// With the flag off, only the stored total is shown, so the clock stops growing.
		boolean serviceState = sp.getBoolean("eyeprotect_service", true);
		//如果服务当前已打开,计算使用时间为累积值与当前时刻-上次时刻之和
		if(serviceState) 
			accuml = ((curTime-lastOnTime)+totalOnTime)/1000;
		else
			accuml = totalOnTime/1000;
		
		//更新文本框
		long hour = accuml/3600;
		// Example: a stored total of 120000 ms, timing started 30000 ms ago and the flag on give
		// accuml = 150 s. That makes hour 0, min (150 - 0) / 60 = 2 and sec 150 % 60 = 30, shown
		// as 00:02:30.
		long min = (accuml - hour*3600)/60;
		long sec = accuml%60;
		timeText.setText(String.format("%02d:%02d:%02d", hour, min, sec));

	}

	// 实现单击事件
	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		case R.id.layout_bottombar_btn_close:
			//关闭活动
			finish();
			break;
			
		case R.id.layout_bottombar_btn_help:
			Intent intent = new Intent();
			// HelpActivity gets help type 3 here, while the test menu sends 1.
			intent.putExtra("extra_help_type", 3);
			intent.setClass(this, HelpActivity.class);
			startActivity(intent);
			break;
			
		case R.id.layout_bottombar_btn_back:
			//返回上一层菜单，不进行任何处理
		default:
			break;
		}
		
	}

	@Override
	protected void onCreate(Bundle localBundle) {
		super.onCreate(localBundle);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_eyeprotect_main);
		
		TextView localTextView = (TextView) findViewById(R.id.layout_topbar_txt_title);
		localTextView.setText(R.string.eyeprotect_activity_title);
		localTextView.setTextColor(Color.WHITE);
		findViewById(R.id.layout_bottombar_btn_back).setVisibility(View.GONE);
		scaleViewSize(this, R.id.layout_bottombar, 0,
				R.dimen.layout_bottombar_height);
		scaleTextSize(this);
		scaleViewSize(this, R.id.layout_bottombar_btn_close,
				R.dimen.layout_bottombar_button_marginside_left,
				R.dimen.layout_bottombar_button_width_left);
		scaleViewSize(this, R.id.layout_bottombar_btn_help,
				R.dimen.layout_bottombar_button_marginside_right,
				R.dimen.layout_bottombar_button_width_right);
		scaleViewSize(this, R.id.layout_bottombar_btn_back,
				R.dimen.layout_bottombar_button_marginside_center,
				R.dimen.layout_bottombar_button_width_center);
		bindClick(R.id.layout_bottombar_btn_close, this);
		bindClick(R.id.layout_bottombar_btn_help, this);
		bindClick(R.id.layout_bottombar_btn_back, this);
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.layout_preference_fragment, new EyeProtectSettingsFragment())
				.commit();

		//获取显示时间文本框对象
		timeText = (TextView)findViewById(R.id.layout_eyeprotect_txt_time);
		//获取偏好数据访问类
		sp = getSharedPreferences("com.vd.valhealthy.eyetest_preferences",MODE_PRIVATE);
		
		//初始化最近一次开始计时时刻变量
		long nowTime = new Date().getTime();
		// With nowTime as the default, the read returns exactly nowTime when the key is absent.
		// The check further down treats that as no stored start moment.
		lastOnTime = sp.getLong("eyeprotect_last_on_time", nowTime);
		
		//判断防护选项，决定是否启动服务
		boolean protect = sp.getBoolean("eyeprotect_service", true);
		if(protect){
			//启动/重启服务
			Intent serviceIntent = new Intent(this, EyeProtectService.class);
			startService(serviceIntent);
		}
		
		//读取自动启动选项
		sp.getBoolean("eyeprotect_autorun", true);
		
		//如果尚未记录过统计起始时刻，则保存当前时刻为起始时刻
		if(lastOnTime == nowTime){
			// commit writes synchronously, so the start moment is stored before the first refresh
			// below reads it.
			SharedPreferences.Editor edit = sp.edit();
			edit.putLong("eyeprotect_last_on_time", nowTime);
			edit.commit();
		}
		
		//创建刷新消息处理器
		refreshTimeHandler = new EyeProtectHandler(this);
		// The handler is created before the thread starts. The direct refreshTimeText call fills
		// the text without waiting for the thread.
		timerThread = new EyeProtectThread(this);
		timerThread.start();
		
		//更新一遍已使用时间文本
		refreshTimeText();
		
	}

	//停止计时线程并释放资源
	@Override
	public void onDestroy() {
		super.onDestroy();

		if (timerThread != null) {
			// The thread is woken and waited for, so it sends nothing once the fields below are
			// null.
			timerThread.running = false;
			timerThread.interrupt();
			try {
				timerThread.join();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			timerThread = null;
		}

		// A refresh the thread queued before it stopped would find the fields below null.
		refreshTimeHandler.removeMessages(100);
		timeText = null;
		sp = null;
		refreshTimeHandler = null;
	}
}
