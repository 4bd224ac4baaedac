/*
 * Keeps process-wide static state for a note-following game: sounds, eight note images with their
 * animations, pitch tables and a cursor into the current song. setSequence must run first; it
 * loads a pitch array and shows the note expected at index 1. Each later playStep call maps a
 * pressed button name to a number from 1 to 8, moves the cursor only on a match, and shows and
 * animates the note now expected. The image and animation fields must be assigned before either
 * method runs.
 */
package es.dravivio.babypiano;

import android.media.MediaPlayer;
import android.media.SoundPool;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

// Shared sounds, views and song data; guides the player through a note sequence
public class SongPlayer {

    public static SoundPool soundPool;
    public static int noteSound1;
    public static int noteSound2;
    public static int noteSound3;
    public static int noteSound4;
    public static int noteSound5;
    public static int noteSound6;
    public static int noteSound7;
    public static int noteSound8;

    public static MediaPlayer player;

    /**
     * Note image N is the one shown when the expected pitch is N; playStep and setSequence hide
     * all eight before showing at most one.
     */
    public static ImageView noteImage1;
    public static ImageView noteImage2;
    public static ImageView noteImage3;
    public static ImageView noteImage4;
    public static ImageView noteImage5;
    public static ImageView noteImage6;
    public static ImageView noteImage7;
    public static ImageView noteImage8;

    /**
     * Animation N is started on note image N by playStep, while setSequence shows its first note
     * without animating it.
     */
    public static Animation noteAnimation1;
    public static Animation noteAnimation2;
    public static Animation noteAnimation3;
    public static Animation noteAnimation4;
    public static Animation noteAnimation5;
    public static Animation noteAnimation6;
    public static Animation noteAnimation7;
    public static Animation noteAnimation8;


    /**
     * Six colour strings in the #rrggbb form that Color.parseColor accepts.
     */
    public static String[] noteColors = {"#ec0000", "#f65b09", "#25aae2", "#283890", "#652d90", "#ed1c91"};

    /**
     * Parallel to song1Pitches, with 25 entries each. The names map to pitches as do=1, re=2,
     * mi=3, fa=4, sol=5, la=6, si=7 and "doo"=8.
     */
    public static String[] song1Solfege = {"do", "do", "re", "do", "fa", "mi",
            "do", "do", "re", "do", "sol", "fa",
            "do", "do", "doo", "la", "fa", "mi","re",
            "si", "si", "la", "fa", "sol", "fa"};
    public static int[] song1Pitches = {1, 1, 2, 1, 4, 3, 1, 1, 2, 1, 5, 4, 1, 1, 8, 6, 4, 3, 2, 7, 7, 6, 4, 5, 4};

    /**
     * Parallel to song2Pitches, with 28 entries each and the same name-to-pitch mapping.
     */
    public static String[] song2Solfege = {"do", "do", "sol", "sol", "la", "la", "sol",
            "fa", "fa", "mi", "mi", "re", "re", "do",
            "sol", "sol", "fa", "fa", "mi", "mi", "re",
            "sol", "sol", "fa", "fa", "mi", "mi", "re"};


    public static int[] song2Pitches = {1, 1, 5, 5, 6, 6, 5, 4, 4, 3, 3, 2, 2, 1,
            5, 5, 4, 4, 3, 3, 2, 5, 5, 4, 4, 3, 3, 2};

    /**
     * This and the later tables have no solfege names; their values must stay in 1..8, the range
     * of button numbers and note images that playStep can match and show.
     */
    public static int[] song6Pitches = {2, 5, 5, 5, 7, 5, 5, 7, 5, 7, 5, 2, 2, 5, 5, 5, 7, 5, 5, 2, 2, 3, 4, 5,
            2, 5, 6, 5, 2, 5, 5, 5, 6, 5, 2, 5, 5, 5, 5, 6, 6, 6, 2, 2, 3, 4, 5, 7, 7, 5,
            7, 7, 5, 7, 7, 1, 7, 6, 5, 6, 6, 6, 6, 6, 6, 4, 6, 6, 7, 6, 5, 4, 5,
            7, 7, 5, 7, 7, 5, 7, 7, 1, 7, 6, 5, 6, 6, 6, 4, 6, 6, 7, 6, 5, 4, 5};

    public static int[] song3Pitches = {1, 2, 3, 1, 1, 2, 3, 1,
            3, 4, 5, 3, 4, 5, 5, 6, 5, 4, 3, 1,
            5, 6, 5, 4, 3, 1, 2, 5, 1, 2, 5, 1};


    /**
     * With 27 entries this song takes 26 correct presses: setSequence expects index 1 (pitch 2),
     * and the press that moves sequenceIndex to 27 makes playStep return true.
     */
    public static int[] song4Pitches = {3, 2, 1, 2, 3, 3, 3, 2, 2, 2, 3, 5, 5, 5,
            3, 2, 1, 2, 3, 3, 3, 2, 2, 2, 3, 2, 1};

    public static int[] song5Pitches = {5, 5, 5, 6, 7, 6, 5, 7, 6, 6, 5, 6, 6, 6,
            6, 3, 3, 6, 5, 4, 3, 2, 2, 5, 3, 1, 2,
            2, 5, 3, 1, 2, 6, 6, 6, 6, 3, 3, 6, 5, 4, 3, 2, 1};

    public static String[] songNames;

    public static int[]          songIds;
    public static int[]          songImages;


    public static int[] tempBuffer = new int[1];
    /**
     * Index of the expected note in currentSequence; it starts at 1, so entry 0 of a sequence is
     * never expected or shown.
     */
    public static int sequenceIndex = 1;
    /**
     * Until setSequence replaces it, this one-entry array makes playStep read index 1 out of
     * bounds, which its catch turns into false.
     */
    public static int[] currentSequence = new int[1];

