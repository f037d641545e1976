/*
 * Runs the quiz: it shows one question with up to three answers, scores each tap and moves on
 * until the list ends, then opens ResultActivity with the score and the number of graded
 * questions. Score, question count and current index are static, so they outlast a recreated
 * screen, and initialize resets score and count only when the index is 0. When ResultActivity
 * returns, this screen closes and opens Front.
 */
package com.bravatix.todayspo348;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;

public class Content extends BaseActivity {
	Random generator = new Random();
	private static int score;
	private static int questionQty;
	private Dialog dialog;
	private static ArrayList<String> popupMessages = new ArrayList<String>();
	private static int currentQuestionIndex;
	private TextView question;
	private TextView firstAnswer;
	private TextView secondAnswer;
	private TextView thirdAnswer;
			
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content);
		// Only a fresh start resets the index. It adds the popup messages, as does a screen that the
		// system restores in a new process, which lost them. A recreated screen, for example after
		// rotation, stays on the current question.
		if (savedInstanceState==null) {
			currentQuestionIndex = 0;
			fillPopupMessages();
		} else if (popupMessages.isEmpty()) {
			fillPopupMessages();
		}
		initialize();
	}
	private void fillPopupMessages() {
		popupMessages.add(getString(R.string.popup_message_1));
		popupMessages.add(getString(R.string.popup_message_2));
		popupMessages.add(getString(R.string.popup_message_3));
		popupMessages.add(getString(R.string.popup_message_4));
		popupMessages.add(getString(R.string.popup_message_5));
	}
	/**
	 * At the first question it resets score to 0 and the question count to the full list size; a
	 * screen recreated mid-quiz keeps them along with the current index.
	 */
	private void initialize() {
		setBackgroundPosition();
		// Opened before the loading timer got to the quiz data, the screen loads it itself.
		if (BaseActivity.quizzElements==null) {
			new InitializeTimer().run();
		}
		if (currentQuestionIndex==0) {
			questionQty = BaseActivity.quizzElements.size();
			score = 0;
		}
		setBanner(R.id.advertising_banner_view);
		bindQuestion(currentQuestionIndex);
	}
	private void bindAnswer(TextView answer, String answerText) {
		// An empty or null answer becomes INVISIBLE rather than GONE, so the remaining answer
		// buttons keep their positions.
		if (answerText!=null && answerText.length()>0) {
			answer.setText(answerText);
			answer.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Content.this.answerClicked(v);
					
				}
			});
			answer.setVisibility(View.VISIBLE);
		} else {
			answer.setVisibility(View.INVISIBLE);
		}
	}
	private void bindQuestion (int questionNumber) {
		currentQuestionIndex = questionNumber;
		QuizzElement questionElement = BaseActivity.quizzElements.get(questionNumber);
		question = (TextView)findViewById(R.id.question);
		question.setText(questionElement.getQuestion());
		
		firstAnswer = (TextView)findViewById(R.id.first_answer);
		bindAnswer(firstAnswer, questionElement.getAnswer1());
		
		secondAnswer = (TextView)findViewById(R.id.second_answer);
		bindAnswer(secondAnswer, questionElement.getAnswer2());
		
		thirdAnswer = (TextView)findViewById(R.id.third_answer);
		bindAnswer(thirdAnswer, questionElement.getAnswer3());
		
		// Puts all three buttons back on the plain background, undoing the pressed look that
		// changeBackground gave the answer tapped on the previous question.
		initializeBackground();
	}
	private void changeBackground (TextView answer) {
		answer.setBackgroundDrawable(getResources().getDrawable(R.drawable.butredup));
	}
	private void initializeBackground() {
		firstAnswer.setBackgroundDrawable(getResources().getDrawable(R.drawable.butred));
		secondAnswer.setBackgroundDrawable(getResources().getDrawable(R.drawable.butred));
		thirdAnswer.setBackgroundDrawable(getResources().getDrawable(R.drawable.butred));
	}
	
	private void showResults() {
		Intent intent = new Intent(this, ResultActivity.class);
		intent.putExtra("score", score);
		intent.putExtra("questionQty", questionQty);
		this.startActivityForResult(intent, 0);
	}
	private void showNext() {
		int nextQuestion = currentQuestionIndex + 1;
		if (nextQuestion < BaseActivity.quizzElements.size()) {
			bindQuestion(nextQuestion);
		} else  {
			// With the answer popup on, reaching the end starts again from the first question
			// instead of showing results, and initialize then sets the score back to 0.
			if (!BaseActivity.showAnswerPopUp) {
				showResults();
			} else {
				currentQuestionIndex = 0;
				initialize();
			}
		}
		
	}
	private void answerClicked(View view) {
		TextView answer = (TextView) view;
		changeBackground(answer);
		// Each answer view carries its number as a tag, which is read as text and parsed here, so
		// the layout's tags must be integers that match the correct-answer field.
		int selectedAnswer = Integer.valueOf(answer.getTag().toString()).intValue();
		QuizzElement currentQuestion = BaseActivity.quizzElements.get(currentQuestionIndex);
		int correctAnswer =currentQuestion.getCorrectAnswer();  
		// A correct answer of 0 or less marks an ungraded question, which is dropped from
		// questionQty so it does not lower the percentage. For example, 10 questions with 2
		// ungraded and 6 right give 6 of 8, which is 75 percent.
		if (correctAnswer>0) {
			if (selectedAnswer==correctAnswer) {
				score++;
				showNext();
			} else {
				// In popup mode a wrong answer leaves the screen on the same question until the
				// right answer is chosen.
				if (BaseActivity.showAnswerPopUp) {
					showPopUp();
				} else {
					showNext();
				} 
			} 
		} else {
			questionQty--;
			showNext();
		}
	}
	private void showPopUp() {
		// nextInt needs a positive bound, so this depends on onCreate having filled the messages.
		int randomIndex = generator.nextInt(popupMessages.size());
		String popupMessage = popupMessages.get(randomIndex);
		dialog = new Dialog(this);
        dialog.setContentView(R.layout.popup);
        TextView text = (TextView) dialog.findViewById(R.id.text);
        text.setText(popupMessage);
        Button confirmButton = (Button) dialog.findViewById(R.id.confirmButton);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            	dialog.cancel();
            	dialog.hide();
            }
        });

        dialog.show();
	}
	/**
	 * Any return from ResultActivity, whatever its result code, ends the quiz screen and opens
	 * Front.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		this.finish();
		Intent intent = new Intent(this, Front.class);
		this.startActivity(intent);

	}
}
