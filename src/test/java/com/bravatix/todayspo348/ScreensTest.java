/*
 * Checks the other screens against the shipped raw files. Covers the parsed settings and quiz
 * data, the Eula text and its acceptance file, and Front's navigation. Also covers the About texts
 * and its share and link intents, and how the url, the ads flag and the orientation change what is
 * shown. Each test first waits for loading, and tests that change a static BaseActivity field
 * restore it in finally.
 */
package com.bravatix.todayspo348;

import static com.bravatix.todayspo348.Helpers.started;
import static com.bravatix.todayspo348.Helpers.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	@Before
	public void loadSettings() throws Exception {
		Helpers.forSettings();
	}

	/**
	 * Runs the screen through its setup lifecycle and returns the live activity.
	 */
	private static <T extends Activity> T open(Class<T> screen) {
		return Robolectric.buildActivity(screen).setup().get();
	}

	@Test
	public void settingsAndQuizDataComeFromTheRawFiles() {
		assertEquals("Today's Quiz", BaseActivity.appName);
		assertFalse(BaseActivity.showAdds);
		assertEquals("Quiz Author", BaseActivity.createdBy);
		assertEquals("A short quiz of everyday facts.", BaseActivity.description);
		assertEquals("http://www.example.com", BaseActivity.url);
		assertFalse(BaseActivity.showAnswerPopUp);
		// Four result texts, the last with quota 5, the count of the shipped questions.
		assertEquals(4, BaseActivity.resultAnswers.size());
		assertEquals("A perfect score!", BaseActivity.resultAnswers.get(3).getText());
		assertEquals(5, BaseActivity.resultAnswers.get(3).getQuota());
		assertEquals(5, BaseActivity.quizzElements.size());
		QuizzElement fourth = BaseActivity.quizzElements.get(3);
		assertEquals("Is the sun a star?", fourth.getQuestion());
		assertEquals("No", fourth.getAnswer2());
		// The empty third answer here is the one QuizTest finds hidden but still in place.
		assertEquals("", fourth.getAnswer3());
		assertEquals(1, fourth.getCorrectAnswer());
	}

	/** A screen whose settings file holds the name and no other field. */
	public static class ShortSettings extends Front {
		@Override
		public String readTxt(int file) {
			// A single field, so reading the second field of the settings fails.
			return file == R.raw.appsettings ? "Short" : super.readTxt(file);
		}
	}

	@Test
	public void aBrokenSettingsFileIsReportedInAToast() throws Exception {
		String name = BaseActivity.appName;
		// An empty name makes the new screen load the settings again, now through the short file.
		BaseActivity.appName = "";
		try {
			Robolectric.buildActivity(ShortSettings.class).setup();
			// Polls up to 100 times at 50 ms, idling the main looper each time, so that a toast
			// posted from the loading thread gets shown.
			for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
				Thread.sleep(50);
				shadowOf(Looper.getMainLooper()).idle();
			}
			// The toast carries the message of the out-of-bounds read of field 1 in a one-field
			// array.
			assertEquals("Index 1 out of bounds for length 1", ShadowToast.getTextOfLatestToast());
		} finally {
			BaseActivity.appName = name;
		}
	}

	@Test
	public void eulaFillsItsPlaceholdersAndStartAcceptsIt() throws Exception {
		Eula eula = open(Eula.class);
		// The app name from the settings has been put into the license text.
		assertTrue(text(eula.findViewById(R.id.eula_text))
				.contains("Today's Quiz is licensed, not sold, to you by CompanyNameHere"));
		eula.findViewById(R.id.start).performClick();
		assertEquals(Front.class.getName(), started(eula));
		assertTrue(eula.isFinishing());
		File accepted = new File(eula.getFilesDir(), Eula.acceptFileName);
		// Accepting stores exactly "true", the text the launcher checks before opening Front.
		assertEquals("true", new String(Files.readAllBytes(accepted.toPath())));
	}

	@Test
	public void frontOpensTheQuizAndAbout() throws Exception {
		Front front = open(Front.class);
		front.findViewById(R.id.start).performClick();
		// Each click queues a start; started takes the next queued one, so each check must follow
		// its own click.
		assertEquals(Content.class.getName(), started(front));
		front.findViewById(R.id.about).performClick();
		assertEquals(About.class.getName(), started(front));
	}

	@Test
	public void aboutShowsTheSettingsAndSharesAndLinks() {
		About about = open(About.class);
		assertEquals("Today's Quiz", text(about.findViewById(R.id.title)));
		assertEquals("A short quiz of everyday facts.", text(about.findViewById(R.id.description)));
		assertEquals("Quiz Author", text(about.findViewById(R.id.createdBy)));
		about.findViewById(R.id.about_tell_a_friend).performClick();
		// Sharing goes through a chooser wrapping a text/plain intent that carries the recommend
		// string.
		Intent chooser = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", share.getType());
		assertEquals(about.getString(R.string.recommend), share.getStringExtra(Intent.EXTRA_TEXT));
		about.findViewById(R.id.about_url).performClick();
		Intent browse = shadowOf(about).getNextStartedActivity();
		// The link opens the settings url with a view intent.
		assertEquals(Intent.ACTION_VIEW, browse.getAction());
		assertEquals("http://www.example.com", browse.getDataString());
	}

	@Test
	public void anEmptyUrlHidesTheLink() {
		String url = BaseActivity.url;
		// An empty url must hide the link rather than offer a dead one.
		BaseActivity.url = "";
		try {
			assertEquals(View.GONE, open(About.class).findViewById(R.id.about_url).getVisibility());
		} finally {
			BaseActivity.url = url;
		}
	}

	@Test
	public void theAdsFlagShowsOrHidesTheBanner() {
		// The shipped settings turn ads off, so the banner is gone until the flag is set.
		assertEquals(View.GONE, open(About.class).findViewById(R.id.advertising_banner_view).getVisibility());
		BaseActivity.showAdds = true;
		try {
			assertEquals(View.VISIBLE, open(About.class).findViewById(R.id.advertising_banner_view).getVisibility());
		} finally {
			BaseActivity.showAdds = false;
		}
	}

	@Test
	public void theBackgroundFollowsTheOrientation() {
		assertEquals(R.drawable.home, background(open(Front.class)));
		// The landscape qualifier makes a newly opened screen use the rotated background.
		RuntimeEnvironment.setQualifiers("+land");
		assertEquals(R.drawable.home_rotated, background(open(Front.class)));
	}

	private static int background(Activity screen) {
		return shadowOf(screen.findViewById(R.id.mainContainer).getBackground()).getCreatedFromResId();
	}
}
