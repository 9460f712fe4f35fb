/*
 * Starts the app's home screen. It fixes portrait orientation, works out an image resize factor
 * from the screen size class, and loads the riddle database from a serialized file or builds a
 * fresh one. It then syncs levels from an Apigee backend. The sync is a chain of asynchronous
 * callbacks: authorization leads to getLevels, which calls getRiddles for each new or incomplete
 * level, and all of them write into the shared static riddleDB. The database is written back to
 * the same file on every pause and destroy.
 */
package riddle.Source;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.apigee.sdk.ApigeeClient;
import com.apigee.sdk.data.client.DataClient;
import com.apigee.sdk.data.client.callbacks.ApiResponseCallback;
import com.apigee.sdk.data.client.entities.Entity;
import com.apigee.sdk.data.client.response.ApiResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import riddle.Think.R;

public class MainActivity extends FragmentActivity {
    /**
     * Set in onCreate; the Settings button hands it to InfoHelp.
     */
    public static MainActivity Main;
    /**
     * Shared by other screens and by the network callbacks; loadDB assigns it and saveDB writes it
     * out.
     */
    public static RiddleDatabase riddleDB;
    /**
     * Divisor computed by determineScreenVariables. RiddleDatabase multiplies it by 1.34 to pick
     * its decode sample size, so it must be set before any database is built.
     */
    public static int ImageResize;
	private static String	TAG = "Main Activity";
	private String	ORGNAME = "YOUR_ORG_NAME";
	private String	APPNAME = "YOUR_APP_NAME";
	private String	name    = "riddleDB.txt";
	/**
	 * Static so the static saveDB can reach the path; it stays null until onCreate sets it.
	 */
	private static String fileName;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		//Default Orientation and Requests
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// Window features must be requested before setContentView; this call also comes before
		// super.onCreate.
		super.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Find the FileName of the database to Save
		fileName = getFilesDir().getPath() + "/" + name;
		//Set static reference to this activity
		Main = this;
		Log.i(TAG, "OnCreate Start");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		//Find Screen Size Info
		determineScreenVariables();
		// Order matters here. ImageResize must exist before loadDB, because building a fresh
		// database decodes the bundled image with it. riddleDB must exist before ApigeeStuff,
		// because its callbacks write into it.
		loadDB();
		ApigeeStuff();
		Log.i(TAG, "Initializing Buttons");
        // Each intent is built once here and reused on every click.
        final Intent intent = new Intent(MainActivity.this, LevelSelect.class);
        Button Play = findViewById(R.id.Play);
        Play.setOnClickListener(new View.OnClickListener() {
		           @Override
		           public void onClick(View view) {
		               Log.w(TAG, "Start LevelSelect");
		               startActivity(intent);
		           }
		       });
        
        
        Button Settings = findViewById(R.id.Settings);
        Settings.setOnClickListener(new View.OnClickListener() {
		           @Override
		           public void onClick(View view) {
                		Log.w(TAG, "Start Settings");
                		// Settings passes this activity to InfoHelp instead of starting an intent.
                		InfoHelp.app_launched(Main);
		           }
		       });
        
