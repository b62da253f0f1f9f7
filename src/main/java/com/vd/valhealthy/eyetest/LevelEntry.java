/*
 * Carries the four resource ids for one eye-care step: title and description strings, an icon
 * drawable and an audio clip. The boxed Integer fields read as null until set; SportsLevels sets
 * all four on each entry it builds.
 */
package com.vd.valhealthy.eyetest;

public final class LevelEntry
{
  private Integer descriptionRes;
  private Integer audioRes;
  private Integer iconRes;
  private Integer titleRes;

  public final Integer getTitleRes()
  {
    return this.titleRes;
  }

  public final void setTitleRes(Integer titleRes) {
    this.titleRes = titleRes;
  }

  public final Integer getDescriptionRes() {
    return this.descriptionRes;
  }

  public final void setDescriptionRes(Integer descriptionRes) {
    this.descriptionRes = descriptionRes;
  }

  public final Integer getIconRes() {
    return this.iconRes;
  }

  public final void setIconRes(Integer iconRes) {
    this.iconRes = iconRes;
  }

  public final Integer getAudioRes() {
    return this.audioRes;
  }

  public final void setAudioRes(Integer audioRes) {
    this.audioRes = audioRes;
  }
}
