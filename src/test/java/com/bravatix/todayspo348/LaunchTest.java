/*
 * Checks the launcher activity todayspo348. Each launch shows the home background, and after its
 * timer the launcher finishes itself. It opens Eula unless the accept file holds "true", and in
 * that case it opens Front. store writes that file in private app storage between launches, so the
 * order of steps decides each expected screen.
 */
package com.bravatix.todayspo348;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void opensEulaUntilTrueIsStoredThenFront() throws Exception {
		assertEquals(Eula.class.getName(), launch());
		// A stored "false" still counts as not accepted; only "true" leads on to Front.
		store("false");
		assertEquals(Eula.class.getName(), launch());
		store("true");
		assertEquals(Front.class.getName(), launch());
	}

	private static void store(String text) throws Exception {
		FileOutputStream out = RuntimeEnvironment.getApplication().openFileOutput(Eula.acceptFileName, Context.MODE_PRIVATE);
		out.write(text.getBytes());
		out.close();
	}

	/** Starts the launcher activity, waits for its timer, and returns the screen it opened. */
	private static String launch() throws Exception {
		Activity launcher = Robolectric.buildActivity(todayspo348.class).setup().get();
		assertEquals(R.drawable.home, shadowOf(launcher.findViewById(R.id.mainContainer).getBackground()).getCreatedFromResId());
		// The next screen starts on a timer, so Helpers.started polls for up to five seconds
		// instead of reading it once.
		String next = Helpers.started(launcher);
		assertTrue(launcher.isFinishing());
		return next;
	}
}
