package com.bravatix.todayspo348;

/**
 * One question of the quiz, read from res/raw/appcontents. The correct answer is numbered 1 to 3
 * like the answers' tags; 0 or less marks an unscored question.
 */
public class QuizzElement {
	private String question;
	private String answer1;
	private String answer2;
	private String answer3;
	private int correctAnswer;
	
	public QuizzElement(String question, String answer1, String answer2, String answer3, int correctAnswer) {
		this.question = question;
		this.answer1 = answer1;
		this.answer2 = answer2;
		this.answer3 = answer3;
		this.correctAnswer = correctAnswer;
	}
	
	public String getQuestion() {
		return this.question;
	}
	public String getAnswer1() {
		return this.answer1;
	}
	public String getAnswer2() {
		return this.answer2;
	}
	public String getAnswer3() {
		return this.answer3;
	}
	public int getCorrectAnswer() {
		return this.correctAnswer;
	}
}
