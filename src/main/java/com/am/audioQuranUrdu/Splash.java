package com.am.audioQuranUrdu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

public class Splash extends Activity {
	private ImageView mUiBackground = null;
	/**
	 * Clearing this flag ends the wait loop early.
	 */
	protected boolean _active = true;
	protected int _splashTime = 3000; // time to display the splash screen in ms

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.abc_splash);
		mUiBackground = (ImageView) findViewById(R.id.abc_splash_imgviw);
		mUiBackground.setBackgroundResource(R.drawable.splash);
		SplashScreen();
	}

	protected void SplashScreen() {
		Thread splashTread = new Thread() {
			@Override
			public void run() {
				int wastedTime = 0;
				try {
					// Polls every 100 ms, so the default 3000 ms is 30 ticks. A tick is counted
					// only while the flag is set.
					while (_active && (wastedTime < _splashTime)) {
						sleep(100);
						if (_active) {
							wastedTime += 100;
						}
					}
				} catch (InterruptedException e) {
					return;
				} finally {
					// The finally block runs even after the interrupt return, so the main screen
					// is still launched, unless the user has already left the splash.
					if (!isFinishing()) {
						finish();
						Intent i = new Intent(getApplicationContext(),
								com.am.audioQuranUrdu.AudioQActivity.class);
						i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(i);
					}
				}
			}
		};
		splashTread.start();
	}

	@Override
	public void onBackPressed() {
		// Back always finishes the splash (newer systems would only move it behind), so the wait
		// above launches nothing.
		finish();
	}
}
