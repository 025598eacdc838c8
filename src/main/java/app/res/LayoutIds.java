/*
 * Holds a flat table of named int identifiers, with no methods or state beyond the constants,
 * which callers read as static fields. The values form one unbroken run from 2131296334 to
 * 2131296396, rising by one per declaration in the order shown, so the 63 names map to 63 distinct
 * ints.
 */
package app.res;

/**
 * Only static members are declared, so nothing here needs an instance. Each field is a static
 * final int set from a literal, so javac copies its value into every class that reads it. Changing
 * a number here therefore has no effect on callers that are already compiled until they are
 * recompiled too.
 */
public final class LayoutIds {
  /**
   * This is the first value of the run, and each later field adds one. For example,
   * tt_activity_full_video_newstyle, two fields further down, is 2131296334 + 2 = 2131296336.
   */
  public static final int tt_activity_full_video = 2131296334;

  public static final int tt_activity_full_video_new_bar_3_style = 2131296335;

  public static final int tt_activity_full_video_newstyle = 2131296336;

  public static final int tt_activity_reward_and_full_video_bar = 2131296337;

  public static final int tt_activity_reward_and_full_video_new_bar = 2131296338;

  public static final int tt_activity_reward_video_newstyle = 2131296339;

  public static final int tt_activity_rewardvideo = 2131296340;

  public static final int tt_activity_rewardvideo_new_bar_3_style = 2131296341;

  public static final int tt_activity_ttlandingpage = 2131296342;

  public static final int tt_activity_ttlandingpage_playable = 2131296343;

  public static final int tt_activity_videolandingpage = 2131296344;

  public static final int tt_activity_website = 2131296345;

  public static final int tt_backup_ad = 2131296346;

  public static final int tt_backup_ad1 = 2131296347;

  public static final int tt_backup_ad2 = 2131296348;

  public static final int tt_backup_ad_round_top_right = 2131296349;

  public static final int tt_backup_banner_layout1 = 2131296350;

  public static final int tt_backup_banner_layout2 = 2131296351;

  public static final int tt_backup_banner_layout3 = 2131296352;

  public static final int tt_backup_banner_layout4 = 2131296353;

  public static final int tt_backup_banner_layout4_video = 2131296354;

  public static final int tt_backup_draw = 2131296355;

  public static final int tt_backup_feed_horizontal = 2131296356;

  public static final int tt_backup_feed_img_group = 2131296357;

  public static final int tt_backup_feed_img_small = 2131296358;

  public static final int tt_backup_feed_vertical = 2131296359;

  public static final int tt_backup_feed_video = 2131296360;

  /**
   * Distinct values matter wherever these names serve as switch case labels, because two equal
   * constants in one switch fail to compile. An equality test against a reused value could also
   * not tell the two names apart.
   */
  public static final int tt_backup_full_reward = 2131296361;

  public static final int tt_backup_insert_layout1 = 2131296362;

  public static final int tt_backup_insert_layout2 = 2131296363;

  public static final int tt_backup_insert_layout2_3 = 2131296364;

  public static final int tt_backup_insert_layout2_image_1_1 = 2131296365;

  public static final int tt_backup_insert_layout3 = 2131296366;

  public static final int tt_backup_insert_layout3_2_image_191_1 = 2131296367;

  public static final int tt_backup_insert_layout3_2_image_1_1 = 2131296368;

  public static final int tt_browser_download_layout = 2131296369;

  public static final int tt_browser_titlebar = 2131296370;

  public static final int tt_browser_titlebar_for_dark = 2131296371;

  public static final int tt_custom_dailog_layout = 2131296372;

  public static final int tt_dialog_listview_item = 2131296373;

  public static final int tt_dislike_dialog_layout = 2131296374;

  public static final int tt_insert_ad_layout = 2131296375;

  public static final int tt_install_dialog_layout = 2131296376;

  public static final int tt_native_video_ad_view = 2131296377;

  public static final int tt_native_video_img_cover_layout = 2131296378;

  /**
   * Renaming a field breaks every caller that refers to it by name, even though its number stays
   * the same.
   */
  public static final int tt_pangle_ad_banner_layout_600_150 = 2131296379;

  public static final int tt_pangle_ad_banner_layout_600_300 = 2131296380;

  public static final int tt_pangle_ad_instersitial_layout_2_3 = 2131296381;

  public static final int tt_pangle_ad_instersitial_layout_3_2 = 2131296382;

  public static final int tt_pangle_ad_instersitial_layout_3_2_1_1 = 2131296383;

  public static final int tt_pangle_native_image_video_layout = 2131296384;

  public static final int tt_playable_loading_layout = 2131296385;

  public static final int tt_privacy_dialog = 2131296386;

  public static final int tt_splash_view = 2131296387;

  public static final int tt_top_full_1 = 2131296388;

  public static final int tt_top_reward_1 = 2131296389;

  public static final int tt_top_reward_dislike_2 = 2131296390;

  public static final int tt_video_ad_cover_layout = 2131296391;

  public static final int tt_video_detail_layout = 2131296392;

  public static final int tt_video_draw_btn_layout = 2131296393;

  public static final int tt_video_play_layout_for_live = 2131296394;

  public static final int tt_video_traffic_tip = 2131296395;

  /**
   * This is the last value of the run, 2131296396. Nothing here computes the numbers, so a field
   * appended after it continues the pattern only if it is given 2131296397 by hand.
   */
  public static final int tt_video_traffic_tips_layout = 2131296396;
}
