package jp.co.velsavex.GameUtils.Rewards;

import android.content.DialogInterface;

/**
 * OK on the success dialog tells native code the hint was earned.
 */
final class HintSuccessClickListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Got it!
		HintHelper.hintNormCompleted(true);
	}
}
