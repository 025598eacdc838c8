/*
 * Robolectric tests that drive the game through Onigeri's static entry points and check the ad
 * layer: the rectangle and banner each scene shows, the limit on optional interstitials, the quit
 * dialog in each language and the Flurry log. Each test starts a fresh game with startGame. After
 * each scene change it calls idle, so that the runnables posted through runOnUiThread have changed
 * the views before the asserts.
 */
package jp.co.velsavex.Advertising;

import static jp.co.velsavex.GameTestSupport.banner;
import static jp.co.velsavex.GameTestSupport.idle;
import static jp.co.velsavex.GameTestSupport.startGame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import jp.co.velsavex.Onigeri.Onigeri;

@RunWith(RobolectricTestRunner.class)
public class AdvertisingTest {
    @Test
    public void eachSceneShowsItsRectangleAndBanner() {
        Onigeri activity = startGame().get();
        // Keeps fullLayout's first child from before the window size is known, to check later that
        // setting the size removes it.
        View splash = SceneManager.fullLayout.getChildAt(0);

        Onigeri.setWindowSize(640, 1136);
        Onigeri.onSceneEnter(SceneManager.SCENE_TITLE);
        idle();
        assertEquals(-1, SceneManager.fullLayout.indexOfChild(splash));
        // The rectangles end up inside bannerBottom rather than directly in fullLayout.
        assertSame(SceneManager.bannerBottom, SceneManager.rectangleCenter.getParent());
        assertEquals(View.VISIBLE, SceneManager.rectangleCenter.getVisibility());
        assertEquals(View.GONE, SceneManager.rectangleBottom.getVisibility());
        // The title and game scenes keep the decor-view bottom banner visible; only the result
        // scene hides it.
        assertEquals(View.VISIBLE, banner(activity).getVisibility());

        Onigeri.onSceneEnter(SceneManager.SCENE_RESULT);
        idle();
        assertEquals(View.GONE, SceneManager.rectangleCenter.getVisibility());
        assertEquals(View.VISIBLE, SceneManager.rectangleBottom.getVisibility());
        assertEquals(View.GONE, banner(activity).getVisibility());

        Onigeri.onSceneEnter(SceneManager.SCENE_GAME);
        idle();
        assertEquals(View.GONE, SceneManager.rectangleCenter.getVisibility());
        assertEquals(View.GONE, SceneManager.rectangleBottom.getVisibility());
        assertEquals(View.VISIBLE, banner(activity).getVisibility());
    }

    @Test
    public void optionalAdShowsAtMostOnceIn30SecondsAndRestoresTheScene() {
        startGame();
        Onigeri.setWindowSize(640, 1136);
        Onigeri.onSceneEnter(SceneManager.SCENE_TITLE);
        idle();
        // Hidden by hand, so the VISIBLE check after the ad closes shows that closing the ad
        // applied the title scene again.
        SceneManager.rectangleCenter.setVisibility(View.GONE);

        Onigeri.showOptionalAd(1);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // Closing the interstitial goes through onAdHidden to SplashAdManager.onClose and the
        // listener given with the request.
        ad.findViewById(android.R.id.closeButton).performClick();
        idle();
        assertFalse(ad.isShowing());
        assertEquals(View.VISIBLE, SceneManager.rectangleCenter.getVisibility());

        Onigeri.showOptionalAdRank();
        // This request is refused because the earlier display stored its time and cleared
        // canShowAds, so the latest dialog is still the first ad.
        assertSame("no second ad within 30 s", ad, ShadowDialog.getLatestDialog());

        // Moving the main looper clock forward 30 seconds lets the next request through, here made
        // through showIMobileOptionalAd.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        Onigeri.showIMobileOptionalAd();
        assertTrue(ShadowDialog.getLatestDialog() != ad && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backAsksBeforeQuittingInTheUsersLanguage() {
        Locale locale = Locale.getDefault();
        try {
            // The locale is set before startGame and restored in finally, so later tests keep the
            // original default.
            Locale.setDefault(Locale.JAPAN);
            Onigeri activity = startGame().get();
            activity.onBackPressed();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("いいえ", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
            assertEquals("はい", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
            // NO leaves the activity running. YES, below, finishes it through
            // FinishActivityClickListener.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            idle();
            assertFalse(activity.isFinishing());

            // Locale.US is not equal to Locale.JAPAN, so the second dialog uses the English text.
            Locale.setDefault(Locale.US);
            activity.onBackPressed();
            dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("NO", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
            assertEquals("YES", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            assertTrue(activity.isFinishing());
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void analyticsEventsReachTheLog() {
        startGame();
        Onigeri.reportFlurryWithEvent("StageClear");
        Onigeri.reportFlurryWithGameCount(12);

        // The Flurry calls are read back from the log under the FlurryAgent tag, where the
        // parameter map prints as {count=12}.
        String logged = ShadowLog.getLogsForTag("FlurryAgent").toString();
        assertTrue(logged, logged.contains("StageClear"));
        assertTrue(logged, logged.contains("GameCount {count=12}"));
    }
}
