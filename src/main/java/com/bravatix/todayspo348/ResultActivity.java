/*
 * Shows the quiz outcome: the percentage of graded questions answered right, and the text of the
 * highest result quota the score reached. Score and count come from the launching intent's extras
 * and are kept in static fields. Try again opens a fresh Content screen on top of this one.
 */
package com.bravatix.todayspo348;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.Collections;

public class ResultActivity extends BaseActivity {
	
	
	private TextView resultText;
	private TextView resultPercentage;
	private TextView tryAgain;
	private static int score;
	private static int questionQty;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.result_activity);
		Bundle extras = getIntent().getExtras();
		if (extras!=null){
			score = Integer.valueOf(extras.get("score").toString()).intValue();
			questionQty = Integer.valueOf(extras.get("questionQty").toString()).intValue(); 
		}
		initializeView();
	}
	
	private void showResults() {
		// Opened before the loading timer got to the settings, the screen loads them itself.
		if (resultAnswers==null) {
			new InitializeTimer().run();
		}
		// Quotas are walked in ascending order and compared with the raw score, not the
		// percentage. With quotas 2, 5, 8 and 10 and a score of 6, the loop stops at 8 and shows
		// the text for 5. A score of 1 reaches none and hides the text, and a score of 10 reaches
		// all and shows the last.
		Collections.sort(resultAnswers, ResultAnswer.getComparator());
		int previousQuotaIndex = 0;
		String resultMessage = null;
		// number of quotas reached by the score
		int counter = 0;
		for (int i=0; i<resultAnswers.size(); i++) {
			int quota = resultAnswers.get(i).getQuota();
			if (score>=quota) {
				counter++;
				previousQuotaIndex = i;
			} else {
				if (i>0) {
					resultMessage = resultAnswers.get(previousQuotaIndex).getText();
				}
				break;
			}
		}
		if (counter==resultAnswers.size()) {
			resultMessage = resultAnswers.get(counter-1).getText();
		}		
		int percentage = 0;
		if (questionQty>0) {
			// Integer division truncates, so 7 of 9 shows 77 percent; a count of 0 shows 0 instead
			// of dividing by zero.
			percentage = (score*100)/questionQty;
		}
		resultPercentage.append(" " + percentage + "%");
		
		if (resultMessage!=null) {
			resultText.setVisibility(View.VISIBLE);
			resultText.setText(resultMessage);
		} else {
			resultText.setVisibility(View.GONE);
		}
		
	}
		
	private void initializeView() {
		setBanner(R.id.advertising_banner_view);
		resultText = (TextView)findViewById(R.id.result_text);
		resultPercentage = (TextView)findViewById(R.id.result_percentage);
		tryAgain = (TextView)findViewById(R.id.try_again_button);
		tryAgain.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ResultActivity.this, Content.class);
				ResultActivity.this.startActivity(intent);	
				
			}
		});
		showResults();
	}
	

}
