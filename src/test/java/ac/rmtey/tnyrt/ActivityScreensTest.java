/*
 * Robolectric tests for the ActivityScreens help pager: they click its next and previous buttons
 * and check the page's background drawable and both buttons' visibility, then check that back
 * opens TabA and finishes.
 */
package ac.rmtey.tnyrt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityScreensTest {

	/**
	 * JUnit makes a new test object for each test, so each test gets a freshly set-up activity and
	 * its own two buttons.
	 */
	private final ActivityScreens help = Robolectric.buildActivity(ActivityScreens.class).setup().get();
	private final View next = help.findViewById(R.id.btn_next_home_screen_id);
	private final View prev = help.findViewById(R.id.btn_prev_home_screen_id);

	private void assertPage(int background, int nextVisibility, int prevVisibility) {
		assertEquals(background, shadowOf(help.findViewById(R.id.screens_play_id).getBackground()).getCreatedFromResId());
		assertEquals(nextVisibility, next.getVisibility());
		assertEquals(prevVisibility, prev.getVisibility());
	}

	@Test
	public void nextAndPreviousPageAsTheCodeSets() {
		assertPage(R.drawable.r, View.VISIBLE, View.INVISIBLE);
		next.performClick();
		assertPage(R.drawable.rbb, View.VISIBLE, View.INVISIBLE);
		next.performClick();
		assertPage(R.drawable.rbb, View.INVISIBLE, View.VISIBLE);
		// From the last page the first previous click changes nothing visible; only the second
		// restores the first page's background and buttons.
		prev.performClick();
		assertPage(R.drawable.rbb, View.INVISIBLE, View.VISIBLE);
		prev.performClick();
		assertPage(R.drawable.r, View.VISIBLE, View.INVISIBLE);
	}

	@Test
	public void backOpensTheMenuAndFinishes() {
		help.onBackPressed();
		assertEquals(TabA.class.getName(), shadowOf(help).getNextStartedActivity().getComponent().getClassName());
		assertTrue(help.isFinishing());
	}
}
