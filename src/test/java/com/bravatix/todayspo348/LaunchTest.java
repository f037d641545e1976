package com.bravatix.todayspo348;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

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
		assertEquals(Eula.class, launch());
		store("false");
		assertEquals(Eula.class, launch());
		store("true");
		assertEquals(Front.class, launch());
	}

	private static void store(String text) throws Exception {
		FileOutputStream out = RuntimeEnvironment.getApplication().openFileOutput(Eula.acceptFileName, 0);
		out.write(text.getBytes());
		out.close();
	}

	/** Starts the launcher activity, waits for its timer, and returns the screen it opened. */
	private static Class<?> launch() throws Exception {
		Activity launcher = Robolectric.buildActivity(todayspo348.class).setup().get();
		Intent next = Wait.forStart(launcher);
		assertTrue(launcher.isFinishing());
		return Class.forName(next.getComponent().getClassName());
	}
}
