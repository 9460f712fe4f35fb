/*
 * Plays GamePlay through Robolectric the way a player would. It starts MainActivity to fill the
 * riddle database, then opens level 1 from LevelSelect. From there it taps letter tiles, answer
 * boxes and the skip button. Results are read from the screen (box text, the box background pixel,
 * the text colours of the progress labels) and from the shared statics GamePlay.curLevel and
 * MainActivity.riddleDB. GamePlay moves to the next riddle from a pause thread, so awaitNext must
 * run after each finished riddle before the next one is checked.
 */
package riddle.Source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import riddle.Think.R;

@RunWith(RobolectricTestRunner.class)
public class GamePlayTest {
	/**
	 * These are compared with the top-left pixel of an answer box's background, the colour a
	 * right, a wrong or a cleared box is drawn with.
	 */
	private static final int GREEN = 0xFF2E7D32, RED = 0xFFC62828, BLACK = 0xFF212121;
	private GamePlay play;

	/** Opens level 1 as a player does: MainActivity, then its row in LevelSelect. */
	private void startLevelOne(boolean withLevelTwo) {
		// MainActivity must be set up first: it fills MainActivity.riddleDB, which addLevelTwo and
		// LevelSelect both read.
		Robolectric.buildActivity(MainActivity.class).setup();
		if (withLevelTwo) LevelSelectTest.addLevelTwo();
		LevelSelect select = Robolectric.buildActivity(LevelSelect.class).setup().get();
		LinearLayout rows = select.findViewById(R.id.ScrollView_ll);
		// LevelSelect lists levels highest first, so the last row is level 1 whether or not level
		// 2 was added.
		rows.getChildAt(rows.getChildCount() - 1).performClick();
		// The intent that LevelSelect started is replayed to build GamePlay, as Android would
		// launch it.
		play = Robolectric.buildActivity(GamePlay.class, shadowOf(select).getNextStartedActivity()).setup().get();
	}

	/** Taps, for each letter, the first enabled tile that shows it. */
	private void tap(String letters) {
		// Letters are upper-cased to match the tile text. If a letter has no enabled tile, tile()
		// returns null and performClick throws a NullPointerException.
		for (char letter : letters.toUpperCase().toCharArray()) {
			tile(String.valueOf(letter)).performClick();
		}
	}

	private Button tile(String letter) {
		// Scans the top row, then the bottom row. Used tiles are disabled, so repeated letters,
		// like the two Os of ZOO, take two different tiles.
		for (int row : new int[] {R.id.Top_Letters, R.id.Bottom_Letters}) {
			ViewGroup tiles = play.findViewById(row);
			for (int i = 0; i < tiles.getChildCount(); i++) {
				Button tile = (Button) tiles.getChildAt(i);
				if (tile.isEnabled() && tile.getText().toString().equals(letter)) return tile;
			}
		}
		return null;
	}

	private Button box(int i) {
		return (Button) ((ViewGroup) play.findViewById(R.id.Answer)).getChildAt(i);
	}

	private String boxes() {
		ViewGroup answer = play.findViewById(R.id.Answer);
		String text = "";
		// Each box is bracketed so that empty boxes still show; for example, an untouched
		// six-letter answer reads [][][][][][].
		for (int i = 0; i < answer.getChildCount(); i++) text += "[" + box(i).getText() + "]";
		return text;
	}

	private static int colour(View view) {
		// The cast assumes the background is a BitmapDrawable; any other drawable type makes it
		// throw.
		return ((BitmapDrawable) view.getBackground()).getBitmap().getPixel(0, 0);
	}

	private int progress(int q) {
		// Progress labels are LevelProgress's children in riddle order. As the tests expect, BLUE
		// marks the current riddle, GREEN a right one, RED a missed one and BLACK one not reached
		// yet.
		return ((TextView) ((ViewGroup) play.findViewById(R.id.LevelProgress)).getChildAt(q)).getCurrentTextColor();
	}

	private String riddle() {
		return ((TextView) play.findViewById(R.id.Riddle_Text)).getText().toString();
	}

