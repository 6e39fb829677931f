/*
 * Robolectric tests that call Fuck.ModInfo on a bare activity, fetch the newest alert dialog
 * through its shadow, and check its text, buttons and effects. The show and click helpers open the
 * dialog and press a labelled button, idling the main looper so posted work runs before the
 * assertions.
 */
package com.cyretix;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FuckTest {
	final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	AlertDialog show() {
		Fuck.ModInfo(activity);
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	/**
	 * Checks the label first, so a reordered button fails here rather than in a later assertion.
	 */
	void click(final AlertDialog dialog, final int which, final String text) {
		assertEquals(text, dialog.getButton(which).getText().toString());
		dialog.getButton(which).performClick();
		// Idling runs tasks queued by the click, such as dismissal or a started activity.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void showsOnce() {
		final AlertDialog dialog = show();
		assertEquals("Help for SampleUser", ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isShowing());
		assertEquals("Help for SampleUser", shadowOf(dialog).getTitle().toString());
		assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("+70000000000"));
		assertFalse(shadowOf(dialog).isCancelable());
		click(dialog, AlertDialog.BUTTON_POSITIVE, "Закрыть навсегда.");
		assertFalse(dialog.isShowing());
		// A second call must return the same dialog and show no new toast, so the toast count
		// stays at one.
		assertSame(dialog, show());
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test
	public void donateOpensChooser() {
		click(show(), AlertDialog.BUTTON_NEUTRAL, "Пожертвовать");
		final Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Welcome!", chooser.getStringExtra(Intent.EXTRA_TITLE));
		// The chooser carries the real view intent as an extra, so it is unwrapped to check its
		// action and link.
		final Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://forum.example/index.php?showuser=1", view.getDataString());
	}
}
