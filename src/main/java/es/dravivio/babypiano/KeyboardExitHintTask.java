/*
 * Runnable that reads and clears the keyboard activity's exitPressCount field and shows a long
 * toast on that activity's base context; the delay before it runs, set by whoever posts it, is the
 * window for a second press.
 */
package es.dravivio.babypiano;

import android.widget.Toast;

// Shows the "press twice to exit" hint after a single tap on the keyboard's exit button
class KeyboardExitHintTask implements Runnable {
    final MultitouchActivityNew activity;

    KeyboardExitHintTask(MultitouchActivityNew activity) {
        this.activity = activity;
    }

    public void run() {
        // The hint shows only if exactly one press is counted when this runs. A second press
        // before then changes the count, so no toast appears. Resetting to 0 makes the next press
        // start a new count.
        if (activity.exitPressCount == 1) {
            activity.exitPressCount = 0;
            Toast.makeText(activity.getBaseContext(), "Pulsa dos veces para salir", Toast.LENGTH_LONG).show();
        }
    }
}
