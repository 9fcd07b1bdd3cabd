/*
 * Robolectric tests that build the Ac keypad, click its keys by id and check what each click
 * leaves: the display text, the latest toast, the sound its player loaded, the vibrator's last
 * duration and whether the twelve grid keys are enabled. open registers both sounds before the
 * activity is built. Every test then works through the shared helpers on the keypad field, which
 * must be refreshed whenever the activity is recreated.
 */
package ac.rmtey.tnyrt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * Clicks Ac's keys as its layout binds them. The counter is static, so the tests that read it
 * first drive it to a limit.
 */
@RunWith(RobolectricTestRunner.class)
public class AcTest {

	/**
	 * Kept so a test can fetch the new instance after the reset key recreates the activity.
	 */
	private ActivityController<Ac> controller;
	private Ac keypad;

	@Before
	public void open() {
		// The host's set-up: ShadowMediaPlayer plays only sources it has media info for.
		for (int sound : new int[] { R.raw.done, R.raw.butt }) {
			// MediaInfo gives each sound a 100 ms duration with no preparation delay, which is why
			// assertPlayed idles exactly 100 ms.
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://ac.rmtey.tnyrt/" + sound),
					new ShadowMediaPlayer.MediaInfo(100, 0));
		}
		controller = Robolectric.buildActivity(Ac.class).setup();
		keypad = controller.get();
	}

	private void click(int key, int times) {
		for (int i = 0; i < times; i++) {
			keypad.findViewById(key).performClick();
		}
	}

	private String display() {
		return ((TextView) keypad.findViewById(R.id.textView1)).getText().toString();
	}

	/** The sound plays, and its player is released once the sound's 100 ms have passed. */
	private void assertPlayed(int sound) {
		assertEquals(sound, shadowOf(keypad.mp).getSourceResId());
		assertTrue(keypad.mp.isPlaying());
		// Advances the main looper by the registered duration so the player's completion runs;
		// less time would leave the sound unfinished.
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(keypad.mp).getState());
	}

	private long vibration() {
		Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
		// The shadow reports the duration of the last vibrate call, so 100 means the click
		// vibrated for 100 ms.
		return shadowOf(vibrator).getMilliseconds();
	}

	private void assertGrid(boolean enabled) {
		for (int key : new int[] { R.id.imageView4, R.id.imageView5, R.id.imageView6, R.id.imageView7,
				R.id.imageView8, R.id.imageView9, R.id.imageView10, R.id.imageView11, R.id.imageView12,
				R.id.imageView13, R.id.imageView14, R.id.imageView15 }) {
			assertEquals(enabled, keypad.findViewById(key).isEnabled());
		}
	}

	/** Clicks the key past the 16 to 30 range: the display stops at the limit with its toast. */
	private void assertStopsAt(int key, String limit, String toast) {
		// Fifteen clicks cover any start: from 16, fourteen clicks up reach 30 and the fifteenth
		// hits the limit, so whatever value other tests left in the static counter does not
		// matter.
		click(key, 15);
		assertEquals(limit, display());
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
		assertPlayed(R.raw.done);
	}

	@Test
	public void upStopsAtThirtyWithTheMaxToast() {
		assertStopsAt(R.id.imageView4, "30", "This is the max value");
	}

	@Test
	public void downStopsAtSixteenWithTheMinToast() {
		assertStopsAt(R.id.imageView5, "16", "This is the min value");
	}

	@Test
	public void beepPlaysTheDoneSound() {
		click(R.id.imageView8, 1);
		assertPlayed(R.raw.done);
	}

	@Test
	public void videoKeyShowsTheVideoAdAndVibrates() {
		click(R.id.imageView6, 1);
		assertEquals("Video ad shown", ShadowLog.getLogsForTag("RevMob").get(0).msg);
		assertPlayed(R.raw.butt);
		assertEquals(100L, vibration());
	}

	@Test
	public void offKeyLocksTheGridAndResetUnlocksItKeepingTheCounter() {
		// Fifteen down clicks pin the counter at 16 whatever earlier tests left, so the single up
		// click after the reset must read 17.
		click(R.id.imageView5, 15);
		click(R.id.imageView7, 1);
		assertEquals("Fullscreen ad shown", ShadowLog.getLogsForTag("RevMob").get(0).msg);
		assertGrid(false);
		assertEquals(View.INVISIBLE, keypad.findViewById(R.id.textView1).getVisibility());
		assertEquals(100L, vibration());

		click(R.id.imageView3, 1);
		// Runs the recreation that the reset click queued; afterwards the controller holds a new
		// Ac instance, so the old keypad reference is stale.
		ShadowLooper.idleMainLooper();
		assertFalse(keypad == controller.get());
		keypad = controller.get();
		assertGrid(true);
		click(R.id.imageView4, 1);
		assertEquals("17", display());
	}
}
