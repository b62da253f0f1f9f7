/*
 * Refreshes the eye-care view when message 100 arrives, as posted by the play button and the
 * level-polling thread; any other message code is ignored.
 */
package com.vd.valhealthy.eyetest;

import android.os.Handler;
import android.os.Message;

final class EyeCareHandler extends Handler {

    final EyeCareMainActivity activity;

    EyeCareHandler(EyeCareMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 100) {
            activity.refreshView();
        }
    }
}
