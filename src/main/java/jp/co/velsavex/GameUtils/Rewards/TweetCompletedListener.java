/*
 * Tweet listener that passes the result to TwitterReward's native tweetCompleted.
 */
package jp.co.velsavex.GameUtils.Rewards;

final class TweetCompletedListener implements TwitterRewardHelper.TwitterRewardListener {
	@Override
	public void onTweet(boolean completed) {
		TwitterReward.tweetCompleted(completed);
	}
}
