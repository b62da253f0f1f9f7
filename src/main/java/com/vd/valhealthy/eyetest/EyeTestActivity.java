/*
 * Runs a vision test. Each round shows a chart image rotated to one of four random directions,
 * shrunk for the current level, together with that level's vision value. The answer state lives in
 * package-shared static fields, which onCreate resets before showing level 1. The five answer
 * buttons go to an EyeTestClickListener built with this activity. isCurrentAnswer compares a
 * direction code with the one last drawn, and showResult turns the reached level into a final
 * score for EyetestResultActivity.
 */
package com.vd.valhealthy.eyetest;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.vd.valhealthy.WindowHelper;

import java.util.Random;

public class EyeTestActivity extends WindowHelper implements View.OnClickListener {
	// 当前缺口方向
	private static int currentAnswer = 1;
	// 等级
	static int level = 1;
	// 正答次数
	static int correctCount = 0;
	// 错答次数
	static int wrongCount = 0;
	// 图像区控件
	private ImageView chartImage = null;
	// 数值文本控件
	private TextView valueText = null;
	// 图片Bitmap
	private Bitmap chartBitmap = null;
	// 偏好数据读取器
	private SharedPreferences pref = null;
	// 用户选择的显示模式
	private int displayType = 1;
	// 用户选择的值记录格式
	private int valueType = 1;
	
	/**
	 * This listener is created as a field so it exists before onCreate binds the answer buttons to
	 * it. showResult sets it to null.
	 */
	View.OnClickListener clickListener = new EyeTestClickListener(this);

	// 静态方法，判定是否是当前缺口方向
	public static boolean isCurrentAnswer(int answer) {
		// Direction codes follow showChart: 1 is drawn at 270 degrees, 2 at 90, 3 at 0 and 4 at
		// 180.
		return (answer == currentAnswer);
	}

	// 弹出结果，关闭测试窗口
	public final void showResult() {
		//保存补偿前的测试等级
		int finalResult = level;
		
		//判定是否需要补偿
		if(wrongCount >= 2)
			finalResult--;

		// 为节省资源，进入结果界面之前先释放测试所用到的全部资源
		finish();
		// finish() only requests closing, so the method goes on to start the result screen from
		// this instance.
		chartImage = null;
		valueText = null;
		chartBitmap = null;

		clickListener = null;
		
		// Example: reaching level 5 with two wrong answers sends 4. Level 1 with two wrong answers
		// sends 0, which the result screen shows as the beyond-range text with the level 1 value.
		Intent intent = new Intent();
		intent.putExtra("eyetest_cap", finalResult);
		intent.setClass(this, EyetestResultActivity.class);
		startActivity(intent);
	}

