/*
 * Dialog click handler that finishes the activity given at construction; it ignores the button
 * index, so every button it is attached to closes the activity.
 */
package jp.co.velsavex.Advertising;

import android.app.Activity;
import android.content.DialogInterface;

final class FinishActivityClickListener implements DialogInterface.OnClickListener {
   private final Activity activity;

   FinishActivityClickListener(Activity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      activity.finish();
   }
}
