/*
 * Lists the unlocked levels, newest first, as rows with a picture, a numbered name and a
 * three-star rating, and starts the game when a row is tapped. The list is rebuilt in onResume so
 * levels unlocked during play appear on return. A tap stores the chosen level in GamePlay's static
 * curLevel before starting that activity, which is the value GamePlay reads in onCreate.
 */
package riddle.Source;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import riddle.Think.R;

public class LevelSelect extends Activity  {
	private String TAG="Level_Selector";	
	private int numberLevels;

	private int ImageButtonSize,StarHeight;
	private int textColor,leftPad;
	private float textHeight;

	public void onCreate(Bundle savedInstanceState) {
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); 
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		Log.i(TAG,"OnCreate Start");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.level_select);
	}

	/**
	 * Rebuilt on each resume, so a level unlocked and saved by GamePlay shows once the player
	 * comes back.
	 */
	public void onResume(){ 
		Log.i(TAG,"OnResume Start");
		super.onResume();	
		numberLevels=MainActivity.riddleDB.getLength();
		FillListView();
	}

	public void FillListView(){
		Log.i(TAG,"FillListView Start");

		determineScreenVariables();

		LinearLayout Host = findViewById(R.id.ScrollView_ll);
		// Rows from the previous resume are cleared so no level is listed twice.
		if(Host.getChildCount()>0) Host.removeAllViews();
		Log.i("Level Data","# of Levels: "+numberLevels);
		// Walks down from the highest unlocked level to 1, which puts the newest level at the top.
		for(int level=maxLevel();level>0;level--){
			final RiddleDatabase.LevelData levelData = MainActivity.riddleDB.getLevel(level);
			Log.i("Level Data",levelData.toString());
			// A level is listed only if it has its image and an answer at index 4, the fifth of
			// the five riddles GamePlay reads.
			if(!levelData.hasImage() || levelData.getAnswer(4)==null){
				Log.i("Level Data","No image or Question ready");
			}else{
				LinearLayout ll = new LinearLayout(this); // Host for entire cell
				ll.setOrientation(LinearLayout.HORIZONTAL);
				LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				ll.setLayoutParams(llParams);
				////////
				ImageButton b1= new ImageButton(this); //Create new button to hold image
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ImageButtonSize, ImageButtonSize); //height,width
				params.gravity=Gravity.CENTER;
				b1.setLayoutParams(params);
				if(levelData.hasImage()) b1.setImageBitmap(levelData.getImage());
				ll.addView(b1);
				///////
				LinearLayout vll = new LinearLayout(this);// vertical host for the text and ratingBar
				vll.setOrientation(LinearLayout.VERTICAL);
				LinearLayout.LayoutParams vllParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
				vll.setLayoutParams(vllParams);
				// Add text
				TextView tv= new TextView(this);
				tv.setText(level+") "+levelData.getName());
				tv.setTextSize(textHeight);			
				tv.setTextColor(textColor);
				tv.setPadding(leftPad*3, 0, 0, 0);
				tv.setMaxLines(1);
				vll.addView(tv);
				// Add RatingBar
				RatingBar rb = new RatingBar(this);
				rb.setPadding(leftPad, 0, 0, 0);
				rb.setNumStars(3);
				// Whole stars; the step size divides the number of stars, so it is set after it.
				rb.setStepSize(1f);
				LinearLayout.LayoutParams starParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, StarHeight);
				rb.setLayoutParams(starParams);
				// numCorrect − 2 gives 1 star for 3 correct and 2 for 4, matching the winner
				// dialog; fewer than 3 correct give a rating of 0 or below.
				rb.setRating(levelData.numCorrect()-2);
				// Disabled and not clickable so the bar only shows the score.
				rb.setEnabled(false);
				rb.setClickable(false);
				vll.addView(rb);
				ll.addView(vll);

				///////
				final Intent intent =  new Intent(this, GamePlay.class);
				ll.setOnClickListener(new OnClickListener() {
					public void onClick(View arg0) {
						Log.w(TAG,"Start Play");
						GamePlay.curLevel=levelData;
						startActivity(intent);
					}
				});
				b1.setOnClickListener(new OnClickListener() {
					public void onClick(View arg0) {
						Log.w(TAG,"Start Play");
						GamePlay.curLevel=levelData;
						startActivity(intent);
					}
				});


				Host.addView(ll);
			}
		}
	}

	/**
	 * Clamps the stored maximum to between 1 and getLength(). Example: a stored 0 becomes 1, and a
	 * stored 12 with 10 levels becomes 10; with no levels at all it returns 0 and nothing is
	 * listed.
	 */
	public int maxLevel(){
		int tmp = MainActivity.riddleDB.getmaxLevel();
		Log.w(TAG,"curMaxLevel = "+tmp);
		if(tmp<1) tmp=1;
		if(tmp>MainActivity.riddleDB.getLength()) tmp=MainActivity.riddleDB.getLength();
		return tmp;
	}

	/**
	 * Picks sizes per screen bucket, with the last branch taking extra-large and undefined sizes;
	 * textHeight goes to setTextSize, so it is in scaled points.
	 */
	public void determineScreenVariables(){
		int ScreenBit=getResources().getConfiguration().screenLayout&Configuration.SCREENLAYOUT_SIZE_MASK;
		if (ScreenBit==Configuration.SCREENLAYOUT_SIZE_LARGE) {
			ImageButtonSize=dpToPixel(96);
			textHeight=32;
			textColor=Color.BLACK;
			leftPad=dpToPixel(8);
			StarHeight=dpToPixel(48);
		}else if (ScreenBit==Configuration.SCREENLAYOUT_SIZE_NORMAL) {
			ImageButtonSize=dpToPixel(72);
			textHeight=24;
			textColor=Color.BLACK;
			leftPad=dpToPixel(5);
			StarHeight=dpToPixel(48);
		}else if (ScreenBit==Configuration.SCREENLAYOUT_SIZE_SMALL) {
			ImageButtonSize=dpToPixel(72);
			textHeight=24;
			textColor=Color.BLACK;
			leftPad=dpToPixel(4);
			StarHeight=dpToPixel(48);
		}else{
			ImageButtonSize=dpToPixel(120);
			textHeight=42;
			textColor=Color.BLACK;
			leftPad=dpToPixel(12);
			StarHeight=dpToPixel(48);
		}
	}

	/**
	 * Same conversion as in GamePlay: 72 dp at 320 dpi gives 72 × 2 = 144 px.
	 */
	public int dpToPixel(int dp){	 
		Resources r = getResources(); 
		DisplayMetrics metrics = r.getDisplayMetrics(); 
		int px = (int) (dp * (metrics.densityDpi / 160f)); 
		return px;
	}

}
