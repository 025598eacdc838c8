package jp.co.velsavex.Social.GooglePlayServices;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.games.GamesClient;

import jp.co.velsavex.Onigeri.R;

/**
 * Play Games sign-in and leaderboard. Signed in while the activity is started; scores reported
 * while signed out are dropped.
 */
public class GooglePlayServicesManager {
    private static final int REQUEST_CODE_SIGN_IN = 9001;
    private static final int REQUEST_CODE_LEADERBOARD = 9002;

    static GamesClient gamesClient;

    public static void doOnCreate(Activity activity) {
        gamesClient = new GamesClient(activity);
    }

    public static void doOnStart(Activity activity) {
        gamesClient.connect();
    }

    public static void doOnStop(Activity activity) {
        gamesClient.disconnect();
    }

    public static void doOnDestroy(Activity activity) {
    }

    public static void doOnActivityResult(int requestCode, int resultCode, Intent data) {
        // The sign-in screen returns here; a completed sign-in connects again.
        if (requestCode == REQUEST_CODE_SIGN_IN && resultCode == Activity.RESULT_OK) {
            gamesClient.connect();
        }
    }

    /**
     * leaderboardId is the index into the leaderboard_ids string array.
     */
    public static void pushAcomplishements(Activity activity, long leaderboardId, int score) {
        if (gamesClient.isConnected()) {
            String[] leaderboardIds = activity.getResources().getStringArray(R.array.leaderboard_ids);
            gamesClient.submitScore(leaderboardIds[(int) leaderboardId], score);
        }
    }

    public static void showWorldLeaderboard(Activity activity) {
        activity.startActivityForResult(gamesClient.getAllLeaderboardsIntent(), REQUEST_CODE_LEADERBOARD);
    }
}
