/*
 * Runs one level of a five-riddle word game: each riddle's answer is scrambled among sixteen
 * letter tiles, and the player taps tiles to fill a row of answer boxes. Tapping a tile fills the
 * next empty box, tapping a filled box returns its letter and closes the gap, and once every box
 * is full the word is compared with the answer. A correct word or a Skip colors that riddle in the
 * five-number progress strip and, after a short pause, setNextLevel loads the next riddle. After
 * the fifth riddle, three or more correct answers unlock and load the next level with a star
 * award, while fewer replay the same level from its first riddle. The level comes from the static
 * curLevel, which must be set before this screen starts, and counter, qCounter and paused are
 * shared by all the click handlers.
 */
package riddle.Source;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import riddle.Think.R;

/**
 * The pause thread only sleeps and hands its work back through runOnUiThread, so views and fields
 * are changed on the UI thread.
 */
public class GamePlay extends Activity {
	private String TAG="Game_Play";

	private InterstitialAd interstitial;
	private AdRequest adRequest;
	private Activity thisActivity;

	/**
	 * Two rows of this many tiles make up the Letters array, 16 in all, and setRiddle spreads
	 * answer letters and random fillers across every one of them.
	 */
	private int Letter_Columns = 8;
	private String Answer,Question;
	private int Answer_Length=0;
	private Button Letters[] = new Button[Letter_Columns*2];
	private Button Answers[];
	/**
	 * Number of filled answer boxes, from 0 to Answer_Length; shiftDown keeps filled boxes packed
	 * at the front, so counter is also the index of the next empty box.
	 */
	private int counter=0;
	private TextView Riddle;
	/**
	 * Holds 0 to 4 within curLevel; it is advanced before the pause so that setRiddle highlights
	 * the riddle being loaded.
	 */
	private int qCounter=0; //question counter
	private boolean paused=false; //true while PauseBeforeNextLevel waits to load the next riddle
	private TextView[] progress = new TextView[5]; //level progress
	private int sideMargins,ButtonWidth,ButtonHeight; //Screen Related variables
	private int TextSize;

	/**
	 * LevelSelect sets this before starting the activity; onCreate reads it with no null check,
	 * and setNextLevel replaces it when the next level unlocks.
	 */
	public static RiddleDatabase.LevelData curLevel;

