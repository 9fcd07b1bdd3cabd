/*
 * Menu screen that sets up three ad SDKs and routes to the other screens. onCreate initializes
 * StartApp, starts a RevMob session, precreates its video and fullscreen ads, preloads a StartApp
 * ad, and inserts a smart banner AdView into the admobAD container before requesting an ad for it.
 * playA opens Ac and shows the RevMob fullscreen. playB opens ActivityScreens and requests an
 * AdMob interstitial that shows itself once loaded. Back sends the user to the launcher home
 * screen.
 */
package ac.rmtey.tnyrt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.revmob.RevMob;
import com.revmob.RevMobAdsListener;
import com.revmob.ads.interstitial.RevMobFullscreen;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class TabA extends Activity {
	private int flag;
	// Revmob
	private RevMob revmob;
	private RevMobFullscreen fullscreen, video;
	private InterstitialAd interstitial;
	/**
	 * Shared press fade; playA and playB start it before and after launching, so the second start
	 * restarts it on the same view.
	 */
	private AlphaAnimation buttonclick = new AlphaAnimation(1F, 0.2F);
	/**
	 * Built at field initialization with this activity, before onCreate runs; onCreate loads it.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	private AdView adView;
	/* Your ad unit id. Replace with your actual ad unit id. */
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

	// Revmob
	RevMobAdsListener revmobListener = new RevMobAdsListener() {

		@Override
		public void onRevMobSessionIsStarted() {
			// When the session starts, the fullscreen created in onCreate is replaced with a
			// freshly created one.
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
		// The StartApp SDK is initialized before the layout is set and before startAppAd.loadAd().
		StartAppSDK.init(this,
				"YOUR_STARTAPP_APP_ID", true);
		setContentView(R.layout.grid_single);

		// Revmob
		revmob = RevMob.startWithListener(this, revmobListener);

		video = revmob.createVideo(this, revmobListener);
		fullscreen = revmob.createFullscreen(this, revmobListener);
		startAppAd.loadAd();

		// Create the adView.
		adView = new AdView(this);
		// The banner is built in code, so its size and unit id are set before it is added to the
		// container and loaded.
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(AD_UNIT_ID);
		LinearLayout layout = (LinearLayout) findViewById(R.id.admobAD);
		layout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		adView.loadAd(adRequest);
	}

	/**
	 * Starts the keypad screen (Ac) first, then shows the fullscreen ad over it.
	 */
	public void playA(View view) {
		view.startAnimation(buttonclick);
		Intent i = new Intent(getApplicationContext(), Ac.class);
		startActivity(i);
		fullscreen.show();
		view.startAnimation(buttonclick);
	}

	public void playB(View view) {
		view.startAnimation(buttonclick);
		Intent i = new Intent(getApplicationContext(), ActivityScreens.class);
		startActivity(i);
		// The interstitial request is made after ActivityScreens is started; onAdLoaded shows the
		// ad whenever it arrives.
		admobInterstitial();
		view.startAnimation(buttonclick);
	}

	private void admobInterstitial() {
		// Each call creates a new InterstitialAd and replaces the field, so only the latest one is
		// referenced.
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

	@Override
	public void onBackPressed() {
		// A MAIN/HOME intent with FLAG_ACTIVITY_NEW_TASK brings up the launcher;
		// super.onBackPressed() then finishes this menu.
		Intent setIntent = new Intent(Intent.ACTION_MAIN);
		setIntent.addCategory(Intent.CATEGORY_HOME);
		setIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(setIntent);
		super.onBackPressed();
	}

}