        final Intent intent2 = new Intent(MainActivity.this, Share.class);
        Button Share = findViewById(R.id.Share);
        Share.setOnClickListener(new View.OnClickListener() {
		           @Override
		           public void onClick(View view) {
		               Log.w(TAG, "Start Sharing");
		               startActivity(intent2);
		           }
		       });
        
        }
    public void ApigeeStuff() {
		Log.i(TAG, "Setting up Apigee");
		ApigeeClient apigeeClient = new ApigeeClient(ORGNAME,APPNAME, getBaseContext());
		final DataClient dataClient = apigeeClient.getDataClient();
		//Authorize the client asynchronously
		dataClient.authorizeAppUserAsync("default@riddle.example", "YOUR_PASSWORD", new ApiResponseCallback() {
		  public void onException(Exception e) {
			  Log.i(TAG, "Exception during Authentication");
		  }
		  // Any non-null response is treated as authorized, and only then does the level download
		  // begin; an exception thrown while starting getLevels is caught and logged here.
		  public void onResponse(ApiResponse response) {
			  if (response != null) {
				try{ 
					Log.i(TAG, "Success - access token is returned in the response: " + response.toString());
					getLevels(dataClient);
				   }
			  	catch(Exception e){
				   Log.i(TAG,"Fail - Most Likely bad username/password");
				  }
			   
			  }
		  }
		});
    }
    
	/**
	 * Fetches up to 100 level entities. AddLevel returns true only for a level number not yet
	 * stored, which also starts that level's image download, and that level's riddles are then
	 * fetched. For an existing level, riddles are fetched again only if its last answer slot is
	 * still empty, for example a five-slot level whose answer at index 4 never arrived. Any
	 * exception ends the loop for the remaining entities.
	 */
	public void getLevels(final DataClient dataClient) {
		    	dataClient.getEntitiesAsync("levels?limit=100","", new ApiResponseCallback() {
					  public void onException(Exception e) {
						  
					  }
					  public void onResponse(ApiResponse response) {
							  try {
				                  if (response != null) {
									  Log.i(TAG, "Response Received: " +response.getEntityCount());
									 for (Entity x : response.getEntities())
									 {
										 String Name = x.getStringProperty("name");
										 String URL = x.getStringProperty("image");
										 int level = x.getIntProperty("level");
										 if (riddleDB.AddLevel(Name,URL,level)){
											getRiddles(dataClient,level);									
											Log.d(TAG, "Adding Level: " + level + "   Name: " + Name+"  Image: "+URL);
										 }else{
											 // Not null here, because AddLevel returns false only
											 // when the level number already exists.
											 RiddleDatabase.LevelData levelData = riddleDB.getLevel(level);
											 if (levelData.getAnswer(levelData.levelLength()-1)==null)
											 {
												getRiddles(dataClient,level);	
											 }
											Log.d(TAG, "Could not add Level: " + level + "   Name: " + Name);
										 }
										 // Pauses 100 ms between entities, spacing out the riddle
										 // requests and image downloads that each one starts.
										 Thread.sleep(100);
									 }
				                  }
				                }
				                catch (Exception e) {
				                  Log.i(TAG, "API request returned an error!"+e.getMessage());
				                }	  
					  }					  
					});
		    }
	
	/**
	 * Fills a level's riddles in the order the entities arrive, from index 0 upward. Each level
	 * holds five slots, so a sixth entity throws and ends the loop in the catch below. SetQuestion
	 * also resets each slot's state to NOTHING, so refetching a level clears progress on every
	 * slot it rewrites.
	 */
	public void getRiddles(DataClient dataClient, final int levelIn) {
		    	dataClient.getEntitiesAsync(
		    			"riddles", "select * where level = "+levelIn, new ApiResponseCallback() {
					  public void onException(Exception e) {
						  
					  }
					  public void onResponse(ApiResponse response) {
						  Log.i(TAG, "Response Received");
							  try {
				                  if (response != null) {
									int counter = 0;
									 for (Entity x : response.getEntities())
									 {
										 String Question = x.getStringProperty("text");
										 String Answer = x.getStringProperty("answer");
										 riddleDB.SetQuestion(levelIn, counter, Question, Answer);
										 Log.d(TAG, "Adding Question# " + counter + "   Answer: " + Answer);
										 counter++;
									 }
				                  }else{
				                	  Log.i(TAG, "Response was null");
				                  }
				                }
				                catch (Exception e) {
				                  Log.i(TAG, "API request returned an error!");
				                }	  
					  }
					});
		    }


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return true;
	}
	
    /**
     * Requests portrait again after any configuration change, on top of the request made in
     * onCreate.
     */
    public void onConfigurationChanged(Configuration newConfig) {	    	
    	//Set Log Message
    	Log.w(TAG, "Orientation Switch");
    	super.onConfigurationChanged(newConfig);
    	//Override changes, so always in portrait
    	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);	
    }
    
    /**
     * onPause always runs before this, so this second save only adds whatever changed in between.
     */
    public void onDestroy(){
		//Save RiddleDatabase
		saveDB();
		Log.d(TAG, "On Destroy");
		super.onDestroy();
	}
    
    public void onPause(){
		//Save RiddleDatabase
		saveDB();
    	Log.d(TAG, "On Pause");
		super.onPause();
	}
    
    
    /**
     * Reads the whole database back with Java deserialization. Any of the three failures below,
     * such as a first run with no file yet, builds a new database seeded with level 1 from the
     * bundled image.
     */
    public void loadDB(){
		ObjectInputStream ois;
		try {
			Log.w(TAG,"loadDB,  just starting");
			FileInputStream fis = new FileInputStream(fileName);
			ois = new ObjectInputStream(fis);
			riddleDB = (RiddleDatabase) ois.readObject();
			ois.close();
			fis.close();
		} catch (FileNotFoundException e) {
			Log.w(TAG,"loadDB,  FileNotFound error"+e.getMessage());
			riddleDB = new RiddleDatabase(getResources().openRawResource(R.raw.level1));
		} catch (IOException e) {
			Log.w(TAG,"loadDB,  IOException error"+e.getMessage());
			riddleDB = new RiddleDatabase(getResources().openRawResource(R.raw.level1));
		} catch (ClassNotFoundException e) {
			Log.w(TAG,"loadDB,  ClassNotFound error"+e.getMessage());
			riddleDB = new RiddleDatabase(getResources().openRawResource(R.raw.level1));
		}
		// curDownload is serialized along with the database. Resetting it stops DownloadImageTask
		// from waiting on downloads counted in an earlier run that are no longer running.
		riddleDB.curDownload=0;
	}
    
    /**
     * Overwrites the file with the serialized riddleDB. Failures are only logged, and nothing is
     * reported to the caller.
     */
    public static void saveDB(){
		Log.d(TAG, "SaveDB,  Now Saving the Database");
		File file;
		try {
		    // Get the pointer to the file
		    file = new File(fileName);
		    // If file does not exists, then create it
		    if (!file.exists()) {
		      // createNewFile returns false when it cannot make the file; the IOException thrown
		      // then lands in the catch below.
		      if (!file.createNewFile()) {
		        throw new IOException("Unable to create file");
		      }
		    }

		    // Create the Output Streams
		    FileOutputStream fos = new FileOutputStream(file,false);
		    ObjectOutputStream oos = new ObjectOutputStream(fos);
		    // Write the database to the file
		    oos.writeObject(riddleDB);
		    oos.close();
		    fos.close();
		} catch (FileNotFoundException e) {
		    	Log.d(TAG, "SaveDB,  FileNotFound error");
		} catch (IOException e) {
			Log.d(TAG, "SaveDB,  IOException error"+ e.getMessage());
		}
	}

    /**
     * Picks a dp size from the screen size class and divides 1200 by that size in pixels. At 320
     * dpi on a normal screen, 72 dp is 144 px, and 1200/144 gives 8 by integer division. A large
     * screen gives 1200/192 = 6. XLARGE and undefined sizes fall through to the 120 dp branch.
     */
    public void determineScreenVariables(){
	    int ScreenBit = (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK);
	    // SCREENLAYOUT_SIZE_SMALL (1), SCREENLAYOUT_SIZE_NORMAL (2), SCREENLAYOUT_SIZE_LARGE (3), SCREENLAYOUT_SIZE_XLARGE (4)
	    // 3 is large    (96dp)
	    // 2 is normal   (72dp)
	    // 1 is small    (72dp)
	    // otherwise     (120dp)
	    if(ScreenBit == Configuration.SCREENLAYOUT_SIZE_LARGE ){
	    	ImageResize = 1200/dpToPixel(96);
	    }else if(ScreenBit == Configuration.SCREENLAYOUT_SIZE_NORMAL){
	    	ImageResize = 1200/dpToPixel(72);
	    }else if(ScreenBit == Configuration.SCREENLAYOUT_SIZE_SMALL){
	    	ImageResize = 1200/dpToPixel(72);
	    }else{
	    	ImageResize = 1200/dpToPixel(120);
	    }
	}
	
	/**
	 * Converts dp to pixels with 160 dpi as the baseline, truncating the result: 72 dp at 240 dpi
	 * is 72 × 1.5 = 108 px.
	 */
	public int dpToPixel(int dp) {
		Resources resources = getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		int px = (int) (dp * (metrics.densityDpi / 160f));
		return px;
	}
}
