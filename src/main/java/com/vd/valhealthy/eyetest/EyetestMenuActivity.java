/*
 * Main menu of the vision test module. Its three buttons open the test screen, the support-library
 * settings screen and the history list, and its bottom bar opens help or closes the menu. onCreate
 * sizes the title, bar and menu buttons through the WindowHelper scaling helpers before binding
 * clicks to this activity.
 */
package com.vd.valhealthy.eyetest;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.vd.valhealthy.WindowHelper;

public class EyetestMenuActivity extends WindowHelper implements View.OnClickListener{

	@Override
	public void onClick(View v) {
		// Ids that are not listed, such as the hidden back button, match no case and do nothing.
		switch(v.getId()){
		case R.id.layout_eyetest_btn_begin_test:
			//开始测试
			Intent intent = new Intent();
			intent.setClass(this, EyeTestActivity.class);
			startActivity(intent);
			break;
			
		case R.id.layout_eyetest_btn_set_option:
			//选项设置
			Intent intent1 = new Intent();
			// The settings entry opens EyetestSettingActivityV4, which hosts the compat preference
			// fragment, rather than EyetestSettingActivity.
			intent1.setClass(this, EyetestSettingActivityV4.class);
	 		startActivity(intent1);
			break;
			
		case R.id.layout_eyetest_btn_check_history:
			//历史记录查看
			Intent intent2 = new Intent();
			intent2.setClass(this, EyetestRecordActivity.class);
			startActivity(intent2);
			break;
			
		case R.id.layout_bottombar_btn_close:
			//关闭
			finish();
			break;
			
		case R.id.layout_bottombar_btn_help:
			//帮助
			Intent hintent = new Intent();
			// HelpActivity gets help type 1 here, while the eye-protection screen sends 3.
			hintent.putExtra("extra_help_type", 1);
			hintent.setClass(this, HelpActivity.class);
			startActivity(hintent);
			break;
			
		}
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 隐藏标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 设置布局
		setContentView(R.layout.activity_eyetest_mainmenu);

		TextView localTextView = (TextView) findViewById(R.id.layout_topbar_txt_title);
		localTextView.setText(R.string.eyetest_screen);
		localTextView.setTextColor(Color.WHITE);
		// Back is hidden but still bound below, so any click on it reaches onClick and matches no
		// case.
		findViewById(R.id.layout_bottombar_btn_back).setVisibility(View.GONE);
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
		scaleViewSize(this, R.id.layout_eyetest_btn_begin_test,
				R.dimen.layout_dialog_button_marginright,
				R.dimen.layout_dialog_button_width);
		scaleViewSize(this, R.id.layout_eyetest_btn_set_option,
				R.dimen.layout_dialog_button_marginright,
				R.dimen.layout_dialog_button_width);
		scaleViewSize(this, R.id.layout_eyetest_btn_check_history,
				R.dimen.layout_dialog_button_marginright,
				R.dimen.layout_dialog_button_width);
		scaleButtonText(this, R.id.layout_eyetest_btn_begin_test);
		scaleButtonText(this, R.id.layout_eyetest_btn_set_option);
		scaleButtonText(this, R.id.layout_eyetest_btn_check_history);

		//缩放提示文字区域大小
		scaleViewSize(this, R.id.layout_eyeprotect_alarm_txt_message, R.dimen.eyeprotect_message_margin_side, R.dimen.eyeprotect_message_margin_top_bottom);
		bindClick(R.id.layout_eyetest_btn_begin_test, this);
		bindClick(R.id.layout_eyetest_btn_set_option, this);
		bindClick(R.id.layout_eyetest_btn_check_history, this);
		
		
	}

}
