/*
 * Shows the license text from a raw resource with its placeholders filled in. The start button
 * records acceptance in a private file before opening Front, and the launch screen reads that file
 * to decide whether to show this screen again.
 */
package com.bravatix.todayspo348;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.OutputStreamWriter;

public class Eula extends BaseActivity {
	
	public static String acceptFileName = "acceptEula.txt";
	private static String companyNameKey = "{COMPANY_NAME}";
	private static String productNameKey = "{PRODUCT_NAME}";
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.eula);
		initialize();
	}
	private void writeAcceptEula() {
		try{
	        // MODE_PRIVATE replaces any earlier file, so after a successful write it holds just
	        // "true". If the write fails, nothing is shown and the next launch shows the license
	        // again.
	        OutputStreamWriter out = new OutputStreamWriter(openFileOutput(Eula.acceptFileName, MODE_PRIVATE));
	        out.write("true");
	        out.close();
	    } catch (java.io.FileNotFoundException e) {
	    } catch (IOException e) {
	    }
}
	private void initialize() {
		setBackgroundPosition();
		ImageView start =(ImageView)findViewById(R.id.start);
		start.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				writeAcceptEula();
				Intent intent = new Intent(Eula.this,Front.class);
				Eula.this.startActivity(intent);
				Eula.this.finish();
			}
		});
		setBanner(R.id.advertising_banner_view);
		String text = readTxt(R.raw.eula);
		TextView eulaText = (TextView)findViewById(R.id.eula_text);
		text = text.replace(Eula.companyNameKey, "CompanyNameHere");
		text = text.replace(Eula.productNameKey, BaseActivity.appName);
		eulaText.setText(text);
	}
	
}
