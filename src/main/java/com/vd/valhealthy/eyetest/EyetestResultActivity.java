/*
 * Shows the outcome of a vision test. The level arrives as the eyetest_cap extra, is kept in the
 * static capacity field and is converted to a vision value in the preferred format. A level of 0
 * shows the beyond-range text and the level 1 value. The options button opens a ResultPopupWindow
 * whose item clicks go to a ResultOptionClickListener built with this activity. The retest button
 * closes this screen and starts a new EyeTestActivity.
 */
package com.vd.valhealthy.eyetest;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.vd.valhealthy.WindowHelper;

public class EyetestResultActivity extends WindowHelper implements
		View.OnClickListener {

	// 测试结果
	static int capacity = 0;

	// 选项列表框
	ResultPopupWindow popup = null;
	// 偏好数据读取器
	private SharedPreferences prefs = null;
	// 用户选择的值记录格式
	private int valueType = 1;

	/**
	 * Created once per activity and reused by every popup the options button opens.
	 */
	private View.OnClickListener popupListener = new ResultOptionClickListener(this);
	
	@Override
	public void onClick(View v) {
		Intent intent = null;

		switch (v.getId()) {
		case R.id.layout_eyetest_result_btn_options:
			// 弹出选项列表框
			popup = new ResultPopupWindow(this, popupListener, resScale);
			popup.showAtLocation((View) findViewById(R.id.layout_eyetest_result_base), Gravity.CENTER, 0, 0);
			break;

		case R.id.layout_eyetest_result_btn_retest:
			// 重新测试
			finish();
			popup = null;
			intent = new Intent();
			intent.setClass(this, EyeTestActivity.class);
			startActivity(intent);
			break;

		// Help is hidden in onCreate and does nothing here.
		case R.id.layout_bottombar_btn_help:
			// 帮助

			break;

		case R.id.layout_bottombar_btn_close:
			// 关闭提示窗口
			finish();
			break;

		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle localBundle) {
		super.onCreate(localBundle);
		// 隐藏标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 设置布局
		setContentView(R.layout.activity_eyetest_result);
		TextView localTextView = (TextView) findViewById(R.id.layout_topbar_txt_title);
		localTextView.setText(R.string.eyetest_result_title);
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
		bindClick(R.id.layout_bottombar_btn_close, this);
		bindClick(R.id.layout_bottombar_btn_help, this);
		bindClick(R.id.layout_bottombar_btn_back, this);
		//缩放按钮尺寸、文字大小
		scaleViewSize(this, R.id.layout_eyetest_result_btn_options,
				R.dimen.layout_dialog_button_marginright,
				R.dimen.layout_dialog_button_width);
		scaleViewSize(this, R.id.layout_alert_dialog_btn_ok,
				R.dimen.layout_dialog_button_marginright,
				R.dimen.layout_dialog_button_width);
		scaleViewSize(this, R.id.layout_eyetest_result_btn_retest,
				R.dimen.layout_dialog_button_marginright,
				R.dimen.layout_dialog_button_width);
		scaleTextSize(this, R.id.layout_eyetest_result_btn_options, R.dimen.eyeprotect_button_textsize);
		scaleTextSize(this, R.id.layout_alert_dialog_btn_ok, R.dimen.eyeprotect_button_textsize);
		scaleTextSize(this, R.id.layout_eyetest_result_btn_retest, R.dimen.eyeprotect_button_textsize);
		scaleViewSize(this, R.id.layout_eyeprotect_alarm_txt_message, R.dimen.eyeprotect_message_margin_side, R.dimen.eyeprotect_message_margin_top_bottom);
		
		//缩放两项的说明文字大小；
		scaleTextSize(this, R.id.layout_eyetest_result_txt_cap, R.dimen.layout_eyetest_result_cap_textsize);
		scaleTextSize(this, R.id.layout_eyetest_result_txt_value, R.dimen.layout_eyetest_result_value_textsize);

		bindClick(R.id.layout_eyetest_result_btn_options, this);
		bindClick(R.id.layout_alert_dialog_btn_ok, this);
		bindClick(R.id.layout_eyetest_result_btn_retest, this);

		//隐藏确认按钮
		findViewById(R.id.layout_alert_dialog_btn_ok).setVisibility(View.GONE);

		// A missing extra gives 0, which is handled like a level of 0 below.
		capacity = getIntent().getIntExtra("eyetest_cap", 0);
		//显示识别率
		TextView txtValue = (TextView) findViewById(R.id.layout_eyetest_result_txt_value);
		TextView txtCap = (TextView) findViewById(R.id.layout_eyetest_result_txt_cap);

		//取得发送过来的级别
		int txtCapUsedInt = capacity;
		//如果结果为最小值，则使用默认值
		if (capacity == 0) {
			// txtCapUsedInt only picks the displayed value, and capacity stays 0. For any other
			// level, the cap text keeps whatever the layout sets.
			txtCap.setText(R.string.eyetest_result_exceed);
			txtCapUsedInt = 1;
		}

		//读取视力值显示格式
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// "1" chooses getDecimalValueForLevel, and any other number chooses getFivePointValueForLevel.
		// Non-numeric text makes parseInt throw.
		valueType = Integer.parseInt(prefs.getString("eyetest_type_value", "1"));

		//取得测试等级对应的视力值
		float value = (valueType == 1) ? DisplayUtils.getDecimalValueForLevel(txtCapUsedInt) : DisplayUtils.getFivePointValueForLevel(txtCapUsedInt);

		// Example: capacity 4 with valueType 1 shows getDecimalValueForLevel(4). String.valueOf
		// prints a whole float as, for example, 1.0.
		String result = String.valueOf(value);
		
		//显示文字
		txtValue.setText(result);
		
		
	}
	
	

}
