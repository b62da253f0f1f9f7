/*
 * Builds a static table of 15 eye-care steps keyed 0 to 14 and answers lookups for the step named
 * by SessionState.currentLevel. Every getter first builds the table if it is null, then looks up
 * the current level and returns one resource id from its LevelEntry, or null when no entry has
 * that key. getLevelCount reports the table size, 15 once loaded.
 */
package com.vd.valhealthy.eyetest;

import android.util.Log;

import java.util.HashMap;

public final class SportsLevels
{
  /**
   * Raw map from boxed Integer level to LevelEntry; null until the first load, and public, so
   * other code can replace it.
   */
  public static HashMap levels = null;

  /**
   * Each call makes a new map and replaces the old one, so calling it again rebuilds all 15
   * entries rather than adding to them.
   */
  public static void loadLevels() {
    levels = new HashMap();

    // The array is only a builder; after this method returns, the map is the sole holder of the
    // entries.
    LevelEntry[] entries = new LevelEntry[15];
    for(int i=0;i<15;++i) {
      entries[i] = new LevelEntry();
    }

    // For k from 0 to 6, entries 2k and 2k+1 share title, description and icon and differ only in
    // audio. Every odd entry from 3 to 13 uses the same audio id.
    entries[0].setTitleRes(R.string.eyecare_step0_title);
    entries[0].setDescriptionRes(R.string.eyecare_step0_desc);
    entries[0].setIconRes(R.drawable.lv1);
    entries[0].setAudioRes(R.raw.step_fangsong);
    // The int key is boxed to Integer, which equals the Integer currentLevel passed to get later;
    // a Long or String key would never match.
    levels.put(0, entries[0]);
    entries[1].setTitleRes(R.string.eyecare_step0_title);
    entries[1].setDescriptionRes(R.string.eyecare_step0_desc);
    entries[1].setIconRes(R.drawable.lv1);
    entries[1].setAudioRes(R.raw.step_start);
    levels.put(1,entries[1]);
    entries[2].setTitleRes(R.string.eyecare_step1_title);
    entries[2].setDescriptionRes(R.string.eyecare_step1_desc);
    entries[2].setIconRes(R.drawable.lv2);
    entries[2].setAudioRes(R.raw.step1_cuanzhuxue);
    levels.put(2, entries[2]);
    entries[3].setTitleRes(R.string.eyecare_step1_title);
    entries[3].setDescriptionRes(R.string.eyecare_step1_desc);
    entries[3].setIconRes(R.drawable.lv2);
    entries[3].setAudioRes(R.raw.step_1234);
    levels.put(3, entries[3]);
    entries[4].setTitleRes(R.string.eyecare_step2_title);
    entries[4].setDescriptionRes(R.string.eyecare_step2_desc);
    entries[4].setIconRes(R.drawable.lv3);
    entries[4].setAudioRes(R.raw.step2_jingmingxue);
    levels.put(4, entries[4]);
    entries[5].setTitleRes(R.string.eyecare_step2_title);
    entries[5].setDescriptionRes(R.string.eyecare_step2_desc);
    entries[5].setIconRes(R.drawable.lv3);
    entries[5].setAudioRes(R.raw.step_1234);
    levels.put(5, entries[5]);
    entries[6].setTitleRes(R.string.eyecare_step3_title);
    entries[6].setDescriptionRes(R.string.eyecare_step3_desc);
    entries[6].setIconRes(R.drawable.lv4);
    entries[6].setAudioRes(R.raw.step3_sibaixue);
    levels.put(6, entries[6]);
    entries[7].setTitleRes(R.string.eyecare_step3_title);
    entries[7].setDescriptionRes(R.string.eyecare_step3_desc);
    entries[7].setIconRes(R.drawable.lv4);
    entries[7].setAudioRes(R.raw.step_1234);
    levels.put(7, entries[7]);
    entries[8].setTitleRes(R.string.eyecare_step4_title);
    entries[8].setDescriptionRes(R.string.eyecare_step4_desc);
    entries[8].setIconRes(R.drawable.lv5);
    entries[8].setAudioRes(R.raw.step4_taiyangxue);
    levels.put(8, entries[8]);
    entries[9].setTitleRes(R.string.eyecare_step4_title);
    entries[9].setDescriptionRes(R.string.eyecare_step4_desc);
    entries[9].setIconRes(R.drawable.lv5);
    entries[9].setAudioRes(R.raw.step_1234);
    levels.put(9, entries[9]);
    entries[10].setTitleRes(R.string.eyecare_step5_title);
    entries[10].setDescriptionRes(R.string.eyecare_step5_desc);
    entries[10].setIconRes(R.drawable.lv6);
    entries[10].setAudioRes(R.raw.step5_fengchixue);
    levels.put(10, entries[10]);
    entries[11].setTitleRes(R.string.eyecare_step5_title);
    entries[11].setDescriptionRes(R.string.eyecare_step5_desc);
    entries[11].setIconRes(R.drawable.lv6);
    entries[11].setAudioRes(R.raw.step_1234);
    levels.put(11, entries[11]);
    entries[12].setTitleRes(R.string.eyecare_step6_title);
    entries[12].setDescriptionRes(R.string.eyecare_step6_desc);
    entries[12].setIconRes(R.drawable.lv7);
    entries[12].setAudioRes(R.raw.step6_erchui);
    levels.put(12, entries[12]);
    entries[13].setTitleRes(R.string.eyecare_step6_title);
    entries[13].setDescriptionRes(R.string.eyecare_step6_desc);
    entries[13].setIconRes(R.drawable.lv7);
    entries[13].setAudioRes(R.raw.step_1234);
    levels.put(13, entries[13]);
    // Entry 14 has no pair. It has its own title, description and audio, and reuses icon lv1 from
    // entries 0 and 1.
    entries[14].setTitleRes(R.string.eyecare_stepz_title);
    entries[14].setDescriptionRes(R.string.eyecare_stepz_desc);
    entries[14].setIconRes(R.drawable.lv1);
    entries[14].setAudioRes(R.raw.step_end);
    levels.put(14, entries[14]);
  }

