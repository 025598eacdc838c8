/*
 * Ends the login screen as soon as the WebView is about to open a URL that begins with the
 * callback URL. It hands back the verifier from the query.
 */
package jp.co.velsavex.Social;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Watches the login page for the callback URL and ends the login screen with its result.
 */
final class TwitterOAuthWebViewClient extends WebViewClient {
    private final Activity activity;
    private final String callbackUrl;

    TwitterOAuthWebViewClient(Activity activity, String callbackUrl) {
        this.activity = activity;
        this.callbackUrl = callbackUrl;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Any other URL, including the login page's own steps, loads in the WebView as usual.
        if (!url.startsWith(callbackUrl)) {
            return false;
        }
        String verifier = Uri.parse(url).getQueryParameter("oauth_verifier");
        // A callback URL with no oauth_verifier parameter ends the login as cancelled.
        if (verifier == null) {
            activity.setResult(Activity.RESULT_CANCELED);
        } else {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("oauth_verifier", verifier));
        }
        activity.finish();
        // Returning true stops the WebView from loading the callback URL itself.
        return true;
    }
}
