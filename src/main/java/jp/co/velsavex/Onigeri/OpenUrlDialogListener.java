/*
 * Positive-button handler for the English recommendation dialog. It opens the stored url with an
 * ACTION_VIEW intent from the game activity.
 */
package jp.co.velsavex.Onigeri;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class OpenUrlDialogListener implements DialogInterface.OnClickListener {
        final Onigeri activity;
        final String url;

        OpenUrlDialogListener(final Onigeri activity, final String url) {
            this.activity = activity;
            this.url = url;
        }

        @Override
        public void onClick(final DialogInterface dialog, final int which) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // If no installed app can handle the URI, startActivity throws
            // ActivityNotFoundException.
            activity.startActivity(intent);
        }
    }
