package es.dravivio.babypiano;

import android.content.Intent;

// Closes the splash screen and opens the menu unless back was pressed
class SplashContinueTask implements Runnable {
    final Splash splash;

    SplashContinueTask(Splash splash) {
        this.splash = splash;
    }

    public void run() {
        // The splash always closes. The menu opens only when back was not pressed, so back leaves
        // the app instead of going on.
        splash.finish();
        if (!splash.backPressed) {
            Intent i = new Intent(splash, Activity_menu.class);
            splash.startActivity(i);
        }
    }
}
