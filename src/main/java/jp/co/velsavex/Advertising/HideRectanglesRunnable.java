/*
 * Sets both SceneManager rectangle views to GONE, skipping null ones, then calls
 * Onigeri.hideBanner(false); it changes view visibility, so it must run on the UI thread.
 */
package jp.co.velsavex.Advertising;

import android.view.View;

import jp.co.velsavex.Onigeri.Onigeri;

final class HideRectanglesRunnable implements Runnable {
   @Override
   public void run() {
      if (SceneManager.rectangleBottom != null) {
         SceneManager.rectangleBottom.setVisibility(View.GONE);
      }

      if (SceneManager.rectangleCenter != null) {
         SceneManager.rectangleCenter.setVisibility(View.GONE);
      }

      Onigeri.hideBanner(false);
   }
}
