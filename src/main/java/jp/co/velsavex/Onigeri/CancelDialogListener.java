/*
 * Negative-button handler for the English recommendation dialog. Its empty onClick leaves only
 * AlertDialog's automatic dismiss.
 */
package jp.co.velsavex.Onigeri;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
        final Onigeri activity;

        CancelDialogListener(final Onigeri activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(final DialogInterface dialog, final int which) {
        }
    }
