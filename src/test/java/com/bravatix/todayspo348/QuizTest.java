/*
 * Drives the Content quiz by tapping answer views, and checks the "score" and "questionQty" extras
 * it hands to ResultActivity. Also checks how ResultActivity turns those two numbers into a
 * percentage and a quota text. Before each test, Helpers.forSettings waits for the static
 * BaseActivity settings and quiz data to load. Tests that change those static fields put them back
 * in finally blocks, or the changed value would remain.
 */
package com.bravatix.todayspo348;

import static com.bravatix.todayspo348.Helpers.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

/** The quiz, its popup mode and its results, on the shipped questions (right answers 2, 1, 3, 1, 3). */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

	@Before
	public void loadSettings() throws Exception {
		Helpers.forSettings();
	}

	/**
	 * Builds a Content through its full setup, then taps the given view ids in order, each tap
	 * answering the current question.
	 */
	private static Content quiz(int... taps) {
		return tap(Robolectric.buildActivity(Content.class).setup().get(), taps);
	}

	private static Content tap(Content quiz, int... answers) {
		for (int answer : answers) {
			quiz.findViewById(answer).performClick();
		}
		return quiz;
	}

	private static ResultActivity results(Intent intent) {
		return Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
	}

	private static ResultActivity results(int score, int questionQty) {
		return results(new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class)
				.putExtra("score", score).putExtra("questionQty", questionQty));
	}

	@Test
	public void tapsAreScoredAndTheResultsLeadOn() throws Exception {
		// Right answers are 2, 1, 3, 1, 3: these taps get the first and third questions right and
		// the second wrong, leaving the fourth question on screen.
		Content quiz = quiz(R.id.second_answer, R.id.second_answer, R.id.third_answer);
		assertEquals("Is the sun a star?", text(quiz.findViewById(R.id.question)));
		// its empty third answer is hidden, but keeps its place
		assertEquals(View.INVISIBLE, quiz.findViewById(R.id.third_answer).getVisibility());
		// The fourth question is right and the fifth wrong, so the score is 3 of 5.
		tap(quiz, R.id.first_answer, R.id.first_answer);
		// After the last question the quiz starts ResultActivity for a result, not with a plain
		// start.
		IntentForResult shown = shadowOf(quiz).getNextStartedActivityForResult();
		assertEquals(3, shown.intent.getIntExtra("score", -1));
		assertEquals(5, shown.intent.getIntExtra("questionQty", -1));

		ResultActivity result = results(shown.intent);
		// 3 of 5 is 60%, and "Not bad." is the text for the highest quota that 3 reaches.
		assertEquals("You scored 60%", text(result.findViewById(R.id.result_percentage)));
		assertEquals("Not bad.", text(result.findViewById(R.id.result_text)));
		result.findViewById(R.id.try_again_button).performClick();
		assertEquals(Content.class.getName(), Helpers.started(result));

		// A cancelled result from the results screen makes the quiz finish and go back to Front.
		shadowOf(quiz).receiveResult(shown.intent, Activity.RESULT_CANCELED, null);
		assertTrue(quiz.isFinishing());
		assertEquals(Front.class.getName(), Helpers.started(quiz));
	}

	@Test
	public void aRotatedQuizKeepsItsScore() {
		ActivityController<Content> controller = Robolectric.buildActivity(Content.class).setup();
		tap(controller.get(), R.id.second_answer);
		// recreate rebuilds the activity as a rotation would. The first right tap must survive,
		// and the four further taps are all right, for 5 in all.
		Content rotated = tap(controller.recreate().get(), R.id.first_answer, R.id.third_answer, R.id.first_answer, R.id.third_answer);
		assertEquals(5, shadowOf(rotated).getNextStartedActivityForResult().intent.getIntExtra("score", -1));
	}

	@Test
	public void aScreenOpenedBeforeTheDataIsLoadedLoadsItItself() {
		// holding the lock keeps the loading timer from getting there first
		synchronized (BaseActivity.class) {
			// With the name empty and no list, the first question can only appear if Content loads
			// the raw files itself.
			BaseActivity.appName = "";
			BaseActivity.quizzElements = null;
			assertEquals("How many days are in a leap year?", text(quiz().findViewById(R.id.question)));
			BaseActivity.appName = "";
			// Same check for ResultActivity, whose quota text needs resultAnswers.
			BaseActivity.resultAnswers = null;
			assertEquals("A perfect score!", text(results(5, 5).findViewById(R.id.result_text)));
		}
	}

	@Test
	public void anUnscoredQuestionIsLeftOutOfTheCount() {
		// Kept so the shipped questions can be put back whatever the test does.
		ArrayList<QuizzElement> shipped = BaseActivity.quizzElements;
		BaseActivity.quizzElements = new ArrayList<QuizzElement>(Arrays.asList(
				new QuizzElement("Q1", "A", "B", "C", 0), new QuizzElement("Q2", "A", "B", "C", 1)));
		try {
			// Q1 has correct answer 0, so its tap is not counted; Q2's first answer is right,
			// giving 1 of 1.
			Intent shown = shadowOf(quiz(R.id.first_answer, R.id.first_answer)).getNextStartedActivityForResult().intent;
			assertEquals(1, shown.getIntExtra("score", -1));
			assertEquals(1, shown.getIntExtra("questionQty", -1));
		} finally {
			BaseActivity.quizzElements = shipped;
		}
	}

	@Test
	public void inPopupModeAWrongAnswerShowsAMessageAndTheQuizStartsAgain() {
		BaseActivity.showAnswerPopUp = true;
		try {
			// The first answer to the first question is wrong (the right one is 2), which opens
			// the popup.
			Content quiz = quiz(R.id.first_answer);
			Dialog dialog = ShadowDialog.getLatestDialog();
			assertTrue(dialog.isShowing());
			List<String> messages = new ArrayList<String>();
			// The dialog text must be one of the strings whose ids run from popup_message_1 to
			// popup_message_5.
			for (int id = R.string.popup_message_1; id <= R.string.popup_message_5; id++) {
				messages.add(quiz.getString(id));
			}
			assertTrue(messages.contains(text(dialog.findViewById(R.id.text))));
			// After a wrong answer the quiz is back at its first question.
			assertEquals("How many days are in a leap year?", text(quiz.findViewById(R.id.question)));
			dialog.findViewById(R.id.confirmButton).performClick();
			assertFalse(dialog.isShowing());

			// These are the five right answers in order. The test expects the first question
			// again, with no results screen started.
			tap(quiz, R.id.second_answer, R.id.first_answer, R.id.third_answer, R.id.first_answer, R.id.third_answer);
			assertEquals("How many days are in a leap year?", text(quiz.findViewById(R.id.question)));
			assertNull(shadowOf(quiz).getNextStartedActivity());
		} finally {
			BaseActivity.showAnswerPopUp = false;
		}
	}

	@Test
	public void theResultTextIsThatOfTheHighestQuotaReached() {
		// 0 of 5 reaches no quota, so the result text is hidden entirely.
		assertEquals(View.GONE, results(0, 5).findViewById(R.id.result_text).getVisibility());
		assertEquals("A perfect score!", text(results(5, 5).findViewById(R.id.result_text)));
	}

	@Test
	public void thePercentageRoundsDownAndIsZeroWithoutScoredQuestions() {
		// 2 of 3 is 66.67%, shown as 66. With 0 scored questions the percentage is 0, not a
		// division error.
		assertEquals("You scored 66%", text(results(2, 3).findViewById(R.id.result_percentage)));
		assertEquals("You scored 0%", text(results(0, 0).findViewById(R.id.result_percentage)));
	}
}
