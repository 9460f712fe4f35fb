/*
 * Checks the list that LevelSelect builds from MainActivity.riddleDB. Rows are found by position
 * inside ScrollView_ll, and each row's child 1 holds the title and a RatingBar. addLevelTwo and
 * rowText are shared with GamePlayTest and MainActivityTest.
 */
package riddle.Source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import riddle.Think.R;

@RunWith(RobolectricTestRunner.class)
public class LevelSelectTest {
	static String rowText(LinearLayout rows, int row) {
		// Child 1 of a row is a LinearLayout whose child 0 is the "n) name" title.
		LinearLayout text = (LinearLayout) ((LinearLayout) rows.getChildAt(row)).getChildAt(1);
		return ((TextView) text.getChildAt(0)).getText().toString();
	}

	/** Adds a ready level 2, with level 1's picture, as a download would. */
	static void addLevelTwo() {
		RiddleDatabase db = MainActivity.riddleDB;
		db.AddLevel("Second", 2);
		// Five riddles, indexes 0 to 4, all answered "word". A level needs both riddles and an
		// image to be listed.
		for (int q = 0; q < 5; q++) db.SetQuestion(2, q, "Riddle " + q, "word");
		db.getLevel(2).setImage(db.getLevel(1).getImage());
	}

	@Test
	public void listsReadyLevelsHighestFirstAndAClickPlaysTheLevel() {
		Robolectric.buildActivity(MainActivity.class).setup();
		addLevelTwo();
		// Level 3 has an image but no riddles, so it is left out, giving two rows.
		MainActivity.riddleDB.AddLevel("Not ready", 3);
		MainActivity.riddleDB.getLevel(3).setImage(MainActivity.riddleDB.getLevel(1).getImage());
		MainActivity.riddleDB.setmaxLevel(3);
		// Four of five riddles passed gives a rating of 2.
		for (int q = 0; q < 4; q++) MainActivity.riddleDB.getLevel(1).setPass(q);
		LevelSelect select = Robolectric.buildActivity(LevelSelect.class).setup().get();
		LinearLayout rows = select.findViewById(R.id.ScrollView_ll);
		assertEquals(2, rows.getChildCount());
		assertEquals("2) Second", rowText(rows, 0));
		assertEquals("1) A Good Start", rowText(rows, 1));
		RatingBar stars = (RatingBar) ((LinearLayout) ((LinearLayout) rows.getChildAt(1)).getChildAt(1)).getChildAt(1);
		assertEquals(2f, stars.getRating(), 0.01f);

		// The click stores the level object itself in GamePlay.curLevel before starting GamePlay.
		rows.getChildAt(1).performClick();
		assertEquals(GamePlay.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());
		assertSame(MainActivity.riddleDB.getLevel(1), GamePlay.curLevel);
	}

	@Test
	public void maxLevelIsClampedToTheLevelsHeld() {
		Robolectric.buildActivity(MainActivity.class).setup();
		// The activity is built but not set up, so maxLevel() can be called without any rows being
		// laid out.
		LevelSelect select = Robolectric.buildActivity(LevelSelect.class).get();
		MainActivity.riddleDB.maxLevel = 0;
		// With one level held, both 0 and 7 clamp to 1.
		assertEquals(1, select.maxLevel());
		MainActivity.riddleDB.maxLevel = 7;
		assertEquals(1, select.maxLevel());
	}
}
