/*
 * Walks the launch path on the host. It lets the splash activity's delayed task fire, starts the
 * game with the exact intent the splash asked for, and makes the window-size and title-scene
 * calls. It then prints whether the splash is gone and which ad views are shown, and renders the
 * decor view into a PNG.
 */
package jp.co.velsavex.Onigeri;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import jp.co.velsavex.Advertising.SceneManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app on the host as the launcher does, plays the native game's part at start-up, and
 * prints and draws what the screen holds. Run: mvn -B test -Dtest=LaunchExample
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchExample {
    @Test
    public void launch() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the paused main looper by one second, matching SplashActivity's 1000 ms
        // postDelayed, so the launch task runs and records the next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("splash screen asked for: " + next.getComponent().getClassName());

        // Passing the captured intent starts the game exactly as the splash's request would have.
        Onigeri game = Robolectric.buildActivity(Onigeri.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View screen = game.getWindow().getDecorView();
        // What the native game calls once its first scene is up.
        Onigeri.setWindowSize(screen.getWidth(), screen.getHeight());
        Onigeri.onSceneEnter(SceneManager.SCENE_TITLE);
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("splash removed: " + (Onigeri.splashart == null));
        System.out.println("bottom banner shown: " + Onigeri.adView.isShown());
        System.out.println("centre rectangle shown: " + SceneManager.rectangleCenter.isShown());
        System.out.println("bottom rectangle shown: " + SceneManager.rectangleBottom.isShown());

        // The decor view must already have a non-zero width and height here, or createBitmap
        // throws; native graphics mode makes draw put real pixels into the bitmap.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/launch.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to target/launch.png");
    }
}
