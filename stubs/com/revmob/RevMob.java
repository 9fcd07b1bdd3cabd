package com.revmob;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.revmob.ads.interstitial.RevMobFullscreen;

/**
 * Stand-in for the RevMob SDK, which no registry serves: a session that makes ads without a
 * network. Like the SDK, it tells the listener on the main looper, after the call returns.
 */
public class RevMob {

	public static RevMob startWithListener(Activity activity, final RevMobAdsListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onRevMobSessionIsStarted();
			}
		});
		return new RevMob();
	}

	public RevMobFullscreen createFullscreen(Activity activity, RevMobAdsListener listener) {
		return new RevMobFullscreen(listener);
	}

	public RevMobFullscreen createVideo(Activity activity, RevMobAdsListener listener) {
		return new RevMobFullscreen(listener);
	}
}
