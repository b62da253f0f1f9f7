/*
 * Takes message 100, which EyeProtectThread posts each second, and has EyeProtectActivity refresh
 * its time text on the handler's thread. Other codes are ignored.
 */
package com.vd.valhealthy.eyetest;

import android.os.Handler;
import android.os.Message;

//收到100消息时刷新时间显示
final class EyeProtectHandler extends Handler
{
    final EyeProtectActivity activity;

    EyeProtectHandler(EyeProtectActivity activity)
    {
        this.activity = activity;
    }

    public final void handleMessage(Message message)
    {
        if(message.what == 100)
            activity.refreshTimeText();
    }
}
