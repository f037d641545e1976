/*
 * Holds the app-wide settings and quiz data in static fields shared by every screen, and loads
 * them from two raw text resources. A screen created while appName is still empty schedules an
 * InitializeTimer on a background thread. Screens that need the data sooner run the same task
 * directly, and the class-wide lock in run() keeps the loads from overlapping. Subclasses call
 * super.onCreate before setContentView, then call setBackgroundPosition and setBanner, which look
 * up views in their layout.
 */
package com.bravatix.todayspo348;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

public abstract class BaseActivity extends Activity {
	/**
	 * Stays empty until the settings load; onCreate and InitializeTimer take an empty name to mean
	 * the settings are still missing.
	 */
	public static String appName = "";
	public static Boolean showAdds = false;
	public static Boolean showAnswerPopUp = false;
	public static String createdBy = "";
	public static String description = "";
	public static String url = "";
	public static ArrayList<QuizzElement> quizzElements;
	public static ArrayList<ResultAnswer> resultAnswers;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title bar can only be removed before any content is set, so subclasses set their
		// layout after this call.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		if (appName.compareTo("")==0) {
			Timer timer = new Timer("loading", true);
			InitializeTimer task = new InitializeTimer();
			// Scheduling at the current time runs the task at once, but on the daemon timer
			// thread, so reading the resources does not block onCreate.
			timer.schedule(task, Calendar.getInstance().getTime());
		}
	}
	
    protected void setBackgroundPosition() {
		RelativeLayout layout=(RelativeLayout) findViewById(R.id.mainContainer);
        Configuration c = getResources().getConfiguration();
        if ( c.orientation == Configuration.ORIENTATION_LANDSCAPE )   // Checks the orientation of the screen
        {
        	layout.setBackgroundDrawable(getResources().getDrawable(R.drawable.home_rotated));
        } else {
        	layout.setBackgroundDrawable(getResources().getDrawable(R.drawable.home));
        }
    }
    
    protected class InitializeTimer extends TimerTask {

		@Override
		public void run() {
			// Settings and contents are each loaded only while still missing, so a second
			// scheduled task repeats no work already done. The lock keeps two tasks, or a screen
			// that runs one itself, from loading at the same time.
			synchronized (BaseActivity.class) {
				if (appName.compareTo("")==0) {
					initializeSettings();
				}
				if (quizzElements==null) {
					initializeContents();
				}
			}
		}
    	
    }
    private void initializeContents() {
    	String text = readTxt(R.raw.appcontents);
    	// Records are separated by the literal text |*| and fields by |**|; the pipes and stars
    	// are escaped because split takes a regular expression. Fields 0 to 3 are the question and
    	// its three answers, and field 4 is the number of the correct answer.
    	String[] records = text.split("\\|\\*\\|");
    	quizzElements = new ArrayList<QuizzElement>();
    	for (String record :records) {
    		String[] atts = record.split("\\|\\*\\*\\|");
    		int correctAnswer = Integer.valueOf(atts[4]).intValue();
    		QuizzElement newQuizz = new QuizzElement(atts[0], atts[1], atts[2], atts[3], correctAnswer);
    		quizzElements.add(newQuizz);
    	}
    }
    private void initializeSettings() {
    	try {
        	String text = readTxt(R.raw.appsettings);
        	// Fields 6 to 9 are result texts and fields 10 to 13 their score quotas, paired by an
        	// offset of four, so atts[6] goes with atts[10]. A flag is on only when it is exactly
        	// "1".
        	String[] atts =  text.split("\\|\\*\\|");
        	BaseActivity.appName = atts[0];
        	if (atts[1].compareTo("1")==0) {
        		showAdds = true;
        	} else {
        		showAdds = false;
        	}
        	createdBy = atts[2];
        	description = atts[3];
        	url = atts[4];
        	if (atts[5].compareTo("1")==0) {
        		showAnswerPopUp = true;
        	} else {
        		showAnswerPopUp = false;
        	}
        	resultAnswers = new ArrayList<ResultAnswer>();
        	resultAnswers.add(new ResultAnswer(atts[6], Integer.valueOf(atts[10]).intValue()));
        	resultAnswers.add(new ResultAnswer(atts[7], Integer.valueOf(atts[11]).intValue()));
        	resultAnswers.add(new ResultAnswer(atts[8], Integer.valueOf(atts[12]).intValue()));
        	resultAnswers.add(new ResultAnswer(atts[9], Integer.valueOf(atts[13]).intValue()));
        } catch (final Exception e) {
        	// Loading runs on the timer thread, which has no looper to show a toast.
        	runOnUiThread(new Runnable() {
        		public void run() {
        			Toast.makeText(BaseActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
        		}
        	});
        }
    }
    /**
     * Reads the resource one byte at a time and decodes it with the platform default charset; on
     * an IOException it returns the bytes read so far.
     */
    public String readTxt(int file) {
        InputStream inputStream = getResources().openRawResource(file);
    
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
       int i;
       try {
        i = inputStream.read();
        while (i != -1)
        {
          byteArrayOutputStream.write(i);
          i = inputStream.read();
        }
        inputStream.close();
       } catch (IOException e) {
        e.printStackTrace();
       }      
        return byteArrayOutputStream.toString();
    }
    public void setBanner(int bannerId) {
    	View banner = findViewById(bannerId);
    	if (showAdds) {
    		banner.setVisibility(View.VISIBLE);
    	} else {
    		banner.setVisibility(View.GONE);
    	}
    }
}
