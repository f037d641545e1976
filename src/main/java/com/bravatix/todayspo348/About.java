/*
 * Shows the app name, description and author from the settings BaseActivity loaded, along with a
 * share button and a link button. Both buttons hand off to other apps through intents, and the
 * link button appears only when a URL was configured.
 */
package com.bravatix.todayspo348;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class About extends BaseActivity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		initialize();
	}
	
	private void initialize() {
		setBackgroundPosition();
		setBanner(R.id.advertising_banner_view);
		TextView title = (TextView)findViewById(R.id.title);
		title.setText(appName);
		
		TextView description = (TextView)findViewById(R.id.description);
		description.setText(BaseActivity.description);
		
		TextView createdBy = (TextView)findViewById(R.id.createdBy);
		createdBy.setText(BaseActivity.createdBy);
		
		ImageView tellAFriend = (ImageView)findViewById(R.id.about_tell_a_friend);
		tellAFriend.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				About.this.share();
				
			}
		});
		
		ImageView url = (ImageView)findViewById(R.id.about_url);
		// An empty or missing URL hides the link icon as GONE, so it takes no layout space,
		// instead of leaving a button that would open nothing.
		if (BaseActivity.url!=null && BaseActivity.url.compareTo("")!=0) {
			url.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					About.this.openInBrowser(BaseActivity.url);
					
				}
			});
		} else {
			url.setVisibility(View.GONE);
		}
		
		
	}
	private void openInBrowser(String url) {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		startActivity(i);
	}

	private void share() {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_TITLE, BaseActivity.appName);
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, BaseActivity.appName);
		shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.recommend));
		// The chooser lists the apps that accept plain text, and sends the app name as title and
		// subject and the recommend string as the body.
		startActivity(Intent.createChooser(shareIntent, "Share options"));
	}
}
