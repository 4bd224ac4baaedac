package es.dravivio.babypiano;

import android.media.SoundPool;

// Plays the fifth note sound once a sound has finished loading
class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    final MultitouchActivityNew activity;

    SoundLoadListener(MultitouchActivityNew activity) {
        this.activity = activity;
    }

    public void onLoadComplete(SoundPool soundPool, int sampleId,
                               int status) {
        // Runs after every completed load, whatever sampleId or status is. It plays noteSound5 at
        // full volume on both sides, priority 1, without looping, at normal rate.
        SongPlayer.soundPool.play(SongPlayer.noteSound5, 1, 1, 1, 0, 1f);
    }
}
