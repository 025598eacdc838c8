/*
 * Tweet listener that passes the result straight to TwitterRewardHelper's native tweetCompleted.
 */
package jp.co.velsavex.GameUtils.Rewards;

final class ForwardTweetListener implements TwitterRewardHelper.TwitterRewardListener {
	@Override
	public void onTweet(boolean completed) {
		TwitterRewardHelper.tweetCompleted(completed);
	}
}
