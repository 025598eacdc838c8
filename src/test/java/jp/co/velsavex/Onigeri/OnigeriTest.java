/*
 * Robolectric checks of the game activity: the splash hand-off, start-up layout and launch count,
 * connectivity, the busy dialog, the storage permission round trip and process exit on destroy.
 * Most tests start the game through GameTestSupport.startGame, which also drains the main looper;
 * a few build it directly to see the state before that.
 */
package jp.co.velsavex.Onigeri;

import static jp.co.velsavex.GameTestSupport.banner;
import static jp.co.velsavex.GameTestSupport.idle;
import static jp.co.velsavex.GameTestSupport.setNetwork;
import static jp.co.velsavex.GameTestSupport.startGame;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import shadows.ShadowOnigeri;

@RunWith(RobolectricTestRunner.class)
public class OnigeriTest {
    @Test
    public void splashStartsTheGameAfterTheDelayAndFinishes() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nothing is started yet because the launch task is posted with a one-second delay; idling
        // for exactly that long runs it.
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(Onigeri.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startUpShowsSplashOverTheEngineFrameAndTheBannerAndCountsTheLaunch() {
        // The network is set before the build so start-up sees Wi-Fi; the test expects one stored
        // launch after this first connected start.
        setNetwork(ConnectivityManager.TYPE_WIFI);
        Onigeri activity = Robolectric.buildActivity(Onigeri.class).setup().get();

        assertSame(Onigeri.layoutReference, Onigeri.splashart.getParent());
        // In a FrameLayout the last child draws on top, so this shows the splash covers the engine
        // frame; the banner is checked only after idle, once posted work has run.
        assertSame(Onigeri.splashart, Onigeri.layoutReference.getChildAt(Onigeri.layoutReference.getChildCount() - 1));
        idle();
        assertTrue(banner(activity).isShown());
        SharedPreferences prefs = activity.getSharedPreferences("NewsPopUp", Context.MODE_PRIVATE);
        assertEquals(1, prefs.getInt("LaunchCount", 0));
    }

    @Test
    public void connectivityCountsOnlyMobileAndWifi() {
        setNetwork(null);
        Onigeri activity = startGame().get();
        // With no active network nothing is written, so LaunchCount is absent rather than zero.
        assertFalse(Onigeri.getIsConnected());
        assertFalse("an offline start stores no count",
                activity.getSharedPreferences("NewsPopUp", Context.MODE_PRIVATE).contains("LaunchCount"));

        // Changing the network after start changes the answer, so the check reads the current
        // network each time; Ethernet does not count as online.
        setNetwork(ConnectivityManager.TYPE_MOBILE);
        assertTrue(Onigeri.getIsConnected());
        setNetwork(ConnectivityManager.TYPE_ETHERNET);
        assertFalse(activity.isOnline());
    }

    @Test
    public void busyIndicatorShowsAndHides() {
        startGame();
        Onigeri.showIndicator();
        // getLatestDialog returns the newest dialog, which must be the ProgressDialog or the cast
        // fails; hideIndicator must dismiss that same instance.
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("処理中...", shadowOf(dialog).getMessage().toString());

        Onigeri.hideIndicator();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void storagePermissionIsAskedForUntilGranted() {
        Onigeri activity = startGame().get();
        assertFalse(Onigeri.permissionCheckExternalStorage());

        // true here means a request was made; once the permission is granted the method returns
        // false and asks nothing.
        assertTrue(Onigeri.requestPermissionExternalStorage());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(999, request.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertTrue(Onigeri.permissionCheckExternalStorage());
        assertFalse(Onigeri.requestPermissionExternalStorage());
    }

    @Test
    @Config(shadows = ShadowOnigeri.class)
    public void permissionResultReachesNativeCodeOnlyForItsRequest() {
        Onigeri activity = startGame().get();
        // The list is static, so it is cleared to drop anything recorded while the game started.
        ShadowOnigeri.permissionResults.clear();
        int granted = PackageManager.PERMISSION_GRANTED;
        activity.onRequestPermissionsResult(999, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[] {granted});
        activity.onRequestPermissionsResult(999, new String[0], new int[0]);
        activity.onRequestPermissionsResult(1, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[] {granted});
        // Each of the three calls is recorded: a grant for request 999 gives true, empty result
        // arrays give false, and a grant under code 1 also gives false.
        assertEquals(Arrays.asList(true, false, false), ShadowOnigeri.permissionResults);
    }

    @Test
    public void destroyEndsTheProcess() {
        ActivityController<Onigeri> controller = startGame();
        // Robolectric records the kill instead of ending the JVM, so wasKilled can check this
        // process's pid after destroy.
        controller.pause().stop().destroy();
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
