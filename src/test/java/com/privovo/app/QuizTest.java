/*
 * Drives NewQuizActivity under Robolectric through its views. Each test builds a fresh activity,
 * clicks options and buttons, and idles the main looper before checking texts, visibility,
 * dialogs, toasts and the next started activity. The expected answer is read again from the copied
 * database file by the shown question text, so the tests follow whichever question is drawn.
 * finish plays a whole game to check the win and loss screens. One test sets the activity's random
 * source and drawn-question set directly.
 */
package com.privovo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

	private static final int[] OPTIONS = { R.id.option1, R.id.option2, R.id.option3, R.id.option4 };

	private NewQuizActivity quiz;

	@Before
	public void openQuiz() {
		// Gives every data source a 100 ms duration with no preparation delay, so the click sounds
		// the activity plays can be prepared.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
		quiz = Robolectric.buildActivity(NewQuizActivity.class).setup().get();
	}

	private String text(int id) {
		return ((TextView) quiz.findViewById(id)).getText().toString();
	}

	private void click(int id) {
		quiz.findViewById(id).performClick();
		// Runs work the click posted to the main thread before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void assertBackAtLevelSelection() {
		assertTrue(quiz.isFinishing());
		assertEquals(levelselection.class.getName(),
				shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
	}

	/** The shown question's row in the copied database: its four options, then CorrectAnswer. */
	private String[] row() {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(
				quiz.getDatabasePath("quiz.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
		// Matches by the shown question text; if two rows shared that text, moveToFirst would take
		// the first of them.
		try (Cursor c = db.rawQuery("SELECT OptionA, OptionB, OptionC, OptionD, CorrectAnswer"
				+ " FROM Quiz WHERE Question = ?", new String[] { text(R.id.ques) })) {
			assertTrue("the question is a row of Quiz", c.moveToFirst());
			return new String[] { c.getString(0), c.getString(1), c.getString(2), c.getString(3),
					c.getString(4) };
		} finally {
			// try-with-resources closes the cursor, and this closes the database, even when the
			// assertion above fails.
			db.close();
		}
	}

	/** Checks the option that is (or, when right is false, is not) the shown question's answer. */
	private int choose(boolean right) {
		String answer = row()[4];
		for (int id : OPTIONS) {
			// With right false this picks the first option whose text differs from CorrectAnswer;
			// for example, with the answer in option2, option1 is clicked.
			if (text(id).equals(answer) == right) {
				click(id);
				return id;
			}
		}
		// Reached only when no option fits, such as every option carrying the answer text.
		throw new AssertionError("no such option");
	}

	private boolean anyChecked() {
		for (int id : OPTIONS) {
			if (((RadioButton) quiz.findViewById(id)).isChecked()) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void opensOnAQuestionFromTheCopiedDatabase() {
		assertTrue(quiz.getDatabasePath("quiz.db").exists());
		String[] row = row();
		for (int i = 0; i < OPTIONS.length; i++) {
			assertEquals(row[i], text(OPTIONS[i]));
		}
	}

	@Test
	public void lockScoresRightAndWrongAnswers() {
		choose(true);
		click(R.id.lock);
		// A right answer, then lock, gives this text and hides lock until next shows it again.
		assertEquals("Score Correct =1 Incorrect =0", text(R.id.textView4));
		assertEquals(View.INVISIBLE, quiz.findViewById(R.id.lock).getVisibility());

		click(R.id.next);
		choose(false);
		click(R.id.lock);
		assertEquals("Wrong Answer", ShadowToast.getTextOfLatestToast());
		assertEquals("Score Correct =0 Incorrect =1", text(R.id.textView4));

		click(R.id.next);
		choose(false);
		click(R.id.lock);
		assertEquals("Score Correct =0 Incorrect =2", text(R.id.textView4));
	}

	@Test
	public void lockWithNoAnswerAsksForOne() {
		click(R.id.lock);
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
				.startsWith("You are not select any answer"));
	}

	@Test
	public void nextShowsANewQuestionWithNoAnswerChosen() {
		String first = text(R.id.ques);
		int chosen = choose(true);
		click(R.id.lock);
		click(R.id.next);
		assertNotEquals(first, text(R.id.ques));
		assertFalse(anyChecked());
		assertEquals(View.VISIBLE, quiz.findViewById(R.id.lock).getVisibility());
		click(chosen);
		assertTrue(((RadioButton) quiz.findViewById(chosen)).isChecked());
	}

	@Test
	public void eachClickSoundReleasesItsOwnPlayer() throws InterruptedException {
		// Copy-on-write lets the polling loop stream over the list while the create listener adds
		// to it.
		List<ShadowMediaPlayer> players = new CopyOnWriteArrayList<ShadowMediaPlayer>();
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		click(R.id.next);
		click(R.id.next);
		// Waits at most about five seconds (500 tries of 10 ms) for two players that each have a
		// completion listener.
		for (int wait = 0; wait < 500 && (players.size() < 2
				|| players.stream().anyMatch(p -> p.getOnCompletionListener() == null)); wait++) {
			Thread.sleep(10);
		}
		for (ShadowMediaPlayer player : players) {
			// Fires completion as if each sound ended; every player must then be released, which
			// leaves it in END.
			player.invokeCompletionListener();
		}
		assertTrue(players.size() >= 2);
		for (ShadowMediaPlayer player : players) {
			assertEquals(ShadowMediaPlayer.State.END, player.getState());
		}
	}

	@Test
	public void everyRowCanBeAsked() {
		// A seeded Random and an empty drawn set make the draw repeatable; twenty calls must then
		// give twenty different question texts.
		quiz.rng = new Random(1);
		quiz.generated.clear();
		Set<String> asked = new HashSet<String>();
		for (int question = 0; question < 20; question++) {
			quiz.GetQuestion();
			asked.add(text(R.id.ques));
		}
		assertEquals(20, asked.size());
	}

	/** Plays ten questions, answering the first right ones correctly, and presses the last OK. */
	private View finish(int right) {
		for (int question = 0; question < 10; question++) {
			// Unanswered questions are passed with next alone, without lock.
			if (question < right) {
				choose(true);
				click(R.id.lock);
			}
			click(R.id.next);
		}
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// After ten nexts, the latest dialog must read Game Finish. Its positive button returns to
		// the menu, and the result screen is the custom view of the last toast.
		assertEquals("Game Finish", shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertBackAtLevelSelection();
		return ShadowToast.getLatestToast().getView();
	}

	@Test
	public void eightRightAnswersWin() {
		// Eight right out of ten wins while seven loses, so these two tests pin the threshold.
		View award = finish(8);
		assertEquals("You Won", ((TextView) award.findViewById(R.id.text)).getText().toString());
		assertEquals(R.drawable.trophy2, shadowOf(
				((ImageView) award.findViewById(R.id.award)).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void sevenRightAnswersLose() {
		View lost = finish(7);
		assertEquals("Sorry You Lost.......",
				((TextView) lost.findViewById(R.id.losttext)).getText().toString());
		assertEquals(R.drawable.duck, shadowOf(
				((ImageView) lost.findViewById(R.id.lost)).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void quitReturnsToLevelSelection() {
		click(R.id.quit);
		assertBackAtLevelSelection();
	}
}
