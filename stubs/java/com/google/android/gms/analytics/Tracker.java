/*
 * Stand-in for Google Play services' analytics Tracker (not on Maven Central; analytics services
 * are not rebuilt): each hit is logged under the tag "Tracker" instead of being sent.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {

    private final String name;
    private String screenName;

    public Tracker(String name) {
        this.name = name;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
        Log.i("Tracker", name + " screen " + screenName);
    }

    /**
     * Only logged here; the real tracker sends the hit.
     */
    public void send(Map<String, String> hit) {
        Log.i("Tracker", name + " send " + screenName + " " + hit);
    }
}
