/*
 * Shows an eye-protection reminder window with two buttons. The detail button opens the eye-care
 * main screen, zeroes the usage count through EyeProtectActivity.resetUsage, restarts the service
 * and closes the window. The ignore button only closes the window. All three bottom-bar buttons
 * are hidden.
 */
package com.vd.valhealthy.eyetest;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.vd.valhealthy.WindowHelper;

public class EyeProtectAlarmActivity extends WindowHelper implements View.OnClickListener {

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.layout_bottombar_btn_close:
			//仅关闭提示窗口
			finish();
			break;
			
		case R.id.layout_eyeprotect_btn_detail:
			//打开护眼主界面
			Intent intent = new Intent();
			intent.setClass(this, EyeCareMainActivity.class);
			startActivity(intent);
			//重新计时
			EyeProtectActivity.resetUsage(this);
			EyeProtectActivity.startProtection(this);
		// The detail case has no break, so it continues into this case, and finish() closes the
		// reminder after the reset.
		case R.id.layout_eyeprotect_btn_ignore:
			//关闭提示窗口
			finish();
			break;
			
		case R.id.layout_bottombar_btn_help:
			
		case R.id.layout_bottombar_btn_back:
			//屏蔽返回、帮助
		default:
			break;
		}
		
	}

	@Override
	protected void onCreate(Bundle localBundle) {
		super.onCreate(localBundle);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.window_eyeprotect_alarm);
		
		TextView localTextView = (TextView) findViewById(R.id.layout_topbar_txt_title);
		localTextView.setText(R.string.eyeprotect_activity_title);
		localTextView.setTextColor(Color.WHITE);
		findViewById(R.id.layout_bottombar_btn_back).setVisibility(View.GONE);
		// With the back, close and help buttons hidden, the detail and ignore buttons are the only
		// controls the window shows.
		findViewById(R.id.layout_bottombar_btn_close).setVisibility(View.GONE);
		findViewById(R.id.layout_bottombar_btn_help).setVisibility(View.GONE);
		scaleViewSize(this, R.id.layout_bottombar, 0,
				R.dimen.layout_bottombar_height);
		scaleTextSize(this, R.id.layout_topbar_txt_title, R.dimen.layout_menu_title_textsize);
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
		//缩放按钮大小
		scaleViewSize(this, R.id.layout_eyeprotect_btn_ignore, R.dimen.layout_dialog_button_marginright, R.dimen.layout_dialog_button_width);
		scaleViewSize(this, R.id.layout_eyeprotect_btn_detail, R.dimen.layout_dialog_button_marginright, R.dimen.layout_dialog_button_width);
		
		//缩放按钮文字大小
		scaleTextSize(this, R.id.layout_eyeprotect_btn_ignore, R.dimen.eyeprotect_button_textsize);
		scaleTextSize(this, R.id.layout_eyeprotect_btn_detail, R.dimen.eyeprotect_button_textsize);
		
		//缩放提示文字区域大小
		scaleViewSize(this, R.id.layout_eyeprotect_alarm_txt_message, R.dimen.eyeprotect_message_margin_side, R.dimen.eyeprotect_message_margin_top_bottom);
		
		//绑定按钮单击事件
		bindClick(R.id.layout_eyeprotect_btn_detail, this);
		bindClick(R.id.layout_eyeprotect_btn_ignore, this);
	
	}

}
