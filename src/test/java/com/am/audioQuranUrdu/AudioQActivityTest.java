/*
 * Robolectric tests of the main screen, where choosing a reciter and a surah from two spinners
 * streams an archive MP3 into a VideoView. The helpers idle the main looper after each spinner
 * change or dialog click, so posted callbacks have run before stream() reads the URI set on the
 * shadow video view. The tests also cover the Wi-Fi prompt, the options menu, the exit prompt on
 * back, and the three-digit file number.
 */
package com.am.audioQuranUrdu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.VideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class AudioQActivityTest {
	/**
	 * Each expected stream is this base, then a reciter folder, then the padded surah number with
	 * ".mp3".
	 */
	static final String ARCHIVE = "http://ia600709.us.archive.org/25/items/Holy-Quran-Urdu-Translation/";
	AudioQActivity activity;

	@Before
	public void startMainScreen() {
		activity = Robolectric.setupActivity(AudioQActivity.class);
		// Spinner selection callbacks are posted rather than run inline, so the looper must be
		// idled before a test reads the stream.
		shadowOf(Looper.getMainLooper()).idle();
	}

	void select(int spinner, int pos) {
		((Spinner) activity.findViewById(spinner)).setSelection(pos);
		shadowOf(Looper.getMainLooper()).idle();
	}

	ShadowVideoView video() {
		return shadowOf((VideoView) activity.findViewById(R.id.videoView1));
	}

	String stream() {
		return video().getVideoURIString();
	}

	/**
	 * Clicks a button of the most recently shown dialog by its DialogInterface button constant,
	 * then idles so its handler's posted work completes.
	 */
	void click(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void choosingSurahStreamsItAndShowsProgressUntilPrepared() {
		// Positions are zero-based while files are numbered from one: position 2 gives surah 3,
		// padded to "003.mp3".
		select(R.id.spinner2, 2);
		assertEquals(ARCHIVE + "Sudais-and-Shuraim/003.mp3", stream());
		ProgressBar pb = activity.findViewById(R.id.progressBar1);
		assertEquals(View.VISIBLE, pb.getVisibility());
		// Firing the prepared listener by hand stands in for playback being ready; only then does
		// the progress bar hide.
		video().getOnPreparedListener().onPrepared(null);
		assertEquals(View.INVISIBLE, pb.getVisibility());
	}

	@Test
	public void changingReciterReplaysCurrentSurah() {
		select(R.id.spinner2, 4);
		// Surah position 4 gives "005"; switching the reciter to position 1 rebuilds the URL in
		// that reciter's folder for the same surah.
		select(R.id.spinner1, 1);
		assertEquals(ARCHIVE + "Qari-Wahid-Zafar-Qasmi/005.mp3", stream());
	}

	@Test
	public void reciterReportedBeforeAnySurahStreamsNothing() {
		// Only create() runs and the looper is not idled, so no surah selection has been delivered
		// and the reciter listener is driven by hand.
		activity = Robolectric.buildActivity(AudioQActivity.class).create().get();
		activity.reciter.getOnItemSelectedListener().onItemSelected(activity.reciter, null, 0, 0);
		assertNull(stream());
	}

	@Test
	public void wifiOffAsksToEnableIt() {
		WifiManager wifi = (WifiManager) activity.getSystemService(Context.WIFI_SERVICE);
		// With Wi-Fi off, choosing a surah leaves the stream unchanged and shows a dialog instead.
		wifi.setWifiEnabled(false);
		String before = stream();
		select(R.id.spinner2, 3);
		assertEquals(before, stream());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		click(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(wifi.isWifiEnabled());
		assertFalse(activity.isFinishing());

		// A second surah choice raises the dialog again; accepting it turns Wi-Fi on, finishes
		// this activity and starts a new main screen.
		select(R.id.spinner2, 5);
		click(DialogInterface.BUTTON_POSITIVE);
		assertTrue(wifi.isWifiEnabled());
		assertTrue(activity.isFinishing());
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(AudioQActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void menuRatesAppAndOpensAbout() {
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		assertEquals("Rate This App", menu.getItem(0).getTitle());
		activity.onOptionsItemSelected(menu.getItem(0));
		Intent rate = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("https://market.android.com/details?id=com.am.audioQuranUrdu", rate.getDataString());
		assertEquals("About", menu.getItem(1).getTitle());
		activity.onOptionsItemSelected(menu.getItem(1));
		assertEquals(AboutActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backAsksBeforeExit() {
		activity.onBackPressed();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		click(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		click(DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void intToStringPadsToThreeDigits() {
		// Single and two-digit numbers gain leading zeros; 114, the highest surah number, already
		// has three digits.
		assertEquals("007", activity.intToString(7));
		assertEquals("042", activity.intToString(42));
		assertEquals("114", activity.intToString(114));
	}
}
