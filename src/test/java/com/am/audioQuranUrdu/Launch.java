package com.am.audioQuranUrdu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: Robolectric is the app's host here. Run by mvn -q test -Dtest=Launch, it starts the
 * launcher activity, lets the splash hand over, and prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() throws Exception {
		Activity main = start(handOver(start(launcherIntent())));
		Spinner reciter = main.findViewById(R.id.spinner1);
		Spinner surah = main.findViewById(R.id.spinner2);
		VideoView video = main.findViewById(R.id.videoView1);
		System.out.println("Reciter: " + reciter.getSelectedItem() + " (" + reciter.getCount() + " reciters)");
		System.out.println("Surah: " + surah.getSelectedItem() + " (" + surah.getCount() + " surahs)");
		System.out.println("Stream: " + shadowOf(video).getVideoURIString());
	}

	static Intent launcherIntent() {
		Context app = RuntimeEnvironment.getApplication();
		return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
	}

	/** Starts the activity that the intent names, as the host would, and lets its first frame run. */
	static Activity start(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/** Waits up to ten seconds for an activity to be started, and returns its intent. */
	static Intent handOver(Activity from) throws InterruptedException {
		for (int i = 0; i < 100 && shadowOf(from).peekNextStartedActivity() == null; i++) {
			Thread.sleep(100);
		}
		return shadowOf(from).getNextStartedActivity();
	}
}
