/*
 * Robolectric tests of the keyboard activity and the static SongPlayer it drives: free play,
 * instrument switching, guided songs, exiting and the song tables. Touches are built as
 * MotionEvents aimed at each key's horizontal centre in the work zone and dispatched to that zone,
 * and results are read back from the shadow SoundPool, key backgrounds and star views. Tests that
 * call SongPlayer directly still call open first, so a keyboard exists when they do.
 */
package es.dravivio.babypiano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

// The app's own classes are instrumented so that their System.currentTimeMillis, which gates each
// key to one note per 500 ms, follows Robolectric's clock.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "es.dravivio.babypiano")
public class MultitouchActivityNewTest {

    private ActivityController<MultitouchActivityNew> controller;
    private MultitouchActivityNew keyboard;
    private ViewGroup zone;

    // Opens the keyboard as the menu does, and waits out the first 500 ms in which keys stay quiet.
    private void open(String song) {
        controller = Robolectric.buildActivity(MultitouchActivityNew.class,
                new Intent().putExtra("cancion", song)).setup();
        keyboard = controller.get();
        zone = keyboard.findViewById(R.id.zonadetrabajo);
        idle(501);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Keys are numbered from 1 as the zone's children in order, so key k is child k-1; the
     * midpoint needs the layout done by setup.
     */
    private float xOf(int key) {
        View view = zone.getChildAt(key - 1);
        return (view.getLeft() + view.getRight()) / 2f;
    }

    /**
     * Pointer i gets id i and sits on keys[i] at y 10, so the action passed must fit the count,
     * such as ACTION_POINTER_DOWN shifted by index 1 when the second of two fingers lands.
     */
    private void touch(int action, int... keys) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[keys.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[keys.length];
        for (int i = 0; i < keys.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xOf(keys[i]);
            coords[i].y = 10;
        }
        zone.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, keys.length, properties, coords,
                0, 0, 1, 1, 0, 0, 0, 0));
    }

    private void tap(int key) {
        touch(MotionEvent.ACTION_DOWN, key);
        touch(MotionEvent.ACTION_UP, key);
    }

    private int keyColor(int key) {
        return ((ColorDrawable) zone.getChildAt(key - 1).getBackground()).getColor();
    }

    private boolean played(int rawId) {
        return shadowOf(SongPlayer.soundPool).wasResourcePlayed(rawId);
    }

    /**
     * Returns the number of the one visible star, or 0 when none shows, and fails at once if a
     * second star is visible.
     */
    private int visibleStar() {
        int shown = 0;
        for (int key = 1; key <= 8; key++) {
            int id = keyboard.getResources().getIdentifier("estrellas" + key, "id", keyboard.getPackageName());
            if (keyboard.findViewById(id).getVisibility() == View.VISIBLE) {
                assertEquals("only one star shows", 0, shown);
                shown = key;
            }
        }
        return shown;
    }

    @Test
    public void freePlayKeysSoundAndLightUpOncePerHalfSecond() {
        open("");
        assertEquals(0, visibleStar());
        touch(MotionEvent.ACTION_DOWN, 3);
        // Pressing down is enough to sound the note and light the key; lifting restores the key's
        // own colour, here #fdc300 for key 3.
        assertTrue(played(R.raw.mi1));
        assertEquals(Color.YELLOW, keyColor(3));
        touch(MotionEvent.ACTION_UP, 3);
        assertEquals(Color.parseColor("#fdc300"), keyColor(3));

        touch(MotionEvent.ACTION_DOWN, 2);
        // A second finger landing on key 5 while key 2 is held sounds its note too, so each
        // pointer is handled on its own.
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, 5);
        assertTrue(played(R.raw.re1));
        assertTrue(played(R.raw.sol1));
        assertEquals(Color.YELLOW, keyColor(5));

        // No idle has passed since key 3 was last pressed, so the repeat tap falls inside its 500
        // ms gate and stays silent.
        shadowOf(SongPlayer.soundPool).clearPlayed();
        tap(3);
        assertFalse(played(R.raw.mi1));
    }

    @Test
    public void instrumentSelectorLoadsItsSoundsAndMarksItself() {
        open("");
        ImageButton cat = keyboard.findViewById(R.id.imgSelector6);
        cat.performClick();
        // The shadow SoundPool does not finish loading on its own, so the test reports do6 as
        // loaded; sol6 is expected to have played by then.
        shadowOf(SongPlayer.soundPool).notifyResourceLoaded(R.raw.do6, true);
        assertTrue(played(R.raw.sol6));
        tap(1);
        assertTrue(played(R.raw.do6));
        assertEquals(R.drawable.gato, shadowOf(cat.getDrawable()).getCreatedFromResId());
        ImageButton piano = keyboard.findViewById(R.id.imgSelector1);
        assertEquals(R.drawable.pianop, shadowOf(piano.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void songModeGuidesToTheEndThenApplaudsAndCloses() {
        // Every media file reports a 100 ms duration, so the applause ends, and the activity
        // finishes, 100 ms after the last note.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        open("3. Martinillo");
        assertEquals(2, visibleStar());
        tap(5);
        assertEquals(2, visibleStar());

        // Element 0 of a sequence is not a target, as the {0, 4, 6} test shows, so guidance starts
        // at element 1 and the first pass repeats the star 2 seen on opening.
        for (int i = 1; i < SongPlayer.song3Pitches.length; i++) {
            // Waits out the per-key 500 ms gate so that a note repeated in a row still registers.
            idle(501);
            assertEquals(SongPlayer.song3Pitches[i], visibleStar());
            tap(SongPlayer.song3Pitches[i]);
        }
        assertEquals(View.VISIBLE, keyboard.findViewById(R.id.relmensajefincancion).getVisibility());
        MediaPlayer applause = SongPlayer.player;
        assertEquals(R.raw.aplausos1, shadowOf(applause).getSourceResId());
        assertFalse(keyboard.isFinishing());
        idle(100);
        assertTrue(keyboard.isFinishing());
        controller.pause();
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(applause).getState());
    }

    @Test
    public void exitButtonTwiceLeavesTheKeyboardAndBackPointsAtIt() {
        open("");
        View exit = ((ViewGroup) keyboard.findViewById(R.id.imgSelector1).getParent()).getChildAt(8);
        exit.performClick();
        // The 490 ms and 20 ms idles place the keyboard's hint between 490 and 510 ms after the
        // click.
        idle(490);
        assertNull(ShadowToast.getTextOfLatestToast());
        idle(20);
        assertEquals("Pulsa dos veces para salir", ShadowToast.getTextOfLatestToast());
        assertFalse(keyboard.isFinishing());
        exit.performClick();
        exit.performClick();
        assertTrue(keyboard.isFinishing());

        open("");
        assertTrue(keyboard.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("Pulsa en el botón de la esquina superior derecha para salir.", ShadowToast.getTextOfLatestToast());
        assertFalse(keyboard.isFinishing());
    }

    @Test
    public void playStepEndsOnTheLastRightNoteAndNotAfter() {
        open("");
        SongPlayer.setSequence(new int[] {0, 4, 6});
        // A right note that is not the last returns false and moves the star on; the last returns
        // true and hides it, and any press after the end returns false.
        assertFalse(SongPlayer.playStep("bt4"));
        assertEquals(6, visibleStar());
        assertTrue(SongPlayer.playStep("bt6"));
        assertEquals(0, visibleStar());
        assertFalse(SongPlayer.playStep("bt6"));
    }

    @Test
    public void songPitchesFollowTheirNoteNames() {
        java.util.List<String> names = java.util.Arrays.asList("do", "re", "mi", "fa", "sol", "la", "si", "doo");
        for (int i = 0; i < SongPlayer.song1Pitches.length; i++) {
            // A note name missing from the list gives indexOf -1, so the expected pitch becomes 0;
            // doo stands for key 8.
            assertEquals("song 1, note " + i, names.indexOf(SongPlayer.song1Solfege[i]) + 1, SongPlayer.song1Pitches[i]);
        }
        for (int i = 0; i < SongPlayer.song2Pitches.length; i++) {
            assertEquals("song 2, note " + i, names.indexOf(SongPlayer.song2Solfege[i]) + 1, SongPlayer.song2Pitches[i]);
        }
    }

    @Test
    public void songNameDigitPicksTheSequence() {
        open("");
        // A name beginning 13 must pick song 1, not song 3, and assertSame demands the very array
        // object, not an equal copy.
        Object[][] cases = {
            {"13", SongPlayer.song1Pitches}, {"2", SongPlayer.song2Pitches}, {"4", SongPlayer.song4Pitches},
            {"5", SongPlayer.song5Pitches}, {"6", SongPlayer.song6Pitches}};
        for (Object[] c : cases) {
            keyboard.onNewIntent(new Intent().putExtra("cancion", (String) c[0]));
            assertSame((String) c[0], c[1], SongPlayer.currentSequence);
        }
        // A name whose digit matches no song keeps the previous sequence, so the sixth song's
        // second note still advances the index to 1.
        keyboard.onNewIntent(new Intent().putExtra("cancion", "9"));
        tap(SongPlayer.song6Pitches[1]);
        assertEquals(1, SongPlayer.sequenceIndex);
    }
}
