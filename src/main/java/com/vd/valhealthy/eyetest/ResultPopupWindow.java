/*
 * Full-screen, focusable popup with left, right and both-eye buttons, all wired to one listener
 * the caller gives. Its sizes come from dimension resources multiplied by the scale passed in: x
 * for widths and text sizes, y for heights. resizeView and resizeButtonText read the copied scale
 * field, so it is set before any resizing.
 */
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
     * scaleFactors: x scales widths and text sizes, y scales heights.
     */
    public ResultPopupWindow(Activity activity, android.view.View.OnClickListener listener, PointF scaleFactors)
    {
        super(activity);
        // The values are copied, so later changes to scaleFactors do not reach this window.
        scale = new PointF(1.0F, 1.0F);
        scale.x = scaleFactors.x;
        scale.y = scaleFactors.y;
        LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        //读取popup_menu_result资源清单
        View view = inflater.inflate(R.layout.popup_menu_result, null);
        Button leftButton = (Button)view.findViewById(R.id.popup_result_btnleft);
        Button rightButton = (Button)view.findViewById(R.id.popup_result_btnright);
        Button bothButton = (Button)view.findViewById(R.id.popup_result_btncancel);

//        三个按钮共用同一个监听器
        rightButton.setOnClickListener(listener);
        leftButton.setOnClickListener(listener);
        bothButton.setOnClickListener(listener);

//        通过contentview设置为整个内容的布局
        setContentView(view);
//        窗口铺满屏幕
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        //半透明黑色背景
        setBackgroundDrawable(new ColorDrawable(0xB0000000));
        // Width 0 keeps the layout width, and only the height is scaled. For example, a 200 px
        // dimension at a y scale of 1.5 gives 300 px.
        resizeView(view.findViewById(R.id.popup_result_content), 0, R.dimen.popup_dialog_height);


        TextView textview = (TextView)view.findViewById(R.id.textview);
        Resources resources = textview.getResources();
        float textSize = resources.getDimension(R.dimen.popup_textview_size);
        // Pixels, because getDimension already returns pixels. For example, 30 px at scale 0.8
        // gives 24 px.
        textview.setTextSize(TypedValue.COMPLEX_UNIT_PX, scale.x * textSize);


        View menu = view.findViewById(R.id.popup_result_menu);
        // The menu reuses the general button dimensions, scaled by x for width and by y for
        // height.
        resizeView(menu, R.dimen.button_width, R.dimen.button_height);

        resizeView(leftButton, R.dimen.popup_result_width, R.dimen.popup_result_height);


        resizeView(rightButton, R.dimen.popup_result_width, R.dimen.popup_result_height);

        resizeView(bothButton, R.dimen.popup_result_width, R.dimen.popup_result_height);

        resizeButtonText(leftButton);
        resizeButtonText(rightButton);
        resizeButtonText(bothButton);
    }

    private void resizeButtonText(Button button)
    {
        Resources resources = button.getResources();
        float textSize = resources.getDimension(R.dimen.popup_button_textsize);
        // Pixel units, because getDimension already returns pixels, with the same x scaling as the
        // popup's text view.
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, scale.x * textSize);
    }

    private void resizeView(View view, int widthRes, int heightRes)
    {
        Resources resources = view.getResources();
        RelativeLayout.LayoutParams layoutparams = (RelativeLayout.LayoutParams)view.getLayoutParams();
        // A resource argument of 0 skips that side. The cast requires the view's parent to be a
        // RelativeLayout. The product is truncated, so 101.7 becomes 101.
        if(widthRes > 0)
            layoutparams.width = (int)(scale.x * resources.getDimension(widthRes));
        if(heightRes > 0)
            layoutparams.height = (int)(scale.y * resources.getDimension(heightRes));
        view.setLayoutParams(layoutparams);
    }
}
