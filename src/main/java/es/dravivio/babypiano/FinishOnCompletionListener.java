/*
 * Ends the given MultitouchActivityNew once a MediaPlayer it is registered on reports completion,
 * whichever player fired.
 */
package es.dravivio.babypiano;

import android.media.MediaPlayer;

// Closes the activity when playback completes
class FinishOnCompletionListener implements MediaPlayer.OnCompletionListener {
    final MultitouchActivityNew activity;

    FinishOnCompletionListener(MultitouchActivityNew activity) {
        this.activity = activity;
    }

    public void onCompletion(MediaPlayer mp) {
        activity.finish();
    }
}
