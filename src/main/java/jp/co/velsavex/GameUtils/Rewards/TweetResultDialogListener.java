/*
 * OK handler of the tweet result dialog; it reads the listener registered in TwitterRewardHelper
 * at click time and passes it the captured result, skipping the call when none is set.
 */
package jp.co.velsavex.GameUtils.Rewards;

import android.content.DialogInterface;

final class TweetResultDialogListener implements DialogInterface.OnClickListener {
	private final boolean success;

	TweetResultDialogListener(boolean success) {
		this.success = success;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		TwitterRewardHelper.TwitterRewardListener listener = TwitterRewardHelper.getTwitterRewardListener();
		if (listener != null) {
			listener.onTweet(success);
		}
	}
}
