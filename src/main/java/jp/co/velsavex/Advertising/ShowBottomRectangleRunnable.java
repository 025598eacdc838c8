/*
 * Sets the bottom rectangle to VISIBLE and the center one to GONE, skipping null views, then calls
 * Onigeri.hideBanner(true), unlike the other rectangle runnables.
 */
package jp.co.velsavex.Advertising;

import android.view.View;

import jp.co.velsavex.Onigeri.Onigeri;

final class ShowBottomRectangleRunnable implements Runnable {
   @Override
   public void run() {
      if (SceneManager.rectangleBottom != null) {
         SceneManager.rectangleBottom.setVisibility(View.VISIBLE);
      }
      if (SceneManager.rectangleCenter != null) {
         SceneManager.rectangleCenter.setVisibility(View.GONE);
      }
      Onigeri.hideBanner(true);
   }
}
