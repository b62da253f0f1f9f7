/*
 * Static session flags and level shared by eye-care classes; reset restores the start values true,
 * false and 0.
 */
package com.vd.valhealthy.eyetest;

public final class SessionState
{
  public static Boolean paused = true;
  public static Boolean trackLoaded = false;
  public static Integer currentLevel = 0;

  public static void reset()
  {
    paused = true;
    trackLoaded = false;
    currentLevel = 0;
  }
}
