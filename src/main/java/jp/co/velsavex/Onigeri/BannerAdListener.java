/*
 * Receives callbacks from the bottom banner that Onigeri.showBanner creates. Only the loaded,
 * displayed and hidden events are logged. The failure, click, expand and collapse callbacks are
 * left empty.
 */
package jp.co.velsavex.Onigeri;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

class BannerAdListener
            implements MaxAdViewAdListener
    {
        final Onigeri activity;

        BannerAdListener(final Onigeri activity)
        {
            this.activity = activity;
        }
        @Override
        public void onAdLoaded(final MaxAd ad) {
            Log.v("MOPUBHe", "onAdLoaded ...");
        }

        @Override
        public void onAdDisplayed(final MaxAd ad) {
            Log.v("MOPUBHe", "onAdDisplayed ...");
        }

        /**
         * A failed load does nothing here. The banner view stays in the layout, and hideBanner
         * keeps working on it.
         */
        @Override
        public void onAdLoadFailed(final String adUnitId, final int errorCode) {

        }

        @Override
        public void onAdDisplayFailed(final MaxAd ad, final int errorCode) {

        }

        @Override
        public void onAdClicked(final MaxAd ad) {

        }

        @Override
        public void onAdExpanded(final MaxAd ad) {

        }

        @Override
        public void onAdCollapsed(final MaxAd ad) {

        }

        @Override
        public void onAdHidden(final MaxAd ad) {
            Log.v("MOPUBHe", "onAdHidden ...");
        }
    }