	/** Waits for GamePlay's pause thread to hand the next riddle, or a dialog, to the main thread. */
	private void awaitNext() throws InterruptedException {
		// The next riddle gets new box views, so a different child 0 means it has been shown.
		View box = box(0);
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Runs up to 500 rounds of 10 ms, about five seconds. Each sleep lets the pause thread
		// run, and each idle runs what that thread posted. On timeout it returns quietly, and the
		// assert that follows fails instead.
		for (int i = 0; i < 500 && box(0) == box && ShadowDialog.getLatestDialog() == dialog; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private void skip() throws InterruptedException {
		play.findViewById(R.id.skip).performClick();
		awaitNext();
	}

	private void answerRight(String answer) throws InterruptedException {
		tap(answer);
		awaitNext();
	}

	@Test
	public void rightAnswerTurnsGreenAndMovesOn() throws Exception {
		startLevelOne(false);
		assertEquals("Where can you see both lions and penguins?", riddle());
		assertEquals(Color.BLUE, progress(0));
		tap("zoo");
		assertEquals("[Z][O][O]", boxes());
		assertEquals(GREEN, colour(box(2)));
		assertEquals(Color.GREEN, progress(0));
		// The state is recorded as soon as the last letter is placed, before the pause ends.
		assertEquals(RiddleDatabase.State.COMPLETE, GamePlay.curLevel.getState(0));
		awaitNext();
		assertEquals("Someone who cuts your hair?", riddle());
		assertEquals("[][][][][][]", boxes());
		assertEquals(Color.BLUE, progress(1));
	}

	@Test
	public void clicksDuringThePauseNeitherSkipARiddleNorCrash() throws Exception {
		startLevelOne(false);
		tap("zoo");
		ViewGroup top = play.findViewById(R.id.Top_Letters);
		// Finds a top tile that is still enabled after ZOO, to click during the pause.
		int spare = 0;
		while (!top.getChildAt(spare).isEnabled()) spare++;
		top.getChildAt(spare).performClick();
		awaitNext();
		// Waits well past the pause and idles again, so that a second move queued by the stray
		// click would show up as the wrong riddle.
		Thread.sleep(1000);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Someone who cuts your hair?", riddle());
		assertEquals(Color.BLUE, progress(1));

		answerRight("barber");
		answerRight("nose");
		skip();
		// The first click skips riddle 4 (index 4). The second lands during the pause and must not
		// count as another riddle.
		play.findViewById(R.id.skip).performClick();
		play.findViewById(R.id.skip).performClick();
		awaitNext();
		assertEquals(Color.RED, progress(4));
		// Three right out of five passes level 1, which raises maxLevel to 2 even though no level
		// 2 is held.
		assertEquals(2, MainActivity.riddleDB.getmaxLevel());
	}

	@Test
	public void wrongAnswerTurnsRedAndBoxClicksTakeLettersBack() {
		startLevelOne(false);
		// Letters fill the boxes left to right. A full wrong answer turns the boxes RED and marks
		// riddle 0 FAIL.
		tap("ooz");
		assertEquals(RED, colour(box(0)));
		assertEquals(RiddleDatabase.State.FAIL, GamePlay.curLevel.getState(0));

		// Clicking box 0 of [O][O][Z] returns its O to the tiles, shifts the rest left to [O][Z][]
		// and sets the boxes back to BLACK.
		box(0).performClick();
		assertEquals("[O][Z][]", boxes());
		assertEquals(BLACK, colour(box(0)));
		assertTrue(tile("O") != null);
		// Clicking an empty box changes nothing.
		box(2).performClick();
		assertEquals("[O][Z][]", boxes());
		box(0).performClick();
		assertEquals("[Z][][]", boxes());
		tap("oo");
		// A corrected answer still turns the boxes GREEN after the earlier miss.
		assertEquals(GREEN, colour(box(0)));
	}

	@Test
	public void passingUnlocksTheNextLevelWithTheWinnerDialog() throws Exception {
		startLevelOne(true);
		answerRight("zoo");
		answerRight("barber");
		answerRight("nose");
		// GamePlay logs "Showing Ad" under the Game_Play tag after the third right answer.
		assertTrue(ShadowLog.getLogsForTag("Game_Play").stream().anyMatch(log -> log.msg.equals("Showing Ad")));
		skip();
		skip();
		assertEquals(2, MainActivity.riddleDB.getmaxLevel());
		// After the pass, curLevel is already level 2 and its first riddle is on screen.
		assertEquals("Second", GamePlay.curLevel.getName());
		assertEquals("Riddle 0", riddle());
		// Passing writes the database to riddleDB.txt in the app's files directory.
		assertTrue(new File(play.getFilesDir(), "riddleDB.txt").exists());

		Dialog winner = ShadowDialog.getLatestDialog();
		ViewGroup ll = (ViewGroup) ((ViewGroup) winner.findViewById(android.R.id.content)).getChildAt(0);
		// Three right out of five earns one star. Child 2 of the winner dialog starts Share.
		assertTrue(((TextView) ll.getChildAt(0)).getText().toString().contains("earned 1 Stars"));
		ll.getChildAt(2).performClick();
		assertEquals(Share.class.getName(), shadowOf(play).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void passingTheLastLevelShowsTheFinishedDialog() throws Exception {
		startLevelOne(false);
		answerRight("zoo");
		answerRight("barber");
		answerRight("nose");
		skip();
		skip();
		assertEquals(2, MainActivity.riddleDB.getmaxLevel());
		Dialog finished = ShadowDialog.getLatestDialog();
		assertTrue(finished.isShowing());
		ViewGroup ll = (ViewGroup) ((ViewGroup) finished.findViewById(android.R.id.content)).getChildAt(0);
		// Child 1 of the finished dialog finishes GamePlay once the main looper runs.
		ll.getChildAt(1).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(play.isFinishing());
	}

	@Test
	public void failingShowsTryAgainAndReplaysFromRiddleOne() throws Exception {
		startLevelOne(true);
		answerRight("zoo");
		// One right and four skipped is fewer than three, so the level fails. maxLevel stays 1,
		// and level 1 restarts at riddle 0 with the later labels back to BLACK.
		for (int q = 1; q < 5; q++) skip();
		assertEquals(1, MainActivity.riddleDB.getmaxLevel());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertEquals("A Good Start", GamePlay.curLevel.getName());
		assertEquals("Where can you see both lions and penguins?", riddle());
		assertEquals(Color.BLUE, progress(0));
		assertEquals(Color.BLACK, progress(1));
	}
}
