/*
 * Dialog button handler that starts an ACTION_VIEW intent for the ads technology page from the
 * menu activity, whichever button index it gets; nothing is stored.
 */
package es.dravivio.babypiano;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the page that explains the ads' cookies; the first-run flag stays, so the notice comes back.
 */
class CookiesInfoListener implements DialogInterface.OnClickListener {
	final Activity_menu menu;

	CookiesInfoListener(Activity_menu menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		menu.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policies.google.com/technologies/ads")));
	}

}
