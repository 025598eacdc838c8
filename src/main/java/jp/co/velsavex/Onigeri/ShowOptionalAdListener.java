/*
 * Runs when the ad started by showOptionalAd closes. It logs the close and asks SceneManager to
 * set the native banner's visibility, using the static game activity.
 */
package jp.co.velsavex.Onigeri;

import android.util.Log;

import jp.co.velsavex.Advertising.SceneManager;
import jp.co.velsavex.Advertising.SplashAdManager;

final class ShowOptionalAdListener implements SplashAdManager.SplashAdListener  {
       @Override
       public void onClose() {
            Log.d("Onigeri", "showOptionalAd ... onClose");
            // レクタングル広告の表示可否
            SceneManager.setNativeBannerVisible(Onigeri.activity);
        }
    }
