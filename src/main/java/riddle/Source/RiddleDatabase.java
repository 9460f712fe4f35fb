/*
 * Holds the game's levels in memory in a form that Java serialization can write. Each level keeps
 * a name, a number, its background image as PNG bytes, and five slots each for riddles, answers
 * and states. The constructor seeds level 1 from built-in riddles and an image stream. Later
 * levels arrive through AddLevel, which queues a DownloadImageTask; its onPostExecute stores the
 * image and releases a slot in the shared curDownload counter. Levels are found by linear scans of
 * Data on their level number.
 */
package riddle.Source;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.net.URL;
import java.util.LinkedList;

public class RiddleDatabase implements Serializable{
	private static final long serialVersionUID = 1L;

	/**
	 * An inner, non-static class, so each level is serialized together with its enclosing
	 * database.
	 */
	public class LevelData implements Serializable{
		private static final long serialVersionUID = 2L;
		private String name;
		private int    level;
		/**
		 * Kept as PNG bytes rather than a Bitmap, which is not Serializable; null means the level
		 * has no image yet.
		 */
		private byte[] image;
		private String[] riddles;
		private String[] answers;
		/**
		 * Slots start null and become NOTHING when SetQuestion fills them; only COMPLETE counts
		 * toward numCorrect.
		 */
		private State[] states;
		
		public LevelData(String nameIn, Bitmap imageIn, int LEVEL, int LENGTH){
			name = nameIn;
			level = LEVEL;
			setImage(imageIn);
			riddles = new String[LENGTH];
			answers = new String[LENGTH];
			states  = new State[LENGTH];
		}
		
		public LevelData(String nameIn, int LEVEL, int LENGTH) {
			name = nameIn;
			level = LEVEL;
			image = null;
			riddles = new String[LENGTH];
			answers = new String[LENGTH];
			states  = new State[LENGTH];
		}
		
		/**
		 * Slot count, which is five for every level this class creates.
		 */
		public int levelLength(){
			return states.length;
		}

		public void setImage(Bitmap input){
			// A failed decode or download leaves the level without an image
			if (input == null){
				image = null;
				return;
			}
			// PNG encoding is lossless, so getImage decodes back the same pixels.
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			input.compress(Bitmap.CompressFormat.PNG, 100, stream);
			image = stream.toByteArray();
		}
		
		public int getLevel(){
			return level;
		}
		
		public String getName(){
			return name;
		}
		
		public Bitmap getImage(){
			return BitmapFactory.decodeByteArray(image, 0, image.length);
		}
		
		public boolean hasImage(){
			return (!(image == null));
		}
		
		public String getRiddle(int Q){
			return riddles[Q];
		}
		
		public String getAnswer(int Q){
			return answers[Q];
		}
		
		public State getState(int Q){
			return states[Q];
		}
		
		/**
		 * An index at or past the slot count is ignored.
		 */
		public void setPass(int Q){
			if (Q< states.length){
				states[Q] = State.COMPLETE;
			}
		}
		
		public void setFail(int Q){	
			if (Q< states.length){
				states[Q] = State.FAIL;
			}
		}
		
		public String toString(){
			return name + ": " + level; 
		}
		
		public int numCorrect(){
			int counter = 0;
			for (int i = 0; i < states.length; i++){
				if (states[i] == State.COMPLETE)
				{
					counter++;
				}
			}
			return counter;
		}
	}
	
	public enum State {
	    NOTHING, COMPLETE, FAIL
	}
	
	public static int imageCounter = 0;
	private String TAG = "Riddle DataBase";
	public LinkedList<LevelData> Data;
	public int maxLevel;
	private LinkedList <String> imageDownloads = new LinkedList <String>();
	/**
	 * Shared count of downloads in progress: doInBackground increments it and onPostExecute
	 * decrements it.
	 */
	public int curDownload;
	
	/**
	 * The stream is decoded with the same sample size as downloads; for example, ImageResize 8
	 * gives (int)(8 × 1.34) = 10. A decode failure leaves icon null, so level 1 is stored without
	 * an image.
	 */
	public RiddleDatabase(InputStream in){
		
		Log.e(TAG, "Constructor was called!");
		//Setup Linked List
		Data = new LinkedList<LevelData>();
		//Setup for Tutorial Level 1
		maxLevel = 1;
		LevelData levelData = new LevelData("A Good Start",1,5);
		//Initalize Bitmap
		Bitmap icon = null;
		//Attempt to grab Background image, if not flag error
		try {	
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = (int)(MainActivity.ImageResize*1.34);
			icon = BitmapFactory.decodeStream(in, null, options);
		} catch (Exception e) {
            Log.e("Error", e.getMessage());
            e.printStackTrace();
	    }
        levelData.setImage(icon);
        Data.add(levelData);
		SetQuestion(1,0,"Where can you see both lions and penguins?","zoo");
		SetQuestion(1,1,"Someone who cuts your hair?","barber");
		SetQuestion(1,2,"Eyes, ears, mouth and...","nose");
		SetQuestion(1,3,"The wheels on the bus go this way.","round");
		SetQuestion(1,4,"A man's best friend","dog");		
	}
	
	
	public int getLength(){
		return Data.size();
	}
	
