/*
 * Builds one full-screen FrameLayout that holds two rectangle ads from Onigeri.showRectangle, one
 * centred and one at the bottom centre. It stores them in SceneManager's static fields so that
 * setNativeBannerVisible can later switch them.
 */
package jp.co.velsavex.Advertising;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxAdView;

import jp.co.velsavex.Onigeri.Onigeri;

/**
 * Builds the full-size layer holding the two rectangle ads. Both start hidden; the scene decides
 * which one shows.
 */
public class BannerManager {
   public static FrameLayout getView(Activity activity) {
      FrameLayout layout = new FrameLayout(activity);
      layout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

      SceneManager.rectangleCenter = addRectangle(layout, Gravity.CENTER);
      SceneManager.rectangleBottom = addRectangle(layout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

      return layout;
   }

   private static MaxAdView addRectangle(FrameLayout layout, int gravity) {
      // The cast expects the view to carry FrameLayout.LayoutParams. Gravity is set on those
      // params before addView so that the parent places the view by it.
      MaxAdView rectangle = Onigeri.showRectangle();
      ((FrameLayout.LayoutParams) rectangle.getLayoutParams()).gravity = gravity;
      // GONE both hides the view and takes no layout space until a scene shows it.
      rectangle.setVisibility(View.GONE);
      layout.addView(rectangle);
      return rectangle;
   }
}
