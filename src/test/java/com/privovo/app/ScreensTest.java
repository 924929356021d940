/*
 * Checks the navigation between the simple screens. Each test builds a screen, clicks one view
 * through click, and compares the class of the activity that was started. click also asserts that
 * the clicked screen is finishing, so each transition tested here replaces the old screen. The
 * setup gives sound creation media info, and the instructions screen is reached through
 * StartApp.launch, as the launcher opens it.
 */
package com.privovo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	@Before
	public void sounds() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
	}

	/** Clicks the view, checks that the screen finishes, and gives the screen it opened. */
	private static Class<?> click(Activity screen, int id) throws Exception {
		screen.findViewById(id).performClick();
		assertTrue(screen.isFinishing());
		// Turns the started intent's component name back into a class, so the tests compare
		// classes rather than strings.
		return Class.forName(shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

	private static Activity open(Class<? extends Activity> screen) {
		return Robolectric.buildActivity(screen).setup().get();
	}

	@Test
	public void instructionsOkOpensLevelSelection() throws Exception {
		assertEquals(levelselection.class, click(StartApp.launch(), R.id.button1));
	}

	@Test
	public void menuOpensQuizTutorialAndCredits() throws Exception {
		assertEquals(NewQuizActivity.class, click(open(levelselection.class), R.id.play));
		assertEquals(tutorial.class, click(open(levelselection.class), R.id.help));
		assertEquals(credits.class, click(open(levelselection.class), R.id.credit));
	}

	@Test
	public void tutorialBackReturnsToMenu() throws Exception {
		assertEquals(levelselection.class, click(open(tutorial.class), R.id.backb1));
	}

	@Test
	public void creditsBackReturnsToMenu() throws Exception {
		assertEquals(levelselection.class, click(open(credits.class), R.id.backb2));
	}
}
