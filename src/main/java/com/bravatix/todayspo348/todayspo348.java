/*
 * Acts as the launch screen: it shows the background, waits about one second on a daemon timer
 * thread, then opens Front if the license was accepted and Eula otherwise. It finishes itself so
 * Back does not return here, and it reads acceptance from the private file that Eula writes.
 * Because it extends Activity directly, it carries its own copy of setBackgroundPosition.
 */
package com.bravatix.todayspo348;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Window;
import android.widget.RelativeLayout;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Date;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

public class todayspo348 extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.main);
        setBackgroundPosition();
        showLoading();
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
    private void showLoading() {
		Timer timer = new Timer("Loading", true);
		LoadingTimer task = new LoadingTimer();
		long milis = Calendar.getInstance().getTime().getTime();
		// java.sql.Date is a subclass of java.util.Date, so the timer accepts it as the time one
		// second from now.
		Date when = new Date(milis + 1000);
		timer.schedule(task, when);
    }
    private void initialize() {
    	Intent intent;
    	String acceptEula = readAcceptEula();
    	// Only a first line of exactly "true" counts as accepted.
    	if (acceptEula.compareTo("true")==0) {
    		intent = new Intent(this, Front.class);
    	} else {
    		intent = new Intent(this, Eula.class);
    	}
    	// This runs on the timer thread, so the next screen is started from there rather than from
    	// the main thread.
    	this.startActivity(intent);
    	this.finish();
    }
    private String readAcceptEula() {
    	String result = "";
        try {
                InputStream instream = openFileInput(Eula.acceptFileName);
                if ( instream != null ) 
                {
                        // prepare the file for reading
                        InputStreamReader inputreader = 
                                new InputStreamReader(instream);
                        BufferedReader buffreader = 
                                new BufferedReader(inputreader);
                        result = buffreader.readLine();
                }
                instream.close();
        } catch (Exception e) {
        	// A missing file throws here and the result becomes the empty string, so the first
        	// launch shows the license.
        	result = "";
        }
        return result;
}
    private class LoadingTimer extends TimerTask {

		@Override
		public void run() {
			initialize();
			
		}
    	
    }
}
