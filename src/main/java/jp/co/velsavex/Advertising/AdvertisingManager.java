package jp.co.velsavex.Advertising;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.FrameLayout;

import java.util.Locale;

import jp.co.velsavex.Advertising.Providers.AppLovinHelper;

/**
 * Forwards the game activity's life to the ad providers and owns the quit dialog. doOnCreate
 * must run before the others, which use the activity it keeps.
 */
public class AdvertisingManager {
   static Activity activity;

   public static void doOnCreate(Activity activity, FrameLayout frameLayout) {
      AdvertisingManager.activity = activity;
      SceneManager.fullLayout = frameLayout;
   }

   /**
    * Called once the ad SDK is initialised.
    */
   public static void doOnCreateApplovin() {
      AppLovinHelper.doOnCreate(activity);
   }

   public static void doOnStart(Activity activity) {
   }

   public static void doOnStop(Activity activity) {
   }

   public static void doOnPause(Activity activity) {
      AppLovinHelper.doOnPause();
   }

   public static void doOnResume(Activity activity) {
      AppLovinHelper.doOnResume();
   }

   public static void doOnDestroy(Activity activity) {
      AppLovinHelper.doOnDestroy();
   }

   public static void doOnWindowFocusChanged(Activity activity, boolean hasFocus) {
   }

   /**
    * Asks before quitting. Only the exact ja_JP locale gets Japanese text.
    */
   public static void doOnBackPressed(Activity activity) {
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      if (Locale.getDefault().equals(Locale.JAPAN)) {
         builder.setTitle("終了確認")
               .setMessage("ゲームを終了しますか？")
               .setPositiveButton("はい", new FinishActivityClickListener(activity))
               .setNegativeButton("いいえ", new NoOpClickListener());
      } else {
         builder.setTitle("Quit")
               .setMessage("Do you want to quit the game?")
               .setPositiveButton("YES", new FinishActivityClickListener(activity))
               .setNegativeButton("NO", new NoOpDialogListener());
      }
      AlertDialog dialog = builder.create();
      dialog.show();
   }
}
