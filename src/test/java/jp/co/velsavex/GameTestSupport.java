package jp.co.velsavex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxAdView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import jp.co.velsavex.Onigeri.Onigeri;

/** Starts the game activity as the launcher does and reads what it shows. */
public final class GameTestSupport {
    private GameTestSupport() {
    }

    /** Creates, starts and resumes the game, then lets the ad SDK's start-up callback run. */
    public static ActivityController<Onigeri> startGame() {
        ActivityController<Onigeri> controller = Robolectric.buildActivity(Onigeri.class).setup();
        idle();
        return controller;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The active network's type, or none when type is null. */
    public static void setNetwork(Integer type) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(type == null ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** The bottom banner that the game adds to its decor view. */
    public static MaxAdView banner(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            View child = decor.getChildAt(i);
            if (child instanceof MaxAdView) {
                return (MaxAdView) child;
            }
        }
        return null;
    }
}
