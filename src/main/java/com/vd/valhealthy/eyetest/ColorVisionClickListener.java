/*
 * Turns a tap on one of four answer buttons into a recorded answer: the button picks a column, the
 * activity's current picture picks a row of the shared static value table, and that cell is
 * recorded before the next question is shown.
 */
package com.vd.valhealthy.eyetest;

import android.view.View;

final class ColorVisionClickListener implements View.OnClickListener {

    final ColorVisionTestActivity activity;

    ColorVisionClickListener(ColorVisionTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Buttons 2, 3 and 4 map to columns 1, 2 and 3. Button 1, or any other view id, keeps 0
        // and reads column 0.
        int index = 0;
        switch (view.getId()) {
          case R.id.colorvision_choice_button2:
              index = 1;
              break;
          case R.id.colorvision_choice_button3:
              index = 2;
              break;
          case R.id.colorvision_choice_button4:
              index = 3;
              break;
        }
        activity.recordAnswer(ColorVisionTestActivity.valueTable[activity.pictureIndex][index]);
        activity.showQuestion();
    }
}
