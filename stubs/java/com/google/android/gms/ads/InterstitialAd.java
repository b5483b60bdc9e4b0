/*
 * Stand-in for Google Play services' InterstitialAd (not on Maven Central; ad services are not
 * rebuilt): it is never loaded, so nothing is ever shown.
 */
package com.google.android.gms.ads;

public class InterstitialAd {

    /**
     * Always false here, unlike the library once an ad has loaded.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
