// Stand-in for Google Play services analytics, which no registry here serves. It makes trackers
// that send nowhere; see Tracker.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /**
     * configResId names the tracker's XML configuration; this stand-in keeps no settings from it.
     */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
