/*
 * Wraps the request-token fetch as a Callable so that it runs off the UI thread.
 */
package jp.co.velsavex.Social;

import java.util.concurrent.Callable;

import twitter4j.Twitter;
import twitter4j.auth.RequestToken;

final class RequestTokenTask implements Callable<RequestToken> {
    private final Twitter twitter;
    private final String callbackUrl;

    RequestTokenTask(Twitter twitter, String callbackUrl) {
        this.twitter = twitter;
        this.callbackUrl = callbackUrl;
    }

    @Override
    public RequestToken call() throws Exception {
        // The callback URL is the address that TwitterOAuthWebViewClient later watches for.
        return twitter.getOAuthRequestToken(callbackUrl);
    }
}
