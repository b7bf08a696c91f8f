/*
 * Robolectric test of the launcher splash screen, using the Launch helpers to start whatever
 * activity the launch intent names and wait for its hand-over. On a normal start the splash
 * finishes and starts the main screen in a new task; pressing back during the splash means nothing
 * is started within the ten-second wait.
 */
package com.am.audioQuranUrdu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
	@Test
	public void launcherSplashHandsOverToMainScreen() throws Exception {
		Intent launcher = Launch.launcherIntent();
		assertEquals(Splash.class.getName(), launcher.getComponent().getClassName());
		Activity splash = Launch.start(launcher);
		Intent next = Launch.handOver(splash);
		assertTrue(splash.isFinishing());
		assertEquals(AudioQActivity.class.getName(), next.getComponent().getClassName());
		// Masking with FLAG_ACTIVITY_NEW_TASK checks only that flag, so other flags on the intent
		// do not affect the result.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
	}

	@Test
	public void backDuringSplashLaunchesNothing() throws Exception {
		Activity splash = Launch.start(Launch.launcherIntent());
		splash.onBackPressed();
		// handOver returns null here only after its whole ten-second wait passes with no activity
		// started.
		assertNull(Launch.handOver(splash));
	}
}
