/*
 * Receives callbacks from the medium rectangle view that Onigeri.showRectangle builds. The loaded,
 * displayed and hidden events are logged under their own tag. Failure, click, expand and collapse
 * callbacks are left empty, so a failed load leaves the returned view in place.
 */
package jp.co.velsavex.Onigeri;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

final class RectangleAdListener
            implements MaxAdViewAdListener
    {
        RectangleAdListener()
        {
        }

        @Override
        public void onAdLoaded(final MaxAd ad) {
            Log.v("ApplovinRectangle", "onAdLoaded ...");
        }

        @Override
        public void onAdDisplayed(final MaxAd ad) {
            Log.v("ApplovinRectangle", "onAdDisplayed ...");
        }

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
            Log.v("ApplovinRectangle", "onAdHidden ...");
        }
    }
