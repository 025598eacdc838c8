package jp.co.velsavex.Social;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Positive button of the review dialog: opens the store page.
 */
final class RateClickListener implements DialogInterface.OnClickListener {
    private final Activity activity;

    RateClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RateApp.rate(activity);
    }
}
