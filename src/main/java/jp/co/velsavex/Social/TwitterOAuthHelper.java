package jp.co.velsavex.Social;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import jp.co.velsavex.Onigeri.R;
import twitter4j.StatusUpdate;
import twitter4j.Twitter;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;

/**
 * Twitter login and tweets. The access token is kept in SharedPreferences, so every helper sees
 * a login made by another. Callers run on the UI thread, so each network call runs on a worker
 * thread and the caller waits for it.
 */
public class TwitterOAuthHelper {
    private static final String TAG = "TwitterOAuthHelper";
    private static final String PREF_NAME = "TwitterOAuth";
    private static final String PREF_ACCESS_TOKEN = "access_token";
    private static final String PREF_ACCESS_TOKEN_SECRET = "access_token_secret";

    private final SharedPreferences preferences;
    private final String callbackUrl;
    private final Twitter twitter;
    private RequestToken requestToken;

    public TwitterOAuthHelper(Activity activity) {
        preferences = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        callbackUrl = activity.getResources().getString(R.string.twitter_callback_url);
        twitter = new TwitterFactory().getInstance();
        twitter.setOAuthConsumer(activity.getResources().getString(R.string.twitter_consumer_key),
                activity.getResources().getString(R.string.twitter_consumer_secret));
    }

    /**
     * true when an access token is stored.
     */
    public boolean verify_logindata() {
        return preferences.getString(PREF_ACCESS_TOKEN, null) != null;
    }

    /**
     * Gets a request token and returns the login page for it.
     */
    public String get_AuthenticationURL() throws Exception {
        requestToken = runOnWorker(new RequestTokenTask(twitter, callbackUrl));
        return requestToken.getAuthenticationURL();
    }

    /**
     * Posts the tweet with the image at filePath, or without one when filePath is null.
     */
    public boolean Send_Tweet(String tweet, String filePath) {
        twitter.setOAuthAccessToken(new AccessToken(preferences.getString(PREF_ACCESS_TOKEN, null),
                preferences.getString(PREF_ACCESS_TOKEN_SECRET, null)));
        StatusUpdate update = new StatusUpdate(tweet);
        if (filePath != null) {
            update.media(new File(filePath));
        }
        try {
            runOnWorker(new UpdateStatusTask(twitter, update));
            return true;
        } catch (Exception e) {
            Log.d(TAG, "Send_Tweet failed", e);
            return false;
        }
    }

    /**
     * Completes the login with the verifier from TwitterOAuthLogInActivity, then tweets.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data, String tweet, String filePath) {
        if (resultCode != Activity.RESULT_OK || data == null || requestToken == null) {
            return false;
        }
        try {
            AccessToken accessToken = runOnWorker(new AccessTokenTask(twitter, requestToken, data.getStringExtra("oauth_verifier")));
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(PREF_ACCESS_TOKEN, accessToken.getToken());
            editor.putString(PREF_ACCESS_TOKEN_SECRET, accessToken.getTokenSecret());
            editor.commit();
        } catch (Exception e) {
            Log.d(TAG, "login failed", e);
            return false;
        }
        return Send_Tweet(tweet, filePath);
    }

    private static <T> T runOnWorker(Callable<T> call) throws Exception {
        FutureTask<T> task = new FutureTask<T>(call);
        new Thread(task, TAG).start();
        try {
            return task.get();
        } catch (ExecutionException e) {
            throw (Exception) e.getCause();
        }
    }
}
