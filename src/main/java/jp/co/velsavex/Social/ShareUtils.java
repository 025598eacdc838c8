package jp.co.velsavex.Social;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

import jp.co.velsavex.Onigeri.R;

/**
 * Sharing without a Twitter login: the tweet goes through Twitter's web intent or any app that
 * takes a shared image.
 */
public class ShareUtils {
    /**
     * The message, the store page and the app name as a hashtag, laid out as HintHelper writes
     * its tweet.
     */
    public static String getTweetMessage(Activity activity, String message) {
        String appName = activity.getResources().getString(R.string.app_name).replaceAll(" ", "");
        return message + "\n"
            + "https://play.google.com/store/apps/details?id=" + activity.getPackageName() + "\n"
            + "#" + appName + " ";
    }

    public static void launchTwitterWithMessage(Activity activity, String tweet) {
        launchUrl(activity, "https://twitter.com/intent/tweet?text=" + Uri.encode(getTweetMessage(activity, tweet)));
    }

    public static void launchTwitterWithImage(Activity activity, String tweet, String path) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_TEXT, getTweetMessage(activity, tweet));
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
        activity.startActivity(Intent.createChooser(intent, null));
    }

    public static void launchUrl(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
