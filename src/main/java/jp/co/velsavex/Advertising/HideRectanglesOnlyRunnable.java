/*
 * Sets both SceneManager rectangle views to GONE, skipping any that are still null, and does not
 * call Onigeri.hideBanner.
 */
package jp.co.velsavex.Advertising;

import android.view.View;

final class HideRectanglesOnlyRunnable implements Runnable {
   @Override
   public void run() {
      if (SceneManager.rectangleBottom != null) {
         SceneManager.rectangleBottom.setVisibility(View.GONE);
      }
      if (SceneManager.rectangleCenter != null) {
         SceneManager.rectangleCenter.setVisibility(View.GONE);
      }
   }
}
