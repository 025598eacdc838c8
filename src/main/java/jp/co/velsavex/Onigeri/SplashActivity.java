package jp.co.velsavex.Onigeri;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Launcher screen: shows the splash layout, then LaunchGameTask opens the game after a short
 * delay.
 */
public class SplashActivity extends Activity {
    private static final long SPLASH_DELAY_MILLIS = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        new Handler(Looper.getMainLooper()).postDelayed(new LaunchGameTask(this), SPLASH_DELAY_MILLIS);
    }
}
