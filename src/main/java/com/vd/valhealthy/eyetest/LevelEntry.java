package com.vd.valhealthy.eyetest;

/**
 * Holds four boxed resource ids for one level. Each field stays null until its setter is called,
 * and each getter returns the value exactly as stored.
 */
public final class LevelEntry
{
  private Integer titleRes;
  private Integer subtitleRes;
  private Integer iconRes;
  private Integer colorRes;

  public final Integer getColorRes()
  {
    return this.colorRes;
  }

  public final void setColorRes(Integer paramInteger) {
    this.colorRes = paramInteger;
  }

  public final Integer getTitleRes() {
    return this.titleRes;
  }

  public final void setTitleRes(Integer paramInteger) {
    this.titleRes = paramInteger;
  }

  public final Integer getIconRes() {
    return this.iconRes;
  }

  public final void setIconRes(Integer paramInteger) {
    this.iconRes = paramInteger;
  }

  public final Integer getSubtitleRes() {
    return this.subtitleRes;
  }

  public final void setSubtitleRes(Integer paramInteger) {
    this.subtitleRes = paramInteger;
  }
}
