/*
 * Shows the two-item hint choice list on HintHelper's stored activity; neither back nor an outside
 * touch cancels it, so the player must pick an item.
 */
package jp.co.velsavex.GameUtils.Rewards;

import android.app.AlertDialog;

final class ShowHintChoiceRunnable implements Runnable {
	@Override
	public void run() {
		AlertDialog.Builder alt_bld = new AlertDialog.Builder(HintHelper.mActivity);
		alt_bld.setTitle("ヒントをもらう？");
		alt_bld.setItems(new CharSequence[]{"シェアしてヒントをもらう", "いらない"}, new HintChoiceClickListener(this));
		alt_bld.setCancelable(false);
		AlertDialog alert = alt_bld.create();
		alert.setCanceledOnTouchOutside(false);
		alert.show();
	}
}
