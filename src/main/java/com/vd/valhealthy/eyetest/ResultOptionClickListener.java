/*
 * Handles a tap in the result popup. It closes the popup, turns the button into an eye code, and
 * disables the result options button. It then inserts a record keyed by the current time, with
 * EyetestResultActivity.capacity as info, and shows a saved toast.
 */
package com.vd.valhealthy.eyetest;

import android.view.View;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;

//    结果弹窗的按钮监听，保存测试记录
final class ResultOptionClickListener
        implements View.OnClickListener
{

    final EyetestResultActivity activity;

    ResultOptionClickListener(EyetestResultActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {

        activity.popup.dismiss();
        // Left is 0, right 1 and both eyes 2. Any other id counts as left. The value is stored in the
        // eye column.
        int eye;
        switch (view.getId())
        {
        case R.id.popup_result_btnleft:
            eye = 0;
            break;

        case R.id.popup_result_btnright:
            eye = 1;
            break;

        case R.id.popup_result_btncancel:
            eye = 2;
            break;

        default:
            eye = 0;
            break;
        }
        View optionsButton = activity.findViewById(R.id.layout_eyetest_result_btn_options);
        optionsButton.setEnabled(false);
        // The id has one-second resolution and sorts by time as text. Two saves within one second
        // share an id, so the second insert breaks the primary key.
        String recordId = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(new Date());
        EyeTestDatabase.insertRecord(recordId, eye, EyetestResultActivity.capacity);
        Toast.makeText(activity, R.string.app_eyetest_recordsaved, Toast.LENGTH_SHORT).show();


    }
}
