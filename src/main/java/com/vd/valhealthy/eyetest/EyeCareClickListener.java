package com.vd.valhealthy.eyetest;

import android.view.View;

final class EyeCareClickListener implements View.OnClickListener {

    final EyeCareMainActivity activity;

    EyeCareClickListener(EyeCareMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
          case R.id.sports_cool_previous:
            // Previous sends operation 5 and next sends operation 4. Both refresh at once and post
            // no delayed message.
            activity.sendOperation(5);
            activity.refreshView();
            break;
          case R.id.sports_cool_next:
            activity.sendOperation(4);
            activity.refreshView();
            break;
          case R.id.sports_cool_play:
            // The paused flag chooses between operation 1 with the plain background and operation 2
            // with the pause background. The flag itself is not changed here.
            if (SessionState.paused) {
                activity.sendOperation(1);
                activity.playButton.setBackgroundResource(R.drawable.touchbg_button);
            } else {
                activity.sendOperation(2);
                activity.playButton.setBackgroundResource(R.drawable.touchbg_button_pause);
            }
            // Message 100 makes EyeCareHandler call refreshView again one second later.
            activity.handler.sendEmptyMessageDelayed(100, 1000L);
            break;
        }
    }
}
