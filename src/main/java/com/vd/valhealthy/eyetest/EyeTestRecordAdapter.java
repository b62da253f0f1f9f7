package com.vd.valhealthy.eyetest;

import android.app.Activity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

//    测试记录列表的适配器
public final class EyeTestRecordAdapter extends BaseAdapter
{

    public Activity activity;
    /**
     * Each item is a Map with String values under "id", "type", "value" and "date".
     */
    List records;
    private LayoutInflater inflater;
    private float textSize;
    private int buttonWidth;
    private int buttonHeight;
    private int deleteWidth;
    private int deleteHeight;


    public EyeTestRecordAdapter(Activity activity1, List list)
    {
        textSize = 0.0F;
        buttonWidth = 0;
        buttonHeight = 0;
        deleteWidth = 0;
        deleteHeight = 0;
        activity = activity1;
        records = list;
        inflater = LayoutInflater.from(activity1);
    }

    /**
     * Walks up the parents to the row root, which carries the ViewHolder tag. The walk must start
     * inside a row built by getView.
     */
    public static ViewHolder findHolder(View view)
    {
        for(; view.getTag() == null; view = (View)view.getParent());
        return (ViewHolder)view.getTag();
    }

    /**
     * A size of 0 or less keeps the layout's own value for that side.
     */
    private static void resizeView(View view, int i, int j)
    {
        if(view == null)
            return;
        RelativeLayout.LayoutParams layoutparams = (RelativeLayout.LayoutParams)view.getLayoutParams();
        if(i > 0)
            layoutparams.width = i;
        if(j > 0)
            layoutparams.height = j;
        view.setLayoutParams(layoutparams);
    }
//    设置textview的字体大小
    private static void applyTextSize(TextView textview, float f)
    {
        // A null view or a size of 0 or less does nothing.
        if(textview == null || f <= 0.0F)
            return;
        textview.setTextSize(TypedValue.COMPLEX_UNIT_PX, f);
    }
    /**
     * Argument order is button width, button height, text size, delete width, delete height. Only
     * positive values replace stored ones, so passing 0 keeps the current size.
     */
    public final void setSizes(int i, int j, float f, int k, int l)
    {
        if(f > 0.0F)
            textSize = f;
        if(i > 0)
            buttonWidth = i;
        if(j > 0)
            buttonHeight = j;
        if(k > 0)
            deleteWidth = k;
        if(l > 0)
            deleteHeight = l;
    }

    public final int getCount()
    {
        return records.size();
    }

    public final Object getItem(int i)
    {
        return records.get(i);
    }
    public final long getItemId(int i)
    {
        Map map = (Map)records.get(i);
        // "id" must be a decimal integer string or parseInt throws.
        return Integer.parseInt((String)map.get("id"));
    }
//    把一条记录填入列表的一行，生成view
    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        Map map = (Map)records.get(i);
        ViewHolder viewholder;
        // A new row stores its holder as the tag. A recycled row reuses that holder.
        if(view==null)
        {
            //取得一行记录的资源清单，并且包含对应指定的资源清单属性
            view = inflater.inflate(R.layout.listview_item, null);
            viewholder = new ViewHolder();

            viewholder.typeButton=(Button)view.findViewById(R.id.lv_btntype);
            viewholder.dateView = (TextView)view.findViewById(R.id.lv_dateview);
            viewholder.valueView = (TextView)view.findViewById(R.id.lv_info);
            viewholder.deleteButton = (ImageButton)view.findViewById(R.id.lv_deletebtn);

            view.setTag(viewholder);
        }
        else
        {
            viewholder = (ViewHolder)view.getTag();
        }
        // Set on every bind, because a recycled row can show a different position.
        viewholder.position = i;
        if(textSize>0)
        {
            applyTextSize(viewholder.dateView,textSize);
            applyTextSize(viewholder.valueView,textSize);
            applyTextSize(viewholder.typeButton,textSize);
        }
        // Sizes are applied only once setSizes has given a positive value.
        if(deleteHeight>0|| deleteWidth>0)
            resizeView(viewholder.deleteButton,deleteWidth,deleteHeight);
        if(buttonWidth>0|| buttonHeight>0)
            resizeView(viewholder.typeButton,buttonWidth,buttonHeight);
        if(map.containsKey("type"))
        {
            String s = (String)map.get("type");
            // "type" holds a string resource id as decimal text. setText(int) looks up that
            // resource.
            viewholder.typeButton.setText(Integer.parseInt(s));
        }
        // A missing key leaves the recycled row's old text. A null value clears it.
        if(map.containsKey("value"))
        {
            String s1 = (String)map.get("value");
            if(s1 != null)
                viewholder.valueView.setText(s1);
            else
                viewholder.valueView.setText("");
        }
        if(map.containsKey("date"))
        {
            String s2 = (String)map.get("date");
            if(s2 != null)
                viewholder.dateView.setText(s2);
            else
                viewholder.dateView.setText("");
        }
        //相应的删除记录表中的记录
        viewholder.deleteButton.setOnClickListener(new DeleteClickListener(this));
        return view;
    }
}