	public boolean hasLevel(int levelIn){
		for (LevelData x : Data){
			if (x.level == levelIn){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Returns the first level with that number, or null if there is none.
	 */
	public LevelData getLevel(int levelIn){
		for (LevelData x : Data){
			if (x.level == levelIn){
				return x;
			}
		}
		return null;
	}
	
	public boolean AddLevel(String nameIn, int levelIn){
		if (hasLevel(levelIn)){
			return false;
		}
		return Data.add(new LevelData(nameIn,levelIn,5));
	}
	
	/**
	 * Returns false for a level number that is already stored, and starts another download if that
	 * level still has no image, for example after a failed download. A new level is added at once
	 * with five empty slots and gets its image later, when the download finishes.
	 */
	public boolean AddLevel(String nameIn, String ImageURL, int levelIn){
		if (hasLevel(levelIn)){
			// Retry the image download for an existing level that has none
			LevelData levelData = getLevel(levelIn);
			if (levelData.image == null){
				new DownloadImageTask(levelData).execute(ImageURL);
			}	
			return false;
		}
		LevelData levelData = new LevelData(nameIn,levelIn,5);
		Log.i(TAG, "Create DIT");
        new DownloadImageTask(levelData).execute(ImageURL);
        return Data.add(levelData);
	}
	

	/**
	 * Throws when Q is outside 0 to 4 for five-slot levels. Overwriting a slot also resets its
	 * state to NOTHING.
	 */
	public boolean SetQuestion(int LevelIn, int Q, String RiddleIn, String AnswerIn){
		if (!hasLevel(LevelIn)){
			return false;
		}
		LevelData x = getLevel(LevelIn);
		x.riddles[Q] = RiddleIn;
		x.answers[Q] = AnswerIn;
		x.states[Q]  = State.NOTHING;
		return true;
	}
	
	public boolean SetQuestionState(int LevelIn, int Q, State StateIn){
		if (!hasLevel(LevelIn)){
			return false;
		}
		LevelData x = getLevel(LevelIn);
		x.states[Q] = StateIn;
		return true;
	}
	
	public int getmaxLevel(){
		return maxLevel;
	}
	
	/**
	 * Only raises maxLevel; a lower value is ignored.
	 */
	public void setmaxLevel(int levelIn){
		if (maxLevel<levelIn){
			maxLevel = levelIn;
		}
	}
	
	private class DownloadImageTask extends AsyncTask<String, Void, Bitmap>{
		
		LevelData DataIn;
		public DownloadImageTask(LevelData levelData){
			Log.i(TAG, "DIT Constructor");
			DataIn = levelData;
		}
		
	    /**
	     * Runs off the UI thread and blocks in 2-second steps while more than three downloads are
	     * counted, then claims a slot. Any failure to open or decode the URL returns null.
	     */
	    protected Bitmap doInBackground(String... urls) {
	    	// Wait until fewer than four downloads are running
	    	while(curDownload>3)
        	{
        		try {
					Thread.sleep(2000);
				} catch (InterruptedException e) {
					Log.i(TAG, "Executable");
				}
        	}
	    	curDownload++;
	    	Log.i(TAG, "Executable");
	    	String urldisplay = urls[0];
	        Bitmap icon = null;
	        try {
	            InputStream in = new URL(urldisplay).openStream();
	            BitmapFactory.Options options = new BitmapFactory.Options();
	            options.inSampleSize = (int)(MainActivity.ImageResize*1.34);
	            icon = BitmapFactory.decodeStream(in, null, options);
	            in.close();
	            } catch (Exception e) {
	            Log.e("Error", e.getMessage());
	            e.printStackTrace();
	    	    }
	    	return icon;
	        }
	
	  /**
	   * Runs on the UI thread. A null result leaves the level's image null, so a later AddLevel
	   * call retries the download; the slot is released either way.
	   */
	  protected void onPostExecute(Bitmap result) {
		  Log.i(TAG, "PostExecutable");
	      DataIn.setImage(result);
	      curDownload--;
	  }
}
}
