/*
 * Gets the bottom banner view from BannerManager for the given activity, keeps it in
 * SceneManager.bannerBottom, then adds it to SceneManager.fullLayout.
 */
package jp.co.velsavex.Advertising;

import android.app.Activity;

final class AddBannerRunnable implements Runnable {
   private final Activity activity;

   AddBannerRunnable(Activity activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      SceneManager.bannerBottom = BannerManager.getView(activity);

      SceneManager.fullLayout.addView(SceneManager.bannerBottom);
   }
}
