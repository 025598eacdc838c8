/*
 * Runs a tweet flow that reports its result. Every public launchTwitter overload ends in the
 * four-argument one, which stores the activity, file path, formatted message and listener in
 * static fields and posts SendTweetRunnable to the UI thread. That runnable either tweets at once
 * or opens a login activity whose result must be routed to onActivityResult. Either way, didTweet
 * shows a dialog whose OK button hands the result to the stored listener. Each launch overwrites
 * these shared fields.
 */
package jp.co.velsavex.GameUtils.Rewards;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;

import java.util.EventListener;

import jp.co.velsavex.Social.ShareUtils;
import jp.co.velsavex.Social.TwitterOAuthHelper;

public class TwitterRewardHelper {
	public interface TwitterRewardListener extends EventListener {
		public void onTweet(boolean completed);
	}
	
	private static final String TAG = "TwitterRewardHelper";

	static Activity mActivity;
	static String mFilePath;
	
	public static final int REQUEST_CODE_TWITTER = 1001;
	public static String tweet = "";
	public static TwitterOAuthHelper tweet_hlp;
	
	//-----------------------------------------------------------------------------------------------------------
	// C++側を呼び出す
	//-----------------------------------------------------------------------------------------------------------
	native static void tweetCompleted(boolean completed);

	/**
	 * The dialog cannot be cancelled, so the listener is reached only through OK; for example,
	 * completed false shows the failure title and passes false on.
	 */
	protected static void didTweet(boolean completed)
	{
		AlertDialog.Builder alt_bld = new AlertDialog.Builder(mActivity);
		
		String resultTitle = "";
		String resultMessage = "";
		
		if (completed) {
			resultTitle = "Tweet完了";
			resultMessage = "Tweetしました！";
		} else {
			resultTitle = "Tweet失敗";
			resultMessage = "Tweetに失敗しました...";
		}
		
		alt_bld.setTitle(resultTitle);
		alt_bld.setMessage(resultMessage);
		alt_bld.setCancelable(false);
		alt_bld.setPositiveButton("OK", new TweetResultDialogListener(completed));
		
		AlertDialog alert = alt_bld.create();
		alert.show();
	}
	
	public static TwitterRewardListener getTwitterRewardListener() {
		return listener;
	}
	
	private static void setTwitterRewardListener(TwitterRewardListener listener) {
		TwitterRewardHelper.listener = listener;
	}
	
	private static TwitterRewardListener listener;
	
	/**
	 * Reuses an existing helper, which is kept after a direct tweet and cleared only after a login
	 * result or an exception in SendTweetRunnable.
	 */
	private static void launchTwitter() {
		Log.d(TAG, "launchTwitter()");

		if (tweet_hlp == null) {
			// Twitter Helper Object を作成
			tweet_hlp = new TwitterOAuthHelper(mActivity);
		}

		// 一応、UIはスレッドで処理
		if (mActivity != null) {
			mActivity.runOnUiThread(new SendTweetRunnable());
		}
	}

	//-----------------------------------------------------------------------------------------------------------
	// デリゲード処理
	//-----------------------------------------------------------------------------------------------------------
	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Acts only when a helper exists without saved login, which is the case after the login
		// screen was opened; it passes the returned data with the stored tweet and file to the
		// helper and shows the result.
		if (tweet_hlp != null) {
			// 認証していない場合は認証処理
			if (tweet_hlp.verify_logindata() == false) {
				// ツイート処理
				boolean result = tweet_hlp.onActivityResult(requestCode, resultCode, data, tweet, mFilePath);

				// 終了処理
				didTweet(result);

				tweet_hlp = null;
				
			}
		}
	}
	
	/**
	 * With no listener given, results go to this class's native tweetCompleted, and the file path
	 * stays null.
	 */
	public static void launchTwitter(Activity activity, String message) {
		launchTwitter(activity, message, null, new ForwardTweetListener());
	}
	
	public static void launchTwitter(Activity activity, String message, String filePath) {
		launchTwitter(activity, message, filePath, new ForwardTweetRelayListener());
	}
	
	public static void launchTwitter(Activity activity, String message, TwitterRewardListener listener) {
		launchTwitter(activity, message, null, listener);
	}
	
	/**
	 * Sets the static fields before posting the runnable, because SendTweetRunnable and
	 * onActivityResult read them later.
	 */
	public static void launchTwitter(Activity activity, String message, String filePath, TwitterRewardListener listener) {
		Log.d(TAG, "launchTwitter() ... ツイート");
	
		mActivity = activity;
		mFilePath = filePath;
		
		tweet = ShareUtils.getTweetMessage(activity, message);
		
		setTwitterRewardListener(listener);

		launchTwitter();
	}
}
