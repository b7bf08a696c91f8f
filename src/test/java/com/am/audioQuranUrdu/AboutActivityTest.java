/*
 * Robolectric test of the About screen's more-apps link, run in order on one activity: the first
 * click opens the store search URI, an unresolvable click shows a toast, and once a browser
 * handles the web URL the click opens that instead. Each getNextStartedActivity call takes the
 * intent it returns, so every click is checked against a fresh result.
 */
package com.am.audioQuranUrdu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
	static final String MARKET = "market://search?q=SampleApps&c=apps";
	static final String WEB = "https://market.android.com/search?q=SampleApps&c=apps";

	@Test
	public void moreAppsTriesStoreThenWebThenToasts() {
		AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
		about.findViewById(R.id.txtmoreapps).performClick();
		assertEquals(MARKET, shadowOf(about).getNextStartedActivity().getDataString());

		// From here an activity only starts if the shadow package manager resolves its intent, so
		// with no handler registered the click shows the toast and starts nothing.
		shadowOf(about.getApplication()).checkActivities(true);
		about.findViewById(R.id.txtmoreapps).performClick();
		assertNull(shadowOf(about).getNextStartedActivity());
		assertEquals("No Application Found to open link", ShadowToast.getTextOfLatestToast());

		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		// Registering a handler for only the web intent is enough to make the third click pick the
		// web URL over the store URI.
		shadowOf(about.getPackageManager())
				.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(WEB)), browser);
		about.findViewById(R.id.txtmoreapps).performClick();
		assertEquals(WEB, shadowOf(about).getNextStartedActivity().getDataString());
	}
}
