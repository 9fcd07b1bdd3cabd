package com.revmob.ads.interstitial;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.revmob.RevMobAdsListener;

/**
 * Stand-in for a RevMob fullscreen or video ad, which no registry serves: it is received on the
 * main looper once made, and showing it only logs that it was shown.
 */
public class RevMobFullscreen {

	public RevMobFullscreen(final RevMobAdsListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onRevMobAdReceived();
			}
		});
	}

	public void show() {
		Log.i("RevMob", "Fullscreen ad shown");
	}

	public void showVideo() {
		Log.i("RevMob", "Video ad shown");
	}
}
