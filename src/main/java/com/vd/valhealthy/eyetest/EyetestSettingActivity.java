/*
 * Settings screen that hosts EyeTestSettingsFragment in the preference container through the
 * platform fragment manager, under the shared title and bottom bar. Back and help are hidden and
 * ignored, so close, which finishes the activity, is the only bar action that does anything.
 */
package com.vd.valhealthy.eyetest;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.vd.valhealthy.WindowHelper;

public class EyetestSettingActivity extends WindowHelper implements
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
		getFragmentManager()
				.beginTransaction()
				.replace(R.id.layout_preference_fragment,
						new EyeTestSettingsFragment()).commit();

		// The fragment transaction is committed before the title is set up. commit runs
		// asynchronously, so the fragment attaches after this method's own view work.
		TextView localTextView = (TextView) findViewById(R.id.layout_topbar_txt_title);
		localTextView.setText(R.string.eyetest_pref_title);
		localTextView.setTextColor(Color.WHITE);

		findViewById(R.id.layout_bottombar_btn_back).setVisibility(View.GONE);
		findViewById(R.id.layout_bottombar_btn_help).setVisibility(View.GONE);

		// 缩放底部工具栏大小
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

		// The hidden buttons are still bound to this listener, which ignores them.
		bindClick(R.id.layout_bottombar_btn_close, this);
		bindClick(R.id.layout_bottombar_btn_help, this);
		bindClick(R.id.layout_bottombar_btn_back, this);

	}

}
