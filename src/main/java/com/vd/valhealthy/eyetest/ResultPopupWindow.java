package com.vd.valhealthy.eyetest;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

//眼睛测试的结果弹出窗口
public final class ResultPopupWindow extends PopupWindow
{

    PointF scale;

    /**
     * pointf gives the scale factors: x scales widths and text sizes, y scales heights.
     */
    public ResultPopupWindow(Activity activity, android.view.View.OnClickListener onclicklistener, PointF pointf)
    {
        super(activity);
        // The values are copied, so later changes to pointf do not reach this window.
        scale = new PointF(1.0F, 1.0F);
        scale.x = pointf.x;
        scale.y = pointf.y;
        LayoutInflater layoutinflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        //读取popup_menu_result资源清单
        View view = layoutinflater.inflate(R.layout.popup_menu_result, null);
        Button button = (Button)view.findViewById(R.id.popup_result_btnleft);
        Button button1 = (Button)view.findViewById(R.id.popup_result_btnright);
        Button button2 = (Button)view.findViewById(R.id.popup_result_btncancel);

//        三个按钮共用同一个监听器
        button1.setOnClickListener(onclicklistener);
        button.setOnClickListener(onclicklistener);
        button2.setOnClickListener(onclicklistener);

//        通过contentview设置为整个内容的布局
        setContentView(view);
//        窗口铺满屏幕
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable so the popup receives key input while shown.
        setFocusable(true);
        //半透明黑色背景
        setBackgroundDrawable(new ColorDrawable(0xB0000000));
        // Passing 0 for the width leaves the content width as laid out, so only its height is
        // scaled.
        resizeView(view.findViewById(R.id.popup_result_content), 0, R.dimen.popup_dialog_height);


        TextView textview = (TextView)view.findViewById(R.id.textview);
        Resources resources = textview.getResources();
        float f = resources.getDimension(R.dimen.popup_textview_size);
        // Pixels, because getDimension already returns pixels. For example, 30 px at scale 0.8
        // gives 24 px.
        textview.setTextSize(TypedValue.COMPLEX_UNIT_PX, scale.x * f);


        View view1 = view.findViewById(R.id.popup_result_menu);
        resizeView(view1, R.dimen.button_width, R.dimen.button_height);

        resizeView(button, R.dimen.popup_result_width, R.dimen.popup_result_height);


        resizeView(button1, R.dimen.popup_result_width, R.dimen.popup_result_height);

        resizeView(button2, R.dimen.popup_result_width, R.dimen.popup_result_height);

        resizeButtonText(button);
        resizeButtonText(button1);
        resizeButtonText(button2);
    }

    private void resizeButtonText(Button button)
    {
        Resources resources = button.getResources();
        float f = resources.getDimension(R.dimen.popup_button_textsize);
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, scale.x * f);
    }

    /**
     * An id of 0 or less leaves that side unchanged. The view's layout params must be
     * RelativeLayout params or the cast throws.
     */
    private void resizeView(View view, int i, int j)
    {
        Resources resources = view.getResources();
        RelativeLayout.LayoutParams layoutparams = (RelativeLayout.LayoutParams)view.getLayoutParams();
        if(i > 0)
            layoutparams.width = (int)(scale.x * resources.getDimension(i));
        if(j > 0)
            layoutparams.height = (int)(scale.y * resources.getDimension(j));
        view.setLayoutParams(layoutparams);
    }
}
