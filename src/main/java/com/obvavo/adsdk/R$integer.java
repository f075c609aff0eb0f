/*
 * Maps six integer names to fixed int IDs 0x7f090000 through 0x7f090005, one constant per name,
 * rising by one in declaration order.
 */
package com.obvavo.adsdk;

public final class R$integer {
  public static final int abc_config_activityDefaultDur = 0x7f090000;

  public static final int abc_config_activityShortDur = 0x7f090001;

  public static final int cancel_button_image_alpha = 0x7f090002;

  public static final int config_tooltipAnimTime = 0x7f090003;

  public static final int status_bar_notification_info_maxnum = 0x7f090004;

  public static final int tt_video_progress_max = 0x7f090005;

  private R$integer() {}
}
