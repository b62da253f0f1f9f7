package com.vd.valhealthy.eyetest;

/**
 * Static state shared by the listener, the timer thread and SportsLevels. reset restores the
 * declared defaults.
 */
public final class SessionState
{
  public static Boolean stateFlag = true;
  public static Boolean altStateFlag = false;
  public static Integer currentLevel = 0;

  public static void reset()
  {
    stateFlag = true;
    altStateFlag = false;
    currentLevel = 0;
  }
}
