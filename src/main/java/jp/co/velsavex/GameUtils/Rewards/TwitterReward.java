/*
 * Entry points for native code to start a reward tweet. Both overloads cast the current Cocos2d-x
 * context to an Activity, so that context must be an activity. Each registers a listener that
 * reports the outcome back through this class's tweetCompleted; the second overload also passes a
 * file path.
 */
package jp.co.velsavex.GameUtils.Rewards;

import android.app.Activity;

import org.cocos2dx.lib.Cocos2dxActivity;

public class TwitterReward {
	
	//-----------------------------------------------------------------------------------------------------------
	// C++側を呼び出す
	//-----------------------------------------------------------------------------------------------------------
	native static void tweetCompleted(boolean completed);
	
	//-----------------------------------------------------------------------------------------------------------
	// デリゲード処理
	//-----------------------------------------------------------------------------------------------------------
	public static void launchTwitter(String message) {
		TwitterRewardHelper.launchTwitter((Activity)Cocos2dxActivity.getContext(), message, new TweetCompletedListener());
	}
	
	public static void launchTwitter(String message, String filePath) {
		TwitterRewardHelper.launchTwitter((Activity)Cocos2dxActivity.getContext(), message, filePath, new TweetCompletedRelayListener());
	}
}
