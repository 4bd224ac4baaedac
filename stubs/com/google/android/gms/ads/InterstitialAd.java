// Stand-in for the ad service's full-screen ad: loading marks an ad as loaded, showing uses it up;
// nothing is fetched or drawn.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /**
     * Accepts repeat calls, unlike the library, which throws IllegalStateException once the ad
     * unit ID is set.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    // Whether an ad is loaded.
    public boolean a() {
        return loaded;
    }

    // Shows the loaded ad, which uses it up.
    public void b() {
        loaded = false;
    }
}
