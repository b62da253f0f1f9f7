/*
 * Handles one direction answer in the eye test. It maps the tapped button to an answer code,
 * checks it with EyeTestActivity.isCurrentAnswer, and updates the static correctCount, wrongCount
 * and level on EyeTestActivity. Two correct answers move up one level. Two wrong answers since the
 * last level change end the test, and so does passing level 13. If the test did not end, the chart
 * for the current level is drawn again.
 */
package com.vd.valhealthy.eyetest;

import android.view.View;

final class EyeTestClickListener
    implements android.view.View.OnClickListener
{

    final EyeTestActivity activity;
    EyeTestClickListener(EyeTestActivity activity)
    {
        this.activity = activity;

    }

    public final void onClick(View view)
    {
        // Each button gives the code showChart draws at its rotation: 0° 3, 90° 2, 180° 4 and
        // 270° 1. Any other view, not sure among them, gives -1.
        int answer;
        switch(view.getId())
        {
        default:
            answer = -1;
            break;

        case R.id.layout_eyetest_direction_270:
            answer = 1;
            break;

        case R.id.layout_eyetest_direction_90:
            answer = 2;
            break;

        case R.id.layout_eyetest_direction_0:
            answer = 3;
            break;

        case R.id.layout_eyetest_direction_180:
            answer = 4;
            break;
        }
//        判断用户是否正确的点击到正确的选项
        boolean flag=EyeTestActivity.isCurrentAnswer(answer);

        // From here on, flag means whether the test has finished and the result was shown.
        if(flag)
        {
            EyeTestActivity.correctCount++;
            // Example: at level 5, a second correct answer resets both counters and moves to level
            // 6. One correct and one wrong answer keep level 5 with wrongCount at 1.
            if(EyeTestActivity.correctCount >= 2)
            {
                EyeTestActivity.wrongCount = 0;
                EyeTestActivity.correctCount = 0;
                // At level 13 the result is shown, and level is still incremented to 14 after
                // that.
                if(EyeTestActivity.level >= 13)
                {
                    activity.showResult();
                    flag = true;
                } else
                {
                    flag = false;
                }
                EyeTestActivity.level++;
            } else
            {
                flag = false;
            }
        } else
        {
            // Counts wrong answers since the last level change. Correct answers in between do not
            // reset it.
            EyeTestActivity.wrongCount = 1 + EyeTestActivity.wrongCount;
            if(EyeTestActivity.wrongCount >= 2)
            {
                activity.showResult();
                flag = true;
            } else
            {
                flag = false;
            }
        }
        if(!flag)
            activity.showChart(EyeTestActivity.level);

    }
}
