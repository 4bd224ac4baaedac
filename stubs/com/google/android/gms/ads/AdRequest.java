// Stand-in for the ad service's AdRequest: no network, no ad content; only the members that
// Activity_menu calls, under the one-letter names that it calls them by.
package com.google.android.gms.ads;

public final class AdRequest {

    public static final class Builder {

        // The flag that the menu passes is taken and ignored: there is no ad server to tell.
        public Builder a(boolean flag) {
            return this;
        }

        // Builds the request.
        public AdRequest a() {
            // The request keeps no options, unlike the library's, which holds what the builder was
            // given.
            return new AdRequest();
        }
    }
}
