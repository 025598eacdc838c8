/*
 * Moves from the splash activity into the Onigeri game activity.
 */
package jp.co.velsavex.Onigeri;

import android.content.Intent;

class LaunchGameTask implements Runnable {
    final SplashActivity splashActivity;

    LaunchGameTask(final SplashActivity splashActivity) {
        super();
        this.splashActivity = splashActivity;
    }

    @Override
    public void run() {
        splashActivity.startActivity(new Intent(splashActivity, Onigeri.class));
        // The splash is finished after the game activity starts, so back from the game does not
        // return to it.
        splashActivity.finish();
    }
}
