package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for a StartApp ad, which no registry serves. It is built before its activity has a
 * context, so the constructor touches none; with no ad server here, loading only logs.
 */
public class StartAppAd {

	public StartAppAd(Context context) {
	}

	public void loadAd() {
		Log.i("StartApp", "Ad requested; no ad server here");
	}
}
