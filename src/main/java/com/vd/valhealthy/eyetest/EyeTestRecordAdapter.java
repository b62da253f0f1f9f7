/*
 * List adapter that binds test record entries to rows inflated from listview_item. Each entry is
 * read as a Map with optional type, value, date and id keys, and a row updates only the keys that
 * are present. Child views are cached in a ViewHolder set as the row tag, and findHolder climbs
 * from any child up to that holder, which is how DeleteClickListener finds its row. Sizes given to
 * setSizes override text size and button dimensions when positive.
 */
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
     * Shared with DeleteClickListener, which removes entries from this list directly.
     */
    List records;
    private LayoutInflater inflater;
    private float textSize;
    private int buttonWidth;
    private int buttonHeight;
    private int deleteWidth;
    private int deleteHeight;


    public EyeTestRecordAdapter(Activity activity, List records)
    {
        textSize = 0.0F;
        buttonWidth = 0;
        buttonHeight = 0;
        deleteWidth = 0;
        deleteHeight = 0;
        this.activity = activity;
        this.records = records;
        inflater = LayoutInflater.from(activity);
    }

    public static ViewHolder findHolder(View view)
    {
        // Climbs parents until it reaches a view with a tag, which is the row root holding the
        // ViewHolder. The view must sit inside a row built by getView.
        for(; view.getTag() == null; view = (View)view.getParent());
        return (ViewHolder)view.getTag();
    }

    private static void resizeView(View view, int width, int height)
    {
        if(view == null)
            return;
        // The cast requires the view's parent to be a RelativeLayout. A width or height of 0 or
        // less keeps the current value of that side.
        RelativeLayout.LayoutParams layoutparams = (RelativeLayout.LayoutParams)view.getLayoutParams();
        if(width > 0)
            layoutparams.width = width;
        if(height > 0)
            layoutparams.height = height;
        view.setLayoutParams(layoutparams);
    }
//    设置textview的字体大小
    private static void applyTextSize(TextView textview, float size)
    {
        // A null view or a size of 0 or less does nothing.
        if(textview == null || size <= 0.0F)
            return;
        textview.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
    public final void setSizes(int buttonWidth, int buttonHeight, float textSize, int deleteWidth, int deleteHeight)
    {
        // An argument of 0 or less keeps the earlier value. Fields that stay at 0 mean no override
        // is applied at bind time.
        if(textSize > 0.0F)
            this.textSize = textSize;
        if(buttonWidth > 0)
            this.buttonWidth = buttonWidth;
        if(buttonHeight > 0)
            this.buttonHeight = buttonHeight;
        if(deleteWidth > 0)
            this.deleteWidth = deleteWidth;
        if(deleteHeight > 0)
            this.deleteHeight = deleteHeight;
    }

    public final int getCount()
    {
        return records.size();
    }

    public final Object getItem(int position)
    {
        return records.get(position);
    }
    public final long getItemId(int position)
    {
        Map map = (Map)records.get(position);
        // Parses the id as a decimal int, so an id that is not numeric throws
        // NumberFormatException.
        return Integer.parseInt((String)map.get("id"));
    }
//    把一条记录填入列表的一行，生成view
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        Map map = (Map)records.get(position);
        ViewHolder viewholder;
        if(convertView==null)
        {
            //取得一行记录的资源清单，并且包含对应指定的资源清单属性
            convertView = inflater.inflate(R.layout.listview_item, null);
            viewholder = new ViewHolder();

            viewholder.typeButton=(Button)convertView.findViewById(R.id.lv_btntype);
            viewholder.dateView = (TextView)convertView.findViewById(R.id.lv_dateview);
            viewholder.valueView = (TextView)convertView.findViewById(R.id.lv_info);
            viewholder.deleteButton = (ImageButton)convertView.findViewById(R.id.lv_deletebtn);

            convertView.setTag(viewholder);
        }
        else
        {
            viewholder = (ViewHolder)convertView.getTag();
        }
        // Rewritten on every bind because a recycled row may now show another position.
        // DeleteClickListener reads this value.
        viewholder.position = position;
        if(textSize>0)
        {
            applyTextSize(viewholder.dateView,textSize);
            applyTextSize(viewholder.valueView,textSize);
            applyTextSize(viewholder.typeButton,textSize);
        }
        // A resize runs when either dimension is set, and resizeView then changes only the
        // positive one.
        if(deleteHeight>0|| deleteWidth>0)
            resizeView(viewholder.deleteButton,deleteWidth,deleteHeight);
        if(buttonWidth>0|| buttonHeight>0)
            resizeView(viewholder.typeButton,buttonWidth,buttonHeight);
        if(map.containsKey("type"))
        {
            String type = (String)map.get("type");
            // The type text is a string resource id in decimal form, and setText(int) looks that
            // resource up.
            viewholder.typeButton.setText(Integer.parseInt(type));
        }
        if(map.containsKey("value"))
        {
            String value = (String)map.get("value");
            // A null value clears the text. A missing key leaves whatever a recycled row showed
            // before.
            if(value != null)
                viewholder.valueView.setText(value);
            else
                viewholder.valueView.setText("");
        }
        if(map.containsKey("date"))
        {
            String date = (String)map.get("date");
            if(date != null)
                viewholder.dateView.setText(date);
            else
                viewholder.dateView.setText("");
        }
        //相应的删除记录表中的记录
        viewholder.deleteButton.setOnClickListener(new DeleteClickListener(this));
        return convertView;
    }
}
