/*
 * Lists every stored vision test record. onCreate creates an empty row list and an
 * EyeTestRecordAdapter over it, then reads the value-format preference and gives the adapter
 * scaled sizes. loadRecords fills that same list from EyeTestDatabase.queryAll and tells the
 * adapter to redraw. Each row is a map with id, date, type and value strings.
 */
package com.vd.valhealthy.eyetest;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import com.vd.valhealthy.WindowHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EyetestRecordActivity extends WindowHelper implements
		View.OnClickListener {

	private SharedPreferences prefs = null;
	private int valueType = 1;

	private ListView listView = null;
	private EyeTestRecordAdapter adapter = null;
	/**
	 * Raw list of EyeTestRecord objects from the last query.
	 */
	private List records = null;

	/**
	 * Created in onCreate and handed to the adapter. loadRecords clears and refills this instance
	 * in place rather than replacing it.
	 */
	private List rows = null;

	/**
	 * 刷新记录数据
	 */
	private void loadRecords() {
		// 载入所有测试记录。
		// 首先清空原有数据
		rows.clear();

		EyeTestDatabase.getInstance();
		records = EyeTestDatabase.queryAll();

		// j holds the record count, so an empty result leaves rows empty and the list blank after
		// the notify call.
		int i, j = records.size();

		for (i = 0; i < j; i++) {
			// 获取一条记录数据，增加对应的数据项
			Map row = new HashMap();
			EyeTestRecord record = (EyeTestRecord) records.get(i);
			// id is the row's position in the query result, and date holds the value of
			// getRecordId.
			row.put("id", String.valueOf(i));
			row.put("date", record.getRecordId());
			row.put("type", String.valueOf(DisplayUtils.getEyeLabelForIndex(record.getEye())));

			// 读取视力记录的判定值。
			int cap = record.getInfo();
			String value = "";

			// A stored level of 0 is shown as the beyond-range text followed by the level 1 value,
			// the same rule the result screen uses.
			if (cap == 0) {
				float realResult = (valueType == 1) ? DisplayUtils.getDecimalValueForLevel(1) : DisplayUtils.getFivePointValueForLevel(1);
				value = getResources().getString(R.string.eyetest_record_exceed) + String.valueOf(realResult);
			} else {
				float realResult = (valueType == 1) ? DisplayUtils.getDecimalValueForLevel(cap) : DisplayUtils.getFivePointValueForLevel(cap);
				value = String.valueOf(realResult);
			}

			row.put("value", value);

			rows.add(row);
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.layout_bottombar_btn_close:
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
		setContentView(R.layout.activity_eyetest_recordlist);
		TextView localTextView = (TextView) findViewById(R.id.layout_topbar_txt_title);
		localTextView.setText(R.string.eyetest_record_title);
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
		bindClick(R.id.layout_bottombar_btn_close, this);
		bindClick(R.id.layout_bottombar_btn_help, this);
		bindClick(R.id.layout_bottombar_btn_back, this);

		rows = new ArrayList();
		// 创建适配器对象，初始化数据
		adapter = new EyeTestRecordAdapter(this, rows);

		// 定位到列表控件
		listView = (ListView) findViewById(R.id.layout_eyetest_record_list);
		listView.setAdapter(adapter);

		// 读取视力值显示格式
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// This must be read before loadRecords, which formats every value with it. "1" gives
		// decimal values and other numbers give five-point values. Non-numeric text makes parseInt
		// throw.
		valueType = Integer.parseInt(prefs.getString("eyetest_type_value", "1"));
		
		// 计算文字大小、间距、左右内边距
		// 设置适配器
		Resources localRes = getResources();
		// Horizontal sizes (left padding, text size, image width) use resScale.x, and vertical
		// ones (top margin, image height) use resScale.y. All but the text size are cut to int.
		adapter.setSizes((int) (resScale.x * localRes
				.getDimension(R.dimen.layout_eyetest_record_list_leftpadding)),
				(int) (resScale.y * localRes
						.getDimension(R.dimen.layout_eyetest_record_list_margintop)),
				resScale.x
						* (localRes
								.getDimension(R.dimen.layout_eyetest_record_list_textsize)),
				(int) (resScale.x * localRes
						.getDimension(R.dimen.layout_eyetest_record_list_imagewidth)),
				(int) (resScale.y * localRes
						.getDimension(R.dimen.layout_eyetest_record_list_imageheight)));

		loadRecords();

	}
	
}
