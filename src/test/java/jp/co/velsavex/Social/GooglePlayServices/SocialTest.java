/*
 * Checks the game's social entry points: the tweet text and intents built by ShareUtils, the
 * review dialog and the direct review, and that leaderboard scores are stored only between start
 * and stop, while the Play Games client is connected.
 */
package jp.co.velsavex.Social.GooglePlayServices;

import static jp.co.velsavex.GameTestSupport.idle;
import static jp.co.velsavex.GameTestSupport.startGame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.games.GamesClient;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import jp.co.velsavex.Onigeri.Onigeri;

@RunWith(RobolectricTestRunner.class)
public class SocialTest {
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=jp.co.velsavex.Onigeri";
    /**
     * Mirrors getTweetMessage: the message, the store page and the app name as a hashtag with
     * spaces removed, each on its own line, plus a trailing space. It expects the package to be
     * jp.co.velsavex.Onigeri and app_name to read Onigeri once spaces are removed.
     */
    private static final String TWEET = "Cleared!\n" + STORE_PAGE + "\n#Onigeri ";

    @Test
    public void sharingOpensTwitterTheShareSheetAndWebPages() {
        ShadowActivity activity = shadowOf(startGame().get());

        Onigeri.launchTwitterWithMessage("Cleared!");
        Intent web = activity.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // getQueryParameter undoes the Uri.encode applied to the text, so the plain tweet can be
        // compared.
        assertEquals(TWEET, web.getData().getQueryParameter("text"));

        Onigeri.launchTwitterWithImage("Cleared!", "/sdcard/shot.png");
        // createChooser wraps the send intent, so the real one is read from EXTRA_INTENT.
        Intent send = activity.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(TWEET, send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Uri.fromFile(new File("/sdcard/shot.png")), send.getParcelableExtra(Intent.EXTRA_STREAM));

        Onigeri.launchWebView("https://example.com/news");
        assertEquals("https://example.com/news", activity.getNextStartedActivity().getDataString());
    }

    @Test
    public void reviewOpensTheStorePage() {
        ShadowActivity activity = shadowOf(startGame().get());

        Onigeri.showReviewPopup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle runs whatever the click posted, so the store page has been opened before the
        // started activity is read.
        idle();
        assertEquals(STORE_PAGE, activity.getNextStartedActivity().getDataString());

        Onigeri.showReview();
        assertEquals(STORE_PAGE, activity.getNextStartedActivity().getDataString());
    }

    @Test
    public void leaderboardTakesScoresOnlyWhileSignedIn() {
        // Only create runs, so the client exists but has not connected, and the score for
        // leaderboard index 0 is dropped.
        ActivityController<Onigeri> controller = Robolectric.buildActivity(Onigeri.class).create();
        Onigeri.rankingReportScore(0, 50);
        assertNull("not signed in before start", GooglePlayServicesManager.gamesClient.getScore("onigeri_leaderboard_score"));

        controller.start().resume();
        Onigeri.rankingReportScore(0, 120);
        // Index 0 selects the first entry of leaderboard_ids, which the test expects to be
        // onigeri_leaderboard_score.
        assertEquals(Long.valueOf(120), GooglePlayServicesManager.gamesClient.getScore("onigeri_leaderboard_score"));

        Onigeri.rankingShowLeaderBoard(0);
        assertEquals(GamesClient.ACTION_SHOW_LEADERBOARDS,
                shadowOf(controller.get()).getNextStartedActivityForResult().intent.getAction());

        controller.pause().stop();
        Onigeri.rankingReportScore(0, 300);
        // After stop the client is disconnected, so 300 is dropped and 120 remains.
        assertEquals(Long.valueOf(120), GooglePlayServicesManager.gamesClient.getScore("onigeri_leaderboard_score"));
    }
}
