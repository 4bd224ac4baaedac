// Stand-in for the ad service's AdSize: only the banner size that Activity_menu names.
package com.google.android.gms.ads;

/**
 * Holds no width or height, unlike the library's sizes.
 */
public final class AdSize {

    // The banner size.
    public static final AdSize g = new AdSize();
}
