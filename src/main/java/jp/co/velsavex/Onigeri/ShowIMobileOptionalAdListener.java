/*
 * Runs when the ad started by showIMobileOptionalAd closes. It logs the close and asks
 * SceneManager to set the native banner's visibility, using the static game activity.
 */
package jp.co.velsavex.Onigeri;

import android.util.Log;

import jp.co.velsavex.Advertising.SceneManager;
import jp.co.velsavex.Advertising.SplashAdManager;

final class ShowIMobileOptionalAdListener implements SplashAdManager.SplashAdListener  {
        @Override
        public void onClose() {
            Log.d("Onigeri", "showIMobileOptionalAd ... onClose");
            // レクタングル広告の表示可否
            SceneManager.setNativeBannerVisible(Onigeri.activity);
        }
    }
