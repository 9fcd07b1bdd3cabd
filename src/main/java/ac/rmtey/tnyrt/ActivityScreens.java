/*
 * Steps through background images on one layout. screenIndex cycles through 0..3 with wraparound,
 * the next and previous buttons change it, and each click fades the pressed button. Next shows the
 * second image at index 1, and at index 2 it hides itself and reveals the previous button.
 * Previous restores the first image at index 0 and swaps the buttons back. Back navigation starts
 * TabA before closing this screen.
 */
package ac.rmtey.tnyrt;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ActivityScreens extends Activity {
	private AlphaAnimation buttonClickeffect;
	private InterstitialAd interstitial;
	Button btn_next_screen, btn_prev_screen,  btn_home;
	RelativeLayout rel_play;
	/**
	 * Index of the current screen; the handlers keep it in 0..3, and 3 is reached only by wrapping
	 * backwards from 0.
	 */
	int screenIndex = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_screens);
		rel_play = (RelativeLayout) findViewById(R.id.screens_play_id);
		
		btn_next_screen = (Button) findViewById(R.id.btn_next_home_screen_id);
		
		btn_prev_screen = (Button) findViewById(R.id.btn_prev_home_screen_id);
		
		// A fade from full to 20% opacity, shared by both buttons as press feedback.
		buttonClickeffect = new AlphaAnimation(1F, 0.2F);
		rel_play.setBackgroundResource(R.drawable.r);

		btn_next_screen.setOnClickListener(new View.OnClickListener() {
			@SuppressLint("NewApi")
			@Override
			public void onClick(View v) {
				v.startAnimation(buttonClickeffect);
				screenIndex++;
				// Example: at 3 a next press gives 4, which wraps to 0 and restores the first
				// background; at 2 the background stays as index 1 set it.
				if (screenIndex > 3) {
					screenIndex = 0;
				}
				if (screenIndex == 0) {
					rel_play.setBackgroundResource(R.drawable.r);

				} else if (screenIndex == 1) {
					rel_play.setBackgroundResource(R.drawable.rbb);
				} else if (screenIndex == 2) {
					
					btn_next_screen.setVisibility(View.INVISIBLE);
					btn_prev_screen.setVisibility(View.VISIBLE);
				} 	
			}
		});
		btn_prev_screen.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				v.startAnimation(buttonClickeffect);
				screenIndex--;
				// Example: at 0 a previous press gives -1, which wraps to 3; no branch matches 3,
				// so the background and button visibility stay unchanged.
				if (screenIndex < 0) {
					screenIndex = 3;
				}
				if (screenIndex == 0) {
					btn_prev_screen.setVisibility(View.INVISIBLE);
					btn_next_screen.setVisibility(View.VISIBLE);
					rel_play.setBackgroundResource(R.drawable.r);
				} else if (screenIndex == 1) {
					rel_play.setBackgroundResource(R.drawable.rbb);
				} else if (screenIndex == 2) {
					rel_play.setBackgroundResource(R.drawable.rbb);

				}  
			}
		});
		
		
	}
	@Override
	public void onBackPressed() {
		Intent i = new Intent(getApplicationContext(), TabA.class);
		startActivity(i);
		// super.onBackPressed() finishes this activity after TabA has been started.
		super.onBackPressed();
	}

	/**
	 * Creates a new interstitial with the unit id from resources, requests an ad and shows it from
	 * onAdLoaded as soon as it arrives.
	 */
	private void admobInterstitial() {

		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getResources().getString(
				R.string.admob_interstitial));
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);

		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				interstitial.show();
			}
		});
	}

}
