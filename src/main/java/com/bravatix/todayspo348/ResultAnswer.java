/*
 * Pairs a result message with the lowest score that earns it; the comparator orders answers by
 * ascending quota and returns 0 for equal quotas, so ResultActivity can walk them from the lowest.
 */
package com.bravatix.todayspo348;

import java.util.Comparator;

public class ResultAnswer {
	private int quota;
	private String text;
	
	public ResultAnswer(String text, int quota) {
		this.text = text;
		this.quota = quota;
	}
	
	public int getQuota() {
		return this.quota;
	}
	public String getText() {
		return this.text;
	}
	static public Comparator<ResultAnswer> getComparator() {
		return new Comparator<ResultAnswer>() {

			@Override
			public int compare(ResultAnswer answer1, ResultAnswer answer2) {	
				return answer1.getQuota() > answer2.getQuota() ? 1 : ( answer1.getQuota() == answer2.getQuota() ? 0 : -1);
			}
			
		};
	}
}
