/*
 * Robolectric smoke tests that take the registration and legal-text screens through setup and
 * check that they open without finishing.
 */
package com.d3e.arpentgis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {

	@Test
	public void registerScreenOpensWithItsOptionsMenu() {
		RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		assertFalse(activity.isFinishing());
		// The activity runs under the app's own package name.
		assertEquals("com.d3e.arpentgis", activity.getPackageName());
		// The menu must be created (true), and an item with id 1 must go unhandled (false).
		assertTrue(activity.onCreateOptionsMenu(new RoboMenu()));
		assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(1)));
	}

	@Test
	public void legalTextScreenOpens() {
		RegisterLegalTextActivity activity = Robolectric.buildActivity(RegisterLegalTextActivity.class).setup().get();
		assertFalse(activity.isFinishing());
	}
}
