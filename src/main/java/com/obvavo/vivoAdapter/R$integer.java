/*
 * Holds six int constants whose values share the high half 0x7f09 and count up from 0x0000 to
 * 0x0005 in declaration order; a private constructor blocks instantiation.
 */
package com.obvavo.vivoAdapter;

public final class R$integer {
  public static final int abc_config_activityDefaultDur = 0x7f090000;
  public static final int abc_config_activityShortDur = 0x7f090001;
  public static final int cancel_button_image_alpha = 0x7f090002;
  public static final int config_tooltipAnimTime = 0x7f090003;
  public static final int status_bar_notification_info_maxnum = 0x7f090004;
  public static final int tt_video_progress_max = 0x7f090005;

  private R$integer() {}
}
