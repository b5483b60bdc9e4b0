/*
 * Stand-in for Google Play services' AdView (not on Maven Central; ad services are not rebuilt):
 * an empty view that accepts loadAd and logs it.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        // Only logs here; the real view requests and shows an ad.
        Log.i("AdView", "loadAd " + adRequest);
    }
}
