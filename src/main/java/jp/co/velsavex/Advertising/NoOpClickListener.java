/*
 * Dialog click handler with an empty body, so clicking it runs no code.
 */
package jp.co.velsavex.Advertising;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener {
   @Override
   public void onClick(DialogInterface dialog, int which) {
   }
}
