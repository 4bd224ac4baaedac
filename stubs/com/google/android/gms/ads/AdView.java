// Stand-in for the ad service's banner: an empty view that no ad fills; its methods only change
// its own state.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private String adUnitId;
    private AdSize adSize;
    private boolean loaded;
    private boolean paused;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    /**
     * Can be called again here; the library's banner throws IllegalStateException once an ad unit
     * ID is already set.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    // Marks an ad as loaded; nothing is fetched.
    public void loadAd(AdRequest request) {
        loaded = true;
    }

    // Destroy.
    public void a() {
        destroyed = true;
        loaded = false;
    }

    // Pause.
    public void b() {
        paused = true;
    }

    // Resume.
    public void c() {
        paused = false;
    }
}
