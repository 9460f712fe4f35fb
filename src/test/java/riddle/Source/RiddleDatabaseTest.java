/*
 * Checks RiddleDatabase's rules on the database that MainActivity builds. Adding a level number
 * already held returns false through both AddLevel forms. setmaxLevel does not lower the value,
 * and index 5 is ignored by setPass and setFail.
 */
package riddle.Source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RiddleDatabaseTest {
	@Test
	public void levelsUnlocksAndRiddleStates() {
		Robolectric.buildActivity(MainActivity.class).setup();
		RiddleDatabase db = MainActivity.riddleDB;
		assertFalse(db.AddLevel("Again", 1));
		assertFalse(db.AddLevel("Again", "file:stubs/level2.png", 1));
		assertEquals(1, db.getLength());
		assertEquals("A Good Start", db.getLevel(1).getName());

		db.setmaxLevel(3);
		db.setmaxLevel(2);
		// setmaxLevel(2) after setmaxLevel(3) leaves 3, because it only raises.
		assertEquals(3, db.getmaxLevel());

		RiddleDatabase.LevelData one = db.getLevel(1);
		one.setPass(5);
		one.setFail(5);
		one.setPass(0);
		one.setPass(2);
		one.setFail(1);
		// Index 5 sets nothing, so only riddles 0 and 2 count as correct, and riddle 3 stays
		// NOTHING.
		assertEquals(2, one.numCorrect());
		assertEquals(RiddleDatabase.State.NOTHING, one.getState(3));
	}
}
