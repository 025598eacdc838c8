/*
 * Opens the app's store page, built from its package name, either directly or from a Japanese
 * dialog whose positive button calls rate through RateClickListener.
 */
package jp.co.velsavex.Social;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Review requests: the store page, or a dialog that asks first.
 */
public class RateApp {
    public static void rate(Activity activity) {
        ShareUtils.launchUrl(activity, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
    }

    public static void showRateDialog(Activity activity) {
        AlertDialog.Builder alt_bld = new AlertDialog.Builder(activity);
        alt_bld.setTitle("レビューのお願い");
        alt_bld.setMessage("ゲームを楽しんでいただけましたか？\nよろしければレビューをお願いします。");
        alt_bld.setPositiveButton("レビューする", new RateClickListener(activity));
        // With a null listener, the later button only closes the dialog.
        alt_bld.setNegativeButton("あとで", null);
        AlertDialog alert = alt_bld.create();
        alert.show();
    }
}
