/*
 * Negative-button handler for the Japanese recommendation dialog. Its empty onClick leaves only
 * AlertDialog's automatic dismiss.
 */
package jp.co.velsavex.Onigeri;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
        final Onigeri activity;

        CancelClickListener(final Onigeri activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(final DialogInterface dialog, final int which) {
        }
    }
