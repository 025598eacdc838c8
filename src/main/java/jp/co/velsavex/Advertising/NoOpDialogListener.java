/*
 * Dialog click handler with an empty body, so clicking it runs no code.
 */
package jp.co.velsavex.Advertising;

import android.content.DialogInterface;

final class NoOpDialogListener implements DialogInterface.OnClickListener {
   @Override
   public void onClick(final DialogInterface dialog, final int which) {
   }
}
