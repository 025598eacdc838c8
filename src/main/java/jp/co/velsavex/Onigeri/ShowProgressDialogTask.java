/*
 * Runs on the UI thread through showIndicator. Each run builds a new spinner dialog with a fixed
 * Japanese processing message and stores it in pd.
 */
package jp.co.velsavex.Onigeri;

import android.app.ProgressDialog;

final class ShowProgressDialogTask implements Runnable {
        @Override
        public void run() {
            Onigeri.pd = new ProgressDialog(Onigeri.activity);
            Onigeri.pd.setMessage("処理中...");
            Onigeri.pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            Onigeri.pd.show();
        }
    }
