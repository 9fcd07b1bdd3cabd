/*
 * Button-sound screen with ad hooks. playMusic, incVolume, decVolume and playMusica each create a
 * new MediaPlayer for a raw sound, and the shared releasePlayer listener frees it when playback
 * ends. incVolume and decVolume step the static volumeCounter, clamp it to 16..30 and show it in
 * volumeText. playMusica shows the preloaded video ad, plays a second sound and vibrates.
 * playMusicb shows the fullscreen ad, disables all twelve grid buttons and arms resetButton, whose
 * click re-enables them and recreates the activity. onCreate must run first, since it creates the
 * ads and binds every view field these handlers use.
 */
package ac.rmtey.tnyrt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.revmob.RevMob;
import com.revmob.RevMobAdsListener;
import com.revmob.ads.interstitial.RevMobFullscreen;

public class Ac extends Activity {

	/**
	 * Holds only the player from the latest press; earlier players are no longer reachable through
	 * it, but releasePlayer still releases them when they finish.
	 */
	MediaPlayer mp;
	/** Each key press creates a new player, so each one is released once its sound completes. */
	private final MediaPlayer.OnCompletionListener releasePlayer = new MediaPlayer.OnCompletionListener() {
		@Override
		public void onCompletion(MediaPlayer player) {
			player.release();
		}
	};
	private Button increaseButton;
	private ImageButton resetButton, gridButton4, gridButton5, gridButton6,
			gridButton7, gridButton8, gridButton9, gridButton10, gridButton11,
			gridButton12, gridButton13, gridButton14, gridButton15;
	private TextView volumeText;
	/**
	 * Static, so the value outlives recreate() and any new instance of this activity in the same
	 * process; it starts at 26, and once a step has been taken it stays within 16..30.
	 */
	private static int volumeCounter = 26;
	private String volumeString;
	// Revmob
	private RevMob revmob;
	private RevMobFullscreen fullscreen;
	private boolean fullscreenIsLoaded;
	private RevMobFullscreen video;
	TextView tv;

	// Revmob
	RevMobAdsListener revmobListener = new RevMobAdsListener() {

		// When the RevMob session starts, loadFullscreen builds a new fullscreen ad and replaces
		// the one onCreate created.
		@Override
		public void onRevMobSessionIsStarted() {
			loadFullscreen();
		}

		private boolean adIsLoaded;

		@Override
		public void onRevMobAdReceived() {
			adIsLoaded = true;
		}
	};

	public void loadFullscreen() {
		fullscreen = revmob.createFullscreen(this, revmobListener);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mainac);
		// Revmob
		revmob = RevMob.startWithListener(this, revmobListener);

		// Both ads are created up front so that playMusica and playMusicb can show them without
		// waiting; fullscreen may later be swapped by loadFullscreen.
		video = revmob.createVideo(this, revmobListener);
		fullscreen = revmob.createFullscreen(this, revmobListener);

		// resetButton gets no click listener here; playMusicb attaches one.
		resetButton = (ImageButton) findViewById(R.id.imageView3);
		gridButton4 = (ImageButton) findViewById(R.id.imageView4);
		gridButton5 = (ImageButton) findViewById(R.id.imageView5);
		gridButton6 = (ImageButton) findViewById(R.id.imageView6);
		gridButton7 = (ImageButton) findViewById(R.id.imageView7);
		gridButton8 = (ImageButton) findViewById(R.id.imageView8);

		gridButton9 = (ImageButton) findViewById(R.id.imageView9);
		gridButton10 = (ImageButton) findViewById(R.id.imageView10);
		gridButton11 = (ImageButton) findViewById(R.id.imageView11);
		gridButton12 = (ImageButton) findViewById(R.id.imageView12);
		gridButton13 = (ImageButton) findViewById(R.id.imageView13);
		gridButton14 = (ImageButton) findViewById(R.id.imageView14);
		gridButton15 = (ImageButton) findViewById(R.id.imageView15);

