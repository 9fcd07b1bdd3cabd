package com.revmob;

/**
 * Stand-in for the RevMob SDK's listener, which no registry serves: the calls an app hears
 * from a session and its ads.
 */
public interface RevMobAdsListener {

	void onRevMobSessionIsStarted();

	void onRevMobAdReceived();
}
