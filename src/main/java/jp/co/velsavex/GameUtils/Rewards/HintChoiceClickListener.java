/*
 * Handles a tap on the hint choice list. Item 0 starts the tweet flow through
 * HintHelper.launchTwitter, item 1 reports no hint to native code through
 * hintNormCompleted(false), and any other index does nothing.
 */
package jp.co.velsavex.GameUtils.Rewards;

import android.content.DialogInterface;

class HintChoiceClickListener implements DialogInterface.OnClickListener {
	private final ShowHintChoiceRunnable hintChoice;

	HintChoiceClickListener(ShowHintChoiceRunnable hintChoice) {
		this.hintChoice = hintChoice;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (which) {
		case 0:
			// シェアする
			HintHelper.launchTwitter();
			break;
		case 1:
			// Cancel
			HintHelper.hintNormCompleted(false);
			break;
		default:
			break;
		}
	}
}
