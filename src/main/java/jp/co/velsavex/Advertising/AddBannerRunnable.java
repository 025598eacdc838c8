package jp.co.velsavex.Advertising;

import android.app.Activity;
import android.util.DisplayMetrics;

import jp.co.velsavex.Onigeri.R;

/**
 * Adds the bottom banner to the full layout. View changes must happen on the UI thread, so run
 * this there.
 */
final class AddBannerRunnable implements Runnable {
   private final Activity activity;

   AddBannerRunnable(Activity activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      DisplayMetrics metrics = activity.getResources().getDisplayMetrics();

      float windowHeight = SceneManager.WINDOW_HEIGHT;

      float density = metrics.density;

      float layoutHeight = SceneManager.WINDOW_HEIGHT;

      String layoutType = activity.getResources().getString(R.string.Layout_Type);

      layoutType.equals("A");

      // The banner is stored before being added so that other code can reach it through
      // SceneManager.bannerBottom.
      SceneManager.bannerBottom = BannerManager.getView(activity);

      SceneManager.fullLayout.addView(SceneManager.bannerBottom);
   }
}
