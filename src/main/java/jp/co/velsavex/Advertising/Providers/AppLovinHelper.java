/*
 * Keeps one AppLovin MAX interstitial in a static field. doOnCreate saves a first-run timestamp in
 * the activity's private preferences, then creates and loads the ad. showAd reads that timestamp
 * and allows showing once 30 seconds have passed. It shows the ad only when the ad is loaded and
 * allowed, and rebuilds it when it was never created.
 */
package jp.co.velsavex.Advertising.Providers;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import com.applovin.mediation.ads.MaxInterstitialAd;

import jp.co.velsavex.Onigeri.R;

public class AppLovinHelper {

	private static final String TAG = "AppLovinHelper";

	static MaxInterstitialAd interstitialAd;

	/**
	 * Checked by showAd together with interstitialAd.isReady(); showAd sets it to true once 30
	 * seconds have passed since the stored timestamp.
	 */
	static boolean canShowAds = true;

	public static void doOnCreate(Activity activity) {
		Log.v(TAG, "doOnCreate()");

		SharedPreferences preferences = activity.getPreferences(Activity.MODE_PRIVATE);
		SharedPreferences.Editor prefEditor = preferences.edit();

		long lastUpdateTime = preferences.getLong("Interstitial_delay", 0);

		// A missing key reads as 0, so the timestamp is written only on the first run and later
		// runs keep the original value.
		if (lastUpdateTime == 0) {
			prefEditor.putLong("Interstitial_delay", System.currentTimeMillis());
			prefEditor.commit();
		}

		initFullScreenApplovin(activity);
	}

	public static void doOnDestroy() {
		Log.v(TAG, "doOnDestroy()");
	}

	public static void doOnPause() {

	}

	public static void doOnResume() {

	}

	private static void initFullScreenApplovin(Activity activity) {
		interstitialAd = new MaxInterstitialAd(activity.getResources().getString(R.string.APPLOVIN_INTERSITITAL), activity);

		interstitialAd.setListener(new AppLovinInterstitialListener(activity));

		interstitialAd.loadAd();
	}

	public static void showAd(final Activity activity, int sec) {
		SharedPreferences preferences = activity.getPreferences(Activity.MODE_PRIVATE);

		long lastUpdateTime = preferences.getLong("Interstitial_delay", 0);

		long nowUpdateTime = System.currentTimeMillis();

		// Whole seconds since the stored time; for example, a gap of 45,500 ms gives 45 and passes
		// the check below, while 29,999 ms gives 29.
		long elapsedSeconds = (nowUpdateTime - lastUpdateTime) / 1000;

		Log.d("Applovin", "Start" + elapsedSeconds);

		if (elapsedSeconds >= 30) {
			canShowAds = true;
		}

		if (interstitialAd != null) {

			Log.d(TAG, "showAd");

			if (interstitialAd.isReady() && canShowAds) {
				interstitialAd.showAd();
			}

		} else {

			Log.d(TAG, "init again");

			// When doOnCreate never ran, this creates the ad and starts loading it but shows
			// nothing on this call; a later showAd can show it once it is ready.
			initFullScreenApplovin(activity);
		}
	}
}