		volumeText = (TextView) findViewById(R.id.textView1);
		Typeface tf = Typeface.createFromAsset(getAssets(),
				"fonts/DisplayOTF.ttf");
		volumeText.setTypeface(tf);

	}

	public void playMusic(View view) {
	
		mp = MediaPlayer.create(getApplicationContext(), R.raw.done);
		mp.setOnCompletionListener(releasePlayer);
		mp.start();
		
		

	}

	public void incVolume(View view) {

		mp = MediaPlayer.create(getApplicationContext(), R.raw.done);
		mp.setOnCompletionListener(releasePlayer);
		mp.start();

		// Example: 29 becomes 30, meets the >= 30 test and shows the max toast; at 30 a press
		// gives 31, which is clamped back to 30 with the same toast.
		volumeCounter++;

		if (volumeCounter >= 30) {
			volumeCounter = 30;
			Toast.makeText(getApplicationContext(), "This is the max value",
					Toast.LENGTH_SHORT).show();
		}
		volumeString = Integer.toString(volumeCounter);
		volumeText.setText(volumeString);

	}

	public void decVolume(View view) {

		mp = MediaPlayer.create(getApplicationContext(), R.raw.done);
		mp.setOnCompletionListener(releasePlayer);
		mp.start();

		// Example: 17 becomes 16, which already triggers the min toast; at 16 a press gives 15,
		// which is clamped back to 16.
		volumeCounter--;
		if (volumeCounter <= 16) {
			volumeCounter = 16;
			Toast.makeText(getApplicationContext(), "This is the min value",
					Toast.LENGTH_SHORT).show();
		}
		volumeString = Integer.toString(volumeCounter);
		volumeText.setText(volumeString);

	}

	public void playMusica(View view) {
		// The video ad is shown before the sound starts, and each press also vibrates for 100 ms.
		video.showVideo();
		mp = MediaPlayer.create(getApplicationContext(), R.raw.butt);
		mp.setOnCompletionListener(releasePlayer);
		mp.start();
		vibrate(getApplicationContext(), getIntent());
	}

	public void playMusicb(View view) {
		fullscreen.show();

		// While the ad is up, all twelve grid buttons stay disabled and the counter text stays
		// hidden until resetButton is pressed.
		gridButton4.setEnabled(false);
		gridButton5.setEnabled(false);
		gridButton6.setEnabled(false);
		gridButton7.setEnabled(false);
		gridButton8.setEnabled(false);

		gridButton9.setEnabled(false);
		gridButton11.setEnabled(false);
		gridButton12.setEnabled(false);
		gridButton10.setEnabled(false);
		gridButton13.setEnabled(false);
		gridButton14.setEnabled(false);
		gridButton15.setEnabled(false);
		volumeText.setVisibility(View.INVISIBLE);
		vibrate(getApplicationContext(), getIntent());

		// Each call replaces resetButton's listener, so repeated presses do not stack handlers.
		resetButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				volumeText.setVisibility(View.INVISIBLE);
				gridButton4.setEnabled(true);
				gridButton5.setEnabled(true);
				gridButton6.setEnabled(true);
				gridButton7.setEnabled(true);
				gridButton8.setEnabled(true);

				gridButton9.setEnabled(true);
				gridButton11.setEnabled(true);
				gridButton12.setEnabled(true);
				gridButton10.setEnabled(true);
				gridButton13.setEnabled(true);
				gridButton14.setEnabled(true);
				gridButton15.setEnabled(true);

				// recreate() rebuilds the activity from its layout; volumeCounter keeps its value
				// because it is static.
				recreate();
			}
		});
	}

	/**
	 * Fetches the Vibrator service from the given context and runs it for 100 ms; the platform
	 * requires the VIBRATE permission for this call.
	 */
	public void vibrate(Context context, Intent intent) {

		Vibrator v = (Vibrator) context
				.getSystemService(Context.VIBRATOR_SERVICE);

		// Vibrate for 100 milliseconds
		v.vibrate(100L);
	}

}
