package jp.co.velsavex.Social;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import jp.co.velsavex.Onigeri.R;

/**
 * Twitter's login page in a WebView. Finishes with the oauth_verifier once the page returns to
 * the callback URL; back finishes with RESULT_CANCELED.
 */
public class TwitterOAuthLogInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new TwitterOAuthWebViewClient(this, getResources().getString(R.string.twitter_callback_url)));
        webView.loadUrl(getIntent().getStringExtra("URL"));
    }
}
