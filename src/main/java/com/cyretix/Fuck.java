/*
 * Shows a one-time notice: on the first call it shows a toast and a dialog with an HTML message
 * and a donate button. It then stores a preference flag so that later calls do nothing.
 */
package com.cyretix;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;
import android.widget.Toast;

public class Fuck {

	private static String BUTTON_TEXT = "Закрыть навсегда.";	private static String MESSAGE = "Help for SampleUser";
	public static void ModInfo(final Activity context) {
		// Shown only once; the flag is cleared after the first display.
		if (context.getSharedPreferences("ModInfo", Context.MODE_PRIVATE).getBoolean("by SampleUser", true)) {
			Toast.makeText(context, MESSAGE, Toast.LENGTH_LONG).show();
			// apply() saves the flag asynchronously, so the dialog is not delayed by the disk
			// write.
			context.getSharedPreferences("ModInfo", Context.MODE_PRIVATE).edit().putBoolean("by SampleUser", false).apply();
			final String message = "Пожертвовать на  +70000000000<br/>чтобы позвонить родителям<br/><br>Требуемая сумма : да сколько не жалко ;)<br>";
			final Spanned myMessage = Html.fromHtml(message);
			final AlertDialog.Builder ADB = new AlertDialog.Builder(context);
			ADB.setTitle(MESSAGE);
			ADB.setMessage(myMessage);
			// With this set, only the buttons can close the dialog, not back or an outside tap.
			ADB.setCancelable(false);
			ADB.setPositiveButton(BUTTON_TEXT, null);
			ADB.setNeutralButton("Пожертвовать", new DonateListener(context));
			final AlertDialog alert = ADB.create();
			alert.show();
			// The lookup runs after show() because the dialog's message view only exists once it
			// is shown.
			final TextView msgText = (TextView) alert.findViewById(android.R.id.message);
			msgText.setMovementMethod(LinkMovementMethod.getInstance());
		}
	}
}
