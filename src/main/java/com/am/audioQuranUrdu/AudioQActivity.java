/*
 * Streams the Urdu-translation audio of a chosen surah from a remote folder picked with the
 * reciter spinner. The reciter listener swaps the base folder in path and, once any surah has been
 * played, replays that surah from the new folder; the surah listener plays the position picked.
 * Each play first checks Wi-Fi and, if it is off, offers to enable it, which restarts the
 * activity. Playback runs through a VideoView with a MediaController, and a progress bar stays
 * visible until the stream is prepared. Back asks for confirmation before finishing.
 */
package com.am.audioQuranUrdu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.VideoView;

public class AudioQActivity extends Activity {
	/**
	 * Base folder for the current reciter; playSurah appends a three-digit file name to it, and
	 * setReciter replaces it.
	 */
	String path = "http://ia600709.us.archive.org/25/items/Holy-Quran-Urdu-Translation/Sudais-and-Shuraim/";
	Spinner reciter,surah;	
	ProgressBar pb;	
	VideoView videoView;
	MediaController mediaController;
	/**
	 * Stays -1 until a surah is chosen. A reciter change replays it once one is chosen.
	 */
	int surah_number=-1;
	int width;
	int height;

	/**
	 * Indexed by the reciter spinner position, so that spinner must not offer more than these two
	 * entries.
	 */
	String[] reciters = {
			"http://ia600709.us.archive.org/25/items/Holy-Quran-Urdu-Translation/Sudais-and-Shuraim/",
			"http://ia600709.us.archive.org/25/items/Holy-Quran-Urdu-Translation/Qari-Wahid-Zafar-Qasmi/"
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		init();

	}

	public void init() {
		Display display = getWindowManager().getDefaultDisplay();
		// Screen size is read once here; playSurah sizes the player to the full width and half of
		// this height.
		width=display.getWidth();
		height=display.getHeight();
		reciter = (Spinner) findViewById(R.id.spinner1);
		surah = (Spinner) findViewById(R.id.spinner2);
		pb = (ProgressBar) findViewById(R.id.progressBar1);
		
		reciter
		.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int pos, long arg3) {

				// The path changes even when nothing is replayed, so the next surah pick uses the
				// new reciter.
				setReciter(pos);
				if(surah_number<0)
					return;
				if(isOnline()==true)
				playSurah(surah_number);
				else
				{
					alertDialog();
				}
			}

			public void onNothingSelected(AdapterView<?> arg0) {

			}

		});

		surah.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int pos, long arg3) {

				if(isOnline()==true)
				playSurah(pos);
				else
				{
					alertDialog();
				}

			}

			public void onNothingSelected(AdapterView<?> arg0) {

			}

		});
		
		

	}

	private void alertDialog() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(
				"Yout Wifi seems to be disabled, do you want to enable it?")
				.setCancelable(false)
				.setPositiveButton("Yes",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								enableWIFI();
								dialog.dismiss();

							}
						})
				.setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();

					}
				});
		AlertDialog alert = builder.create();
		alert.show();

	}
	
	private void alertDialogClose() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Caution");
		builder.setMessage(
				"Are You Sure You Want To Exit?")
				.setCancelable(false)
				.setPositiveButton("Yes",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								AudioQActivity.this.finish();
						

							}
						})
				.setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();

					}
				});
		AlertDialog alert = builder.create();
		alert.show();

	}

	public void  enableWIFI() {
		WifiManager wifiManager = (WifiManager)getSystemService(Context.WIFI_SERVICE);
		wifiManager.setWifiEnabled(true);	
    	// Finishing and relaunching gives a fresh instance that runs its own init, with
    	// surah_number back at -1.
    	Intent i = new Intent(this, AudioQActivity.class);
		finish();
		startActivity(i);
		

	}
	
	public boolean isOnline() {
		WifiManager wifiManager = (WifiManager)getSystemService(Context.WIFI_SERVICE);
		// Only the Wi-Fi radio state decides the result; other network types are not checked.
		if (wifiManager.isWifiEnabled()) {
			return true;
		}
		else
		return false;

	} 
	
	// zero-pads the number to three digits
	public String intToString(int num)
	{
		
		// For example 7 gives "007", 42 gives "042" and 114 gives "114".
		String str="";
		if(num>=10 && num<100)
		str="0"+num;
		else if(num>=100)
			str=""+num;
		else
			str="00"+num;
		
		return str;
	}

	public void playSurah(int pos) {
		// Spinner positions start at 0 and file numbers at 1, so position 0 with the first reciter
		// requests 001.mp3 under that reciter's folder.
		String number=intToString(pos+1);
		// Remembered so that the reciter listener can replay this surah after a switch.
		surah_number=pos;

		VideoView videoView = (VideoView) findViewById(R.id.videoView1);
		RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(width,height/2);
		videoView.setLayoutParams(params);
		MediaController mediaController = new MediaController(this);
		mediaController.setAnchorView(videoView);
		Uri video = Uri.parse(path + number + ".mp3");
		videoView.setMediaController(mediaController);		
		videoView.setVideoURI(video);
		videoView.start();
		// Shown until onPrepared below hides it, covering the time the stream takes to buffer.
		pb.setVisibility(View.VISIBLE);

		videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			public void onPrepared(MediaPlayer mp) {

				pb.setVisibility(View.INVISIBLE);				
			}
		});
	}

	private static final int MENU_ITEM_1 = Menu.FIRST;
	private static final int MENU_ITEM_2 = Menu.FIRST + 1;


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// These item ids double as the cases in onOptionsItemSelected.
		menu.add(Menu.NONE, MENU_ITEM_1, 0, "Rate This App").setIcon(
				R.drawable.rate);
		menu.add(Menu.NONE, MENU_ITEM_2, 0, "About").setIcon(R.drawable.abt);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case MENU_ITEM_1: {

			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri
					.parse("https://market.android.com/details?id=com.am.audioQuranUrdu"));
			startActivity(intent);

			break;
		}

		case MENU_ITEM_2: {
			Intent intent = new Intent(this, AboutActivity.class);
			startActivity(intent);
			break;
		}

		}

		// Both handled items still fall through to the superclass result rather than returning
		// true.
		return super.onOptionsItemSelected(item);
	}
	
	public void setReciter(int pos)
	{
		// pos must index reciters; the playing surah is not restarted here, because the caller
		// replays it.
		path=reciters[pos];
	}

	@Override
	public void onBackPressed() 
	{
		// Back only opens the confirmation dialog; the activity finishes only when Yes is chosen
		// there.
		alertDialogClose();
	}
 
}
