/*
 * Robolectric test of the app's entry screen, reached through the manifest's launcher intent
 * rather than a named class, checking that it shows its title, opens the menu after a delay and
 * opens nothing when left early.
 */
package es.dravivio.babypiano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    // Starts the launcher activity of the manifest, as the phone's home screen would.
    private Activity launch() throws Exception {
        // Asking the package manager for the launch intent means the test follows whichever
        // activity the manifest marks as launcher.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("es.dravivio.babypiano");
        Class<? extends Activity> splash =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(splash, launcher).setup().get();
    }

    @Test
    public void splashOpensTheMenuAfterTwoSecondsUnlessBackIsPressed() throws Exception {
        Activity splash = launch();
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertEquals("Piano", ((TextView) content.getChildAt(0)).getText().toString());
        // The 1900 ms and further 200 ms idles place the menu's start between 1.9 and 2.1 seconds
        // after opening, and the splash finishes itself once it does.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(splash.isFinishing());
        Intent menuIntent = shadowOf(splash).getNextStartedActivity();
        assertEquals(Activity_menu.class.getName(), menuIntent.getComponent().getClassName());
        Activity menu = Robolectric.buildActivity(Activity_menu.class, menuIntent).setup().get();
        assertNotNull(menu.findViewById(R.id.ad_view));

        Activity leftSplash = launch();
        // Back before the delay finishes the splash, and no menu is started even after 2.1
        // seconds.
        leftSplash.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertTrue(leftSplash.isFinishing());
        assertNull(shadowOf(leftSplash).getNextStartedActivity());
    }
}
