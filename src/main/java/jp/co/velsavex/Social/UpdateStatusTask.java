/*
 * Posts one status update, text with optional media, as a Callable that TwitterOAuthHelper runs on
 * a worker thread.
 */
package jp.co.velsavex.Social;

import java.util.concurrent.Callable;

import twitter4j.Status;
import twitter4j.StatusUpdate;
import twitter4j.Twitter;

final class UpdateStatusTask implements Callable<Status> {
    private final Twitter twitter;
    private final StatusUpdate update;

    UpdateStatusTask(Twitter twitter, StatusUpdate update) {
        this.twitter = twitter;
        this.update = update;
    }

    @Override
    public Status call() throws Exception {
        // Errors, such as the server refusing a duplicate, reach Send_Tweet, which returns false.
        return twitter.updateStatus(update);
    }
}
