/*
 * Wraps the OAuth access-token exchange as a Callable so that TwitterOAuthHelper can run this
 * blocking network call on a worker thread.
 */
package jp.co.velsavex.Social;

import java.util.concurrent.Callable;

import twitter4j.Twitter;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;

final class AccessTokenTask implements Callable<AccessToken> {
    private final Twitter twitter;
    private final RequestToken requestToken;
    private final String verifier;

    AccessTokenTask(Twitter twitter, RequestToken requestToken, String verifier) {
        this.twitter = twitter;
        this.requestToken = requestToken;
        this.verifier = verifier;
    }

    @Override
    public AccessToken call() throws Exception {
        // Trades the request token and the verifier for an access token. A failure is thrown on to
        // the waiting caller.
        return twitter.getOAuthAccessToken(requestToken, verifier);
    }
}
