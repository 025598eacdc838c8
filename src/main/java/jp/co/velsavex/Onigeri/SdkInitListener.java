/*
 * Called by AppLovin when SDK initialization completes. It first lets AdvertisingManager finish
 * its AppLovin setup, then creates the bottom banner.
 */
package jp.co.velsavex.Onigeri;

import android.util.Log;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import jp.co.velsavex.Advertising.AdvertisingManager;

    class SdkInitListener
            implements AppLovinSdk.SdkInitializationListener
    {
        final Onigeri activity;

        SdkInitListener(final Onigeri activity)
        {
            this.activity = activity;
        }

        @Override
        public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
        {
            Log.d("AppLovinHelper","finished");
            AdvertisingManager.doOnCreateApplovin();
            // Placing showBanner here ties banner creation to a ready SDK instead of to onCreate.
            activity.showBanner();
        }
    }