	public void onCreate(Bundle savedInstanceState) {
		// Orientation and the no-title feature are requested before setContentView, because
		// requestWindowFeature must come before content is added.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); 
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		Log.i(TAG,"OnCreate Start");
		setContentView(R.layout.game_play);
		super.onCreate(savedInstanceState);

		thisActivity=this;
		// Create the interstitial.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");


		// Create ad request.
		adRequest = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		interstitial.loadAd(adRequest);

		Riddle = findViewById(R.id.Riddle_Text);
		// CreateLettersView must run before createProgressBar and setRiddle: it sets the size
		// fields the strip uses and fills the Letters array that setRiddle writes into.
		CreateLettersView();
		createProgressBar();
		resetProgressBar();

		// qCounter is still 0 here, so a level always opens on its first riddle.
		Answer=curLevel.getAnswer(qCounter);
		Question=curLevel.getRiddle(qCounter);
		setRiddle(Answer,Question);

		Button Skip = findViewById(R.id.skip);
		Skip.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				if(paused) return;
				// The skipped riddle is marked failed at its own index and qCounter moves on; with
				// a zero delay the next riddle loads on the next UI-thread turn.
				progress[qCounter].setTextColor(Color.RED);
				curLevel.setFail(qCounter++);
				PauseBeforeNextLevel(qCounter,0);
			}
		});
	}

	/**
	 * Loads riddle q of curLevel, first scoring the level when q reaches 5. Example: with 4
	 * correct, tmp is 2 stars, the maximum level is raised, and if the next level exists and has
	 * an image it becomes curLevel and play resumes at its riddle 0 behind the winner dialog. With
	 * 2 correct the loser dialog shows and the same level restarts at riddle 0.
	 */
	private void setNextLevel(int q){
		if(q>=5) {
			Log.i(TAG,"Going next level!");
			q=qCounter=0;
			if(curLevel.numCorrect()>=3){
				//success dialog
				int tmp=curLevel.numCorrect()-2;
				// The unlock is stored before checking that the next level exists, so the saved
				// maximum can pass the level count; LevelSelect.maxLevel clamps it when listing.
				MainActivity.riddleDB.setmaxLevel(curLevel.getLevel()+1);
				if(MainActivity.riddleDB.hasLevel(curLevel.getLevel()+1)) {
					curLevel=MainActivity.riddleDB.getLevel(curLevel.getLevel()+1);
					if(curLevel.hasImage())	{						
						showWinnerDialog(tmp);
					}else{
						//downloadMoreLevels
						Log.i(TAG,"Downloading More");
						// Returns without loading a riddle, because dismissing this dialog leaves
						// the screen.
						showFinishedDialog();
						MainActivity.saveDB();						
						return;}
				}else{
					Log.i(TAG,"End of the Line");
					showFinishedDialog();
					MainActivity.saveDB();
					return;}
			}else showLoserDialog();
			// Both the winner and loser paths save and clear the strip colors before riddle 0 is
			// loaded below.
			MainActivity.saveDB();
			resetProgressBar();
		}
		// The ad loaded earlier is shown as the fourth riddle comes up, and a new one is requested
		// at the fifth so that one can be loaded by the next time q is 3.
		if (q==3) displayInterstitial();
		else	if (q==4) interstitial.loadAd(adRequest);

		Answer=curLevel.getAnswer(q);
		Question=curLevel.getRiddle(q);
		Log.i(TAG,"Riddle: "+Question+"\nAnswer: "+Answer);
		setRiddle(Answer,Question);


	}

	/**
	 * Builds five square labels numbered 1 to 5, each ButtonHeight on a side with text 6 larger
	 * than the tiles, so determineScreenVariables must already have run.
	 */
	private void createProgressBar(){
		LinearLayout Host = findViewById(R.id.LevelProgress);
		for(int i=0;i<5;i++){
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ButtonHeight,ButtonHeight);
			TextView tv= new TextView(this);
			tv.setText(""+(i+1));
			tv.setTextSize(TextSize+6);
			tv.setTextColor(Color.BLACK);
			tv.setLayoutParams(params);
			tv.setGravity(Gravity.CENTER);
			progress[i]=tv;
			Host.addView(tv);
		}
	}

	/**
	 * Sets every label back to black and shows the current level's name as the title; runs
	 * whenever a level starts.
	 */
	private void resetProgressBar(){
		for(int i=0;i<5;i++){
			progress[i].setTextColor(Color.BLACK);
		}
		TextView tmp = findViewById(R.id.Title_tv);
		tmp.setText(curLevel.getName());
	}

	/**
	 * Lays out a new riddle: answer letters go onto tiles through a shuffled index, the remaining
	 * tiles get random letters, and one empty box is built per answer letter.
	 */
	public void setRiddle(String Answer,String Question){
		counter=0;//Empty out Boxes
		Answer_Length=Answer.length();
		progress[qCounter].setTextColor(Color.BLUE);//Indicate current question
		Riddle.setText(Question);//Set new Text

		// Tiles show upper case, which is why checkWinConditions compares ignoring case.
		byte[]answerBytes=Answer.toUpperCase(Locale.US).getBytes();
		List<Integer> dataList = new ArrayList<Integer>();
		for(int i=0;i<Letter_Columns*2;i++) dataList.add(i);
		Collections.shuffle(dataList); 
		for(int i=0;i<Letter_Columns*2;i++) {
			int tmp=dataList.get(i);
			// Tiles disabled during the previous riddle are re-enabled and whitened.
			Letters[i].setEnabled(true);
			Letters[i].setBackgroundResource(R.drawable.white_button);
			// Tile i shows answer letter dataList[i] when that index falls inside the answer,
			// otherwise a filler from 65 plus a value below 26, which is 'A' to 'Z'. Example: for
			// CAT, the tiles that drew 0, 1 and 2 show C, A and T, and the other 13 are random and
			// may repeat those letters.
			if(tmp<Answer_Length) Letters[i].setText(""+(char)answerBytes[tmp]);
			else Letters[i].setText(""+(char)((Math.random()*26)+65));
		}

		Answers = new Button[10]; //Maximum answer length of 10
		LinearLayout Boxes = findViewById(R.id.Answer);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ButtonWidth,ButtonHeight);
		params.setMargins(sideMargins/2, 0, sideMargins/2, 0);
		// Old boxes are removed so the row matches the new answer's length.
		Boxes.removeAllViews();
		for(int i=0;i<Answer_Length;i++){
			final Button b1= new Button(this); //Create new button to hold letter
			b1.setText("");
			b1.setTextSize(TextSize);
			b1.setTextColor(Color.WHITE);
			b1.setBackgroundResource(R.drawable.grey_down);
			b1.setLayoutParams(params);
			b1.setGravity(Gravity.CENTER); //center the letter

			b1.setOnClickListener(new OnClickListener() { //Add on click listener
				public void onClick(View arg0) {
					Log.w(TAG,"AnswerBoxClicked: "+b1.getText());
					AnswerButtonPush(b1);
				}
			});
			Boxes.addView(b1); //add button to the layout
			Answers[i]=b1;
		}
	}

	/**
	 * Builds both tile rows once per activity; each loop pass makes one top and one bottom tile,
	 * and each tile's listener checks the word as soon as its tap fills the last box.
	 */
	public void CreateLettersView(){
		determineScreenVariables();
		LinearLayout Top = findViewById(R.id.Top_Letters);
		LinearLayout Bot = findViewById(R.id.Bottom_Letters);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ButtonWidth,ButtonHeight);
		params.setMargins(sideMargins, 0, sideMargins, 0);
		for(int i=0;i<Letter_Columns;i++){
			// A final copy lets each listener keep its own tile index. The top row uses j and the
			// bottom row uses Letter_Columns+j.
			final int j=i;
			final Button b1= new Button(this); //Create new button to hold letter
			b1.setText("");
			b1.setTextSize(TextSize);
			b1.setTextColor(Color.BLACK);
			b1.setBackgroundResource(R.drawable.white_button);
			b1.setLayoutParams(params);
			b1.setGravity(Gravity.CENTER); //center the letter
			Letters[j]=b1;
			Letters[j].setOnClickListener(new OnClickListener() { //Add on click listener
				public void onClick(View arg0) {
					Log.w(TAG,"Top Letter Clicked: "+Letters[j].getText());
					LetterButtonPush(Letters[j]); // pass letter count as index into array
					// counter equals Answer_Length only once this tap has filled the last box, so
					// a full row is checked once; taps on an already full row are only logged.
					if(counter == Answer_Length) checkWinConditions(); 
				}});
			Top.addView(Letters[j]); //add button to the layout
			final Button b2= new Button(this); //Create new button to hold letter
			b2.setText("");
			b2.setTextSize(TextSize);
			b2.setTextColor(Color.BLACK);
			b2.setBackgroundResource(R.drawable.white_button);
			b2.setLayoutParams(params);
			b2.setGravity(Gravity.CENTER); //center the letter
			Letters[Letter_Columns+j]=b2;
			Letters[Letter_Columns+j].setOnClickListener(new OnClickListener() { //Add on click listener
				public void onClick(View arg0) {
					Log.w(TAG,"Letter Clicked: "+Letters[Letter_Columns+j].getText());
					LetterButtonPush(Letters[Letter_Columns+j]); // pass letter count as index into array
					if(counter == Answer_Length) checkWinConditions(); 
				}});
			Bot.addView(Letters[Letter_Columns+j]); //add button to the layout
		}

	}

	/**
	 * Copies the tile's letter into the box at index counter, darkens both and disables the tile
	 * so it cannot be placed twice.
	 */
	public void LetterButtonPush(Button BP){
		if(counter<Answer_Length){
			Answers[counter].setText(BP.getText());
			Answers[counter].setBackgroundResource(R.drawable.dark_black_down);
			BP.setBackgroundResource(R.drawable.black_down);    
			BP.setEnabled(false);
			counter++;
		}else Log.d(TAG,"Invalid Click");
	}

	/**
	 * A full row may be red from a wrong check, so it goes back to black first; then the box is
	 * cleared, later letters shift left, and the first disabled tile with the same letter is
	 * re-enabled. With duplicate letters any matching tile will do, since they show the same text.
	 */
	public void AnswerButtonPush(Button AP){
		String letter;
		if(!AP.getText().toString().isEmpty()){
			letter=AP.getText().toString();
			if(counter == Answer_Length) setBoxesBlack();
			counter--;
			AP.setBackgroundResource(R.drawable.grey_down);
			AP.setText("");
			shiftDown();

			for(int i=0;i<Letter_Columns*2;i++){
				if((!Letters[i].isEnabled()) && (Letters[i].getText().toString().compareTo(letter)==0)){
					Letters[i].setEnabled(true);
					Letters[i].setBackgroundResource(R.drawable.white_button);
					return;
				}
			}
			Log.d(TAG,("No Match Found: "+letter));
		}else Log.d(TAG,"Empty Button Click");
	}

	/**
	 * Closes the one gap left by a cleared box by moving each later letter one box left and then
	 * clearing the box after the last letter. Example: A, empty, C becomes A, C, empty; empty, B,
	 * empty becomes B, empty, empty and returns at the second box. Two empty neighbours before any
	 * move mean nothing follows, so it stops.
	 */
	public void shiftDown(){//Shift the Answers down until reach empty spot
		int EmptyCount=0;//Flag to indicate empty has been seen
		for(int i=0;i<Answer_Length-1;i++){
			if(EmptyCount>0){
				if(Answers[i+1].getText().toString().isEmpty()){
					Answers[i].setText("");
					Answers[i].setBackgroundResource(R.drawable.grey_down);
					return;
				} else Answers[i].setText(Answers[i+1].getText());
			}
			else{
				if(Answers[i].getText().toString().isEmpty() && !Answers[i+1].getText().toString().isEmpty()){
					EmptyCount = 1;
					Answers[i].setText(Answers[i+1].getText());
					Answers[i].setBackgroundResource(R.drawable.dark_black_down);
				}
				if(Answers[i].getText().toString().isEmpty() && Answers[i+1].getText().toString().isEmpty())
					return;
			}
		}
		Answers[Answer_Length-1].setText("");//Last buttons text and color
		Answers[Answer_Length-1].setBackgroundResource(R.drawable.grey_down);
	}

	/**
	 * Joins the box texts and compares them with Answer. A wrong word keeps qCounter so the player
	 * can edit and retry, calling setFail for the same index; a right word advances after an 800
	 * ms pause so the green boxes stay visible.
	 */
	public void checkWinConditions(){
		if(paused) return;
		boolean winner=false;
		String tmp="";
		for(int i=0;i<Answer_Length;i++){ //Check if string equal by appending all boxes and checking it
			tmp+=Answers[i].getText();
		}
		if(tmp.compareToIgnoreCase(Answer)==0) winner =true; 


		if(winner){
			setBoxesGreen();
			progress[qCounter].setTextColor(Color.GREEN);
			curLevel.setPass(qCounter++);
			PauseBeforeNextLevel(qCounter,800);

		}
		else {
			setBoxesRed();
			curLevel.setFail(qCounter);
		}
	}

	//These change the colors of the letters in the boxes 
	public void setBoxesBlack(){for(int i=0;i<Answer_Length;i++) Answers[i].setBackgroundResource(R.drawable.dark_black_down);}

	public void setBoxesGreen(){for(int i=0;i<Answer_Length;i++) Answers[i].setBackgroundResource(R.drawable.small_green_down);}

	public void setBoxesRed(){for(int i=0;i<Answer_Length;i++) Answers[i].setBackgroundResource(R.drawable.red_down);}


	/**
	 * Picks sizes from the screen-size bucket, and every branch overwrites the values set before
	 * it; TextSize goes to setTextSize and so is in scaled points, the rest are pixels.
	 */
	public void determineScreenVariables(){
		sideMargins=dpToPixel(4);
		ButtonWidth=dpToPixel(28);
		ButtonHeight=dpToPixel(48);
		TextSize=16;
		int ScreenBit = getResources().getConfiguration().screenLayout&Configuration.SCREENLAYOUT_SIZE_MASK;
		if (ScreenBit==Configuration.SCREENLAYOUT_SIZE_LARGE) {
			sideMargins=dpToPixel(5); //left/right margins on layout
			ButtonWidth=dpToPixel(34); //Button Width
			ButtonHeight=dpToPixel(60); //Button Height
			TextSize=24;

		}
		else if (ScreenBit==Configuration.SCREENLAYOUT_SIZE_NORMAL) {
			sideMargins=dpToPixel(4); //left/right margins on layout
			ButtonWidth=dpToPixel(28); //Button Width
			ButtonHeight=dpToPixel(48); //Button Height
			TextSize=16;
		}
		else if (ScreenBit==Configuration.SCREENLAYOUT_SIZE_SMALL) {
			sideMargins=dpToPixel(4); //left/right margins on layout
			ButtonWidth=dpToPixel(24); //Button Width
			ButtonHeight=dpToPixel(42); //Button Height
			TextSize=14;
		}
		else {//This should cover extra large and any other size
			sideMargins=dpToPixel(6); //left/right margins on layout
			ButtonWidth=dpToPixel(42); //Button Width
			ButtonHeight=dpToPixel(72); //Button Height
			TextSize=28;
		}
	}

	/**
	 * Scales by densityDpi over the 160 dpi baseline and truncates. Example: 28 dp at 240 dpi is
	 * 28 × 1.5 = 42 px.
	 */
	public int dpToPixel(int dp){	 
		Resources r = getResources(); 
		DisplayMetrics metrics = r.getDisplayMetrics(); 
		int px = (int) (dp * (metrics.densityDpi / 160f)); 
		return px;
	}

	/**
	 * Sleeps on a worker thread so the UI stays responsive, then runs setNextLevel on the UI
	 * thread because it changes views. If the thread is interrupted, the next riddle never loads.
	 * Until it loads, checks and Skip are ignored, so qCounter moves on once per riddle.
	 */
	private void PauseBeforeNextLevel(final int q, final long ms){
		// Set at once, before the thread starts, so taps during the delay are dropped.
		paused=true;
		Thread thread = new Thread() {
			@Override
			public void run() {
				try {
					Thread.sleep(ms);
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							paused=false;
							setNextLevel(q);
						}
					});
				} catch (InterruptedException e) {  } 
			}
		};
		thread.start();
	}

	/**
	 * Stars is numCorrect − 2, so 3 correct give 1 star and 4 give 2; Continue only dismisses,
	 * while Share Riddles opens the Share screen and then dismisses.
	 */
	private void showWinnerDialog(int Stars){
		final Dialog dialog = new Dialog(this);
		dialog.setTitle("Congratulations!");
		LinearLayout ll = new LinearLayout(this);
		ll.setOrientation(LinearLayout.VERTICAL);
		TextView tv = new TextView(this);
		tv.setText("Congratulations on passing this level!  You have earned "+Stars+" Stars!");
		// This width is in raw pixels, not passed through dpToPixel.
		tv.setWidth(240);
		tv.setPadding(4, 0, 4, 10);
		ll.addView(tv);
		Button b1 = new Button(this);
		b1.setText("Continue");
		b1.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		ll.addView(b1);
		final Intent intent =  new Intent(this, Share.class);
		Button b2 = new Button(this);
		b2.setText("Share Riddles");
		b2.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				startActivity(intent);
				dialog.dismiss();
			}
		});
		ll.addView(b2);
		dialog.setContentView(ll);
		// The dialog is skipped once the activity is finishing, since it needs the activity's
		// window.
		if(!isFinishing()) dialog.show();
	}

	/**
	 * Only dismisses; setNextLevel has already restarted the level at its first riddle behind it.
	 */
	private void showLoserDialog(){
		final Dialog dialog = new Dialog(this);
		dialog.setTitle("Try again!");
		LinearLayout ll = new LinearLayout(this);
		ll.setOrientation(LinearLayout.VERTICAL);
		TextView tv = new TextView(this);
		tv.setText("Unfortunately you did not pass this level, please try again.");
		tv.setWidth(240);
		tv.setPadding(4, 0, 4, 10);
		ll.addView(tv);
		Button b1 = new Button(this);
		b1.setText("Continue");
		b1.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		ll.addView(b1);
		dialog.setContentView(ll);
		if(!isFinishing()) dialog.show();
	}

	/**
	 * Continue dismisses the dialog, and any dismissal leaves this screen through onBackPressed.
	 */
	private void showFinishedDialog(){
		final Dialog dialog = new Dialog(this);
		dialog.setTitle("Download more levels!");
		LinearLayout ll = new LinearLayout(this);
		ll.setOrientation(LinearLayout.VERTICAL);
		TextView tv = new TextView(this);
		tv.setText("You have completed all of the currently available levels.  Please check again for more levels in the near future!  We will continue to add levels all the time.");
		tv.setWidth(240);
		tv.setPadding(4, 0, 4, 10);
		ll.addView(tv);
		Button b1 = new Button(this);
		b1.setText("Continue");
		b1.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		ll.addView(b1);
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            	// GamePlay does not override onBackPressed, so the default handling finishes this
            	// activity.
            	thisActivity.onBackPressed();
            }
        });
		dialog.setContentView(ll);
		if(!isFinishing()) dialog.show();
	}

	/**
	 * Shows the ad only if its load has completed; otherwise this turn passes without waiting.
	 */
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
			Log.w(TAG, "Showing Ad");
		}

	}

}
