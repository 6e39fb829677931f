/*
 * Dialog button handler that, on any button press, sends a view intent for a fixed forum link
 * through a system chooser started from the held activity.
 */
package com.cyretix;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class DonateListener implements DialogInterface.OnClickListener {
	/**
	 * The context is an Activity, so startActivity can launch the chooser without adding a
	 * new-task flag.
	 */
	final Activity context;

	DonateListener(final Activity context) {
		this.context = context;
	}

	/**
	 * Opens the link whichever button index arrives; the chooser asks the user for the app every
	 * time.
	 */
	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		final Uri uri = Uri.parse("https://forum.example/index.php?showuser=1");
		final Intent pda = new Intent(Intent.ACTION_VIEW, uri);
		context.startActivity(Intent.createChooser(pda, "Welcome!"));

	}

}
