/*
 * Stand-in for the Google Play Games services client (the sign-in and leaderboard service is
 * not served here). Sign-in always succeeds; each leaderboard keeps the best score submitted;
 * the leaderboard screen is asked for by an Intent that no app on the device needs to answer.
 */
package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class GamesClient {
    public static final String ACTION_SHOW_LEADERBOARDS = "com.google.android.gms.games.SHOW_LEADERBOARDS";

    private final Map<String, Long> bestScores = new HashMap<>();
    private boolean connected;

    public GamesClient(Context context) {
    }

    public void connect() {
        connected = true;
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    public void submitScore(String leaderboardId, long score) {
        if (!connected) {
            throw new IllegalStateException("not signed in");
        }
        Long best = bestScores.get(leaderboardId);
        if (best == null || score > best) {
            bestScores.put(leaderboardId, score);
        }
    }

    /** The best score kept for the leaderboard, or null when none was submitted. */
    public Long getScore(String leaderboardId) {
        return bestScores.get(leaderboardId);
    }

    public Intent getAllLeaderboardsIntent() {
        return new Intent(ACTION_SHOW_LEADERBOARDS);
    }
}
