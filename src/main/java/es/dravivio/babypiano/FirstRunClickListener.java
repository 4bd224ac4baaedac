/*
 * Dialog button handler that, on any button, writes isFirstRun as false to the given preferences
 * with commit, which saves synchronously, so a read made after the click sees false.
 */
package es.dravivio.babypiano;

import android.content.DialogInterface;
import android.content.SharedPreferences;

class FirstRunClickListener implements DialogInterface.OnClickListener {
	final Activity_menu menu;
	private final SharedPreferences preferences;

	FirstRunClickListener(Activity_menu menu, SharedPreferences preferences) {
		this.menu = menu;
		this.preferences = preferences;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		preferences.edit().putBoolean("isFirstRun", false).commit();
	}

}
