package com.oneaudience.sdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the OneAudience SDK, which no registry serves: it only logs that it was set up.
 */
public class OneAudience {

	public static void init(Context context, String apiKey) {
		Log.i("OneAudience", "Initialised for " + context.getPackageName());
	}
}
