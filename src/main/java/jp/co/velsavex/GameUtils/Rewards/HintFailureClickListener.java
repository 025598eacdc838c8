/*
 * OK handler of the hint-failure dialog; it tells native code through hintNormCompleted(false)
 * that no hint was granted.
 */
package jp.co.velsavex.GameUtils.Rewards;

import android.content.DialogInterface;

final class HintFailureClickListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// どうしたんだろう
		HintHelper.hintNormCompleted(false);
	}
}
