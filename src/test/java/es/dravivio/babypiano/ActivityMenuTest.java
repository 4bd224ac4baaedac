/*
 * Robolectric tests that open the menu activity and check the intents it starts, the dialogs and
 * toasts it shows, and the state it leaves in shared preferences and the ad stubs. Each test
 * builds its activity with setup(), so whatever the menu does on opening, such as showing the
 * cookies notice or loading ads, has already happened before the first assertion.
 */
package es.dravivio.babypiano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ActivityMenuTest {

    private static Activity_menu startMenu() {
        return Robolectric.buildActivity(Activity_menu.class).setup().get();
    }

    // The menu's buttons in layout order: 1 play, 2 songs, 3 more apps, 4 exit.
    private static View button(Activity_menu menu, int index) {
        // Reaches the buttons as children of the ad view's parent, so any view added, removed or
        // moved in that container shifts which button an index hits.
        return ((ViewGroup) menu.findViewById(R.id.ad_view).getParent()).getChildAt(index);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void cookiesNoticeShowsUntilAccepted() {
        Activity_menu menu = startMenu();
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Cookies", shadowOf(notice).getTitle().toString());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.cookies),
                shadowOf(notice).getMessage().toString());

        // The negative button opens the information page but, as the second start shows, leaves
        // the notice to come back.
        notice.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(0);
        Intent info = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, info.getAction());
        assertTrue(info.getDataString().startsWith("https://"));

        // Without the reset, getLatestAlertDialog would still return the first start's dialog and
        // the later null check could not pass.
        ShadowAlertDialog.reset();
        startMenu();
        notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Aceptar", notice.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        notice.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle(0);
        // Accepting writes isFirstRun false into the localPreferences file, which is what stops
        // the notice on the next start.
        assertFalse(RuntimeEnvironment.getApplication()
                .getSharedPreferences("localPreferences", 0).getBoolean("isFirstRun", true));

        ShadowAlertDialog.reset();
        startMenu();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void playButtonOpensTheKeyboardWithoutSong() {
        Activity_menu menu = startMenu();
        button(menu, 1).performClick();
        Intent play = shadowOf(menu).getNextStartedActivity();
        assertEquals(MultitouchActivityNew.class.getName(), play.getComponent().getClassName());
        // The keyboard treats an empty song name as free play, with no star shown.
        assertEquals("", play.getStringExtra("cancion"));
    }

    @Test
    public void moreAppsButtonOpensTheMarketSearch() {
        Activity_menu menu = startMenu();
        button(menu, 3).performClick();
        Intent market = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertTrue(market.getDataString().startsWith("market://search?q="));
    }

    @Test
    public void backOrExitTwiceLeavesTheMenuAndOncePromptsAfterOneSecond() {
        Activity_menu menu = startMenu();
        // One back press only arms the exit; the 990 ms and 20 ms idles place the hint's delay
        // between 990 and 1010 ms after it.
        menu.onBackPressed();
        idle(990);
        assertNull(ShadowToast.getTextOfLatestToast());
        idle(20);
        assertEquals("Pulsa dos veces para salir", ShadowToast.getTextOfLatestToast());
        assertFalse(menu.isFinishing());
        menu.onBackPressed();
        menu.onBackPressed();
        assertTrue(menu.isFinishing());

        Activity_menu other = startMenu();
        // The exit button follows the same rule as back: one click leaves the menu open, a second
        // finishes it.
        button(other, 4).performClick();
        assertFalse(other.isFinishing());
        button(other, 4).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void adsLoadOnOpeningAndInterstitialShowsOnComingBack() {
        ActivityController<Activity_menu> controller = Robolectric.buildActivity(Activity_menu.class).setup();
        Activity_menu menu = controller.get();
        LinearLayout adView = menu.findViewById(R.id.ad_view);
        AdView banner = (AdView) adView.getChildAt(0);
        // Reads the private interstitialAd field by name, so renaming that field breaks this test;
        // a() is the stub's loaded flag.
        InterstitialAd interstitial = ReflectionHelpers.getField(menu, "interstitialAd");
        assertTrue(interstitial.a());

        // Coming back through restart shows the interstitial, which uses it up in the stub, while
        // the banner stays the same view instead of being replaced.
        controller.pause().stop().restart().start().resume();
        assertFalse(interstitial.a());
        assertSame(banner, adView.getChildAt(0));

        controller.pause().stop().destroy();
        // Destroying the activity must call the banner's destroy method, which sets the stub's
        // private destroyed field.
        assertTrue((Boolean) ReflectionHelpers.getField(banner, "destroyed"));
    }

    @Test
    public void songListOpensTheKeyboardWithTheTappedSong() {
        Activity_menu menu = startMenu();
        button(menu, 2).performClick();
        Dialog songs = ShadowDialog.getLatestDialog();
        ListView list = songs.findViewById(R.id.listview_canciones);
        // The shadow list has no real layout pass, so rows exist only after populateItems builds
        // them.
        shadowOf(list).populateItems();
        assertEquals(3, list.getChildCount());
        String[] names = menu.getResources().getStringArray(R.array.array_canciones);
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.textoCancion)).getText().toString());
            // Row i is tinted with SongPlayer.noteColors[i], so the colour list and the song list
            // line up by index.
            assertEquals(Color.parseColor(SongPlayer.noteColors[i]),
                    ((ColorDrawable) row.findViewById(R.id.fondolinea).getBackground()).getColor());
        }

        shadowOf(list).performItemClick(2);
        assertFalse(songs.isShowing());
        Intent song = shadowOf(menu).getNextStartedActivity();
        assertEquals(MultitouchActivityNew.class.getName(), song.getComponent().getClassName());
        assertEquals(names[2], song.getStringExtra("cancion"));

        MultitouchActivityNew keyboard = Robolectric.buildActivity(MultitouchActivityNew.class, song).setup().get();
        for (int key = 1; key <= 8; key++) {
            // Star views are found by the names estrellas1 to estrellas8; a renamed view makes
            // getIdentifier return 0 and the lookup fail.
            int star = keyboard.getResources().getIdentifier("estrellas" + key, "id", keyboard.getPackageName());
            assertEquals("star " + key, key == 2, keyboard.findViewById(star).getVisibility() == View.VISIBLE);
        }
    }
}
