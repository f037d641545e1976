/*
 * Shows the menu screen: once the front layout is set, it applies the shared background and banner
 * from BaseActivity, then wires the Start image to open Content and the About image to open About.
 */
package com.bravatix.todayspo348;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

/**
 * The menu: Start opens the quiz, About opens the About screen.
 */
public class Front extends BaseActivity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.front);
		// Must follow setContentView, since findViewById only finds views after the front layout
		// is inflated, and the listener calls would fail on null.
		initialize();
	}
	
	private void initialize() {
		setBackgroundPosition();
		setBanner(R.id.advertising_rectangle_view);
		ImageView start = (ImageView)findViewById(R.id.start);
		start.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Front.this.startActivity(new Intent(Front.this, Content.class));
			}
		});
		ImageView about = (ImageView)findViewById(R.id.about);
		about.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Front.this.startActivity(new Intent(Front.this, About.class));
			}
		});
	}
}
