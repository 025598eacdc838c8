/*
 * Stand-in for the AppLovin MAX banner and rectangle ad view (the ad service is not rebuilt
 * here). Once loaded it shows a plain labelled placeholder instead of an ad.
 */
package com.applovin.mediation.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends FrameLayout implements MaxAd {
    private final String adUnitId;
    private final MaxAdFormat format;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        this(adUnitId, null, context);
    }

    public MaxAdView(String adUnitId, MaxAdFormat format, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        TextView placeholder = new TextView(getContext());
        placeholder.setText((format == MaxAdFormat.MREC ? "Rectangle ad: " : "Banner ad: ") + adUnitId);
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.WHITE);
        placeholder.setBackgroundColor(format == MaxAdFormat.MREC ? Color.rgb(0x15, 0x65, 0xC0) : Color.rgb(0x2E, 0x7D, 0x32));
        removeAllViews();
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (listener != null) {
            listener.onAdLoaded(this);
            listener.onAdDisplayed(this);
        }
    }
}
