/*
 * Song list handler: closes the dialog, then starts MultitouchActivityNew with a "cancion" extra
 * set to SongPlayer.songNames at the clicked position, which that activity's onNewIntent reads to
 * choose a pitch sequence.
 */
package es.dravivio.babypiano;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class SongClickListener implements AdapterView.OnItemClickListener {
	final Activity_menu menu;
	private final Dialog dialog;

	SongClickListener(Activity_menu menu, Dialog dialog) {
		this.menu = menu;
		this.dialog = dialog;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		dialog.cancel();

		Intent intent = new Intent(menu.getApplicationContext(), MultitouchActivityNew.class);

		Bundle paquete = new Bundle();
		paquete.putString("cancion", SongPlayer.songNames[position]);

		intent.putExtras(paquete);

		menu.startActivity(intent);

	}

}
