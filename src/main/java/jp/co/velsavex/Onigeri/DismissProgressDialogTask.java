/*
 * Closes the shared progress dialog on the UI thread. The null check covers hideIndicator running
 * before any showIndicator.
 */
package jp.co.velsavex.Onigeri;

final class DismissProgressDialogTask implements Runnable {
        @Override
        public void run() {
            if (Onigeri.pd != null) {
                Onigeri.pd.dismiss();
            }
        }
    }
