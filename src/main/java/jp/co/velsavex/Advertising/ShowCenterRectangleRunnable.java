/*
 * Sets the center rectangle to VISIBLE and the bottom one to GONE, skipping null views, then calls
 * Onigeri.hideBanner(false), unlike the bottom variant, which passes true.
 */
package jp.co.velsavex.Advertising;

import android.view.View;

import jp.co.velsavex.Onigeri.Onigeri;

final class ShowCenterRectangleRunnable implements Runnable {
   @Override
   public void run() {
      if (SceneManager.rectangleBottom != null) {
         SceneManager.rectangleBottom.setVisibility(View.GONE);
      }

      if (SceneManager.rectangleCenter != null) {
         SceneManager.rectangleCenter.setVisibility(View.VISIBLE);
      }

      Onigeri.hideBanner(false);
   }
}
