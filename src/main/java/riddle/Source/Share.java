/*
 * Shows a layout with three buttons, fb, twitter and email, which all share one listener. The
 * listener builds a plain-text ACTION_SEND intent carrying MESSAGE and opens the system chooser
 * over it. The button pressed only decides whether a subject is added. The receiving app is
 * whatever the user picks in the chooser.
 */
package riddle.Source;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;

import riddle.Think.R;

/**
 * Hands a message about the game to Android's share sheet, from any of its three buttons.
 */
public class Share extends Activity {
	private String TAG="Share";
	public static final String MESSAGE="I am solving word riddles in Riddle, a word-riddle game for Android.  Can you solve them too?";

	public void onCreate(Bundle savedInstanceState) {
		// Orientation and the no-title window feature are requested before setContentView, because
		// Android requires window features to be set before content is added.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); 
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		Log.i(TAG,"OnCreate Start");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share);

		OnClickListener share = new OnClickListener() {
			public void onClick(View view) {
				Log.w(TAG,"Share: "+view.getId());
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.putExtra(Intent.EXTRA_TEXT, MESSAGE);
				// Only the email button adds EXTRA_SUBJECT; fb and twitter send the text alone.
				if(view.getId()==R.id.email) intent.putExtra(Intent.EXTRA_SUBJECT, "Riddles to solve");
				// createChooser wraps the send intent, so the user picks the target app. The
				// wrapped intent can be read back from the chooser's EXTRA_INTENT.
				startActivity(Intent.createChooser(intent, "Share Riddles"));
			}
		};
		findViewById(R.id.fb).setOnClickListener(share);
		findViewById(R.id.twitter).setOnClickListener(share);
		findViewById(R.id.email).setOnClickListener(share);
	}
}
