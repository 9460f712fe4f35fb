/*
 * Covers MainActivity's first start, its three buttons, the download of levels and saving to and
 * loading from riddleDB.txt. Downloads go through DataClient, which reads the JSON file named by
 * DATA_FILE_PROPERTY and answers on the main looper. For that reason a test writes the file, sets
 * the property, starts the activity and calls Launcher.settle before checking.
 * MainActivity.riddleDB is static and is a new object after each start, so tests read it after
 * starting rather than keeping an old reference.
 */
package riddle.Source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.apigee.sdk.data.client.DataClient;
import com.apigee.sdk.data.client.callbacks.ApiResponseCallback;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import riddle.Think.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@After
	public void noDataFile() {
		// System properties are shared by the whole JVM, so clearing this one keeps a test's data
		// file from reaching the next test.
		System.clearProperty(DataClient.DATA_FILE_PROPERTY);
	}

	private MainActivity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void firstStartBuildsLevelOneAndPlayOpensLevelSelect() {
		MainActivity main = start();
		RiddleDatabase.LevelData one = MainActivity.riddleDB.getLevel(1);
		// A first start with no save holds just the built-in level 1, whose riddle 4 is answered
		// "dog".
		assertEquals(1, MainActivity.riddleDB.getLength());
		assertEquals("A Good Start", one.getName());
		assertTrue(one.hasImage());
		assertEquals("dog", one.getAnswer(4));
		assertEquals(1, MainActivity.riddleDB.getmaxLevel());

		main.findViewById(R.id.Play).performClick();
		assertEquals(LevelSelect.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void downloadsAddLevelsAndLevelSelectLeavesOutOneWithoutImage() throws Exception {
		File data = File.createTempFile("levels", ".json");
		String riddles = "";
		for (int level = 2; level <= 3; level++) {
			for (int q = 0; q < 5; q++) {
				// Builds five riddle records each for levels 2 and 3, with texts such as "Riddle
				// 34" for level 3, index 4. The substring(1) below drops the leading comma.
				riddles += ",{\"text\": \"Riddle " + level + q + "\", \"answer\": \"word" + q + "\", \"level\": " + level + "}";
			}
		}
		String levels = "{\"levels\": [{\"name\": \"Good\", \"image\": \"file:stubs/level2.png\", \"level\": 2},"
				+ "{\"name\": \"Broken\", \"image\": \"file:/nowhere/none.png\", \"level\": 3}], \"riddles\": [" + riddles.substring(1) + "]}";
		Files.write(data.toPath(), levels.getBytes("UTF-8"));
		System.setProperty(DataClient.DATA_FILE_PROPERTY, data.getPath());
		MainActivity main = start();
		Launcher.settle();
		RiddleDatabase.LevelData good = MainActivity.riddleDB.getLevel(2), broken = MainActivity.riddleDB.getLevel(3);
		assertEquals("Good", good.getName());
		assertTrue(good.hasImage());
		assertEquals("word4", good.getAnswer(4));
		assertFalse(broken.hasImage());
		assertEquals("Riddle 34", broken.getRiddle(4));

		// maxLevel is raised so that both downloaded levels could be listed; only Good appears,
		// because Broken has no image.
		MainActivity.riddleDB.setmaxLevel(3);
		LevelSelect select = Robolectric.buildActivity(LevelSelect.class).setup().get();
		LinearLayout rows = select.findViewById(R.id.ScrollView_ll);
		assertEquals(2, rows.getChildCount());
		assertEquals("2) Good", LevelSelectTest.rowText(rows, 0));

		// A level already held retries its missing image, and asks again for riddles it lacks.
		MainActivity.riddleDB.SetQuestion(3, 4, null, null);
		Files.write(data.toPath(), levels.replace("file:/nowhere/none.png", "file:stubs/level3.png").getBytes("UTF-8"));
		// ApigeeStuff reruns the whole fetch. The length staying at 3 shows that levels already
		// held are not added twice.
		main.ApigeeStuff();
		Launcher.settle();
		assertTrue(broken.hasImage());
		assertEquals("word4", broken.getAnswer(4));
		assertEquals(3, MainActivity.riddleDB.getLength());

		// A null answer to the level request adds nothing and does not crash.
		main.getLevels(new DataClient() {
			public void getEntitiesAsync(String type, String query, ApiResponseCallback callback) {
				callback.onResponse(null);
			}
		});
		assertEquals(3, MainActivity.riddleDB.getLength());
	}

	@Test
	public void settingsShowsHelpThatContinueCloses() {
		start().findViewById(R.id.Settings).performClick();
		Dialog help = ShadowDialog.getLatestDialog();
		assertTrue(help.isShowing());
		ViewGroup ll = (ViewGroup) ((ViewGroup) help.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(((TextView) ll.getChildAt(0)).getText().toString().contains("three or more"));
		ll.getChildAt(1).performClick();
		assertFalse(help.isShowing());
	}

	@Test
	public void shareButtonHandsTheMessageToTheChooser() {
		MainActivity main = start();
		main.findViewById(R.id.Share).performClick();
		Intent toShare = shadowOf(main).getNextStartedActivity();
		assertEquals(Share.class.getName(), toShare.getComponent().getClassName());

		Share share = Robolectric.buildActivity(Share.class, toShare).setup().get();
		share.findViewById(R.id.email).performClick();
		Intent chooser = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the original send intent in EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(Share.MESSAGE, send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void progressSavedOnPauseIsReadBackOnTheNextStart() {
		ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
		RiddleDatabase saved = MainActivity.riddleDB;
		saved.setmaxLevel(2);
		saved.getLevel(1).setPass(0);
		saved.getLevel(1).setFail(1);
		// pause() writes the save, and the next start reads it into a new database object.
		first.pause();

		start();
		assertNotSame(saved, MainActivity.riddleDB);
		RiddleDatabase.LevelData one = MainActivity.riddleDB.getLevel(1);
		assertEquals(2, MainActivity.riddleDB.getmaxLevel());
		assertEquals(RiddleDatabase.State.COMPLETE, one.getState(0));
		assertEquals(RiddleDatabase.State.FAIL, one.getState(1));
		assertTrue(one.hasImage());
	}

	@Test
	public void unreadableSaveFallsBackToANewDatabase() throws Exception {
		File save = new File(RuntimeEnvironment.getApplication().getFilesDir(), "riddleDB.txt");
		// A save file that cannot be read as a database makes start fall back to the new one-level
		// database instead of failing.
		Files.write(save.toPath(), "not a database".getBytes("UTF-8"));
		start();
		assertEquals(1, MainActivity.riddleDB.getLength());
		assertEquals("A Good Start", MainActivity.riddleDB.getLevel(1).getName());
	}
}