    // Advances when the pressed button ("bt1".."bt8") matches the expected note,
    // then highlights the next one; returns true once the sequence is finished.
    public static Boolean playStep(String color) {
        // Any exception in the body, such as a null note image or an out-of-bounds read, is logged
        // and reported as false, the same result as a song still in progress.
        try {
            Boolean isEndOfSong = false;
            int currentColor = 0;
            // Checks run from bt1 to bt8 and the first name found anywhere in color wins; a string
            // containing none of them leaves currentColor at 0.
            if (color.indexOf("bt1")>-1)
            {
                currentColor = 1;
            }
            else if (color.indexOf("bt2")>-1)
            {
                currentColor = 2;
            }
            else if (color.indexOf("bt3")>-1)
            {
                currentColor = 3;
            }
            else if (color.indexOf("bt4")>-1)
            {
                currentColor = 4;
            }
            else if (color.indexOf("bt5")>-1)
            {
                currentColor = 5;
            }
            else if (color.indexOf("bt6")>-1)
            {
                currentColor = 6;
            }
            else if (color.indexOf("bt7")>-1)
            {
                currentColor = 7;
            }
            else if (color.indexOf("bt8")>-1)
            {
                currentColor = 8;
            }

            // A wrong press leaves sequenceIndex unchanged, so the same note is highlighted again
            // below. Example with song4Pitches after setSequence: index 1 expects 2, and "bt2"
            // moves the cursor to index 2, which expects 1.
            if ( currentSequence[sequenceIndex] == currentColor)
            {
                sequenceIndex++;
            }

            // Every image is hidden first so that at most one stays visible after this call.
            noteImage1.setVisibility(View.INVISIBLE);
            noteImage2.setVisibility(View.INVISIBLE);
            noteImage3.setVisibility(View.INVISIBLE);
            noteImage4.setVisibility(View.INVISIBLE);
            noteImage5.setVisibility(View.INVISIBLE);
            noteImage6.setVisibility(View.INVISIBLE);
            noteImage7.setVisibility(View.INVISIBLE);
            noteImage8.setVisibility(View.INVISIBLE);


            // Once the cursor has moved past the last entry there is no note left to show, and the
            // song counts as finished.
            if (currentSequence.length > sequenceIndex) {

                // A pitch with no matching case leaves all images hidden.
                switch (currentSequence[sequenceIndex]) {
                    case 1:
                        noteImage1.setVisibility(View.VISIBLE);
                        animateView(noteImage1, noteAnimation1);
                        break;

                    case 2:
                        noteImage2.setVisibility(View.VISIBLE);
                        animateView(noteImage2, noteAnimation2);
                        break;

                    case 3:
                        noteImage3.setVisibility(View.VISIBLE);
                        animateView(noteImage3, noteAnimation3);
                        break;

                    case 4:
                        noteImage4.setVisibility(View.VISIBLE);
                        animateView(noteImage4, noteAnimation4);
                        break;

                    case 5:
                        noteImage5.setVisibility(View.VISIBLE);
                        animateView(noteImage5, noteAnimation5);
                        break;

                    case 6:
                        noteImage6.setVisibility(View.VISIBLE);
                        animateView(noteImage6, noteAnimation6);
                        break;

                    case 7:
                        noteImage7.setVisibility(View.VISIBLE);
                        animateView(noteImage7, noteAnimation7);
                        break;

                    case 8:
                        noteImage8.setVisibility(View.VISIBLE);
                        animateView(noteImage8, noteAnimation8);
                        break;

                }
                isEndOfSong = false;
            } else {
                Log.v("CANCION FIN", "Fin cancion");
                isEndOfSong = true;
            }

            return isEndOfSong;
        } catch (Exception ex) {
            Log.e("Error cancion", ex.getMessage());
            return false;
        }
    }

    /**
     * The view's current animation is cleared first so that a note highlighted again while still
     * animating starts anim afresh; failures are only logged.
     */
    private static void animateView(View view, Animation anim) {
        try {
            view.clearAnimation();
            view.startAnimation(anim);
            view.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
            Log.v("ERROR", ex.getMessage());
        }
    }

    // Starts a new sequence at index 1 and shows only its first note
    public static void setSequence(int[] sequence) {

        noteImage1.setVisibility(View.INVISIBLE);
        noteImage2.setVisibility(View.INVISIBLE);
        noteImage3.setVisibility(View.INVISIBLE);
        noteImage4.setVisibility(View.INVISIBLE);
        noteImage5.setVisibility(View.INVISIBLE);
        noteImage6.setVisibility(View.INVISIBLE);
        noteImage7.setVisibility(View.INVISIBLE);
        noteImage8.setVisibility(View.INVISIBLE);

        sequenceIndex = 1;
        // The array is kept by reference, so later changes to it alter the song being played.
        currentSequence = sequence;

        // The sequence needs at least two entries because index 1 is read right away; a shorter
        // array throws ArrayIndexOutOfBoundsException here, since this method has no catch.
        switch (currentSequence[sequenceIndex]) {
            case 1:
                noteImage1.setVisibility(View.VISIBLE);
                break;

            case 2:
                noteImage2.setVisibility(View.VISIBLE);
                break;

            case 3:
                noteImage3.setVisibility(View.VISIBLE);
                break;

            case 4:
                noteImage4.setVisibility(View.VISIBLE);
                break;

            case 5:
                noteImage5.setVisibility(View.VISIBLE);
                break;

            case 6:
                noteImage6.setVisibility(View.VISIBLE);
                break;

            case 7:
                noteImage7.setVisibility(View.VISIBLE);
                break;

            case 8:
                noteImage8.setVisibility(View.VISIBLE);
                break;

        }

    }
}
