/*
 * Holds one list row's child views and the list position last bound to it. getView sets it as the
 * row tag.
 */
package com.vd.valhealthy.eyetest;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

//    封装历史测试记录的内部对象
final class ViewHolder
{

    Button typeButton;
    TextView dateView;
    TextView valueView;
    ImageButton deleteButton;
    int position;

    ViewHolder()
    {
    }
}