  public static Integer getCurrentTitle() {
    // Only the title getter logs the level, under the tag EyeCareSports, each time it runs.
    Log.d("EyeCareSports", String.valueOf(SessionState.currentLevel));
    // Whichever getter runs first builds the table, so callers need no separate init step.
    if (levels == null) SportsLevels.loadLevels();
    // Example: currentLevel 3 finds entries[3] and returns eyecare_step1_title; 14 gives
    // eyecare_stepz_title; 15 or -1 finds nothing and returns null.
    LevelEntry en = (LevelEntry)levels.get(SessionState.currentLevel);
    if(null != en) return en.getTitleRes();
    return null;
  }

  public static Integer getCurrentDescription() {
    if (levels == null) SportsLevels.loadLevels();
    LevelEntry en = (LevelEntry)levels.get(SessionState.currentLevel);
    if(null != en) return en.getDescriptionRes();
    return null;
  }

  public static Integer getCurrentIcon() {
    if (levels == null) SportsLevels.loadLevels();
    LevelEntry en = (LevelEntry)levels.get(SessionState.currentLevel);
    if(null != en) return en.getIconRes();
    return null;
  }

  public static Integer getCurrentAudio() {
    if (levels == null) SportsLevels.loadLevels();
    LevelEntry en = (LevelEntry)levels.get(SessionState.currentLevel);
    // Callers must handle null here, since a level outside 0 to 14 yields no audio id.
    if(null != en) return en.getAudioRes();
    return null;
  }

  public static int getLevelCount() {
    if (levels == null) SportsLevels.loadLevels();
    // Keys run from 0 to size minus 1, so with 15 entries the last level with data is 14.
    return levels.size();
  }
}
