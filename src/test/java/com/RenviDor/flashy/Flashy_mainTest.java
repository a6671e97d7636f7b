/*
 * Robolectric tests drive the Flashy_main activity through its toggle button and check the static
 * camera's flash mode, preview and release state, the button's background resource and the latest
 * toast. JUnit builds a new test instance, and so a new set-up activity, for each test. The drawn
 * helper checks the background and the toast together.
 */
package com.RenviDor.flashy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ToggleButton;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class Flashy_mainTest {
	ActivityController<Flashy_main> c = Robolectric.buildActivity(Flashy_main.class).setup();
	ToggleButton tb = c.get().findViewById(R.id.tb1);

	void drawn(int id, String toast) {
		assertEquals(id, shadowOf(tb.getBackground()).getCreatedFromResId());
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void launch() {
		assertFalse(tb.isChecked());
		drawn(R.raw.red_button, "Your device doesn't have camera!");
		// The camera check runs at activity setup, so a second activity must be built after
		// declaring the feature.
		shadowOf(c.get().getPackageManager()).setSystemFeature("android.hardware.camera", true);
		Robolectric.buildActivity(Flashy_main.class).setup();
		assertEquals("Your device has a camera!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void lightOn() {
		tb.performClick();
		assertEquals("torch", Flashy_main.camera.getParameters().getFlashMode());
		assertTrue(shadowOf(Flashy_main.camera).isPreviewing());
		drawn(R.raw.green_button, "Light On!");
	}

	@Test
	public void lightOff() {
		tb.performClick();
		tb.performClick();
		assertFalse(shadowOf(Flashy_main.camera).isPreviewing());
		assertTrue(shadowOf(Flashy_main.camera).isReleased());
		drawn(R.raw.red_button, "Light Off!");
	}

	@Test
	public void leavingWhileLit() {
		tb.performClick();
		c.pause();
		assertTrue(shadowOf(Flashy_main.camera).isReleased());
		assertFalse(tb.isChecked());
		// Pausing gives no new toast, so the latest one is still from the click.
		drawn(R.raw.red_button, "Light On!");
	}
}
