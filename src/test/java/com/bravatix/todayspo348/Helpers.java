package com.bravatix.todayspo348;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;

/** Waits for what the app does on its timer threads, and reads what a screen shows. */
final class Helpers {

	/** The class name of the next activity that the given one starts, within five seconds. */
	static String started(Activity activity) throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			Intent next = shadowOf(activity).getNextStartedActivity();
			if (next != null) {
				return next.getComponent().getClassName();
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no activity started");
	}

	/**
	 * Opens the first BaseActivity screen, which loads the settings and the quiz data on its
	 * "loading" timer thread, and waits until they are loaded and no such thread is still at work.
	 */
	static void forSettings() throws InterruptedException {
		Robolectric.buildActivity(Front.class).setup();
		for (int i = 0; i < 100; i++) {
			if (BaseActivity.appName.length() > 0 && BaseActivity.quizzElements != null && !loading()) {
				return;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("settings not loaded");
	}

	private static boolean loading() {
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread.getName().equals("loading") && thread.getState() == Thread.State.RUNNABLE) {
				return true;
			}
		}
		return false;
	}

	static String text(View view) {
		return ((TextView) view).getText().toString();
	}
}
