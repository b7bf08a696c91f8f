/*
 * Shows the about screen and reacts to taps on its more-apps text. A tap first tries to open a
 * store app search, then falls back to the same search as a web page, and shows a toast only when
 * neither can be opened.
 */
package com.am.audioQuranUrdu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

public class AboutActivity extends Activity implements
		android.view.View.OnClickListener {
	Context con;
	WindowManager wm;

	TextView txtMoreApps, txtUpgrade;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.about);

		txtMoreApps = (TextView) findViewById(R.id.txtmoreapps);

		txtMoreApps.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {


		case R.id.txtmoreapps:

			// startActivity throws when no installed app handles the intent, and that exception is
			// what sends control to the web fallback below.
			try {
				Intent mintent = new Intent(Intent.ACTION_VIEW);
				mintent.setData(Uri.parse("market://search?q=SampleApps&c=apps"));
				startActivity(mintent);
			} catch (Exception _e) {
				try {
					Uri uriUrl = Uri
							.parse("https://market.android.com/search?q=SampleApps&c=apps");
					Intent launchBrowser = new Intent(Intent.ACTION_VIEW,
							uriUrl);

					startActivity(launchBrowser);

				} catch (Exception e) {
					Toast.makeText(AboutActivity.this,
							"No Application Found to open link",
							Toast.LENGTH_SHORT).show();
				}

			}

			break;

		default:
			break;

		}

	}


}
