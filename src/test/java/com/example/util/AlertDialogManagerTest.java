/*
 * Robolectric tests for AlertDialogManager.showAlertDialog: each call shows a dialog, taken back
 * as the latest one Robolectric recorded, whose title, message, status icon and OK button are
 * checked.
 */
package com.example.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Button;

import com.animated_images.good_night.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AlertDialogManagerTest {

	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	/**
	 * Boolean rather than boolean so the null status case can be passed.
	 */
	private AlertDialog show(Boolean status) {
		new AlertDialogManager().showAlertDialog(activity, "Download", "Image saved", status);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void showsTitleMessageAndTheIconOfTheStatus() {
		AlertDialog dialog = show(true);
		assertTrue(dialog.isShowing());
		assertEquals("Download", shadowOf(dialog).getTitle());
		assertEquals("Image saved", shadowOf(dialog).getMessage());
		assertEquals(R.drawable.success, shadowOf(dialog).getIconId());

		assertEquals(R.drawable.fail, shadowOf(show(false)).getIconId());
		// A null status sets no icon, which reads back as id 0.
		assertEquals(0, shadowOf(show(null)).getIconId());
	}

	@Test
	public void okClosesTheDialog() {
		AlertDialog dialog = show(true);
		Button ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
		assertEquals("OK", ok.getText().toString());

		ok.performClick();
		// The click's dismissal goes through the main looper's queue, so the looper must idle
		// before isShowing turns false.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}
}
