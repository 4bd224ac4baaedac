/*
 * When run, if the menu's exit count is exactly one, sets it back to zero and shows a long toast
 * asking for two taps to exit.
 */
package es.dravivio.babypiano;

import android.widget.Toast;

class ExitHintTask implements Runnable {
	final Activity_menu menu;

	ExitHintTask(Activity_menu menu) {
		this.menu = menu;
	}

	@Override
	public void run() {
		if (menu.exitClickCount == 1) {
			menu.exitClickCount = 0;
			Toast.makeText(menu.getBaseContext(), "Pulsa dos veces para salir", Toast.LENGTH_LONG)
					.show();
		}
	}
}
