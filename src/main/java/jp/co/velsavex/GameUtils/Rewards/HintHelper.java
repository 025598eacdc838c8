/*
 * Runs the share-for-a-hint flow. showHintAlert stores the activity, file path and stage, builds
 * the tweet and posts a choice dialog to the UI thread. Choosing to share calls launchTwitter,
 * which posts SendHintTweetRunnable. The result goes to didNormCompleted, either directly or after
 * login through onActivityResult, and its dialog button reports to native code. showHintAlert must
 * run first, because the other methods read the static fields it sets.
 */
package jp.co.velsavex.GameUtils.Rewards;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;

import jp.co.velsavex.Onigeri.R;
import jp.co.velsavex.Social.TwitterOAuthHelper;

public class HintHelper {
	private static final String TAG = "HintHelper";

	static Activity mActivity;
	static String mFilePath;
	
	private static int mCurrentStage = 0;

	public static final int REQUEST_CODE_TWITTER = 1001;
	public static String tweet = "";
	public static TwitterOAuthHelper tweet_hlp;
	
	//-----------------------------------------------------------------------------------------------------------
	// C++側を呼び出す
	//-----------------------------------------------------------------------------------------------------------
	native static void hintNormCompleted(boolean completed);
	/**
	 * Shows a non-cancelable result dialog; the OK button, not this method, makes the native call,
	 * so native code learns the result only after the player taps OK.
	 */
	public static void didNormCompleted(boolean completed)
	{
		AlertDialog.Builder alt_bld = new AlertDialog.Builder(mActivity);
		if (completed) {
			alt_bld.setTitle("ヒントを獲得");
			alt_bld.setMessage("ありがとうございます！\nヒントを表示します。\n\n※ステージの初期状態からスタートします");
			alt_bld.setPositiveButton("OK", new HintSuccessClickListener());
			alt_bld.setCancelable(false);
		} else {
			alt_bld.setTitle("ヒントの獲得に失敗");
			alt_bld.setMessage("ヒントの獲得に失敗しました。");
			alt_bld.setPositiveButton("OK", new HintFailureClickListener());
			alt_bld.setCancelable(false);
		}
		AlertDialog alert = alt_bld.create();
		alert.show();
	}
	
	static void launchTwitter() {
		Log.d(TAG, "launchTwitter()");
		
		// An existing helper is reused; it is cleared only after a login result in
		// onActivityResult.
		if (tweet_hlp == null) {
			// Twitter Helper Object を作成
			tweet_hlp = new TwitterOAuthHelper(mActivity);
		}

		// 一応、UIはスレッドで処理
		if (mActivity != null) {
			mActivity.runOnUiThread(new SendHintTweetRunnable());
		}
	}

	//-----------------------------------------------------------------------------------------------------------
	// デリゲード処理
	//-----------------------------------------------------------------------------------------------------------
	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Acts only when a helper exists and has no saved login, which is the case after the login
		// screen was opened; it then passes the returned data with the stored tweet and file to
		// the helper.
		if (tweet_hlp != null) {
			// 認証していない場合は認証処理
			if (tweet_hlp.verify_logindata() == false) {
				// ツイート処理
				boolean result = tweet_hlp.onActivityResult(requestCode, resultCode, data, tweet, mFilePath);

				// 終了処理
				didNormCompleted(result);

				// Clearing the helper makes the next hint request build a fresh one.
				tweet_hlp = null;
				
			}
		}

	}
	
	private static void onTriggerVideo() {
	}

	/**
	 * Twitter関連の設定
	 */
	public static void showHintAlert(Activity activity, String filePath, int currStage) {
		Log.d(TAG, "showHintAlert()");

		mActivity = activity;
		mFilePath = filePath;
		mCurrentStage = currStage;
		
		// Spaces are stripped, so for example "My Game" becomes "MyGame", which is also used as
		// the trailing hashtag.
		String appName = activity.getResources().getString(R.string.app_name).replaceAll(" ", "");
		
		// つぶやく文章
		tweet = "だれか、この問題教えて！！！\n"
			+ "Androidゲーム 「" + appName + " ステージ" + mCurrentStage + "」\n"
			+ "https://play.google.com/store/apps/details?id=" + activity.getPackageName() + "\n"
			+ "#" + appName + " ";

		// ツイート処理
		if (activity != null) {
			activity.runOnUiThread(new ShowHintChoiceRunnable());
		}
	}
	
}
