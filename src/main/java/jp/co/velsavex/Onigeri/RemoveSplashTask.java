/*
 * Runs on the UI thread through onSceneEnter. It takes the splash off the layout and clears both
 * static references, so later scene entries skip removal.
 */
package jp.co.velsavex.Onigeri;

final class RemoveSplashTask implements Runnable {
        @Override
        public void run() {
            Onigeri.layoutReference.removeView(Onigeri.splashart);
            Onigeri.splashart = null;
            Onigeri.layoutReference = null;
        }
    }
