package jp.co.velsavex.Advertising;

import android.app.Activity;

import jp.co.velsavex.Advertising.Providers.AppLovinHelper;

/**
 * Shows the optional (interstitial) ads. The listener of the latest request is told when the ad
 * closes.
 */
public class SplashAdManager {
   public interface SplashAdListener {
      void onClose();
   }

   private static SplashAdListener listener;

   public static void showOptionalAd(Activity activity, int num, SplashAdListener listener) {
      SplashAdManager.listener = listener;
      AppLovinHelper.showAd(activity, num);
   }

   public static void showOptionalAdRank(Activity activity, SplashAdListener listener) {
      showOptionalAd(activity, 0, listener);
   }

   /**
    * Called by the ad provider when the shown ad closes.
    */
   public static void onClose() {
      if (listener != null) {
         listener.onClose();
      }
   }
}
