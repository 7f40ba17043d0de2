/*
 * Counts app launches in the "apprater" preferences and shows a rate dialog once the count reaches
 * five. Pressing Rate or No thanks sets a flag that ends both counting and asking. Later resets
 * the count, and closing the dialog without a button leaves the count at five or more, so it asks
 * again on the next launch. app_launched is meant to run once per launch with a Context that can
 * host a dialog.
 */
package calnetro.hybridcloudfundamentals;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * From the fifth launch on, asks the user to rate the app; Later asks again five launches on.
 */
public class AppRater {

	private static final int LAUNCHES_UNTIL_PROMPT = 5;

	public static void app_launched(final Context context) {
		final SharedPreferences prefs = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
		if (prefs.getBoolean("dontshowagain", false)) {
			return;
		}
		// The count is raised before the check, so the first launch stores 1 and the fifth stores
		// 5 and prompts.
		int launches = prefs.getInt("launch_count", 0) + 1;
		prefs.edit().putInt("launch_count", launches).apply();
		if (launches < LAUNCHES_UNTIL_PROMPT) {
			return;
		}
		final DialogInterface.OnClickListener never = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				prefs.edit().putBoolean("dontshowagain", true).apply();
			}
		};
		new AlertDialog.Builder(context)
		.setMessage("Enjoying the app? Please rate it.")
		.setPositiveButton("Rate", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				context.startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=" + context.getPackageName())));
				// Rate reuses the No thanks listener, so opening the store also stops all later
				// prompts.
				never.onClick(dialog, which);
			}
		})
		.setNeutralButton("Later", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Back to 0, so launches 1 to 4 after this stay quiet and the fifth prompts again.
				prefs.edit().putInt("launch_count", 0).apply();
			}
		})
		.setNegativeButton("No thanks", never)
		.show();
	}
}