	// 显示测试图片
	public final void showChart(int level) {
		int rotate = 0;
		float scale = 1;
		// Each level above 1 divides the size by 1.258924961090088 once more, so level 2 gives
		// about 0.794 and level 3 about 0.631.
		if (level > 1)
			scale = 1.0F / (float) Math.pow(1.258924961090088, level - 1);

		// 生成一个随机数，确定缺口方向
		int sourceCode = new Random().nextInt(4)+1;
		
		// sourceCode is 1 to 4, and each value picks one rotation.
		switch(sourceCode){
		case 3:
			//上
			rotate = 0;
			break;
		case 2:
			//右
			rotate = 90;
			break;
		case 4:
			//下
			rotate = 180;
			break;
		case 1:
			//左
			rotate = 270;
			break;
		default:
			//上
			rotate = 0;
			break;
		}

		// Stored here so that isCurrentAnswer checks the next answer against this chart.
		currentAnswer = sourceCode;
		
		//取长、宽缩放系数的平均值作为等比例缩放系数
		//首先读取屏幕密度
		float scaleWidth = scale*DisplayUtils.getScreenScale(this).x;
		float scaleHeight = scale*DisplayUtils.getScreenScale(this).y;
		// The level scale multiplies both screen scale factors, and the two results are averaged
		// so that width and height shrink equally. For example, x 1.2 and y 0.8 at level 1 give
		// 1.0.
		float finalScale = scaleWidth + scaleHeight;
		finalScale/=2;
		Bitmap rotated = DisplayUtils.rotateAndScale(chartBitmap, finalScale, finalScale, rotate);
		chartImage.setImageBitmap(rotated);
		// CENTER shows the bitmap at its own size without view scaling, so the computed scale
		// decides the size the user sees.
		chartImage.setScaleType(ImageView.ScaleType.CENTER);
		
		//显示当前等级对应的视力值
		float value = (valueType == 1) ? DisplayUtils.getDecimalValueForLevel(level) : DisplayUtils.getFivePointValueForLevel(level);
		valueText.setText(String.valueOf(value));
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_bottombar_btn_back:
		case R.id.layout_bottombar_btn_help:
			//返回键和帮助键不做处理
			break;
		case R.id.layout_bottombar_btn_close:
			//关闭键结束测试
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 隐藏标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 设置布局
		setContentView(R.layout.activity_eyetest_test);
		TextView localTextView = (TextView) findViewById(R.id.layout_topbar_txt_title);
		localTextView.setText(R.string.eyetest_screen);
		localTextView.setTextColor(Color.WHITE);
		findViewById(R.id.layout_bottombar_btn_back).setVisibility(View.GONE);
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
		//适应性调整说明文字大小
		scaleTextSize(this, R.id.layout_eyetest_txt_description, R.dimen.layout_eyetest_description_textsize);
		bindClick(R.id.layout_eyetest_direction_0, clickListener);
		bindClick(R.id.layout_eyetest_direction_90, clickListener);
		bindClick(R.id.layout_eyetest_direction_180, clickListener);
		bindClick(R.id.layout_eyetest_direction_270, clickListener);
		bindClick(R.id.layout_eyetest_direction_not_sure, clickListener);
		
		//按钮尺寸按按钮图像实际尺寸等比例放大缩小
		scaleViewSize(this, R.id.layout_eyetest_ruler, 0, R.dimen.layout_eyetest_ruler_area_width);
		scaleViewSize(this, R.id.layout_eyetest_direction, 0,
				R.dimen.layout_eyetest_direction_height);
		scaleViewSize(this, R.id.layout_eyetest_direction_0,
				R.dimen.layout_eyetest_ruler_height,
				R.dimen.layout_eyetest_ruler_width);
		scaleViewSize(this, R.id.layout_eyetest_direction_90,
				R.dimen.layout_eyetest_ruler_height,
				R.dimen.layout_eyetest_ruler_width);
		scaleViewSize(this, R.id.layout_eyetest_direction_180,
				R.dimen.layout_eyetest_ruler_width,
				R.dimen.layout_eyetest_ruler_height);
		scaleViewSize(this, R.id.layout_eyetest_direction_270,
				R.dimen.layout_eyetest_ruler_width,
				R.dimen.layout_eyetest_ruler_height);
		scaleViewSize(this, R.id.layout_eyetest_direction_not_sure,
				R.dimen.layout_eyetest_ruler_height,
				R.dimen.layout_eyetest_ruler_width);
		//缩放数值显示字号
		scaleTextSize(this, R.id.layout_eyetest_txt_value, R.dimen.layout_menu_title_textsize);
		
		// 初始化测试等级设置项
		wrongCount = 0;
		// These counters are static and would otherwise carry over from an earlier test.
		level = 1;
		correctCount = 0;

		chartImage = (ImageView) findViewById(R.id.layout_eyetest_test_image_chart);
		valueText = (TextView) findViewById(R.id.layout_eyetest_txt_value);

		// 测试进行中，如果单击关闭按钮，则放弃当前测试
		bindClick(R.id.layout_bottombar_btn_close, this);
		bindClick(R.id.layout_bottombar_btn_help, this);
		bindClick(R.id.layout_bottombar_btn_back, this);
		
		
		//读取选项
		pref = PreferenceManager.getDefaultSharedPreferences(this);
		// Preference values are strings, and non-numeric text makes parseInt throw. "1" selects
		// getDecimalValueForLevel; other values select getFivePointValueForLevel.
		valueType = Integer.parseInt(pref.getString("eyetest_type_value", "1"));
		// A displayType of 1 loads chart_normal_80p, and any other number loads chart_fm. This
		// must happen before showChart, which rotates chartBitmap.
		displayType = Integer.parseInt(pref.getString("eyetest_type_display", "1"));
		
		//根据用户选择的显示类型加载测试图像
		if(displayType == 1){
			chartBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.chart_normal_80p);			
		}else{
			chartBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.chart_fm);			
		}

		
		//显示第一级等级的图标和数值
		showChart(1);

		//取得屏幕密度
		DisplayUtils.getScreenScale(this);
	}
	
}
