package jp.co.velsavex.Advertising;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxAdView;

/**
 * Keeps the window size, the layouts holding the ads and the current scene. Each scene shows the
 * centre rectangle, the bottom rectangle or neither.
 */
public class SceneManager {
   public static final int SCENE_TITLE = 0;
   public static final int SCENE_GAME = 1;
   public static final int SCENE_RESULT = 2;

   public static float WINDOW_WIDTH;
   public static float WINDOW_HEIGHT;

   public static FrameLayout fullLayout;
   public static FrameLayout bannerBottom;
   public static MaxAdView rectangleBottom;
   public static MaxAdView rectangleCenter;

   private static int scene = SCENE_TITLE;

   public static void setWindowSize(Activity activity, float width, float height) {
      WINDOW_WIDTH = width;
      WINDOW_HEIGHT = height;
      activity.runOnUiThread(new AddBannerRunnable(activity));
   }

   public static void setScene(Activity activity, int id) {
      scene = id;
      setNativeBannerVisible(activity);
   }

   /**
    * Shows the rectangle that the current scene asks for and hides the others.
    */
   public static void setNativeBannerVisible(Activity activity) {
      switch (scene) {
      case SCENE_TITLE:
         activity.runOnUiThread(new ShowCenterRectangleRunnable());
         break;
      case SCENE_RESULT:
         activity.runOnUiThread(new ShowBottomRectangleRunnable());
         break;
      default:
         activity.runOnUiThread(new HideRectanglesRunnable());
         break;
      }
   }
}
