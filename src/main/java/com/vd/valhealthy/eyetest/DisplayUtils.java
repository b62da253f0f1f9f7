/*
 * Static helpers for the eye test screens. They map a chart level to decimal and five-point acuity
 * values, map an index to an eye label, rotate and scale a bitmap, and compute a screen scale from
 * display density. getScreenScale keeps its first result in a static field, so later calls ignore
 * their activity argument.
 */
package com.vd.valhealthy.eyetest;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.DisplayMetrics;

public final class DisplayUtils
{
    private static PointF cachedScale = null;

    /**
     * Levels 0 to 13 read from a fixed decimal acuity table. Any other level, such as -1 or 14,
     * falls back to 0.1, the same value as level 1.
     */
    public static float getDecimalValueForLevel( int level)
    {
        switch (level){
            case 0:
                return 0.05f;
            case 1:
                return 0.1f;
            case 2:
                return 0.12f;
            case 3:
                return 0.15f;
            case 4:
                return 0.2f;
            case 5:
                return 0.25f;
            case 6:
                return 0.3f;
            case 7:
                return 0.4f;
            case 8:
                return 0.5f;
            case 9:
                return 0.6f;
            case 10:
                return 0.8f;
            case 11:
                return 1.0f;
            case 12:
                return 1.2f;
            case 13:
                return 1.5f;
        }
        return 0.1f;
    }

    /**
     * Index 1 or 2 selects its own eye label. Any other index gets the default.
     */
    public static int getEyeLabelForIndex(int index)
    {
        int labelId = R.string.act_eyetest_left_eye;
        switch(index)
        {
        case 1:
            labelId = R.string.act_eyetest_right_eye;
            break;

        case 2:
            labelId = R.string.act_eyetest_double_eye;
            break;
        }
        return labelId;
    }
    //等级1对应4.0，每升一级加0.1
    public static float getFivePointValueForLevel(int level)
    {
        // Example: level 1 gives 4.0, level 11 gives about 5.0, and level 0 gives 3.9, since 4 +
        // 0.1 * (0 - 1) = 3.9.
        return 4F + 0.1F * (level - 1F);
    }

    public static Bitmap rotateAndScale(Bitmap bitmap, float scaleX, float scaleY, int degrees)
    {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // Scaling comes before rotation, so the rotation acts on the already scaled image. Passing
        // true to createBitmap filters the result.
        matrix.postScale(scaleX, scaleY);
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    public static PointF getScreenScale(Activity activity)
    {
        PointF pointf;
        float scaleX;
        float scaleY;
        if(cachedScale != null)
        {
            pointf = cachedScale;
        } else
        {
            DisplayMetrics displaymetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            // Physical dpi divided by 300 per axis. For example, an xdpi of 480 gives 1.6 and an
            // xdpi of 240 gives 0.8.
            scaleX = displaymetrics.xdpi / 300F;
            scaleY = displaymetrics.ydpi / 300F;
            pointf = new PointF(scaleX, scaleY);
            // This field is never cleared, so every later call returns the first display's values.
            cachedScale = pointf;
        }
        return pointf;
    }
}
