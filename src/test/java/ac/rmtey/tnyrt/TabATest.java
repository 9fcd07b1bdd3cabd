/*
 * Robolectric tests that start the TabA menu through the manifest's launch intent and check each
 * job it does: the banner placed in admobAD, the two buttons that start Ac and ActivityScreens
 * along with their ads, and back leading home. start checks the application class and the launcher
 * target before building the activity, so every test fails early if the manifest changes.
 */
package ac.rmtey.tnyrt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as its manifest does (YourAwesomeApplication, then the launcher TabA) and
 * runs the menu's jobs.
 */
@RunWith(RobolectricTestRunner.class)
public class TabATest {

	private TabA start() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof YourAwesomeApplication);
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("ac.rmtey.tnyrt");
		assertEquals(TabA.class.getName(), launcher.getComponent().getClassName());
		TabA menu = Robolectric.buildActivity(TabA.class, launcher).setup().get();
		// Runs the work that set-up posted to the main looper before any test clicks or reads the
		// layout.
		ShadowLooper.idleMainLooper();
		return menu;
	}

	/** The menu's buttons in layout order: the keypad, then help. */
	private void click(TabA menu, int button) {
		// The index counts the direct children of the inflated root, so 0 and 1 are its first two
		// children.
		ViewGroup content = menu.findViewById(android.R.id.content);
		((ViewGroup) content.getChildAt(0)).getChildAt(button).performClick();
	}

	@Test
	public void startPutsTheBannerIntoAdmobAD() {
		// The AdView must be admobAD's first child, not merely somewhere inside it.
		LinearLayout admob = start().findViewById(R.id.admobAD);
		assertTrue(admob.getChildAt(0) instanceof AdView);
	}

	@Test
	public void playAStartsTheKeypadAndShowsTheFullscreenAd() {
		TabA menu = start();
		click(menu, 0);
		assertEquals(Ac.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		assertEquals("Fullscreen ad shown", ShadowLog.getLogsForTag("RevMob").get(0).msg);
	}

	@Test
	public void playBStartsTheHelpScreensAndLoadsTheInterstitial() {
		TabA menu = start();
		click(menu, 1);
		assertEquals(ActivityScreens.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		// The banner's request, then the interstitial's.
		assertEquals(2, ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.equals("Starting ad request.")).count());
	}

	@Test
	public void backOpensTheHomeScreenAndFinishes() {
		TabA menu = start();
		menu.onBackPressed();
		Intent home = shadowOf(menu).getNextStartedActivity();
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
		// Equality, not a flag test: the home intent must carry NEW_TASK and no other flag.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags());
		assertTrue(menu.isFinishing());
	}
}
