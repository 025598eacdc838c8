/*
 * Reacts to interstitial events. On display it blocks further ads and records the time; on close
 * it preloads the next ad and passes the close on. Load results are only logged.
 */
package jp.co.velsavex.Advertising.Providers;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

import jp.co.velsavex.Advertising.SplashAdManager;

/**
 * Interstitial events. Showing an ad starts the 30 second wait that AppLovinHelper.showAd checks;
 * closing it loads the next ad and tells SplashAdManager.
 */
final class AppLovinInterstitialListener implements MaxAdListener {
	private static final String TAG = "AppLovinHelper";

	private final Activity activity;

	AppLovinInterstitialListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdLoaded(MaxAd ad) {
		Log.v(TAG, "interstitial onAdLoaded");
	}

	@Override
	public void onAdDisplayed(MaxAd ad) {
		AppLovinHelper.canShowAds = false;

		// The display time goes into the activity's private preferences under Interstitial_delay.
		// commit writes it synchronously, so the value is stored before the ad can close.
		SharedPreferences.Editor prefEditor = activity.getPreferences(Activity.MODE_PRIVATE).edit();
		prefEditor.putLong("Interstitial_delay", System.currentTimeMillis());
		prefEditor.commit();
	}

	@Override
	public void onAdHidden(MaxAd ad) {
		// Starts loading the next interstitial at once so one is ready for a later request, then
		// lets SplashAdManager call the latest listener.
		AppLovinHelper.interstitialAd.loadAd();

		SplashAdManager.onClose();
	}

	@Override
	public void onAdClicked(MaxAd ad) {
	}

	@Override
	public void onAdLoadFailed(String adUnitId, int errorCode) {
		Log.v(TAG, "interstitial onAdLoadFailed " + errorCode);
	}

	@Override
	public void onAdDisplayFailed(MaxAd ad, int errorCode) {
	}
}
