/*
 * Keeps one analytics tracker per TrackerName for the whole app: getTracker builds it from the
 * global_tracker XML the first time a name is asked for and returns that same tracker afterwards,
 * synchronized so concurrent first calls build only one.
 */
package com.rennorio.pencilsketcheffect;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

/**
 * The application; it keeps one analytics tracker per TrackerName, made on first use.
 */
public class AppStarting extends Application {

    public enum TrackerName {
        APP_TRACKER
    }

    HashMap<TrackerName, Tracker> mTrackers = new HashMap<>();

    public synchronized Tracker getTracker(TrackerName trackerId) {
        if (!mTrackers.containsKey(trackerId)) {
            mTrackers.put(trackerId, GoogleAnalytics.getInstance(this).newTracker(R.xml.global_tracker));
        }
        return mTrackers.get(trackerId);
    }
}
