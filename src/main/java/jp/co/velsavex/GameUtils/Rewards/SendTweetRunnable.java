/*
 * Posted to the UI thread by TwitterRewardHelper.launchTwitter. With no saved login, it opens the
 * login activity for a result that TwitterRewardHelper.onActivityResult handles. Otherwise it
 * sends the stored tweet and file and shows the result dialog through didTweet. Any exception is
 * reported as a failed tweet.
 */
package jp.co.velsavex.GameUtils.Rewards;

import android.content.Intent;
import android.util.Log;

import jp.co.velsavex.Social.TwitterOAuthLogInActivity;

final class SendTweetRunnable implements Runnable {
	@Override
	public void run() {
		try {
			// 認証していない場合は認証処理
			if (TwitterRewardHelper.tweet_hlp.verify_logindata() == false) {
				// 認証用の画面
				Intent intent = new Intent(TwitterRewardHelper.mActivity, TwitterOAuthLogInActivity.class);
				intent.putExtra("URL", TwitterRewardHelper.tweet_hlp.get_AuthenticationURL());
				TwitterRewardHelper.mActivity.startActivityForResult(intent, TwitterRewardHelper.REQUEST_CODE_TWITTER);
			} else {
				// ツイート処理
				boolean result = TwitterRewardHelper.tweet_hlp.Send_Tweet(TwitterRewardHelper.tweet, TwitterRewardHelper.mFilePath);
				
				// 終了処理
				TwitterRewardHelper.didTweet(result);
			}

		} catch (Exception e) {
			// Clearing the helper after a failure makes the next launch build a new one.
			TwitterRewardHelper.tweet_hlp = null;
			
			// 終了処理
			TwitterRewardHelper.didTweet(false);

			// 例外処理
			e.printStackTrace();
			Log.d("TwitterRewardHelper", "Twitter起動失敗 Error");
		}
	}
}
