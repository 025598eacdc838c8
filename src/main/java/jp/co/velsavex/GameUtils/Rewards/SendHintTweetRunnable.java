/*
 * Posted to the UI thread by HintHelper.launchTwitter. With no saved login, it opens the login
 * activity for a result that HintHelper.onActivityResult handles. Otherwise it sends the stored
 * tweet and file and shows the result dialog. Any exception, including a null helper or activity,
 * is reported as a failed hint.
 */
package jp.co.velsavex.GameUtils.Rewards;

import android.content.Intent;
import android.util.Log;

import jp.co.velsavex.Social.TwitterOAuthLogInActivity;

final class SendHintTweetRunnable implements Runnable {
	@Override
	public void run() {
		try {
			// 認証していない場合は認証処理
			if (HintHelper.tweet_hlp.verify_logindata() == false) {
				// 認証用の画面
				Intent intent = new Intent(HintHelper.mActivity, TwitterOAuthLogInActivity.class);
				intent.putExtra("URL", HintHelper.tweet_hlp.get_AuthenticationURL());
				HintHelper.mActivity.startActivityForResult(intent, HintHelper.REQUEST_CODE_TWITTER);
			} else {
				// ツイート処理
				boolean result = HintHelper.tweet_hlp.Send_Tweet(HintHelper.tweet, HintHelper.mFilePath);
				
				// 終了処理
				HintHelper.didNormCompleted(result);
			}

		} catch (Exception e) {
			// 終了処理
			HintHelper.didNormCompleted(false);

			// 例外処理
			e.printStackTrace();
			Log.d("HintHelper", "Twitter起動失敗 Error");
		}

	}
}
