/*
 * Robolectric tests of the tweet flows against a local TwitterApiServer. They cover a reward
 * tweet, an image tweet and a hint share, each of which starts TwitterOAuthLogInActivity when no
 * token is stored, plus the failure paths. finishLogin plays the login screen and delivers its
 * result to the game. okOnLatestDialog reads the title of the outcome dialog and presses its OK
 * button, and lastPosted checks what the server received.
 */
package jp.co.velsavex.GameUtils.Rewards;

import static jp.co.velsavex.GameTestSupport.idle;
import static jp.co.velsavex.GameTestSupport.startGame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.twitter.api.TwitterApiServer;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import jp.co.velsavex.Onigeri.Onigeri;
import jp.co.velsavex.Social.TwitterOAuthLogInActivity;

@RunWith(RobolectricTestRunner.class)
public class TwitterLoginTest {
    /**
     * Started once for the whole class, so statuses from earlier tests stay in its list.
     */
    private static TwitterApiServer server;

    private Onigeri game;
    /**
     * Each boolean that launchTwitter reports, in call order.
     */
    private final List<Boolean> results = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = TwitterApiServer.start();
    }

    @Before
    public void startTheGame() {
        // Flows left over from an earlier test's app would otherwise take this test's results.
        TwitterRewardHelper.tweet_hlp = null;
        HintHelper.tweet_hlp = null;
        game = startGame().get();
    }

    @Test
    public void rewardTweetLogsInThenTweetsWithAnImage() throws Exception {
        // System.nanoTime makes the text unique, so the server does not refuse it as a duplicate
        // of an earlier tweet.
        TwitterRewardHelper.launchTwitter(game, "Reward " + System.nanoTime(), results::add);
        finishLogin(true);
        assertEquals("Tweet完了", okOnLatestDialog());
        assertEquals(Arrays.asList(true), results);
        TwitterApiServer.Posted posted = lastPosted();
        assertTrue(posted.text().contains("#Onigeri"));
        // Posted without a file path, so the status carries no media.
        assertFalse(posted.withMedia());

        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        // Writes PNG signature bytes to a cache file for the image tweet to attach.
        Files.write(image.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        Onigeri.oauthLaunchTwitterWithImage("Image " + System.nanoTime(), image.getPath());
        idle();
        // The token stored by the first login is reused, so no login screen starts.
        assertNull("already logged in", shadowOf(game).getNextStartedActivityForResult());
        assertEquals("Tweet完了", okOnLatestDialog());
        assertTrue(lastPosted().withMedia());
    }

    @Test
    public void hintShareTweetsTheStageAndDeclineShowsNothing() throws Exception {
        Onigeri.showHintAlert(null, 7);
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        // The hint dialog offers sharing or declining as list items at index 0 and 1.
        assertEquals(Arrays.asList("シェアしてヒントをもらう", "いらない"), Arrays.asList(shadowOf(choice).getItems()));
        shadowOf(choice).clickOnItem(0);
        finishLogin(true);
        assertEquals("ヒントを獲得", okOnLatestDialog());
        // The stage number passed to showHintAlert, 7, appears in the tweet as ステージ7.
        assertTrue(lastPosted().text().contains("ステージ7"));

        Onigeri.showHintAlert(null, 8);
        choice = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(choice).clickOnItem(1);
        idle();
        // Declining opens no new dialog, so the choice dialog is still the latest.
        assertSame(choice, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void cancelledLoginsAndRefusedTweetsFail() throws Exception {
        TwitterRewardHelper.launchTwitter(game, "Cancel " + System.nanoTime(), results::add);
        // Going back gives RESULT_CANCELED, so both the dialog and the reported result show
        // failure.
        finishLogin(false);
        assertEquals("Tweet失敗", okOnLatestDialog());
        assertEquals(Arrays.asList(false), results);

        Onigeri.showHintAlert(null, 9);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        finishLogin(false);
        assertEquals("ヒントの獲得に失敗", okOnLatestDialog());

        String tweet = "Twice " + System.nanoTime();
        TwitterRewardHelper.launchTwitter(game, tweet, results::add);
        finishLogin(true);
        assertEquals("Tweet完了", okOnLatestDialog());
        // The same text again, now with a stored token, reaches the server, which refuses it as a
        // duplicate.
        TwitterRewardHelper.launchTwitter(game, tweet, results::add);
        idle();
        assertEquals("the server refuses a duplicate", "Tweet失敗", okOnLatestDialog());
        // One entry per launchTwitter call: the cancelled login, the first tweet, then the
        // duplicate.
        assertEquals(Arrays.asList(false, true, false), results);
    }

    /**
     * Plays the login screen that the game started: the user approves (the server redirects to
     * the callback with a verifier) or goes back; its result goes to the game.
     */
    private void finishLogin(boolean approve) throws Exception {
        idle();
        ShadowActivity.IntentForResult login = shadowOf(game).getNextStartedActivityForResult();
        assertEquals(TwitterOAuthLogInActivity.class.getName(), login.intent.getComponent().getClassName());
        // Builds the login screen from the exact intent the game started, so it loads the URL the
        // game put in the URL extra.
        Activity screen = Robolectric.buildActivity(TwitterOAuthLogInActivity.class, login.intent).setup().get();
        if (approve) {
            WebView webView = (WebView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
            ShadowWebView page = shadowOf(webView);
            HttpURLConnection connection = (HttpURLConnection) new URL(page.getLastLoadedUrl()).openConnection();
            // Redirects are not followed, so the Location header holds the callback URL with its
            // verifier.
            connection.setInstanceFollowRedirects(false);
            String callback = connection.getHeaderField("Location");
            // Handing the callback to the WebViewClient sets RESULT_OK and finishes the screen, as
            // a real redirect would.
            assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(webView, callback));
        } else {
            screen.onBackPressed();
        }
        assertTrue(screen.isFinishing());
        // Delivers the screen's result code and intent to the game as the answer to the original
        // request.
        shadowOf(game).receiveResult(login.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    /** The title of the newest dialog, after pressing its OK. */
    private static String okOnLatestDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String title = shadowOf(dialog).getTitle().toString();
        // Pressing OK and then running queued work lets any follow-up from the button finish
        // before the next check.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return title;
    }

    private static TwitterApiServer.Posted lastPosted() {
        List<TwitterApiServer.Posted> statuses = server.statuses();
        // Expects at least one posted status; an empty list throws IndexOutOfBoundsException.
        return statuses.get(statuses.size() - 1);
    }
}
