/*
 * Same settings screen as EyetestSettingActivity, but built on FragmentHelper and hosting
 * EyeTestSettingsCompatFragment through the support fragment manager. This is the variant the test
 * menu opens. Back and help are hidden and ignored, and close finishes the activity.
 */
package com.vd.valhealthy.eyetest;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.vd.valhealthy.FragmentHelper;

public class EyetestSettingActivityV4 extends FragmentHelper implements
		View.OnClickListener {

	// 单击动作
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_bottombar_btn_back:
		case R.id.layout_bottombar_btn_help:
			//返回和帮助键不处理
			break;
			
		case R.id.layout_bottombar_btn_close:
			// 关闭模块设置对话框
			finish();
			break;

		default:
			break;
		}
	}

	// 实现Activity 创建事件
	@Override
	public void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		// 隐藏标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 设置布局
		setContentView(R.layout.activity_preference);

		// 获取偏好配置数据视图
		getSupportFragmentManager()
				.beginTransaction()
				.replace(R.id.layout_preference_fragment,
						new EyeTestSettingsCompatFragment()).commit();

		TextView localTextView = (TextView) findViewById(R.id.layout_topbar_txt_title);
		localTextView.setText(R.string.eyetest_pref_title);
		localTextView.setTextColor(Color.WHITE);

		findViewById(R.id.layout_bottombar_btn_back).setVisibility(View.GONE);
		findViewById(R.id.layout_bottombar_btn_help).setVisibility(View.GONE);

		// 缩放底部工具栏大小
		scaleViewSize(this, R.id.layout_bottombar, 0,
				R.dimen.layout_bottombar_height);
		// This uses the argument-free scaleTextSize from FragmentHelper, unlike the
		// id-and-dimension form that the WindowHelper screens call for the title.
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

		// The hidden back and help buttons are still bound here, and onClick treats them as
		// no-ops.
		bindClick(R.id.layout_bottombar_btn_close, this);
		bindClick(R.id.layout_bottombar_btn_help, this);
		bindClick(R.id.layout_bottombar_btn_back, this);

	}

}
