package riddle.Source;

import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;
import android.widget.Button;

import com.apigee.sdk.data.client.DataClient;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import riddle.Think.R;

/**
 * The start of the app. Robolectric, its host, runs it from JUnit: mvn test -Dtest=Launcher. It
 * points the data-service stand-in at stubs/sample-data.json (unless -Dapigee.data names another
 * file), starts MainActivity, waits for the service's answers and the image downloads, prints the
 * main screen and the levels, then pauses and destroys the activity as Android would.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
	@Test
	public void start() throws Exception {
		if (System.getProperty(DataClient.DATA_FILE_PROPERTY) == null) {
			System.setProperty(DataClient.DATA_FILE_PROPERTY, "stubs/sample-data.json");
		}
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		settle();
		System.out.println("Main screen buttons:");
		for (int id : new int[] {R.id.Play, R.id.Settings, R.id.Share}) {
			System.out.println("  [" + ((Button) controller.get().findViewById(id)).getText() + "]");
		}
		System.out.println("Levels (maxLevel " + MainActivity.riddleDB.getmaxLevel() + "):");
		for (RiddleDatabase.LevelData level : MainActivity.riddleDB.Data) {
			int riddles = 0;
			for (int q = 0; q < level.levelLength(); q++) {
				if (level.getAnswer(q) != null) riddles++;
			}
			System.out.println("  " + level.getLevel() + ") " + level.getName() + ", image: "
					+ (level.hasImage() ? level.getImage().getWidth() + "x" + level.getImage().getHeight() : "none")
					+ ", riddles: " + riddles);
		}
		controller.pause().stop().destroy();
	}

	/** Runs the main looper until the data service's answers and the image downloads are done. */
	public static void settle() throws InterruptedException {
		for (int round = 0; round < 3; round++) {
			shadowOf(Looper.getMainLooper()).idle();
			// Downloads run one after another on AsyncTask's serial executor: this waits for them.
			CountDownLatch done = new CountDownLatch(1);
			AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
			done.await(30, TimeUnit.SECONDS);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}
}
