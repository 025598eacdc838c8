/*
 * Holds named int identifiers as compile-time constants, which javac copies into callers in the
 * same way as the layout table. Unlike that table, the values are not one run: gaps separate
 * 2131427492, the pair 2131427605 and 2131427606, 2131427722, and a closing run from 2131427725 to
 * 2131427734.
 */
package app.res;

public final class StyleIds {
  public static final int EditTextStyle = 2131427492;

  public static final int Theme_Dialog_TTDownload = 2131427605;

  public static final int Theme_Dialog_TTDownloadOld = 2131427606;

  public static final int quick_option_dialog = 2131427722;

  public static final int tt_Widget_ProgressBar_Horizontal = 2131427725;

  public static final int tt_back_view = 2131427726;

  public static final int tt_custom_dialog = 2131427727;

  public static final int tt_dislikeDialog = 2131427728;

  public static final int tt_dislikeDialogAnimation = 2131427729;

  public static final int tt_dislikeDialog_new = 2131427730;

  public static final int tt_privacy_dialogTheme = 2131427731;

  public static final int tt_ss_popup_toast_anim = 2131427732;

  public static final int tt_wg_insert_dialog = 2131427733;

  public static final int tt_widget_gifView = 2131427734;
}
