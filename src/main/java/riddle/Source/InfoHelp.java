/*
 * Builds a help dialog entirely in code and shows it at once. The dialog holds a vertical
 * LinearLayout with the rules text as child 0 and a Continue button as child 1. The button
 * dismisses the same dialog.
 */
package riddle.Source;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The information and help dialog that the main screen's Settings button opens.
 */
public class InfoHelp {
	private static String TAG = "Info_Help";

	/**
	 * Each call builds and shows a new Dialog on the given Context. Nothing is kept between calls,
	 * so calling twice stacks two dialogs.
	 */
	public static void app_launched(Context mContext){
		Log.i(TAG,"Showing Help");
		final Dialog dialog = new Dialog(mContext);
		dialog.setTitle("How to play");
		LinearLayout ll = new LinearLayout(mContext);
		ll.setOrientation(LinearLayout.VERTICAL);
		TextView tv = new TextView(mContext);
		tv.setText("Solve each riddle by tapping the letter tiles in order to fill the answer boxes. "
				+"Tap a box to take its letter back.  Skip moves on, but counts as a miss.  "
				+"Get three or more of a level's five riddles right to pass it, unlock the next level "
				+"and earn one to three stars.");
		tv.setWidth(240);
		tv.setPadding(4, 0, 4, 10);
		ll.addView(tv);
		Button b1 = new Button(mContext);
		b1.setText("Continue");
		b1.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// The dialog is declared final so that this anonymous listener can capture it.
				dialog.dismiss();
			}
		});
		// The order of addView calls fixes the child indexes: text at 0, button at 1. The settings
		// test presses child 1 to close the dialog.
		ll.addView(b1);
		dialog.setContentView(ll);
		dialog.show();
	}
}
