/*
 * Resolves the package's launch intent, turns its component class name into an Activity class, and
 * builds that activity with the same intent through setup. start checks that the launcher opens
 * AlertFirst, and ScreensTest reuses launch to reach that screen.
 */
package com.privovo.app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher's part: starts the activity that the manifest names for the launcher. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	static Activity launch() throws ClassNotFoundException {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.privovo.app");
		// asSubclass throws ClassCastException if the named class is not an Activity.
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	@Test
	public void start() throws Exception {
		Activity screen = launch();
		System.out.println("Screen up: " + screen.getClass().getSimpleName());
		assertEquals(AlertFirst.class, screen.getClass());
	}
}
